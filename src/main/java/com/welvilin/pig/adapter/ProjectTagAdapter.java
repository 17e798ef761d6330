/*
 * Shows each string of listData as a text row inflated from item_project_tag. The rows take no
 * clicks and keep no state beyond the list.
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

import com.welvilin.pig.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The tags of a project on its details page.
 */
public class ProjectTagAdapter extends RecyclerView.Adapter<ProjectTagAdapter.MyViewHolder> {
    public Context c;
    /**
     * The constructor replaces this list with the caller's list, and both getItemCount and
     * onBindViewHolder read that same list.
     */
    List<String> listData = new ArrayList<>();

    public ProjectTagAdapter(Context c, List<String> listData) {
        this.c = c;
        this.listData = listData;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        View contentView = LayoutInflater.from(c).inflate(R.layout.item_project_tag, viewGroup, false);
        return new MyViewHolder(contentView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int i) {
        // i is always below getItemCount, which is listData.size(), so get(i) stays in range for
        // the list as it stood at the last notify.
        holder.name.setText(listData.get(i));
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    @Override
    public long getItemId(int i) {
        // The id is only the position, so it follows where a row sits, not the tag text shown in
        // it.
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
