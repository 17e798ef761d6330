/*
 * Shows one platform icon per bean, loaded with Glide from getTerraceIco. The wildcard list type
 * accepts a list of any subtype of MyTerraceResult.DatasBean. The adapter only reads that list and
 * keeps it by reference. Rows have no click handling.
 */
package com.welvilin.pig.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.welvilin.pig.R;
import com.welvilin.pig.service.result.MyTerraceResult;

import java.util.ArrayList;
import java.util.List;

/**
 * The logos of the user's authenticated platforms; FindRedLogoHomeAdapter shows an influencer's.
 */
public class LogoAdapter extends RecyclerView.Adapter<LogoAdapter.MyViewHolder> {
    public Context c;
    /**
     * The wildcard type makes this list read-only here: nothing but null can be added through it.
     */
    List<? extends MyTerraceResult.DatasBean> listData = new ArrayList<>();

    public LogoAdapter(Context c, List<? extends MyTerraceResult.DatasBean> listData) {
        this.c = c;
        this.listData = listData;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        View contentView = LayoutInflater.from(c).inflate(R.layout.item_logo, viewGroup, false);
        return new MyViewHolder(contentView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int i) {
        // Glide uses the application context, so the load does not follow the host screen's
        // lifecycle.
        Glide.with(c.getApplicationContext()).load(listData.get(i).getTerraceIco()).into(holder.icon);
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
        ImageView icon;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
