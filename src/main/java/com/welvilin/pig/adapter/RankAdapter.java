/*
 * Shows a fixed list of twenty ranking rows that carry no data beyond their own number. Each row
 * is inflated from item_ranking with this adapter as its click listener. Binding sets the row's
 * text to "NO." plus its position and stores that position as the view tag. onClick forwards the
 * tag to the OnItemClickListener set last.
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

import com.welvilin.pig.R;

public class RankAdapter extends RecyclerView.Adapter<RankAdapter.MyViewHolder> implements View.OnClickListener {
    /**
     * Used only to inflate the rows.
     */
    public Context c;
    private OnItemClickListener mOnItemClickListener = null;


    //		构造函数，传入数据
    public RankAdapter(Context c) {
        this.c = c;
    }


    // 创建ViewHolder
    @Override
    public RankAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        RankAdapter.MyViewHolder holder;
        // 创建一个View，设置Item的布局
        view = LayoutInflater.from(c).inflate(R.layout.item_ranking, parent, false);
        // 创建一个ViewHolder
        holder = new RankAdapter.MyViewHolder(view);
        view.setOnClickListener(this);
        // Replaced by the position in onBindViewHolder, and onClick's int cast needs that
        // replacement.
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

        // Positions start at zero, so the rows read NO.0 through NO.19.
        holder.no.setText("NO." + position);

        holder.itemView.setTag(position);

    }


    // 定义ViewHolder类
    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.no)
        TextView no;

        //      构造函数
        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Shares its field with setOnClickListener, so the last call wins.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public void onClick(View v) {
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


    public int getItemCount() {
        // Constant count that does not depend on any data, giving positions 0 to 19.
        return 20;
    }


}
