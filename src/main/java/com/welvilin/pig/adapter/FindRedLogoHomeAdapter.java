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
import com.welvilin.pig.service.result.FindRedResult;

import java.util.ArrayList;
import java.util.List;

/**
 * The platform logos in an influencer row (HomeRedAdapter, RecommendNewsPerson).
 */
public class FindRedLogoHomeAdapter extends RecyclerView.Adapter<FindRedLogoHomeAdapter.MyViewHolder> {
    public static Context c;
    List<FindRedResult.DatasBean.TerraceModelBean> listData = new ArrayList<>();

    public FindRedLogoHomeAdapter(Context c, List<FindRedResult.DatasBean.TerraceModelBean> listData) {
        this.c = c;
        this.listData = listData;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        View contentView = LayoutInflater.from(c).inflate(R.layout.item_find_red_logo_home, viewGroup, false);
        return new MyViewHolder(contentView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int i) {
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
