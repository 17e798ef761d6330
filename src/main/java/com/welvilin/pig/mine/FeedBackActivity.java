/*
 * Collects feedback text, a contact value pre-filled with the user name and up to three images,
 * then posts them with MyFeedback. Images come from the Matisse picker after camera and storage
 * permission. They are kept in the static imgLists, which ImgAdapter shows as tiles plus an add
 * tile. Submitting checks that the text is not empty and locks the button. A background thread
 * then turns each Uri into a bitmap and then Base64, joins them with commas and calls send;
 * success closes the screen and failure unlocks the button. onDestroy empties the static list and
 * ImgAdapter's static context.
 */
package com.welvilin.pig.mine;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.welvilin.pig.BaseQActivity;
import com.welvilin.pig.R;
import com.welvilin.pig.service.HttpServiceClientJava;
import com.welvilin.pig.service.result.JavaResult;
import com.welvilin.pig.utils.Base64BitmapUtil;
import com.welvilin.pig.utils.ImageUtils;
import com.welvilin.pig.utils.UserInfoUtil;
import com.welvilin.pig.views.SquareImageView;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.PicassoEngine;

import es.dmoral.toasty.Toasty;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class FeedBackActivity extends BaseQActivity {

    @BindView(R.id.sub)
    TextView sub;
    @BindView(R.id.img_listview)
    RecyclerView mImgListview;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.text_num)
    TextView textNum;
    @BindView(R.id.et_phone)
    EditText etPhone;
    ImgAdapter imgAdapter = null;
    /**
     * Matched in onActivityResult to recognise the picker's result.
     */
    public final int REQUEST_CODE_CHOOSE = 203;
    /**
     * Static and shared with ImgAdapter, whose delete handler removes from it directly; onDestroy
     * clears it so the next opening starts with no images.
     */
    static List<Uri> imgLists = new ArrayList<>();
    /**
     * Rebuilt from scratch on each submit.
     */
    List<String> base64ListData = new ArrayList<>();
    String imglistStr = "";

    String content = "";
    String phone = "";

    @Override
    protected void onDestroy() {
        super.onDestroy();
        imgLists.clear();
        base64ListData.clear();
        // Clears the shared context only if it still points at this activity, so a newer
        // instance's context is not wiped.
        if (ImgAdapter.context == this) {
            ImgAdapter.context = null;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_feed_back);
        ButterKnife.bind(this);
        initTitle();
        initView();
        addListener();
        etPhone.setText(UserInfoUtil.getUserName(this));
    }

    private void addListener() {
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the current length over 150; this listener only displays the count and
                // does not cut the text.
                textNum.setText(s.length() + "/150");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void initTitle() {
        setTitle("意见反馈");
        hidebtn_right();
        setContent_color(Color.parseColor("#f6f6f6"));
        getLeftMenu().setOnClickListener(v -> {
            finish();
        });
    }

    private void initView() {
        mImgListview.setLayoutManager(new GridLayoutManager(this, 3));
        imgAdapter = new ImgAdapter(this, imgLists);
        mImgListview.setAdapter(imgAdapter);
        // Any tile asks for permissions, but the picker opens only when the tapped position equals
        // imgLists.size(), the add tile, and fewer than three images are held.
        imgAdapter.setOnItemClickListener((view, position) -> {
            AndPermission.with(FeedBackActivity.this).
                    permission(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE).
                    callback(new PermissionListener() {
                        @Override
                        public void onSucceed(int requestCode, @NonNull List<String> grantPermissions) {
                            if (imgLists.size() < 3) {
                                if (position == imgLists.size()) {
                                    // maxSelectable is 3 minus the current count, e.g. one image
                                    // held allows two more, keeping the total at most three.
                                    Matisse.from(FeedBackActivity.this)
                                            .choose(MimeType.allOf())
                                            .countable(true)
                                            .maxSelectable(3 - imgLists.size())
                                            .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                                            .theme(R.style.Matisse_Dracula)
                                            .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                                            .thumbnailScale(0.7f)
                                            .imageEngine(new PicassoEngine())
                                            .forResult(REQUEST_CODE_CHOOSE);
                                }
                            }

                        }

                        @Override
                        public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
                            Toasty.error(FeedBackActivity.this, "没有权限无法上传", Toast.LENGTH_LONG).show();
                        }
                    }).start();

        });
    }

    @OnClick(R.id.sub)
    public void onClick() {
        // Values are trimmed, so text made only of spaces counts as empty and is rejected.
        content = etContent.getText().toString().trim();
        phone = etPhone.getText().toString().trim();
        if ("".equals(content)) {
            Toasty.error(FeedBackActivity.this, "反馈内容不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        // The button stays disabled until send's callbacks report success or failure, which
        // prevents duplicate submits.
        sub.setEnabled(false);
        sub.setText("正在提交，请稍后...");
        sub.setBackgroundResource(R.drawable.gray_5_bg);
        base64ListData.clear();
        imglistStr = "";
        // A snapshot of the Uris, so a tile deleted while encoding does not change the loop.
        final List<Uri> uris = new ArrayList<>(imgLists);
        new Thread() {
            @Override
            public void run() {
                super.run();
                for (int i = 0; i < uris.size(); i++) {
                    try {
                        // An image whose read throws IOException is skipped, and the remaining
                        // images are still sent.
                        base64ListData.add(Base64BitmapUtil.bitmapToBase64(ImageUtils.getBitmapFormUri(FeedBackActivity.this, uris.get(i))));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                // Joins with commas and drops the last one: ["a","b"] becomes "a,b," and then
                // "a,b"; with no images imglistStr stays "".
                if (base64ListData.size() > 0) {
                    for (int i = 0; i < base64ListData.size(); i++) {
                        imglistStr += base64ListData.get(i) + ",";
                    }
                    imglistStr = imglistStr.substring(0, imglistStr.length() - 1);
                }
                // Called from the background thread; send's subscription moves the request to io
                // and the callbacks to the main thread, where the button is updated.
                send(imglistStr);
            }
        }.start();

    }

    private void send(String imglistStr) {
        HttpServiceClientJava.getInstance().MyFeedback(UserInfoUtil.getUid(FeedBackActivity.this), "", content, phone, imglistStr).
                subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new DisposableObserver<JavaResult>() {
                    @Override
                    public void onNext(JavaResult javaResult) {
                        // Code 0 thanks the user and closes the screen; any other code shows desc
                        // and restores the button's enabled state, text and background.
                        if (javaResult.getCode() == 0) {
                            Toasty.success(FeedBackActivity.this, "谢谢，我们已收到您的反馈信息", Toast.LENGTH_SHORT).show();
                            finish();
                        } else {
                            Toasty.error(FeedBackActivity.this, javaResult.getDesc(), Toast.LENGTH_SHORT).show();
                            sub.setEnabled(true);
                            sub.setText("提交");
                            sub.setBackgroundResource(R.drawable.purple_5_bg);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        sub.setEnabled(true);
                        sub.setText("提交");
                        sub.setBackgroundResource(R.drawable.purple_5_bg);
                        Toasty.error(FeedBackActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results that are not RESULT_OK, such as a cancelled picker, are ignored.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_CODE_CHOOSE) {
            // Picked Uris are appended to the static list that the adapter shows.
            for (int i = 0; i < Matisse.obtainResult(data).size(); i++) {
                imgLists.add(Matisse.obtainResult(data).get(i));
            }
            imgAdapter.notifyDataSetChanged();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    public static class ImgAdapter extends RecyclerView.Adapter<ImgAdapter.MyViewHolder> implements View.OnClickListener {
        /**
         * Static, so it is shared by all adapter instances; each constructor overwrites it.
         */
        public static Context context;
        private OnItemClickListener mOnItemClickListener = null;//声明接口
        List<Uri> imgList = new ArrayList<>();

        public ImgAdapter(Context context, List<Uri> list) {
            this.context = context;
            this.imgList = list;
        }

        public void setOnItemClickListener(OnItemClickListener listener) {
            mOnItemClickListener = listener;
        }

        /**
         * The tag holds the position set in onBindViewHolder, which replaces the holder tag set at
         * creation before the row can be clicked.
         */
        @Override
        public void onClick(View v) {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v, (int) v.getTag());
            }
        }

        /**
         * Sets the same listener as setOnItemClickListener.
         */
        public void setOnClickListener(OnItemClickListener listener) {
            this.mOnItemClickListener = listener;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            final View view = LayoutInflater.from(context).inflate(R.layout.item_red_send_img, parent, false);
            final MyViewHolder holder = new MyViewHolder(view);
            view.setOnClickListener(this);
            view.setTag(holder);
            return holder;
        }

        @Override
        public void onBindViewHolder(final MyViewHolder holder, final int position) {
            // Positions below the image count show a picked image with its delete button; the one
            // extra position shows the add tile.
            if (position < imgList.size()) {
                Glide.with(context.getApplicationContext()).load(imgList.get(position)).into(holder.img);
                holder.delete.setVisibility(View.VISIBLE);
                holder.delete.setOnClickListener(v -> {
                    // Removes the index captured when this row was bound; notifyDataSetChanged
                    // then rebinds every row so the captured positions match the list again.
                    imgLists.remove(position);
                    notifyDataSetChanged();
                });
            } else {
                Glide.with(context.getApplicationContext()).load(R.drawable.add_phone).into(holder.img);
                holder.delete.setVisibility(View.GONE);
            }
            holder.itemView.setTag(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getItemCount() {
            // Three images give three tiles and no add tile; otherwise one more than the count,
            // e.g. two images give three tiles with the add tile last.
            if (imgList.size() == 3) {
                return 3;
            } else {
                return imgList.size() + 1;
            }
        }

        class MyViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.img)
            SquareImageView img;
            @BindView(R.id.delete)
            TextView delete;

            public MyViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }

        //自定义接口，用于回调按钮点击事件到Activity
        public interface OnItemClickListener {
            /**
             * position is the tapped tile's index, equal to the image count for the add tile.
             */
            void onItemClick(View view, int position);
        }
    }
}
