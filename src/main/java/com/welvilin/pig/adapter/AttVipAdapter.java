/*
 * Shows a list of privileges: each row is inflated from item_att_vip, its holder fields are filled
 * by ButterKnife, and onBindViewHolder loads entry i's image with Glide and writes its name. Rows
 * have no click handling; the list object is the caller's own, so the caller refreshes by changing
 * it and notifying the adapter.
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
import com.welvilin.pig.service.result.getAttractInvestmentVip;
import com.welvilin.pig.views.Round90ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * The privileges of the selected membership tier in AttractMemberActiviy, four to a row: icon and
 * name.
 */
public class AttVipAdapter extends RecyclerView.Adapter<AttVipAdapter.MyViewHolder> {
    public Context c;
    List<getAttractInvestmentVip.DatasBean.InvestmentListBean.PrivilegeBean> listData = new ArrayList<>();

    public AttVipAdapter(Context c, List<getAttractInvestmentVip.DatasBean.InvestmentListBean.PrivilegeBean> listData) {
        this.c = c;
        this.listData = listData;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        // attachToRoot is false because RecyclerView adds the row to the list itself.
        View contentView = LayoutInflater.from(c).inflate(R.layout.item_att_vip, viewGroup, false);
        return new MyViewHolder(contentView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int i) {
        // Loading through the application context ties the image request to the app rather than to
        // the screen.
        Glide.with(c.getApplicationContext()).load(listData.get(i).getPrivilegeImg()).into(holder.icon);
        holder.name.setText(listData.get(i).getPrivilegeName());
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
        @BindView(R.id.icon)
        Round90ImageView icon;
        @BindView(R.id.name)
        TextView name;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
