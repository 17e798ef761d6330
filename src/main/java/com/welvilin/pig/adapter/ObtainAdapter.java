/*
 * Lists the video tasks a user has taken and lets the user act on each one. onBindViewHolder picks
 * which controls a row shows from its state code, fills the row's text and image, and attaches
 * listeners. The listeners open a link-input dialog, start a video download on the list screen, or
 * copy the goods link. Submitting a link calls modifyLink or commitLink on a background thread and
 * handles the reply on the main thread. On code 0 it shows a result dialog, and in every reply
 * case it makes the list screen, if it exists, reload from page 1. Copying first checks
 * authorization in auth, and only then does copy write the link to the clipboard.
 */
package com.welvilin.pig.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.welvilin.pig.R;
import com.welvilin.pig.WebDetailsActivity;
import com.welvilin.pig.mine.ObtainVideoActivity;
import com.welvilin.pig.mine.ShareAcitivity;
import com.welvilin.pig.service.HttpServiceClientAuth;
import com.welvilin.pig.service.HttpServiceClientJava;
import com.welvilin.pig.service.result.JavaResult;
import com.welvilin.pig.service.result.findAlreadyGetVideoList;
import com.welvilin.pig.utils.UserInfoUtil;
import com.welvilin.pig.views.DefaultDialog;
import com.welvilin.pig.views.Round5ImageView;

import es.dmoral.toasty.Toasty;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ObtainAdapter extends RecyclerView.Adapter<ObtainAdapter.MyViewHolder> implements View.OnClickListener {
    /**
     * The context given to the constructor; all dialogs, toasts and clipboard access in this
     * class go through it.
     */
    public Context c;
    /**
     * The constructor replaces this with the caller's list without copying it. Rows index that
     * same list, so its order is the display order.
     */
    List<findAlreadyGetVideoList.DatasBean> listData = new ArrayList<>();

    public ObtainAdapter(Context context, List<findAlreadyGetVideoList.DatasBean> listData) {
        this.c = context;
        this.listData = listData;
    }

    /**
     * setOnItemClickListener and setOnClickListener both write this field, so whichever was called
     * last wins. While it is null, row taps do nothing.
     */
    private OnItemClickListener mOnItemClickListener = null;

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * onCreateViewHolder attaches this to each row's root view. The cast to int relies on
     * onBindViewHolder having already replaced the tag with the row position.
     */
    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    public void setOnClickListener(OnItemClickListener Listener) {
        mOnItemClickListener = Listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with false gives the row layout params from the RecyclerView without
        // attaching the view, because RecyclerView attaches it itself.
        View view = LayoutInflater.from(c).inflate(R.layout.item_obtain, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        view.setOnClickListener(this);
        // This holder tag does not last: onBindViewHolder overwrites it with the position that
        // onClick reads.
        view.setTag(holder);
        return holder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // The state decides what the row shows. State 1 shows the action area with the upload
        // button. States 2 and 3 hide the action area. State 4 shows the action area without the
        // upload button, together with the reject reason.
        switch (listData.get(position).getState()) {
            case 1:
                holder.tvState.setText("待上传");
                holder.btnUploadUrl.setVisibility(View.VISIBLE);
                // errorTagLayout is hidden so a holder recycled from a rejected row does not
                // keep showing the old reject reason.
                holder.layout.setVisibility(View.VISIBLE);
                holder.errorTagLayout.setVisibility(View.GONE);
                break;
            case 2:
                holder.tvState.setText("已完成");
                holder.layout.setVisibility(View.GONE);
                holder.errorTagLayout.setVisibility(View.GONE);
                break;
            case 3:
                holder.tvState.setText("待审核");
                holder.layout.setVisibility(View.GONE);
                holder.errorTagLayout.setVisibility(View.GONE);
                break;
            case 4:
                holder.tvState.setText("被拒绝");
                holder.layout.setVisibility(View.VISIBLE);
                holder.btnUploadUrl.setVisibility(View.GONE);
                holder.errorTagLayout.setVisibility(View.VISIBLE);
                // The reason is set only in state 4, the only case in which errorTagLayout is
                // visible.
                holder.tvError.setText(listData.get(position).getRejectReason());
                break;
        }
        holder.tvTaskId.setText("任务ID："+listData.get(position).getAssignmentId());
        // Glide is given the application context, so the image load is tied to the app rather than
        // to a single screen's lifecycle.
        Glide.with(c.getApplicationContext()).load(listData.get(position).getGoodsImg()).into(holder.img);
        holder.tvGoodsName.setText(listData.get(position).getGoodsTitle());
        holder.tvGoodsAccount.setText(listData.get(position).getTakeAccount());
        holder.tvTime.setText(listData.get(position).getTakeTime());
        // Each bind sets new listeners, which replace the ones left from the holder's previous
        // row. They capture this bind's position and read listData at that position when tapped.
        holder.btnChangeUrl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Touching outside does not cancel the dialog. It closes only through the close
                // icon or after a server reply.
                final AlertDialog dialog = new AlertDialog.Builder(c).create();
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
                View view = View.inflate(c, R.layout.dialog_upload_url, null);
                // The view is set after show because AlertDialog installs its own layout when
                // first shown, and that layout would replace a view set earlier.
                dialog.setContentView(view);

                final ImageView dismiss = (ImageView) view.findViewById(R.id.dissmiss);
                TextView tv = (TextView) view.findViewById(R.id.sub);
                final EditText et_url = (EditText) view.findViewById(R.id.et_url);
                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A field that is empty after trimming is rejected.
                        if ("".equals(et_url.getText().toString().trim())) {
                            Toasty.error(c.getApplicationContext(), "请输入回传地址", Toast.LENGTH_SHORT).show();
                            return;
                        }

                        // Concatenating with an empty string turns the id into text, for example
                        // 42 becomes "42". The request runs on the IO scheduler, and the reply is
                        // handled on the main thread, where dialogs and views may be touched.
                        HttpServiceClientJava.getInstance().modifyLink("" + listData.get(position).getId(), et_url.getText().toString().trim())
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new DisposableObserver<JavaResult>() {
                                    @Override
                                    public void onNext(JavaResult basicResult) {
                                        // Code 0 means success. A second dialog then shows the
                                        // image from the reply's data, and tapping the image opens
                                        // the share screen and closes that dialog. Any other code
                                        // shows the reply's description.
                                        if (basicResult.getCode() == 0) {
                                            final DefaultDialog d = new DefaultDialog(c);
                                            d.setCanceledOnTouchOutside(false);
                                            d.show();
                                            View view = View.inflate(c, R.layout.dialog_img_success, null);
                                            d.setContentView(view);
                                            ImageView img = (ImageView) view.findViewById(R.id.img);
                                            Glide.with(c.getApplicationContext()).load( basicResult.getDatas()).into(img);
                                            img.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    Intent intent = new Intent(c, ShareAcitivity.class
                                                    );
                                                    c.startActivity(intent);
                                                    d.dismiss();
                                                }
                                            });
                                        } else {
                                            Toasty.error(c.getApplicationContext(), basicResult.getDesc(), Toast.LENGTH_SHORT).show();
                                        }

                                        // This runs for success and failure codes alike. The input
                                        // dialog closes, and the list screen goes back to page 1
                                        // and reloads so the row can show its new state.
                                        dialog.dismiss();
                                         if(ObtainVideoActivity.getInstance != null){
                                             ObtainVideoActivity.getInstance.pageIndex = 1;
                                             ObtainVideoActivity.getInstance.initData();
                                         }
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        // An error only shows its message. The input dialog stays
                                        // open, so the link can be sent again.
                                        Toasty.error(c.getApplicationContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                                    }

                                    @Override
                                    public void onComplete() {
                                    }
                                });
                    }
                });

                dismiss.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
            }
        });

        holder.btnUploadUrl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This is the same dialog as the change-link flow. Only the request differs:
                // commitLink also sends the user id.
                final AlertDialog dialog = new AlertDialog.Builder(c).create();
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
                View view = View.inflate(c, R.layout.dialog_upload_url, null);
                dialog.setContentView(view);

                final ImageView dismiss = (ImageView) view.findViewById(R.id.dissmiss);
                TextView tv = (TextView) view.findViewById(R.id.sub);
                final EditText et_url = (EditText) view.findViewById(R.id.et_url);
                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if ("".equals(et_url.getText().toString().trim())) {
                            Toasty.error(c.getApplicationContext(), "请输入回传地址", Toast.LENGTH_SHORT).show();
                            return;
                        }

                        HttpServiceClientJava.getInstance().commitLink("" + listData.get(position).getId(), et_url.getText().toString().trim(), UserInfoUtil.getUid(c))
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new DisposableObserver<JavaResult>() {
                                    @Override
                                    public void onNext(JavaResult basicResult) {

                                        // The result handling matches the change-link reply: a
                                        // success dialog with the returned image, or a toast with
                                        // the description.
                                        if (basicResult.getCode() == 0) {
                                            final DefaultDialog d = new DefaultDialog(c);
                                            d.setCanceledOnTouchOutside(false);
                                            d.show();
                                            View view = View.inflate(c, R.layout.dialog_img_success, null);
                                            d.setContentView(view);
                                            ImageView img = (ImageView) view.findViewById(R.id.img);
                                            Glide.with(c.getApplicationContext()).load( basicResult.getDatas()).into(img);
                                            img.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    Intent intent = new Intent(c, ShareAcitivity.class
                                                    );
                                                    c.startActivity(intent);
                                                    d.dismiss();

                                                }
                                            });
                                        } else {
                                            Toasty.error(c.getApplicationContext(), basicResult.getDesc(), Toast.LENGTH_SHORT).show();
                                        }


                                        dialog.dismiss();

                                        // Like the change-link branch, the list screen may be
                                        // gone when the response arrives.
                                        if (ObtainVideoActivity.getInstance != null) {
                                            ObtainVideoActivity.getInstance.pageIndex = 1;
                                            ObtainVideoActivity.getInstance.initData();
                                        }
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        Toasty.error(c.getApplicationContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                                    }

                                    @Override
                                    public void onComplete() {
                                    }
                                });
                    }
                });

                dismiss.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });

            }
        });

        holder.btnDownVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands this row's video link to the list screen's download method. getInstance is
                // read when the button is tapped, not when the row is bound.
                ObtainVideoActivity.getInstance.downVideo(listData.get(position).getVideoLink());
            }
        });

        holder.btnCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // auth copies the link only once the server reports that the user is already
                // authorized.
                auth(c, listData.get(position).getGoodsLink());
            }
        });


        // Stores the position for onClick, replacing the holder tag set in onCreateViewHolder.
        holder.itemView.setTag(position);
    }

    /**
     * 授权
     *
     * @param GoodsLink
     */
    private void auth(final Context context, final String GoodsLink) {
        // Asks the auth service whether the user has authorized the named platform. Code 0 copies
        // the link. Any other code opens WebDetailsActivity on an authorization page whose state
        // parameter carries the user id, and the link is not copied. The context parameter serves
        // the request and the new screen, while copy uses field c.
        HttpServiceClientAuth.getInstance().getAuthorization(UserInfoUtil.getUid(context), "taobao").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<JavaResult>() {
                    @Override
                    public void onNext(JavaResult authBean) {
                        if (authBean.getCode() == 0) { //已经授权
                            copy(GoodsLink);
                        } else {
                            Intent intent = new Intent(context, WebDetailsActivity.class);
                            // The page address and the screen title are passed as the "url" and
                            // "title" extras.
                            intent.putExtra("url", "https://oauth.taobao.com/authorize?response_type=code&client_id=YOUR_CLIENT_ID&redirect_uri=http://api.tbk.dingdanxia.com/auth&state=custom_2656_" + UserInfoUtil.getUid(context) + "&view=wap");
                            intent.putExtra("title", "授权");
                            context.startActivity(intent);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors show a plain Toast rather than a Toasty one, and nothing is
                        // copied.
                        Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void copy(String link) {
        // Replaces the clipboard's primary clip with the link as plain text under a null label,
        // then shows a success toast.
        ClipboardManager cmb = (ClipboardManager) c.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData myClip;
        myClip = ClipData.newPlainText(null, link);
        cmb.setPrimaryClip(myClip);

        Toasty.success(c, "链接已复制，距离赚取佣金悬赏仅差一步啦，快到抖音发布视频带货吧！", Toast.LENGTH_SHORT).show();
    }

    @Override
    public int getItemCount() {
        // The count follows the list's current size, so the list handed to the constructor must
        // not be null.
        return listData.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so it changes with the row when items are inserted or
        // removed ahead of it.
        return position;
    }


    /**
     * The fields are not private because ButterKnife assigns them from the binding class in this
     * same package.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_task_id)
        TextView tvTaskId;
        @BindView(R.id.tv_state)
        TextView tvState;
        @BindView(R.id.tv_goods_name)
        TextView tvGoodsName;
        @BindView(R.id.tv_goods_account)
        TextView tvGoodsAccount;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.btn_copy)
        TextView btnCopy;
        @BindView(R.id.btn_down_video)
        TextView btnDownVideo;
        @BindView(R.id.btn_upload_url)
        TextView btnUploadUrl;
        @BindView(R.id.btn_change_url)
        TextView btnChangeUrl;
        @BindView(R.id.img)
        Round5ImageView img;
        @BindView(R.id.layout)
        LinearLayout layout;
        @BindView(R.id.tv_error)
        TextView tvError;
        @BindView(R.id.error_tag_layout)
        LinearLayout errorTagLayout;

        public MyViewHolder(View view) {
            super(view);
            // Fills every annotated field from the row view. A view missing from item_obtain, or
            // one of another type, makes this throw.
            ButterKnife.bind(this, view);
        }
    }
}
