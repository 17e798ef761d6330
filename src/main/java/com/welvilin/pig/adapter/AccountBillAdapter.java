/*
 * Shows a list of order lines: onCreateViewHolder inflates one row layout and lets ButterKnife
 * fill the holder's fields, then onBindViewHolder writes entry i's status label, order number,
 * amounts and pay time into them. The adapter keeps the list object the caller passes, so the
 * caller changes that list and notifies the adapter to refresh.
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
import com.welvilin.pig.service.result.BillOrderDetailsResult;

import java.util.ArrayList;
import java.util.List;

/**
 * The order lines of one product in BillDetailsActivity: status, order number, amount, commission
 * and pay time.
 */
public class AccountBillAdapter extends RecyclerView.Adapter<AccountBillAdapter.MyViewHolder> {
    public Context c;
    List<BillOrderDetailsResult.DatasBean.AccountListBean> listData = new ArrayList<>();

    public AccountBillAdapter(Context c, List<BillOrderDetailsResult.DatasBean.AccountListBean> listData) {
        this.c = c;
        this.listData = listData;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        // attachToRoot is false because RecyclerView adds the row to the list itself.
        View contentView = LayoutInflater.from(c).inflate(R.layout.item_account_bill, viewGroup, false);
        return new MyViewHolder(contentView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int i) {
        // The same status codes as the orders of BillManagerAdapter.
        switch (listData.get(i).getOrderStatus()) {
            // For example, a line with orderStatus 14 shows 【状态：已完成】, and 3 shows the settled
            // state.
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
            // Unknown codes blank the label, so a recycled row never keeps the status of the entry
            // it showed before.
            default:
                holder.state.setText("");
                break;
        }
        holder.orderNo.setText("订单号：" + listData.get(i).getOrderId());
        holder.payMoney.setText("￥" + listData.get(i).getOrderPrice());
        holder.yuguMoney.setText("￥" + listData.get(i).getEstimateCommission());
        // Concatenating with "" shows the pay time as it comes, whatever its type.
        holder.time.setText("" + listData.get(i).getPayTime());
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    @Override
    public long getItemId(int i) {
        // The id is the position itself, so it follows the row's place in the list rather than the
        // order.
        return i;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.state)
        TextView state;
        @BindView(R.id.order_no)
        TextView orderNo;
        @BindView(R.id.pay_money)
        TextView payMoney;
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
