/*
 * Shows message beans as title, content and creation time, one row each, from a list owned by the
 * caller and kept by reference. Rows have no click handling.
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
import com.welvilin.pig.service.result.MessageResult;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's messages: title, content and time.
 */
public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.MyViewHolder> {
    public Context c;
    /**
     * The constructor replaces this with its argument rather than copying it, so the caller's
     * later edits show only after a notify call.
     */
    List<MessageResult.DatasBean> listData = new ArrayList<>();

    public MessageAdapter(Context c, List<MessageResult.DatasBean> listData) {
        this.c = c;
        this.listData = listData;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        View contentView = LayoutInflater.from(c).inflate(R.layout.item_message, viewGroup, false);
        return new MyViewHolder(contentView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int i) {
        // Every field is set on every bind, so a recycled row never shows text from the row it
        // held before.
        holder.title.setText(listData.get(i).getTitle());
        holder.content.setText(listData.get(i).getContent());
        holder.time.setText(listData.get(i).getCreateTime());
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    @Override
    public long getItemId(int i) {
        // Uses the position as the id, so an id follows the slot, not the message.
        return i;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.content)
        TextView content;
        @BindView(R.id.time)
        TextView time;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
