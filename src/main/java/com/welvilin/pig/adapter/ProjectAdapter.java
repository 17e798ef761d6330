/*
 * Lists project entries as rows with an image, title, price band and applicant count, plus an
 * action button whose text and badge depend on whether the entry is inspectable. Rows are created
 * with this adapter as their shared click listener and filled in onBindViewHolder, and clicks are
 * reported through OnItemClickListener using the position stored in the view tag. The action
 * button needs a login. For a logged-in user it sends an addOrRemoveRelation request on an io
 * thread, handles the result on the main thread, and shows either a success dialog or a toast.
 * Other users are sent to HelpUtils.reLogin.
 */
package com.welvilin.pig.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvilin.pig.R;
import com.welvilin.pig.service.HttpServiceClientJava;
import com.welvilin.pig.service.result.JavaResult;
import com.welvilin.pig.service.result.getProjectList;
import com.welvilin.pig.utils.HelpUtils;
import com.welvilin.pig.utils.UserInfoUtil;
import com.welvilin.pig.views.DefaultDialog;
import com.welvilin.pig.views.Round20ImageView;
import com.nostra13.universalimageloader.core.ImageLoader;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for project rows; like PhotoAlbumAdapter, it reports clicks by position.
 */
public class ProjectAdapter extends RecyclerView.Adapter<ProjectAdapter.MyViewHolder> implements View.OnClickListener {
    /**
     * Used to inflate rows, check the login and read the uid, and show dialogs and toasts. If it
     * is an Activity, its finishing state decides whether a result is still shown.
     */
    public Context c;
    private OnItemClickListener mOnItemClickListener = null;
    /**
     * The caller's list, kept by reference rather than copied.
     */
    List<getProjectList.DatasBean> listData = new ArrayList<>();

    //		构造函数，传入数据
    public ProjectAdapter(Context c, List<getProjectList.DatasBean> listData) {
        this.c = c;
        this.listData = listData;
    }


    // 创建ViewHolder
    @Override
    public ProjectAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        ProjectAdapter.MyViewHolder holder;
        // 创建一个View，设置Item的布局
        view = LayoutInflater.from(c).inflate(R.layout.item_project, parent, false);
        // 创建一个ViewHolder
        holder = new ProjectAdapter.MyViewHolder(view);
        // All rows share this adapter as their click listener.
        view.setOnClickListener(this);
        // Replaced by the position in onBindViewHolder, and onClick's int cast needs that
        // replacement to have happened.
        view.setTag(holder);
        return holder;
    }


    @Override
    public long getItemId(int position) {
        // Positions double as item ids.
        return position;
    }


    // 设置数据和刷新
    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {


        // The icon's tag remembers the image address last requested for it. Rebinding a recycled
        // view to the same address therefore skips a new load, while a different address updates
        // the tag and loads the new image.
        if (!listData.get(position).getProjectImg().equals(holder.icon.getTag())) {
            holder.icon.setTag(listData.get(position).getProjectImg());
            ImageLoader.getInstance().displayImage(listData.get(position).getProjectImg(), holder.icon);
        }


        holder.title.setText(HelpUtils.replaceBlank(listData.get(position).getProjectTitle()));


        // Codes "1" to "6" map to fixed price bands; any other value, or null, clears the price
        // text.
        switch (String.valueOf(listData.get(position).getInvestMoney())) {
            case "1":
                holder.price.setText("￥1-5万");
                break;
            case "2":
                holder.price.setText("￥5-10万");
                break;

            case "3":
                holder.price.setText("￥10-20万");
                break;
            case "4":
                holder.price.setText("￥20-30万");
                break;

            case "5":
                holder.price.setText("￥30-50万");
                break;

            case "6":
                holder.price.setText("￥50万以上");
                break;
            default:
                holder.price.setText("");
                break;

        }


        // Applicant count followed by a fixed suffix, for example 12 gives "12人已申请".
        holder.how.setText(listData.get(position).getApplyForJoinCount() + "人已申请");


        // Only the string "1" counts as inspectable. Any other value, including null, hides the
        // badge and uses the second button text.
        if ("1".equals(listData.get(position).getInspectAble())) {
            holder.kekaocha.setVisibility(View.VISIBLE);
            holder.yueyue.setText("立即预约实地考察");
        } else {
            holder.kekaocha.setVisibility(View.GONE);
            holder.yueyue.setText("立即获取开店方案");
        }


        // Each bind sets a new listener that replaces the one from the row's previous bind, so a
        // click acts on the entry at this bind's position.
        holder.yueyue.setOnClickListener(view -> {
            if (UserInfoUtil.isLogin(c)) {
                // The request runs on an io thread and its callbacks run on the main thread, which
                // is where the dialog and toast code below must run.
                HttpServiceClientJava.getInstance().addOrRemoveRelation(UserInfoUtil.getUid(c), listData.get(position).getId(), 11, 3)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new DisposableObserver<JavaResult>() {
                            @Override
                            public void onNext(JavaResult javaResult) {
                                // If c is an Activity that is finishing, the result is dropped and
                                // no dialog appears over a closing screen. A context that is not
                                // an Activity skips this check.
                                if (c instanceof Activity && ((Activity) c).isFinishing()) {
                                    return;
                                }
                                // Code 0 is treated as success, and any other code shows the
                                // result's desc text in a toast.
                                if (javaResult.getCode() == 0) {

                                    DefaultDialog dialog = new DefaultDialog(c);
                                    dialog.setCanceledOnTouchOutside(false);//限制无法在对话框外触摸取消
                                    dialog.show();

                                    // The success layout is inflated and set as content after
                                    // show(). Its img view gets one of two backgrounds, chosen by
                                    // the same inspectable test as the button text.
                                    View view = View.inflate(c, R.layout.dialog_success, null);
                                    dialog.setContentView(view);
                                    LinearLayout img = view.findViewById(R.id.img);
                                    if ("1".equals(listData.get(position).getInspectAble())) {
                                        img.setBackgroundResource(R.drawable.iknow5);
                                    } else {
                                        img.setBackgroundResource(R.drawable.ikown2);
                                    }
                                    // Tapping the image dismisses the dialog, since touches
                                    // outside it do not cancel it.
                                    img.setOnClickListener(view1 -> {
                                        dialog.dismiss();
                                    });

                                } else {
                                    Toast.makeText(c, javaResult.getDesc(), Toast.LENGTH_SHORT).show();
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                // A stream error shows the throwable's message in a toast, and
                                // nothing is retried.
                                Toast.makeText(c, e.getMessage(), Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            } else {
                // When the user is not logged in, no request is made.
                HelpUtils.reLogin(c);
            }
        });



        // Position that onClick reports for this row.
        holder.itemView.setTag(position);


    }


    // 定义ViewHolder类
    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.icon)
        Round20ImageView icon;
        @BindView(R.id.shop_name)
        TextView shopName;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.price)
        TextView price;
        @BindView(R.id.how)
        TextView how;
        @BindView(R.id.yueyue)
        TextView yueyue;
        @BindView(R.id.ismember)
        ImageView kekaocha;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Shares its field with setOnClickListener, so whichever is called last sets the listener.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public void onClick(View v) {
        // Clicks are dropped while no listener is set.
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    /**
     * 这个方法是外部定义的,设置item监听的外部接口
     */
    public void setOnClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }


    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }


    /**
     * Requires a non-null list.
     */
    public int getItemCount() {
        return listData.size();
    }
}
