/*
 * Shows member payment orders as body text, total fee after a ￥ sign, and creation time. Each
 * row's delete button passes the bean's out-trade number to OrderActivity's static getInstance, so
 * that activity has to be alive while this list is on screen. The list is shared with the caller
 * by reference.
 */
package com.welvilin.pig.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvilin.pig.R;
import com.welvilin.pig.mine.OrderActivity;
import com.welvilin.pig.service.result.MemberOrderResult;

import java.util.ArrayList;
import java.util.List;

/**
 * The member payment orders; each row is a SwipeItemLayout whose revealed delete button asks
 * OrderActivity.getInstance to delete the order by its trade number.
 */
public class MemberOrderAdapter extends RecyclerView.Adapter<MemberOrderAdapter.MyViewHolder> {
    public Context c;
    List<MemberOrderResult.DatasBean> listData = new ArrayList<>();

    public MemberOrderAdapter(Context c, List<MemberOrderResult.DatasBean> listData) {
        this.c = c;
        this.listData = listData;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        View contentView = LayoutInflater.from(c).inflate(R.layout.item_member_order, viewGroup, false);
        return new MyViewHolder(contentView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int i) {
        // Held in a local so the delete lambda captures this bean, rather than reading listData
        // later by a position that may have moved.
        MemberOrderResult.DatasBean bean = listData.get(i);
        holder.name.setText(bean.getBody());
        // The fee is appended in its plain string form, with no rounding or formatting.
        holder.price.setText("￥" + bean.getTotalFee());
        holder.time.setText(bean.getCreateTime());
        // Deletes without a confirmation dialog. The listener is replaced on each bind, so it
        // always targets the bean currently shown.
        holder.delete.setOnClickListener(v -> OrderActivity.getInstance.deleteOrderById(bean.getOutTradeNo()));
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
        @BindView(R.id.price)
        TextView price;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.delete)
        Button delete;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
