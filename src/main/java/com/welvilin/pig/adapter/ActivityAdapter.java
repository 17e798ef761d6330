/*
 * Lists information and activity entries and passes taps on to one listener. Each row view gets
 * the adapter as its click listener when it is created; onBindViewHolder stores the row's position
 * in the view's tag, and onClick reads that tag back and hands it to the listener together with
 * the view.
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
import com.welvilin.pig.service.result.ActivityResult;
import com.welvilin.pig.views.Round10ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * The information and activity rows of ActivityActivity, Activity2Activity and MCNActivity:
 * picture, title and view count; a tap reports the position.
 */
public class ActivityAdapter extends RecyclerView.Adapter<ActivityAdapter.MyViewHolder> implements View.OnClickListener {
    public Context c;
    /**
     * Null until setOnItemClickListener is called; taps are ignored while it is null.
     */
    private OnItemClickListener mOnItemClickListener = null;
    List<ActivityResult.DatasBean> listData = new ArrayList<>();

    public ActivityAdapter(Context c, List<ActivityResult.DatasBean> listData) {
        this.c = c;
        this.listData = listData;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            // The tag is the Integer position that onBindViewHolder last stored in this row.
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        View contentView = LayoutInflater.from(c).inflate(R.layout.item_activity_info, viewGroup, false);
        MyViewHolder mViewHolder = new MyViewHolder(contentView);
        contentView.setOnClickListener(this);
        // This holder tag is replaced by the position when the row is bound.
        contentView.setTag(mViewHolder);
        return mViewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int i) {
        // Glide is given the application context, so the load follows the app's lifecycle rather
        // than the screen's.
        Glide.with(c.getApplicationContext()).load(listData.get(i).getIndexPicUrl()).into(holder.img);
        holder.name.setText(listData.get(i).getActivityName());
        // For example, seeNum 35 reads 35人浏览.
        holder.how.setText(listData.get(i).getSeeNum() + "人浏览");
        // Re-tagging on every bind keeps the position right when the row is recycled for another
        // entry.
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
        Round10ImageView img;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.how)
        TextView how;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
