/*
 * Shows a list of recommended goods as RecyclerView rows and reports taps on them.
 * onCreateViewHolder inflates item_recommend, has MyViewHolder pick up its views and makes the
 * adapter the row's click listener. onBindViewHolder then fills each view from the DatasBean at
 * that position and finally stores the position as the row's tag. onClick reads that tag back and
 * passes it, with the view, to the registered OnItemClickListener, so a row reports a usable
 * position only after it has been bound.
 */
package com.welvilin.pig.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.welvilin.pig.R;
import com.welvilin.pig.service.result.RecommendResult;
import com.welvilin.pig.utils.HelpUtils;
import com.welvilin.pig.views.Round20ImageView;
import com.welvilin.pig.views.SearchTipsGroupPinkView;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for the recommend list.
 */
public class RecommendAdapter extends RecyclerView.Adapter<RecommendAdapter.MyViewHolder> implements View.OnClickListener {
    /**
     * Used both to inflate rows and, through its application context, to start Glide loads.
     */
    public Context c;

    private RecommendAdapter.OnItemClickListener mOnItemClickListener = null;
    /**
     * The constructor replaces this empty list with the caller's list reference, so the item count
     * and bound data follow that list.
     */
    List<RecommendResult.DatasBean> listData = new ArrayList<>();

    public RecommendAdapter(Context c, List<RecommendResult.DatasBean> _listData) {
        this.c = c;
        this.listData = _listData;
    }

    public void setOnItemClickListener(RecommendAdapter.OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            // The cast expects the Integer position that onBindViewHolder puts in the tag. With no
            // listener set, taps do nothing.
            mOnItemClickListener.onItemClick(v, (Integer) v.getTag());
        }
    }

    /**
     * Does the same as setOnItemClickListener, and a later call to either one replaces the
     * listener.
     */
    public void setOnClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public RecommendAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflates with the adapter's context. The root is tagged with the holder here, but
        // onBindViewHolder later replaces that tag with the position.
        View view = LayoutInflater.from(c).inflate(R.layout.item_recommend, parent, false);
        RecommendAdapter.MyViewHolder myViewHolder = new RecommendAdapter.MyViewHolder(view);

        view.setOnClickListener(this);
        view.setTag(myViewHolder);

        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(RecommendAdapter.MyViewHolder holder, final int position) {

        // Loading through the application context ties the request to the app rather than to the
        // hosting screen's lifecycle.
        Glide.with(c.getApplicationContext()).load(listData.get(position).getImgUrl()).into(holder.icon);

        try {
            // A null assignment content throws here. The outer catch logs it, and the rest of the
            // row is still bound.
            String assignmentContent = listData.get(position).getAssignmentContent().trim();

            // Clears labels left by a previous binding of this recycled holder before the new
            // ones are added.
            holder.tips.removeAllViews();

            //任务标签
            if (assignmentContent.length() > 0) {

                String assignmentContent2 = HelpUtils.replaceBlank(assignmentContent);
                // Each comma-separated label longer than seven characters is cut to its first
                // seven plus "...", so "abcdefghij,xy" shows as "abcdefg..." and "xy".
                String[] strSplits = assignmentContent2.split(",");
                for (int i = 0; i < strSplits.length; i++) {
                    if (strSplits[i].length() > 7) {
                        strSplits[i] = strSplits[i].substring(0, 7) + "...";
                    }
                }
                try {
                    holder.tips.initViewsNoClick(strSplits);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        //标题
        String title = HelpUtils.replaceBlank(listData.get(position).getGoodsTitle());
        holder.title.setText(title);

        // A null or empty platform type hides the shop name with GONE, so it takes no space in the
        // row.
        if (listData.get(position).getPlatformType() != null && !"".equals(listData.get(position).getPlatformType())) {
            holder.shopName.setVisibility(View.VISIBLE);
            holder.shopName.setText(listData.get(position).getPlatformType());
        } else {
            holder.shopName.setVisibility(View.GONE);
        }

        //现价
        if (listData.get(position).getConcessionPrice() != null && !"".equals(listData.get(position).getConcessionPrice())) {
            holder.afterMoney.setText("￥" + listData.get(position).getConcessionPrice());
        } else {
            holder.afterMoney.setText("￥0");
        }

        //原价
        holder.money.setPaintFlags(holder.money.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中间横线
        if (listData.get(position).getGoodsPrice() != null && !"".equals(listData.get(position).getGoodsPrice())) {
            holder.money.setText(listData.get(position).getGoodsPrice());
        } else {
            holder.money.setText("0");
        }

        //比例
        String rate = listData.get(position).getWhCommissionRate();
        if (rate != null && rate.length() > 0) {
            // Shows at most the first two characters and stops earlier at a dot. For example,
            // "12.5" gives end 2 and "12%", while "5.5" finds the dot at index 1 and gives "5%".
            int end = Math.min(2, rate.length());
            int dot = rate.indexOf('.');
            if (dot >= 0 && dot < end) {
                end = dot;
            }
            holder.bili.setText(rate.substring(0, end) + "%");
        } else {
            holder.bili.setText("");
        }

        //判断是否订单已经完成
        if(listData.get(position).getState() == 0){
           holder.orderState.setText("【状态：未完成】");
        }else{
            holder.orderState.setText("【状态：订单已完成】");
        }

        //总收益
        holder.shouyi.setText(listData.get(position).getTotalSales()+"");

        //条目位置作为Tag
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }


    @Override
    public long getItemId(int position) {
        // Returns the position itself, so an item's id changes whenever items before it are added
        // or removed.
        return position;
    }

    /**
     * Its fields stay null until ButterKnife.bind in the constructor fills them through the
     * matching view binding.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.icon)
        Round20ImageView icon;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.shop_name)
        TextView shopName;
        @BindView(R.id.after_money)
        TextView afterMoney;
        @BindView(R.id.money)
        TextView money;
        @BindView(R.id.bili)
        TextView bili;
        @BindView(R.id.tips)
        SearchTipsGroupPinkView tips;
        @BindView(R.id.order_state)
        TextView orderState;
        @BindView(R.id.shouyi)
        TextView shouyi;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
