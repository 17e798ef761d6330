/*
 * Shows one image per URL in listData, loading each through Glide into the row's ImageView, and
 * turns row taps into OnItemClickListener calls that carry the row index. The adapter is the click
 * listener of every row: onCreateViewHolder attaches it, onBindViewHolder stores the position in
 * the row's tag, and onClick reads that tag back. If no listener has been set, a tap does nothing.
 */
package com.welvilin.pig.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.welvilin.pig.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of proof images (image URLs) on the qualification page; a tap reports the image's row.
 */
public class ProfImgAdapter extends RecyclerView.Adapter<ProfImgAdapter.MyViewHolder> implements View.OnClickListener {
    public Context c;
    private OnItemClickListener mOnItemClickListener = null;
    /**
     * The constructor replaces this list with the caller's list and keeps that list itself, so the
     * caller's later edits show once the adapter is notified.
     */
    List<String> listData = new ArrayList<>();

    public ProfImgAdapter(Context c, List<String> listData) {
        this.c = c;
        this.listData = listData;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            // The cast expects an Integer tag, and only onBindViewHolder sets one; it replaces the
            // holder tag stored at creation.
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        View contentView = LayoutInflater.from(c).inflate(R.layout.item_prof_img, viewGroup, false);
        MyViewHolder mViewHolder = new MyViewHolder(contentView);
        contentView.setOnClickListener(this);
        contentView.setTag(mViewHolder);
        return mViewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int i) {
        // Glide gets the application context, so the load is tied to the application's lifetime
        // rather than to c's.
        Glide.with(c.getApplicationContext()).load(listData.get(i)).into(holder.img);
        // Writing the position at every bind keeps the tag right when a view is recycled: a view
        // first bound to row 0 and later rebound to row 5 reports 5.
        holder.itemView.setTag(i);
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img)
        ImageView img;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
