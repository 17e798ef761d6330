/*
 * Shows commission flow beans as name, creation time and amount, coloring the amount by whether
 * its text contains a plus sign. The list is kept by reference, and rows have no click handling.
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
import com.welvilin.pig.service.result.WalletDetailsResult;

import java.util.ArrayList;
import java.util.List;

/**
 * The member commission flows: name, time and signed amount ("+" amounts highlighted, as in
 * BillAdapter).
 */
public class MemberBillAdapter extends RecyclerView.Adapter<MemberBillAdapter.MyViewHolder> {
    public Context c;
    List<WalletDetailsResult.DatasBean> listData = new ArrayList<>();

    public MemberBillAdapter(Context c, List<WalletDetailsResult.DatasBean> listData) {
        this.c = c;
        this.listData = listData;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        View contentView = LayoutInflater.from(c).inflate(R.layout.item_member_bill, viewGroup, false);
        return new MyViewHolder(contentView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int i) {
        holder.name.setText(listData.get(i).getDealName());
        holder.time.setText(listData.get(i).getCreateTime());
        // Concatenating with an empty string turns whatever getDealAmount returns into text. A
        // null becomes "null", so the sign test below never sees a null.
        String amount = "" + listData.get(i).getDealAmount();
        // For example, "+12.50" contains a plus sign and gets #EEBD72, while "-3.00" or "8" gets
        // #232323. A color is set on every bind, so recycled rows do not keep the old one.
        holder.jiajian.setTextColor(Color.parseColor(amount.contains("+") ? "#EEBD72" : "#232323"));
        holder.jiajian.setText(amount);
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
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.jiajian)
        TextView jiajian;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
