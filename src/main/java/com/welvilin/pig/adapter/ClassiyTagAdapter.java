/*
 * Shows goods category names as tags with one marked as selected. The caller moves the mark with
 * setPos, which rebinds every row. onBindViewHolder bolds and underlines only the row whose
 * position equals pos. Taps reach the listener as positions through onClick. A tap alone leaves
 * pos unchanged, so the listener has to call setPos for the mark to follow the tap.
 */
package com.welvilin.pig.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvilin.pig.R;
import com.welvilin.pig.service.result.AssignResult;

import java.util.ArrayList;
import java.util.List;

/**
 * The horizontal goods category tags of ClassifyActivity; the selected tag (setPos) is bold and
 * underlined.
 */
public class ClassiyTagAdapter extends RecyclerView.Adapter<ClassiyTagAdapter.MyViewHolder> implements View.OnClickListener {
    public Context c;
    /**
     * Null until setOnItemClickListener is called, so early taps are ignored.
     */
    private OnItemClickListener mOnItemClickListener = null;
    List<AssignResult.DatasBean.GoodsCateListBean> listData = new ArrayList<>();
    /**
     * Index of the selected tag; starts on the first one.
     */
    int pos = 0;

    public ClassiyTagAdapter(Context c, List<AssignResult.DatasBean.GoodsCateListBean> listData) {
        this.c = c;
        this.listData = listData;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            // The tag holds the Integer position from onBindViewHolder, not the holder stored in
            // onCreateViewHolder.
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Selects tag pos and redraws every tag so the old selection is cleared.
     */
    public void setPos(int pos) {
        this.pos = pos;
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        View contentView = LayoutInflater.from(c).inflate(R.layout.item_classiy_tag, viewGroup, false);
        MyViewHolder mViewHolder = new MyViewHolder(contentView);
        contentView.setOnClickListener(this);
        contentView.setTag(mViewHolder);
        return mViewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int i) {
        holder.name.setText(listData.get(i).getCatename());
        // With pos 0 only the first tag is bold and underlined. Every other row is reset, so a
        // reused holder does not keep an old bold style. A pos past the end matches no row and
        // leaves every tag plain.
        if (pos == i) {
            holder.line.setVisibility(View.VISIBLE);
            holder.name.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            // INVISIBLE keeps the line's space reserved in the layout, unlike GONE.
            holder.line.setVisibility(View.INVISIBLE);
            holder.name.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
        // For example, the second tag carries tag 1, which onClick reports.
        holder.itemView.setTag(i);
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    @Override
    public long getItemId(int i) {
        // The id is the position, so tag 3 has id 3.
        return i;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.line)
        View line;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
