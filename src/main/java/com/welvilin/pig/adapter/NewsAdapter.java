/*
 * Lists news items, one row per getInformationList.DatasBean, showing the activity name and a view
 * count. Rows are created with this adapter as click listener and tagged with their position when
 * bound, so onClick can hand that position to the registered OnItemClickListener.
 */
package com.welvilin.pig.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvilin.pig.R;
import com.welvilin.pig.service.result.getInformationList;

import java.util.ArrayList;
import java.util.List;

public class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.MyViewHolder> implements View.OnClickListener {
    /**
     * Static application context, replaced by each new adapter.
     */
    public static Context c;
    List<getInformationList.DatasBean> newsListData = new ArrayList<>();

    public NewsAdapter(Context c, List<getInformationList.DatasBean> newsListData) {
        // Stores the application context of the one given, not the screen itself, into the shared
        // static field.
        this.c = c.getApplicationContext();
        this.newsListData = newsListData;
    }


    //定义接口
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private NewsAdapter.OnItemClickListener mOnItemClickListener = null;

    //定义方法并传给外面的使用者
    public void setOnItemClickListener(NewsAdapter.OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            // The tag is the Integer position set in onBindViewHolder, which replaced the holder
            // tag from onCreateViewHolder.
            mOnItemClickListener.onItemClick(v, (Integer) v.getTag());
        }
    }

    @Override
    public void onBindViewHolder(@NonNull NewsAdapter.MyViewHolder holder, final int position) {
        holder.name.setText(newsListData.get(position).getActivityName());
        // The count is joined with its label, so 37 shows "37人已看".
        holder.how.setText(newsListData.get(position).getSeeNum() + "人已看");
        holder.itemView.setTag(position);
    }


    @Override
    public int getItemCount() {
        return newsListData.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void setOnClickListener(NewsAdapter.OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @NonNull
    @Override
    public NewsAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Uses the parent's context to inflate, not the static field, and leaves attaching to
        // RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_news, parent, false);
        NewsAdapter.MyViewHolder holder = new NewsAdapter.MyViewHolder(view);
        view.setOnClickListener(this);
        view.setTag(holder);
        return holder;
    }

    /**
     * ButterKnife.bind fills name and how from the row view through
     * NewsAdapter$MyViewHolder_ViewBinding.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.how)
        TextView how;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
