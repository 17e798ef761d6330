/*
 * Shows each goods type's name followed by a column of its child types, built in code.
 * onBindViewHolder empties the holder's childLayout and adds one TextView per child. Each child
 * entry gets its own click handler that starts RedAttractListActivity with the child's name and id
 * as extras. The rows themselves have no click handler; only the child entries respond.
 */
package com.welvilin.pig.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvilin.pig.R;
import com.welvilin.pig.home.RedAttractListActivity;
import com.welvilin.pig.service.result.getGoodsTypeWithTree;

import java.util.ArrayList;
import java.util.List;

/**
 * The right column of RedAttractHomePageActivity: each top goods type with its child types under
 * it; tapping a child type opens RedAttractListActivity for it.
 */
public class ChildAdapter extends RecyclerView.Adapter<ChildAdapter.MyViewHolder> {
    public Context c;
    List<getGoodsTypeWithTree.DatasBean> listData = new ArrayList<>();

    public ChildAdapter(Context c, List<getGoodsTypeWithTree.DatasBean> listData) {
        this.c = c;
        this.listData = listData;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        View contentView = LayoutInflater.from(c).inflate(R.layout.item_child, viewGroup, false);
        return new MyViewHolder(contentView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int i) {
        holder.name.setText(listData.get(i).getName());
        // Holders are reused, so without this step an earlier row's children would stay and the
        // new ones would be added below them.
        holder.childLayout.removeAllViews();
        List<getGoodsTypeWithTree.DatasBean> children = listData.get(i).getChildren();
        // A type whose children list is null keeps its name and an empty column.
        if (children == null) {
            return;
        }
        for (getGoodsTypeWithTree.DatasBean child : children) {
            // The click below starts an activity from c without adding FLAG_ACTIVITY_NEW_TASK, so
            // c is expected to be an Activity.
            TextView tv = new TextView(c);
            tv.setText(child.getName());
            tv.setTextColor(Color.parseColor("#666666"));
            // Padding is in pixels: 12 px above and below each entry, none at the sides.
            tv.setPadding(0, 12, 0, 12);
            // The lambda captures this child, so each entry opens the list for its own type.
            tv.setOnClickListener(v -> {
                Intent intent = new Intent(c, RedAttractListActivity.class);
                intent.putExtra("name", child.getName());
                intent.putExtra("id", child.getId());
                c.startActivity(intent);
            });
            holder.childLayout.addView(tv);
        }
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    @Override
    public long getItemId(int i) {
        // The id is the position: row 2 has id 2.
        return i;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.child_layout)
        LinearLayout childLayout;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
