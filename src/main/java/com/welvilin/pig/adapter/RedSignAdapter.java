/*
 * Inflates item_red_sign for a fixed ten rows and binds nothing into them, so every row shows the
 * layout unchanged. There is no data list and no click handling.
 */
package com.welvilin.pig.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welvilin.pig.R;

/**
 * The horizontal row of the influencer check-in area; like RedSignVerAdapter it shows a fixed ten
 * rows with no data behind them.
 */
public class RedSignAdapter extends RecyclerView.Adapter<RedSignAdapter.MyViewHolder> {
    public Context c;

    public RedSignAdapter(Context context) {
        c = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(c).inflate(R.layout.item_red_sign, parent, false);
        return new MyViewHolder(view);
    }

    /**
     * Nothing is bound because every row is the same static layout, so a recycled view needs no
     * reset.
     */
    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        // The count is fixed at ten and does not depend on any data.
        return 10;
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, which is the only thing that tells one row from another here.
        return position;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        public MyViewHolder(View v) {
            super(v);
        }
    }
}
