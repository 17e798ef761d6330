/*
 * Lists category names from a list of getDryCargoList.DatasBean or a subtype of it, and passes row
 * taps to one optional listener. onBindViewHolder tags each item view with its position. The
 * adapter itself is the click listener of every item view and hands that position to whatever was
 * set with setOnItemClickListener.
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
import com.welvilin.pig.service.result.getDryCargoList;

import java.util.ArrayList;
import java.util.List;

/**
 * The course and article categories to pick from in DriedFoodClassifyActivity, one name a row; a
 * tap reports the position.
 */
public class DriedFoodLeimAdapter extends RecyclerView.Adapter<DriedFoodLeimAdapter.MyViewHolder> implements View.OnClickListener {
    public Context c;
    /**
     * Stays null until setOnItemClickListener is called; taps are ignored while it is null.
     */
    private OnItemClickListener mOnItemClickListener = null;
    /**
     * The wildcard lets callers pass a list of a DatasBean subclass; the adapter only reads from
     * it.
     */
    List<? extends getDryCargoList.DatasBean> listData = new ArrayList<>();

    public DriedFoodLeimAdapter(Context c, List<? extends getDryCargoList.DatasBean> listData) {
        this.c = c;
        this.listData = listData;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            // The tag holds the position from the latest bind, for example 3 for the fourth row.
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        View contentView = LayoutInflater.from(c).inflate(R.layout.item_dried_food_leim, viewGroup, false);
        MyViewHolder mViewHolder = new MyViewHolder(contentView);
        contentView.setOnClickListener(this);
        // Overwritten by the Integer position in onBindViewHolder, which is the value onClick
        // casts.
        contentView.setTag(mViewHolder);
        return mViewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int i) {
        holder.name.setText(listData.get(i).getName());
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
        @BindView(R.id.name)
        TextView name;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
