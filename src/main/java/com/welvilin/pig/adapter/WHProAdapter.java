/*
 * Lists project records in a RecyclerView. Each row loads an image with Glide, turns the
 * investment code into a price range, and shows the title, the applicant count and an action label
 * chosen by the inspectAble flag. Row taps follow the tag path: onBindViewHolder stores the
 * position, and onClick reads it back and hands it to the OnItemClickListener. The action label
 * has its own listener, which calls applyForProject for a logged-in user and HelpUtils.reLogin
 * otherwise. applyForProject runs the request off the main thread and reports the result on it, as
 * a dialog on success or a toast otherwise.
 */
package com.welvilin.pig.adapter;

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

import com.bumptech.glide.Glide;
import com.welvilin.pig.R;
import com.welvilin.pig.service.HttpServiceClientJava;
import com.welvilin.pig.service.result.JavaResult;
import com.welvilin.pig.service.result.getWhProject;
import com.welvilin.pig.utils.HelpUtils;
import com.welvilin.pig.utils.UserInfoUtil;
import com.welvilin.pig.views.DefaultDialog;
import com.welvilin.pig.views.Round10ImageView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class WHProAdapter extends RecyclerView.Adapter<WHProAdapter.MyViewHolder> implements View.OnClickListener {


    /**
     * The context given to the constructor. mContext holds the same context for dialogs, toasts
     * and login checks.
     */
    public Context c;
    /**
     * Holds the same context as c. This class's inflation, image loading, login checks, dialogs
     * and toasts all go through mContext.
     */
    private final Context mContext;
    private OnItemClickListener mOnItemClickListener = null;
    /**
     * Replaced by the constructor argument and held by reference. getItemCount and every bind read
     * from it directly.
     */
    List<getWhProject.DatasBean> whProListData = new ArrayList<>();


    public WHProAdapter(Context context, List<getWhProject.DatasBean> whProListData) {
        this.c = context;
        this.mContext = context;
        this.whProListData = whProListData;
    }

    //定义接口
    public static interface OnItemClickListener {
        void onItemClick(View view, int index);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }


    @Override
    public void onClick(View v) {
        //当前被选中的view获取数组中的值
        if (mOnItemClickListener != null) {
            // The cast unboxes the Integer position written to the item view's tag in
            // onBindViewHolder.
            mOnItemClickListener.onItemClick(v, (int) v.getTag());

        }

    }

    //暴露出setOnclickListener ,是对外的
    public void setOnClickListener(OnItemClickListener onClickListener) {
        this.mOnItemClickListener = onClickListener;

    }


    @Override
    public WHProAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //创建一个布局
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_wh_pro, parent, false);
        MyViewHolder holder = new MyViewHolder(view);

        //将创建的view注册点击事件
        view.setOnClickListener(this);
        // This holder tag is overwritten by the position in onBindViewHolder, and onClick relies
        // on that later value.
        view.setTag(holder);  //将这个view和holder绑定在一起

        return holder;
    }

    @Override
    public void onBindViewHolder(WHProAdapter.MyViewHolder holder, int position) {

        // Going through the application context ties the image request to the application's
        // lifetime rather than to an activity's.
        Glide.with(mContext.getApplicationContext()).load(whProListData.get(position).getProjectImg()).into(holder.projectImg);
        // getInvestMoney() must not be null. Codes "1" to "6" map to price ranges. Any other value
        // clears the text, so a recycled holder does not show the previous row's range.
        switch (whProListData.get(position).getInvestMoney()) {
            case "1":
                holder.projectPrice.setText("￥1-5万");
                break;
            case "2":
                holder.projectPrice.setText("￥5-10万");
                break;
            case "3":
                holder.projectPrice.setText("￥10-20万");
                break;
            case "4":
                holder.projectPrice.setText("￥20-30万");
                break;
            case "5":
                holder.projectPrice.setText("￥30-50万");
                break;
            case "6":
                holder.projectPrice.setText("￥50万以上");
                break;
            default:
                holder.projectPrice.setText("");
                break;
        }

        // Calling equals on the literal lets a null flag fall to the else branch. A null or "0"
        // flag hides the kekaocha icon and shows the second label.
        if ("1".equals(whProListData.get(position).getInspectAble())
        ) {
            holder.kekaocha.setVisibility(View.VISIBLE);
            holder.projectGet.setText("立即预约实地考察");

        } else {
            holder.kekaocha.setVisibility(View.GONE);
            holder.projectGet.setText("立即获取开店方案");

        }

        holder.projectName.setText(whProListData.get(position).getProjectTitle());
        holder.projectHow.setText(whProListData.get(position).getApplyForJoinCount() + "人申请加盟");
        // A fresh listener is set on every bind, replacing the one left from the holder's previous
        // row. It keeps the position this bind received.
        holder.projectGet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UserInfoUtil.isLogin(mContext)) {
                    applyForProject(whProListData.get(position).getId(), whProListData.get(position).getInspectAble());

                } else {

                    HelpUtils.reLogin(mContext);

                }
            }
        });
        //将position保存在itemView的tag中，以便点击时进行获取

        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return whProListData.size();
    }

    /**
     * Sends id as a decimal string, so 42 becomes "42", together with the user id and the fixed
     * values 11 and 3. subscribeOn moves the request to the io scheduler, and observeOn brings
     * results back to the main thread, where the dialog and toasts are created.
     */
    private void applyForProject(int id, String inspectAble) {
        HttpServiceClientJava.getInstance().addOrRemoveRelation(UserInfoUtil.getUid(mContext), id + "", 11, 3)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<JavaResult>() {
                    @Override
                    public void onNext(JavaResult generalResult) {
                        // Code 0 counts as success and opens the dialog. Any other code shows the
                        // response's desc text as a toast.
                        if (generalResult.getCode()==0){

                            DefaultDialog defaultdialog = new DefaultDialog(mContext);
                            // Taps outside are ignored, so only the image's own click listener
                            // closes the dialog.
                            defaultdialog.setCanceledOnTouchOutside(false);
                            defaultdialog.show();
                            final View dialogView = View.inflate(mContext, R.layout.dialog_success, null);

                            defaultdialog.setContentView(dialogView);
                            LinearLayout img = (LinearLayout) dialogView.findViewById(R.id.img);
                            // The dialog picture follows the same inspectAble rule as the row: "1"
                            // picks iknow5, and anything else, including null, picks ikown2.
                            if ("1".equals(inspectAble)) {

                                img.setBackgroundResource(R.drawable.iknow5);
                            } else {

                                img.setBackgroundResource(R.drawable.ikown2);
                            }
                            img.setOnClickListener(v -> defaultdialog.dismiss());}else {
                            Toast.makeText(mContext, generalResult.getDesc(), Toast.LENGTH_SHORT).show();

                            }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure shows the throwable's message as a toast, and no dialog opens.
                        Toast.makeText(mContext, e.getMessage(), Toast.LENGTH_SHORT).show();

                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * ButterKnife.bind in the constructor fills each annotated field with the row view carrying
     * that id, so every one of these ids must exist in item_wh_pro.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.project_img)
        Round10ImageView projectImg;
        @BindView(R.id.project_price)
        TextView projectPrice;
        @BindView(R.id.project_name)
        TextView projectName;
        @BindView(R.id.project_how)
        TextView projectHow;
        @BindView(R.id.project_get)
        TextView projectGet;
        @BindView(R.id.btn_project)
        LinearLayout btnProject;
        @BindView(R.id.kekaocha)
        ImageView kekaocha;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
