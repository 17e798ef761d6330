/*
 * Shows a fixed run of ten rows that carry no data of their own. Each row only holds its position,
 * so that a click can be reported. Rows are inflated from the parent's context and use the adapter
 * itself as the click listener. onClick passes the tagged position to whichever
 * OnItemClickListener was set last.
 */
package com.welvilin.pig.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.welvilin.pig.R;

public class RedSignVerAdapter extends RecyclerView.Adapter<RedSignVerAdapter.MyViewHolder> implements View.OnClickListener {
    /**
     * Static, so each new adapter overwrites the context seen by every other instance.
     */
    public static Context c;
    private RedSignVerAdapter.OnItemClickListener mOnItemClickListener = null;

    /**
     * Stores the application context in a static field shared by all instances; inflation uses the parent's context.
     */
    public RedSignVerAdapter(Context context) {
        c = context.getApplicationContext();
    }

    public void setOnItemClickListener(RedSignVerAdapter.OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public void onClick(View v) {

        // Clicks are dropped while no listener is set.
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取数据
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    public void setOnClickListener(RedSignVerAdapter.OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_red_sing_ver, parent, false);
        RedSignVerAdapter.MyViewHolder holder = new RedSignVerAdapter.MyViewHolder(view);
        //将创建的View注册点击事件
        view.setOnClickListener(this);
        view.setTag(holder);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        // Replaces the holder tag set in onCreateViewHolder. onClick casts this tag to int, so it
        // has to be in place before the row can be clicked.
        holder.itemView.setTag(position);
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int postion);
    }

    @Override
    public int getItemCount() {
        // The count is fixed at ten and does not depend on any data.
        return 10;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    /**
     * Declares no bound fields, so ButterKnife.bind has no views to look up here.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        public MyViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
