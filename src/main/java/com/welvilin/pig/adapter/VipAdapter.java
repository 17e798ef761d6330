/*
 * Shows each privilege as its image, loaded by Glide from getPrivilegeImg, beside its
 * getPrivilegeName text. The wildcard element type lets a list of any PrivilegeVoListBean subtype
 * be passed in. The rows take no clicks.
 */
package com.welvilin.pig.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.welvilin.pig.R;
import com.welvilin.pig.service.result.PayQYResult;

import java.util.ArrayList;
import java.util.List;

/**
 * The privileges (icon and name) of the membership plan shown on the pay member page.
 */
public class VipAdapter extends RecyclerView.Adapter<VipAdapter.MyViewHolder> {
    public Context c;
    /**
     * The adapter only reads from this list and never adds to it, which is why a "? extends"
     * element type is enough.
     */
    List<? extends PayQYResult.DatasBean.PrivilegeVoListBean> listData = new ArrayList<>();

    public VipAdapter(Context c, List<? extends PayQYResult.DatasBean.PrivilegeVoListBean> listData) {
        this.c = c;
        this.listData = listData;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        View contentView = LayoutInflater.from(c).inflate(R.layout.item_vip, viewGroup, false);
        return new MyViewHolder(contentView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int i) {
        // The application context ties the image load to the application's lifetime, not to c's;
        // the icon is set on every bind, so recycled rows get the right image.
        Glide.with(c.getApplicationContext()).load(listData.get(i).getPrivilegeImg()).into(holder.icon);
        holder.name.setText(listData.get(i).getPrivilegeName());
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    @Override
    public long getItemId(int i) {
        // The id is the position, so it tracks a row's place rather than the privilege shown
        // there.
        return i;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.icon)
        ImageView icon;
        @BindView(R.id.name)
        TextView name;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
