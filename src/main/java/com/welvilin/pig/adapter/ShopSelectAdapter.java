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
import com.welvilin.pig.service.result.AssignResult;

import java.util.ArrayList;
import java.util.List;

/**
 * The selling platforms offered on the merchant's send screen (BissnessSendActivity).
 */
public class ShopSelectAdapter extends RecyclerView.Adapter<ShopSelectAdapter.MyViewHolder> {
    public static Context c;
    List<AssignResult.DatasBean.BusPlatformListBean> listData = new ArrayList<>();

    public ShopSelectAdapter(Context c, List<AssignResult.DatasBean.BusPlatformListBean> listData) {
        this.c = c;
        this.listData = listData;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        View contentView = LayoutInflater.from(c).inflate(R.layout.item_shop_select, viewGroup, false);
        return new MyViewHolder(contentView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int i) {
        holder.name.setText(listData.get(i).getName());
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
