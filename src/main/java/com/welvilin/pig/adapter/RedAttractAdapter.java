/*
 * Shows entries of a getProjectList.DatasBean list in a RecyclerView and lets the user send a
 * request from each row's button. onCreateViewHolder makes this adapter the click handler of every
 * row view, and onClick passes the row position to the registered listener. onBindViewHolder fills
 * the row and stores that position as the row tag. The button starts an asynchronous call and
 * handles its result on the main thread, with a dialog on success or a toast otherwise.
 */
package com.welvilin.pig.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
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
import com.welvilin.pig.service.result.getProjectList;
import com.welvilin.pig.utils.UserInfoUtil;
import com.welvilin.pig.views.DefaultDialog;
import com.welvilin.pig.views.Round20ImageView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class RedAttractAdapter extends RecyclerView.Adapter<RedAttractAdapter.MyViewHolder> implements View.OnClickListener{
    /**
     * Each instance keeps the context it was constructed with.
     */
    public Context c;
    private OnItemClickListener mOnItemClickListener = null;
    /**
     * After the constructor runs, this is the caller's own list, not a copy. getItemCount and
     * every bind read it, so it should change only on the main thread, followed by a notify call.
     */
    List<getProjectList.DatasBean> listData = new ArrayList<>();

    Activity activity;

    public RedAttractAdapter(Activity activity,Context c, List<getProjectList.DatasBean> rows) {
        this.c = c;
        this.activity=activity;
        this.listData = rows;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public void onClick(View v) {
        // With no listener set, a row tap does nothing.
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取数据
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    /**
     * Writes the same field as setOnItemClickListener, so whichever of the two is called last
     * wins.
     */
    public void setOnClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(c).inflate(R.layout.item_red_att, viewGroup, false);
        MyViewHolder holder = new MyViewHolder(view);
        // One handler, this adapter, serves every row; rows are told apart only by their tags.
        view.setOnClickListener(this);
        view.setTag(holder);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, final int i) {


        myViewHolder.title.setText(listData.get(i).getProjectTitle());
        myViewHolder.content.setText(listData.get(i).getTags());
        // investMoney is mapped in two steps: a code from "1" to "6" becomes an index from 0 to 5,
        // and the index picks the range label. For example, "3" gives index 2 and the text
        // ￥10-20万. Any other code leaves the index at -1, which matches no case, so the money text
        // is left as it was. A null value makes the string switch throw NullPointerException.
        String money = listData.get(i).getInvestMoney();
        int strs = -1;
        switch (money) {
            case "1": {
                strs = 0;
                break;
            }
            case "2":
                strs = 1;
                break;
            case "3":
                strs = 2;
                break;
            case "4":
                strs = 3;
                break;
            case "5":
                strs = 4;
                break;
            case "6":
                strs = 5;
                break;
        }
        //金额范围（1=1-5万，2=5-10万，3=10-20万，4=20-30万，5=30-50万，6=50万以上）
        switch (strs) {
            case 0:
                myViewHolder.money.setText("￥1-5万");
                break;
            case 1:
                myViewHolder.money.setText("￥5-10万");
                break;
            case 2:
                myViewHolder.money.setText("￥10-20万");
                break;
            case 3:
                myViewHolder.money.setText("￥20-30万");
                break;
            case 4:
                myViewHolder.money.setText("￥30-50万");
                break;
            case 5:
                myViewHolder.money.setText("￥50万以上");
                break;
        }
        // Only the exact string "1" shows the member badge and the on-site visit label. Null or
        // any other value hides the badge and shows the shop-plan label. The same test later picks
        // the success dialog's background.
        if("1".equals(listData.get(i).getInspectAble())){
            myViewHolder.ismember.setVisibility(View.VISIBLE);
            myViewHolder.btnShenqing.setText("立即预约实地考察");
        }else{
            myViewHolder.ismember.setVisibility(View.GONE);
            myViewHolder.btnShenqing.setText("立即获取开店方案");
        }



        myViewHolder.how.setText(listData.get(i).getApplyForJoinCount()+"人已申请");
        myViewHolder.time.setText(listData.get(i).getTime());
        Glide.with(c.getApplicationContext()).load(listData.get(i).getProjectImg()).into(myViewHolder.img);
        // Each bind installs a new click handler, which replaces the old one on a recycled button.
        // The lambda captures this bind's position i, so a tap sends the id of the item at that
        // position together with the user id from UserInfoUtil. The call runs on Schedulers.io,
        // and its result is delivered on the main thread, where the dialog and toasts must be
        // shown.
        myViewHolder.btnShenqing.setOnClickListener(
                v -> HttpServiceClientJava.getInstance().addOrRemoveRelation(UserInfoUtil.getUid(c), listData.get(i).getId(),
                        11, 3)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new DisposableObserver<JavaResult>() {
                            @Override
                            public void onNext(JavaResult value) {
                                // A code of 0 counts as success; any other code shows the result's
                                // desc text in a toast.
                                if (value.getCode() == 0) {
                                    DefaultDialog dialog = new DefaultDialog(c);
                                    // Touching outside does not close the dialog; here the only
                                    // way to close it is tapping the img layout.
                                    dialog.setCanceledOnTouchOutside(false);
                                    dialog.show();
                                    View a = View.inflate(c, R.layout.dialog_success, null);
                                    dialog.setContentView(a);
                                    LinearLayout img = (LinearLayout) a.findViewById(R.id.img);
                                    if("1".equals(listData.get(i).getInspectAble())){
                                        img.setBackgroundResource(R.drawable.iknow5);
                                    }else{
                                        img.setBackgroundResource(R.drawable.ikown2);
                                    }
                                    img.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            dialog.dismiss();
                                        }
                                    });
                                } else {
                                    Toast.makeText(c, value.getDesc(), Toast.LENGTH_SHORT).show();
                                }

                            }

                            @Override
                            public void onError(Throwable e) {
                                Toast.makeText(c, e.getMessage(), Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onComplete() {

                            }
                        }));
        // Replaces the holder tag set in onCreateViewHolder with the bound position, which is the
        // Integer that onClick casts.
        myViewHolder.itemView.setTag(i);

    }


    @Override
    public int getItemCount() {
        return listData.size();
    }

    @Override
    public long getItemId(int i) {
        // The id is the position itself, so an item's id shifts when items are inserted or removed
        // before it.
        return i;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img)
        Round20ImageView img;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.content)
        TextView content;
        @BindView(R.id.money)
        TextView money;
        @BindView(R.id.how)
        TextView how;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.btn_shenqing)
        TextView btnShenqing;

        @BindView(R.id.ismember)
        ImageView ismember;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
