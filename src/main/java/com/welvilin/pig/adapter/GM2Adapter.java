/*
 * Shows each article bean's picture, loaded with Glide, and title, and reports row taps by
 * position to an optional listener. onBindViewHolder fills a row and tags the item view with its
 * position. The adapter is the click listener of every item view and forwards that tag. The list
 * is the caller's, held by reference, so later edits show after a notify call.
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
import com.welvilin.pig.service.result.getArticleList;
import com.welvilin.pig.views.Round10ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * The articles waiting for review in ExamineAndVerify: picture and title; a tap reports the
 * position.
 */
public class GM2Adapter extends RecyclerView.Adapter<GM2Adapter.MyViewHolder> implements View.OnClickListener {
    public Context c;
    /**
     * Null until setOnItemClickListener; taps are dropped while it is null.
     */
    private OnItemClickListener mOnItemClickListener = null;
    List<getArticleList.DatasBean> listData = new ArrayList<>();

    public GM2Adapter(Context c, List<getArticleList.DatasBean> listData) {
        this.c = c;
        this.listData = listData;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            // The tag is the Integer position from onBindViewHolder, for example 1 for the second
            // article.
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        View contentView = LayoutInflater.from(c).inflate(R.layout.item_gm2, viewGroup, false);
        MyViewHolder mViewHolder = new MyViewHolder(contentView);
        contentView.setOnClickListener(this);
        // Overwritten by the position in onBindViewHolder, which onClick casts.
        contentView.setTag(mViewHolder);
        return mViewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int i) {
        // The application context keeps the Glide load independent of the activity's lifecycle.
        Glide.with(c.getApplicationContext()).load(listData.get(i).getDryCargoImg()).into(holder.img);
        holder.title.setText(listData.get(i).getDryCargoTitle());
        holder.itemView.setTag(i);
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    /**
     * Ids equal positions, so they name the slot and not the article shown in it.
     */
    @Override
    public long getItemId(int i) {
        return i;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img)
        Round10ImageView img;
        @BindView(R.id.title)
        TextView title;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
