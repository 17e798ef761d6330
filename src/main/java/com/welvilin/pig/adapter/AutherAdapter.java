/*
 * Lists platforms and passes taps on to one listener: each row view is created with the adapter as
 * its click listener, onBindViewHolder fills icon, name and verification label and stores the
 * row's position in the view's tag, and onClick hands that tag to the listener. The list object is
 * the caller's, so the caller changes it and notifies the adapter to refresh.
 */
package com.welvilin.pig.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.welvilin.pig.R;
import com.welvilin.pig.service.result.YZGResult;
import com.welvilin.pig.views.Round90ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * The platforms of AutherActivity, two to a row: icon, name and whether the user is verified
 * there (authStat 0 is not verified).
 */
public class AutherAdapter extends RecyclerView.Adapter<AutherAdapter.MyViewHolder> implements View.OnClickListener {
    public Context c;
    /**
     * Null until setOnItemClickListener is called; taps are ignored while it is null.
     */
    private OnItemClickListener mOnItemClickListener = null;
    List<YZGResult.DatasBean.AuthTerraceListBean> listData = new ArrayList<>();

    public AutherAdapter(Context c, List<YZGResult.DatasBean.AuthTerraceListBean> listData) {
        this.c = c;
        this.listData = listData;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            // The tag is the Integer position stored by the latest bind of this row.
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        View contentView = LayoutInflater.from(c).inflate(R.layout.item_auther, viewGroup, false);
        MyViewHolder mViewHolder = new MyViewHolder(contentView);
        contentView.setOnClickListener(this);
        // Replaced by the position in onBindViewHolder before the row is shown.
        contentView.setTag(mViewHolder);
        return mViewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int i) {
        Glide.with(c.getApplicationContext()).load(listData.get(i).getTerraceIco()).into(holder.icon);
        holder.name.setText(listData.get(i).getTerraceName());
        // Only authStat 0 gets the pink 去认证 prompt; any other value, not just 1, counts as
        // verified and is shown grey.
        if (listData.get(i).getAuthStat() == 0) {
            holder.state.setText("去认证");
            holder.state.setTextColor(Color.parseColor("#FF3893"));
        } else {
            holder.state.setText("已认证");
            holder.state.setTextColor(Color.parseColor("#999999"));
        }
        // Re-tagged on each bind so a recycled row reports its current position.
        holder.itemView.setTag(i);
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
        @BindView(R.id.state)
        TextView state;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
