/*
 * Lists tag names in item_tag_big rows, with one row marked as selected. The selected index is
 * kept in pos. onBindViewHolder shows the line and bold text only on that row, and setPos changes
 * the index and rebinds every row. Taps come back through onClick using the position stored as
 * each row's tag.
 */
package com.welvilin.pig.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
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

public class BigClassTagAdapter extends RecyclerView.Adapter<BigClassTagAdapter.MyViewHolder> implements View.OnClickListener {

    /**
     * 尾部
     */
    public static final int TYPE_FOOTER_VIEW = 1;
    /**
     * The context given to the constructor.
     */
    public Context c;
    private OnItemClickListener mOnItemClickListener = null;
    List<getDryCargoList.DatasBean> taglistData = new ArrayList<>();
    /**
     * Starts at 0, so the first row is marked before any setPos call; an index with no row marks
     * none.
     */
    int pos=0;

    public BigClassTagAdapter(Context c, List<getDryCargoList.DatasBean> taglistData) {
        this.c = c;
        this.taglistData = taglistData;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public void onClick(View view) {
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取数据
            mOnItemClickListener.onItemClick(view, (int) view.getTag());
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        MyViewHolder mViewHolder=null;
        //调用常规布局的布局

        View contentView = LayoutInflater.from(c).inflate(R.layout.item_tag_big, viewGroup, false);
        mViewHolder=new MyViewHolder(contentView);
        //每个条目监听。
        contentView.setOnClickListener(this);
        contentView.setTag(mViewHolder);

        return mViewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int i) {
        holder.name.setText(taglistData.get(i).getName());

        // Both branches set visibility, colour and typeface because a recycled row may carry the
        // other state. The colour is the same in both, so only the line and the weight tell the
        // rows apart.
        if(pos==i){
            holder.line.setVisibility(View.VISIBLE);
            holder.name.setTextColor(Color.parseColor("#232323"));
            holder.name.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }else {
            // INVISIBLE rather than GONE keeps the line's space, so marked and unmarked rows keep
            // the same size.
            holder.line.setVisibility(View.INVISIBLE);
            holder.name.setTextColor(Color.parseColor("#232323"));
            holder.name.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }


        holder.itemView.setTag(i);
    }


    /**
     * The full rebind also clears the mark on the row that held it before; e.g. setPos(2) bolds
     * row 2 and resets row 0.
     */
    public void setPos(int pos) {
        this.pos = pos;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return taglistData.size();
    }

    @Override
    public long getItemId(int i) {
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
