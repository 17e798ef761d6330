/*
 * Shows browse history rows from a list of getProjectBrowseHistory beans and turns each bean's
 * investment code into a price band. Tapping a whole row sends the row position to the registered
 * OnItemClickListener. The delete text opens a confirm dialog, and its positive button hands the
 * bean id to HistoryActivity. The list is held by reference, so after the caller changes it, a
 * notify call is needed before the rows reflect the change.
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
import com.welvilin.pig.mine.HistoryActivity;
import com.welvilin.pig.service.result.getProjectBrowseHistory;
import com.welvilin.pig.views.Round10ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * The projects the user has viewed (HistoryActivity): picture, title, tags and investment band,
 * with a delete button that asks first and then deletes through HistoryActivity.getInstance.
 */
public class HisAdapter extends RecyclerView.Adapter<HisAdapter.MyViewHolder> implements View.OnClickListener {
    public Context c;
    private OnItemClickListener mOnItemClickListener = null;
    /**
     * The constructor replaces this with the list it is given, so the list is shared with the
     * caller rather than copied.
     */
    List<getProjectBrowseHistory.DatasBean> listData = new ArrayList<>();

    public HisAdapter(Context c, List<getProjectBrowseHistory.DatasBean> listData) {
        this.c = c;
        this.listData = listData;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            // The tag read here is the Integer position set in onBindViewHolder, not the holder
            // set at creation. With no listener registered, a tap does nothing.
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        View contentView = LayoutInflater.from(c).inflate(R.layout.item_his, viewGroup, false);
        MyViewHolder mViewHolder = new MyViewHolder(contentView);
        // This adapter is the one click listener for every row. The holder tag set next is
        // overwritten by the position once the row is bound.
        contentView.setOnClickListener(this);
        contentView.setTag(mViewHolder);
        return mViewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int i) {
        Glide.with(c.getApplicationContext()).load(listData.get(i).getProjectImg()).into(holder.icon);
        holder.title.setText(listData.get(i).getProjectTitle());
        holder.tags.setText(listData.get(i).getTags());
        // The same investment bands as ProjectAdapter.
        String money = listData.get(i).getInvestMoney();
        if ("1".equals(money)) {
            holder.price.setText("￥1-5万");
        } else if ("2".equals(money)) {
            holder.price.setText("￥5-10万");
        } else if ("3".equals(money)) {
            holder.price.setText("￥10-20万");
        } else if ("4".equals(money)) {
            holder.price.setText("￥20-30万");
        } else if ("5".equals(money)) {
            holder.price.setText("￥30-50万");
        } else if ("6".equals(money)) {
            holder.price.setText("￥50万以上");
        } else {
            holder.price.setText("");
        }
        // The id is read once into a local so the dialog lambdas can capture it. The delete goes
        // through HistoryActivity's static getInstance, which has to point at a live activity when
        // the user confirms.
        int id = listData.get(i).getId();
        holder.delete.setOnClickListener(v -> new AlertDialog.Builder(c).setTitle("提示！")
                .setMessage("确认删除？")
                .setPositiveButton("确定", (dialog, which) -> HistoryActivity.getInstance.delete(id))
                .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                .create().show());
        // Stores the adapter position as the row tag, which onClick casts back to int.
        holder.itemView.setTag(i);
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    @Override
    public long getItemId(int i) {
        // Returns the position as the id, so an id follows the slot, not the bean, when rows are
        // added or removed.
        return i;
    }

    /**
     * ButterKnife.bind in the constructor fills the annotated fields through
     * HisAdapter$MyViewHolder_ViewBinding.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.icon)
        Round10ImageView icon;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.tags)
        TextView tags;
        @BindView(R.id.price)
        TextView price;
        @BindView(R.id.delete)
        TextView delete;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
