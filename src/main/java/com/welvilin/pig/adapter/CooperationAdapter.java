/*
 * Shows each booking's avatar, loaded with Glide, and nickname, and links the row's cancel button
 * to a confirmation dialog. Only the positive button acts: it passes the bean's ID and Fid to
 * disCoop on the static MyCooperationActivity.getInstance. The negative button only dismisses the
 * dialog. Row clicks are not handled here, only the cancel button.
 */
package com.welvilin.pig.adapter;

import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.welvilin.pig.R;
import com.welvilin.pig.bissness.MyCooperationActivity;
import com.welvilin.pig.service.result.MyCooperationResult;
import com.welvilin.pig.views.Round90ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * The influencers the merchant has booked (MyCooperationActivity): avatar and name, with a cancel
 * button that asks first and then cancels through MyCooperationActivity.getInstance.
 */
public class CooperationAdapter extends RecyclerView.Adapter<CooperationAdapter.MyViewHolder> {
    public Context c;
    List<MyCooperationResult.DatasBean> listData = new ArrayList<>();

    public CooperationAdapter(Context c, List<MyCooperationResult.DatasBean> listData) {
        this.c = c;
        this.listData = listData;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        View contentView = LayoutInflater.from(c).inflate(R.layout.item_cooperation, viewGroup, false);
        return new MyViewHolder(contentView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int i) {
        // Glide is given the application context, so the image request is not tied to the
        // lifecycle of the screen behind c.
        Glide.with(c.getApplicationContext()).load(listData.get(i).getHeadSculpture()).into(holder.icon);
        holder.name.setText(listData.get(i).getUNickName());
        // The bean is captured at bind time, so the dialog cancels the booking this row showed
        // when it was bound.
        MyCooperationResult.DatasBean bean = listData.get(i);
        // A new listener replaces the old one at every bind, so a recycled row never keeps the
        // bean of the row it showed before.
        holder.cancel.setOnClickListener(v -> new AlertDialog.Builder(c).setTitle("提示！")
                .setMessage("确定取消预约？")
                .setPositiveButton("确定", (dialog, which) -> MyCooperationActivity.getInstance.disCoop(bean.getID(), bean.getFid()))
                .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                .create().show());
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
        @BindView(R.id.cancel)
        TextView cancel;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
