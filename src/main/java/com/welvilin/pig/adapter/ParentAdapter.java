/*
 * Lists top goods type names from a list owned by the caller, coloring the row at pos #E24865 and
 * the others #232323. A tap sends the row position to the OnItemClickListener. The highlight moves
 * only when changePos is called, which redraws every row. It follows the same pattern as
 * HomeTagAdapter but keeps an ordinary instance context.
 */
package com.welvilin.pig.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvilin.pig.R;
import com.welvilin.pig.service.result.getGoodsTypeWithTree;

import java.util.ArrayList;
import java.util.List;

/**
 * The left column of top goods types in RedAttractHomePageActivity; the selected one (pos, first
 * by default) is highlighted.
 */
public class ParentAdapter extends RecyclerView.Adapter<ParentAdapter.MyViewHolder> implements View.OnClickListener {
    public Context c;
    private OnItemClickListener mOnItemClickListener = null;
    List<getGoodsTypeWithTree.DatasBean> listData = new ArrayList<>();
    /**
     * At 0 the first row is highlighted. A value past the end highlights no row.
     */
    int pos = 0;

    public ParentAdapter(Context c, List<getGoodsTypeWithTree.DatasBean> listData) {
        this.c = c;
        this.listData = listData;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            // The cast works because onBindViewHolder replaced the holder tag with the Integer
            // position. A tap with no listener set is ignored.
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Selects row pos and redraws every row so the old highlight is cleared.
     */
    public void changePos(int pos) {
        this.pos = pos;
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        View contentView = LayoutInflater.from(c).inflate(R.layout.item_parent, viewGroup, false);
        MyViewHolder mViewHolder = new MyViewHolder(contentView);
        contentView.setOnClickListener(this);
        // Overwritten by the position in onBindViewHolder before the row is shown.
        contentView.setTag(mViewHolder);
        return mViewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int i) {
        holder.name.setText(listData.get(i).getName());
        // For example, after changePos(1), row 1 turns #E24865 and row 0 goes back to #232323.
        // Both colors are set on every bind, so a recycled row does not keep a stale highlight.
        holder.name.setTextColor(Color.parseColor(pos == i ? "#E24865" : "#232323"));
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
