/*
 * Shows a list of AssResult.DatasBean items in a RecyclerView. onCreateViewHolder inflates
 * item_bissness_send and registers the adapter as the row's click listener. onBindViewHolder fills
 * the row and stores its position as the row's tag, and onClick hands that position to the
 * listener set with setOnItemClickListener. The delete button works separately from a row tap,
 * through a confirmation dialog. The list passed in is kept by reference, not copied, so changes
 * to it appear on the next bind.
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
import com.welvilin.pig.bissness.MySendActivity;
import com.welvilin.pig.service.result.AssResult;
import com.welvilin.pig.views.Round10ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * The merchant's own tasks in MySendActivity: goods picture, title, price and end time, with a
 * delete button that asks first and then deletes through MySendActivity.getInstance.
 */
public class BissnessSendAdapter extends RecyclerView.Adapter<BissnessSendAdapter.MyViewHolder> implements View.OnClickListener {
    public Context c;
    /**
     * Stays null until setOnItemClickListener is called; taps before then are dropped.
     */
    private OnItemClickListener mOnItemClickListener = null;
    List<AssResult.DatasBean> listData = new ArrayList<>();

    public BissnessSendAdapter(Context c, List<AssResult.DatasBean> listData) {
        this.c = c;
        this.listData = listData;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            // The tag holds the Integer set in onBindViewHolder. That value replaces the holder
            // stored at creation, so by the time a row can be tapped the cast reads a position.
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        View contentView = LayoutInflater.from(c).inflate(R.layout.item_bissness_send, viewGroup, false);
        MyViewHolder mViewHolder = new MyViewHolder(contentView);
        contentView.setOnClickListener(this);
        // Overwritten with the row's position on every bind.
        contentView.setTag(mViewHolder);
        return mViewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int i) {
        Glide.with(c.getApplicationContext()).load(listData.get(i).getImgUrl()).into(holder.icon);
        holder.title.setText(listData.get(i).getGoodsTitle());
        // A price of 25 shows as "￥25"; the end time gets the "截止：" label in front of it.
        holder.money.setText("￥" + listData.get(i).getGoodsPrice());
        holder.time.setText("截止：" + listData.get(i).getEndTime());
        // Captured at bind time so the dialog deletes the item this row showed when it was bound.
        String id = listData.get(i).getID();
        // The positive button parses the id as an int, so a non-numeric id throws
        // NumberFormatException when the user confirms. The negative button only closes the
        // dialog.
        holder.delete.setOnClickListener(v -> new AlertDialog.Builder(c).setTitle("提示！")
                .setMessage("确认删除？")
                .setPositiveButton("确定", (dialog, which) -> MySendActivity.getInstance.delete(Integer.parseInt(id)))
                .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                .create().show());
        holder.itemView.setTag(i);
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    @Override
    public long getItemId(int i) {
        // The id is the position itself, so row 3 gets id 3.
        return i;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.icon)
        Round10ImageView icon;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.money)
        TextView money;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.delete)
        TextView delete;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
