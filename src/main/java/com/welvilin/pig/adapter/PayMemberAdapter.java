/*
 * Shows membership price options as a list in which one row at a time is highlighted as selected.
 * The selected index is kept in pos, starts at 0, and is changed through change, which rebinds
 * every row. Each bind compares pos with the row position to choose the selected or plain
 * background. Every row except the last shows a struck-through original price and the present
 * price. The last row swaps these for a single separate text view.
 */
package com.welvilin.pig.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvilin.pig.R;
import com.welvilin.pig.service.result.MemberResult;

import java.util.ArrayList;
import java.util.List;

public class PayMemberAdapter extends RecyclerView.Adapter<PayMemberAdapter.MyViewHolder> implements View.OnClickListener {
    /**
     * The context given to the constructor.
     */
    public Context c;
    List<MemberResult.DatasBean> listData = new ArrayList<>();

    public PayMemberAdapter(Context context, List<MemberResult.DatasBean> listData) {
        this.c = context;
        this.listData = listData;
    }

    private OnItemClickListener mOnItemClickListener = null;

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            // The tag holds the Integer position set at the end of onBindViewHolder, which
            // replaces the holder set in onCreateViewHolder.
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }



    /**
     * notifyDataSetChanged rebinds all rows, so the previously selected row is redrawn with the
     * plain background while the new one gets the selected background. There is no range check: a
     * pos outside the list highlights no row.
     */
    public void change(int pos) {
        this.pos = pos;
        notifyDataSetChanged();
    }


    public void setOnClickListener(OnItemClickListener Listener) {
        mOnItemClickListener = Listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(c).inflate(R.layout.item_member_pay, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        view.setOnClickListener(this);
        view.setTag(holder);
        return holder;
    }
    /**
     * Index of the highlighted row. The default of 0 means the first row starts selected.
     */
    int pos = 0;
    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        if(pos == position){
            holder.layout.setBackgroundResource(R.drawable.pay_sel);
        }else {
            holder.layout.setBackgroundResource(R.drawable.pay_nol);
        }

        // With five items, positions 0 to 3 show prices and position 4 shows tv_zidingyi. With a
        // single item, only the tv_zidingyi branch runs.
        if(position < listData.size()-1){
            holder.child_layout.setVisibility(View.VISIBLE);
            holder.tv_zidingyi.setVisibility(View.GONE);
            // Strike-through is added to the existing paint flags, so anti-aliasing and
            // any other flags set earlier are kept.
            holder.price.setPaintFlags(holder.price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            holder.price.setText(listData.get(position).getOriginalPrice());
            // Only the present price gets the ￥ prefix; the original price is shown exactly as the
            // data gives it.
            holder.afterPrice.setText("￥"+listData.get(position).getPresentPrice());

        }else {
            holder.child_layout.setVisibility(View.GONE);
            holder.tv_zidingyi.setVisibility(View.VISIBLE);

        }


        // onClick reads this position back, so a tap reports the row index rather than the holder.
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.price)
        TextView price;
        @BindView(R.id.after_price)
        TextView afterPrice;
        @BindView(R.id.tv_zidingyi)
        TextView tv_zidingyi;
        @BindView(R.id.layout)
        LinearLayout layout;
        @BindView(R.id.child_layout)
        LinearLayout child_layout;
        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
