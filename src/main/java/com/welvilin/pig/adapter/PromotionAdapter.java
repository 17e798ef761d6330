/*
 * Lists promotion entries as rows showing the user image, taking account, assignment id and taking
 * time, with the item count and row data taken from the list given to the constructor, kept by
 * reference. Glide is given the application context, so each image request follows the
 * application's lifecycle rather than an Activity's. Rows are created with this adapter as their
 * shared click listener and receive their position as view tag when bound. onClick then forwards
 * that position to the OnItemClickListener set last.
 */
package com.welvilin.pig.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.welvilin.pig.R;
import com.welvilin.pig.service.result.generalizeList;
import com.welvilin.pig.views.Round90ImageView;

import java.util.ArrayList;
import java.util.List;

public class PromotionAdapter extends RecyclerView.Adapter<PromotionAdapter.MyViewHolder> implements View.OnClickListener {
    public Context c;
    List<generalizeList.DatasBean> listData = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener = null;


    //		构造函数，传入数据
    public PromotionAdapter(Context c, List<generalizeList.DatasBean> listData) {
        this.c = c;
        this.listData = listData;
    }


    // 创建ViewHolder
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        MyViewHolder holder;
        // 创建一个View，设置Item的布局
        view = LayoutInflater.from(c).inflate(R.layout.item_promotion, parent, false);
        // 创建一个ViewHolder
        holder = new MyViewHolder(view);
        // All rows share this listener and are told apart by their tag.
        view.setOnClickListener(this);
        // Replaced by the position in onBindViewHolder, which onClick's int cast relies on.
        view.setTag(holder);
        return holder;
    }


    @Override
    public long getItemId(int position) {
        return position;
    }


    // 设置数据和刷新
    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        //头像
        Glide.with(c.getApplicationContext())
                .load(listData.get(position).getUserImg())
                .into(holder.img);


        //接取账号
        holder.tvAccount.setText(listData.get(position).getTakeAccount());


        //任务ID
        holder.tvTaskId.setText(listData.get(position).getAssignmentId());

        //接取时间
        holder.time.setText(listData.get(position).getTakeTime());




        // Overwrites the holder tag so that onClick can report this position.
        holder.itemView.setTag(position);
        
    }


    // 定义ViewHolder类
    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img)
        Round90ImageView img;
        @BindView(R.id.tv_account)
        TextView tvAccount;
        @BindView(R.id.tv_task_id)
        TextView tvTaskId;
        @BindView(R.id.time)
        TextView time;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Same field as setOnClickListener, so the latest call wins.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public void onClick(View v) {
        // With no listener set, clicks do nothing.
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
     * The list must be non-null.
     */
    public int getItemCount() {
        return listData.size();
    }
}
