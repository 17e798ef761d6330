/*
 * Shows each platform's terrace name with a checkbox and records every tick in cblist at the row's
 * index; callers read the ticks through getCBList. cblist starts empty and setData fills it with
 * one false per listData entry. setData must therefore run after listData's size changes, or the
 * flags will not line up with the rows.
 */
package com.welvilin.pig.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvilin.pig.R;
import com.welvilin.pig.service.result.TerraceResult;

import java.util.ArrayList;
import java.util.List;

/**
 * The live-streaming platforms with a checkbox each (RedSaleModelActivity); the checked state is
 * kept in cblist by position.
 */
public class SendRedSelectModeAdapter extends RecyclerView.Adapter<SendRedSelectModeAdapter.MyViewHolder> {
    public Context c;
    List<TerraceResult.DatasBean.TerracesBean> listData = new ArrayList<>();
    /**
     * Runs parallel to listData: once setData has run, index i holds the tick of row i.
     */
    List<Boolean> cblist = new ArrayList<>();

    public SendRedSelectModeAdapter(Context c, List<TerraceResult.DatasBean.TerracesBean> listData) {
        this.c = c;
        this.listData = listData;
    }

    public List<Boolean> getCBList() {
        // Returns the adapter's own list, so the caller sees later ticks, and any edit the caller
        // makes changes what the rows draw.
        return cblist;
    }

    /**
     * Gives every row of listData an unchecked flag; called after listData is filled.
     */
    public void setData() {
        // Clearing first drops the ticks of the old data; with 3 platforms, cblist ends as [false,
        // false, false].
        cblist.clear();
        for (int i = 0; i < listData.size(); i++) {
            cblist.add(false);
        }
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        View contentView = LayoutInflater.from(c).inflate(R.layout.item_send_red_select_mode, viewGroup, false);
        return new MyViewHolder(contentView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int i) {
        holder.name.setText(listData.get(i).getTerraceName());
        // The old listener is removed before setChecked, so a recycled box does not write this
        // row's state into the flag of the row it last showed.
        holder.cb.setOnCheckedChangeListener(null);
        // The size check draws the box unchecked when setData has not run yet, rather than reading
        // past the end of cblist.
        holder.cb.setChecked(i < cblist.size() && cblist.get(i));
        // i is captured at bind time, so the new listener writes only this row's flag.
        holder.cb.setOnCheckedChangeListener((buttonView, isChecked) -> cblist.set(i, isChecked));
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
        @BindView(R.id.cb)
        CheckBox cb;
        @BindView(R.id.name)
        TextView name;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
