/*
 * Shows order records from BillManagerResult in item_bill_manager rows. Each row has a status
 * label, image, title, shop, paid amount, commission rate, estimated commission and pay time.
 * onCreateViewHolder inflates a row and makes the adapter its click listener. onBindViewHolder
 * fills every field from the entry at that position and stores the position as the row tag.
 * onClick reads the tag and passes it to the listener set last.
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

import com.bumptech.glide.Glide;
import com.welvilin.pig.R;
import com.welvilin.pig.service.result.BillManagerResult;
import com.welvilin.pig.views.Round5ImageView;

import java.util.ArrayList;
import java.util.List;

public class BillManagerAdapter extends RecyclerView.Adapter<BillManagerAdapter.MyViewHolder> implements View.OnClickListener {
    /**
     * The context given to the constructor.
     */
    public Context c;
    /**
     * Null until set; onClick skips the callback while it is null.
     */
    private OnItemClickListener mOnItemClickListener = null;
    List<BillManagerResult.DatasBean.OrderListBean> listData = new ArrayList<>();

    public BillManagerAdapter(Context c, List<BillManagerResult.DatasBean.OrderListBean> listData) {
        this.c = c;
        this.listData = listData;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取数据
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        MyViewHolder mViewHolder=null;
        //调用常规布局的布局
        View contentView = LayoutInflater.from(c).inflate(R.layout.item_bill_manager, viewGroup, false);
        mViewHolder=new MyViewHolder(contentView);
        //每个条目监听。
        contentView.setOnClickListener(this);
        contentView.setTag(mViewHolder);
        return mViewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int i) {
        // Any other status code clears the label, so a recycled row does not keep the previous
        // row's status text.
        switch (listData.get(i).getOrderStatus()) {
            // Only codes 12, 13, 14 and 3 have labels; e.g. 14 gives "【状态：已完成】".
            case 12:
                holder.state.setText("【状态：已付款】");
                break;
            case 13:
                holder.state.setText("【状态：已失效】");
                break;
            case 14:
                holder.state.setText("【状态：已完成】");
                break;
            case 3:
                holder.state.setText("【状态：已结算】");
                break;
            default:
                holder.state.setText("");
                break;
        }
        // The order image is loaded into the rounded icon through the application context.
        Glide.with(c.getApplicationContext()).load(listData.get(i).getOrderImg()).into(holder.icon);
        holder.title.setText(listData.get(i).getOrderTitle());
        holder.shopName.setText(listData.get(i).getOrderTerrace());
        // Amounts get a "￥" prefix, e.g. 9.9 gives "￥9.9".
        holder.payMoney.setText("￥"+listData.get(i).getOrderPrice());
        // The rate gets a percent suffix, e.g. 20 gives "20%".
        holder.tichengBill.setText(listData.get(i).getCommissionRate()+"%");
        holder.yuguMoney.setText("￥"+listData.get(i).getEstimateCommission());
        // Concatenating with an empty string hands setText a String, whatever type the pay time
        // has.
        holder.time.setText(""+listData.get(i).getPayTime());
        // onClick casts this Integer tag, which replaces the holder tag set at creation.
        holder.itemView.setTag(i);
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    @Override
    public long getItemId(int i) {
        // The id equals the position, so it changes when rows shift.
        return i;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.state)
        TextView state;
        @BindView(R.id.more)
        TextView more;
        @BindView(R.id.icon)
        Round5ImageView icon;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.shop_name)
        TextView shopName;
        @BindView(R.id.pay_money)
        TextView payMoney;
        @BindView(R.id.ticheng_bill)
        TextView tichengBill;
        @BindView(R.id.yugu_money)
        TextView yuguMoney;
        @BindView(R.id.time)
        TextView time;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
