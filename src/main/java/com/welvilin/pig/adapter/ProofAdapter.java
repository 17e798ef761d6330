/*
 * Turns each option of a qualification section into a checkbox row labelled with the option's name
 * and ticked from its isCheck value. No change listener is set on the box, so a change made on
 * screen is never written back to the data. The next bind draws the stored flag again.
 */
package com.welvilin.pig.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvilin.pig.R;
import com.welvilin.pig.service.result.aptitudeCheck;

import java.util.ArrayList;
import java.util.List;

/**
 * One section of the qualification check: each option with a read-only tick showing whether the
 * check found it.
 */
public class ProofAdapter extends RecyclerView.Adapter<ProofAdapter.MyViewHolder> {
    public Context c;
    /**
     * The constructor replaces this list with the caller's list, and the rows read it on every
     * bind.
     */
    List<aptitudeCheck.DatasBean.ShopAddressSelect1Bean> listData = new ArrayList<>();

    public ProofAdapter(Context c, List<aptitudeCheck.DatasBean.ShopAddressSelect1Bean> listData) {
        this.c = c;
        this.listData = listData;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        View contentView = LayoutInflater.from(c).inflate(R.layout.item_proof, viewGroup, false);
        return new MyViewHolder(contentView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int i) {
        holder.cb.setText(listData.get(i).getName());
        // The tick is set on every bind, so a recycled box never keeps the tick of the option it
        // showed before.
        holder.cb.setChecked(listData.get(i).getIsCheck());
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    @Override
    public long getItemId(int i) {
        // The id is the position, so it identifies a row's place rather than the option in it.
        return i;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cb)
        CheckBox cb;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
