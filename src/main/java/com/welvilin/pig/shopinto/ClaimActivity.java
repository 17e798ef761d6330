/*
 * Lets the user claim a listing through a form of address, trade, contact and phone plus up to
 * three pictures picked with Matisse. Picked pictures live in a static list shared with the grid
 * adapter, whose last cell is an add button until three are chosen. On send the fields are checked
 * in order. A worker thread then Base64-encodes each picture and uploads them, the returned
 * picture URLs are joined, and addClaim submits the form; success clears the static list and
 * closes the screen. onCreate also sends a shutUser request with the user id and 3.
 */
package com.welvilin.pig.shopinto;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.welvilin.pig.BaseQActivity;
import com.welvilin.pig.R;
import com.welvilin.pig.mine.FeedBackActivity;
import com.welvilin.pig.service.HttpServiceClientJava;
import com.welvilin.pig.service.result.ImgResult;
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

public class ClaimActivity extends BaseQActivity {

    /**
     * Id of the item being claimed, taken from the "id" intent extra and sent with addClaim.
     */
    String id;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.et_hangye)
    EditText etHangye;
    @BindView(R.id.et_lianxiren)
    EditText etLianxiren;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.img_listview)
    RecyclerView mImgListview;
    @BindView(R.id.send)
    Button send;
    ImgAdapter imgAdapter = null;

    /**
     * Static, so picked pictures outlive this activity and are shared by every instance of it until
     * a claim is sent; the adapter and its delete buttons change this same list.
     */
    static List<Uri> imgLists = new ArrayList<>();
    /**
     * Request code matched in onActivityResult to pick up Matisse's selection.
     */
    public final int REQUEST_CODE_CHOOSE = 203;
    List<String> base64ListData = new ArrayList<>();
    String imglistStr = "";
    /**
     * Replaced on each successful upload with the server's picture records.
     */
    List<ImgResult.DatasBean> imgs = new ArrayList<>();
    /**
     * Comma-joined picture URLs from the last successful upload; send passes it as the claim's
     * pictures.
     */
    String imgsStr = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_claim);
        // Binding must come before initTitle and initView, which use the bound views.
        ButterKnife.bind(this);
        id = getIntent().getStringExtra("id");
        initTitle();
        initView();
        sendPoint();
    }

    private void sendPoint() {
        HttpServiceClientJava.getInstance().shutUser(UserInfoUtil.getUid(this),3)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<JavaResult>() {
                    @Override
                    public void onNext(JavaResult value) {
                        value.getCode();
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void initTitle() {
        setTitle("认领");
        setContent_color(Color.parseColor("#ffffff"));
        getLeftMenu().setOnClickListener(view -> finish());
    }

    private void initView() {
        // Three columns, so the at most three cells fit one row.
        mImgListview.setLayoutManager(new GridLayoutManager(this, 3));
        // The adapter gets the static list itself, not a copy, so adds and removes on imgLists
        // show after a notify.
        imgAdapter = new ImgAdapter(this, imgLists);
        mImgListview.setAdapter(imgAdapter);

        imgAdapter.setOnItemClickListener((view, position) -> {
            // Camera and storage access are requested on every tap; the picker opens only once
            // both are granted.
            AndPermission
                    .with(this)
                    .permission(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
                    .callback(new PermissionListener() {

                        @Override
                        public void onSucceed(int requestCode, List<String> grantPermissions) {
                            // Only the trailing add cell opens the picker, and only while fewer
                            // than three pictures are held; e.g. with two pictures the add cell is
                            // position 2, and tapping picture 0 does nothing.
                            if (imgLists.size() < 3 && position == imgLists.size()) {
                                Matisse.from(ClaimActivity.this)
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

                        @Override
                        public void onFailed(int requestCode, List<String> deniedPermissions) {

                            Toasty.error(ClaimActivity.this, "没有权限无法上传", Toast.LENGTH_LONG).show();
                        }
                    }).start();
        });
    }


    @OnClick(R.id.send)
    public void onClick() {
        // Fields are checked in screen order and only the first empty one is reported; pictures
        // are checked last.
        if (!"".equals(etAddress.getText().toString()) && etAddress.getText().toString() != null) {
            if (!"".equals(etHangye.getText().toString()) && etHangye.getText().toString() != null) {
                if (!"".equals(etLianxiren.getText().toString()) && etLianxiren.getText().toString() != null) {
                    if (!"".equals(etPhone.getText().toString()) && etPhone.getText().toString() != null) {
                        if (imgLists.size() != 0) {
                            // Encoding and upload start only when all four fields are filled and
                            // at least one picture is held.
                            to64();
                        } else {
                            Toast.makeText(this, "请上传图片", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(this, "请输入联系电话", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(this, "请输入联系人", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(this, "请输入行业", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this, "请输入地址", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled pick returns here without touching the list.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            // 照片
            case REQUEST_CODE_CHOOSE:
                // Appends the chosen URIs after the ones already held, then redraws the grid so
                // the add cell moves or disappears.
                for (int i = 0; i < Matisse.obtainResult(data).size(); i++) {
                    imgLists.add(Matisse.obtainResult(data).get(i));
                }
                imgAdapter.notifyDataSetChanged();
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    private void to64() {
        // Snapshot of the static list, so deletions or a clear on the main thread do not change
        // the loop below while it runs.
        final List<Uri> imgLists = new ArrayList<>(ClaimActivity.imgLists);
        new Thread() {
            public void run() {
                super.run();
                // Fresh locals, so each send encodes from scratch.
                List<String> base64ListData = new ArrayList<>();
                String imglistStr = "";
                // 转64
                for (int i = 0; i < imgLists.size(); i++) {
                    // A picture that throws IOException is skipped, so fewer strings than pictures
                    // may be uploaded.
                    try {
                        base64ListData.add(Base64BitmapUtil.bitmapToBase64(ImageUtils.getBitmapFormUri(ClaimActivity.this, imgLists.get(i))));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                // If every picture failed, imglistStr stays empty and is still uploaded.
                if (base64ListData.size() > 0) {
                    // Each string gets a trailing comma that the following substring drops; e.g.
                    // two pictures give "A,B," and then "A,B".
                    for (int i = 0; i < base64ListData.size(); i++) {
                        imglistStr += base64ListData.get(i) + ",";
                    }
                    // 截取
                    imglistStr = imglistStr.substring(0, imglistStr.length() - 1);
                }

                // The upload is subscribed on io and its reply is delivered on the main thread,
                // where the activity's views and fields are touched.
                HttpServiceClientJava.getInstance().uploadImg(imglistStr)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new DisposableObserver<ImgResult>() {
                            @Override
                            public void onNext(ImgResult value) {
                                if (value.getCode() == 0) {
                                    // Cleared first, so a retry after a failed claim does not
                                    // append to URLs from an earlier upload.
                                    imgs.clear();
                                    imgsStr = "";
                                    // Each URL, the last one included, is followed by a comma;
                                    // e.g. two URLs u1 and u2 give "u1,u2,".
                                    for (int i = 0; i < value.getDatas().size(); i++) {
                                        imgs.add(value.getDatas().get(i));
                                        // URLs are joined with commas, and the result is sent as
                                        // imgsStr.
                                        imgsStr += value.getDatas().get(i).getPicUrl() + ",";
                                    }
                                    // The claim is only submitted after a successful upload, so
                                    // imgsStr holds this upload's URLs.
                                    send();
                                } else {
                                    Toast.makeText(ClaimActivity.this, value.getDesc(), Toast.LENGTH_SHORT).show();
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                Toast.makeText(ClaimActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onComplete() {

                            }
                        });

            }
        }.start();
    }

    private void send() {
        // Reads the form fields when the upload reply arrives, not when send was tapped, so edits
        // made in between are sent.
        HttpServiceClientJava.getInstance().addClaim(id,
                etAddress.getText().toString(), etHangye.getText().toString(), etLianxiren.getText().toString(), etPhone.getText().toString(), imgsStr)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<JavaResult>() {
                    @Override
                    public void onNext(JavaResult value) {
                        if (value.getCode() == 0) {
                            // Clearing the static list lets the next claim screen start with no
                            // pictures; on a failed claim the pictures are kept for a retry.
                            imgLists.clear();
                            finish();
                            Toasty.success(ClaimActivity.this, "认领成功", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(ClaimActivity.this, value.getDesc(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(ClaimActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {
                    }

                });
    }

    /**
     * Grid adapter over the picture list: positions below the list size show a picture with a
     * delete button, and one extra position shows an add placeholder until three pictures are
     * held. A tap on any cell reaches the listener with that cell's position.
     */
    public static class ImgAdapter extends RecyclerView.Adapter<ImgAdapter.MyViewHolder> implements View.OnClickListener {

        /**
         * Static and set on every construction; holds the application context, not the activity,
         * and is used for Glide loads.
         */
        public static Context c;
        // 被点击的监听器
        private FeedBackActivity.ImgAdapter.OnItemClickListener mOnItemClickListener = null;
        /**
         * Replaced in the constructor by the caller's list, which ClaimActivity passes as
         * imgLists.
         */
        List<Uri> imgList = new ArrayList<>();

        public ImgAdapter(Context context, List<Uri> imgList) {
            super();
            ImgAdapter.c = context.getApplicationContext();
            this.imgList = imgList;
        }

        /**
         * setOnItemClickListener and setOnClickListener both set the same listener, so the later
         * call wins.
         */
        public void setOnItemClickListener(FeedBackActivity.ImgAdapter.OnItemClickListener listener) {
            this.mOnItemClickListener = listener;
        }

        @Override
        public void onClick(View view) {
            // The cast relies on onBindViewHolder having replaced the holder tag with the Integer
            // position.
            if (mOnItemClickListener != null) {
                //注意这里使用getTag方法获取数据
                mOnItemClickListener.onItemClick(view, (int) view.getTag());
            }
        }

        //创建的一个接口
        public interface OnItemClickListener {
            void onItemClick(View view, int position);
        }

        /**
         * 设置item中的点击事件的监听器
         *
         * @param listener
         */
        public void setOnClickListener(FeedBackActivity.ImgAdapter.OnItemClickListener listener) {
            this.mOnItemClickListener = listener;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_red_send_img,
                            parent, false);

            MyViewHolder holder = new MyViewHolder(view);
            // One adapter instance listens to every cell; onClick tells the cells apart by their
            // tag.
            view.setOnClickListener(this);
            //将创建的View注册点击事件
            view.setTag(holder);

            return holder;
        }


        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {
            // e.g. with two pictures, positions 0 and 1 show them and position 2 shows the add
            // image.
            if (position < imgList.size()) {
                Glide.with(c.getApplicationContext()).load(imgList.get(position)).into(holder.img);
                holder.delete.setVisibility(View.VISIBLE);
                // Removes from the static imgLists, the same list this adapter shows, by the
                // position captured at bind time.
                holder.delete.setOnClickListener(v -> {
                    imgLists.remove(position);

                    // A full redraw rebinds every cell, so the positions captured by the delete
                    // listeners are renewed after each removal.
                    ClaimActivity.ImgAdapter.this.notifyDataSetChanged();
                });
            } else {
                //你自己的占位图
                Glide.with(c.getApplicationContext()).load(R.drawable.add_phone).into(holder.img);
                holder.delete.setVisibility(View.GONE);
            }

            // Overwrites the holder tag set in onCreateViewHolder, so onClick reads an int.
            holder.itemView.setTag(position);
        }

        @Override
        public int getItemCount() {
            // A full list of three has no add cell; below that one extra cell is added, e.g. 0
            // pictures give 1 cell and 2 pictures give 3.
            if (imgList.size() == 3) {
                return 3;
            } else {
                return imgList.size() + 1;
            }
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        class MyViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.img)
            SquareImageView img;
            @BindView(R.id.delete)
            TextView delete;


            public MyViewHolder(View view) {

                super(view);
                // Fills img and delete from the row layout through the holder's binding class.
                ButterKnife.bind(this, view);
            }
        }
    }
}
