/*
 * Lists ranked commodities, each row with an image, platform name, prices, title, sales count and
 * commission rate. The caller's list drives getItemCount and onBindViewHolder. Rows are inflated
 * with the parent's context, while images load through a context kept in a static field. The first
 * three positions get a TOP1 to TOP3 badge, and each click reaches the registered listener through
 * the Integer position tag.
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
import com.welvilin.pig.service.result.TopComResult;
import com.welvilin.pig.views.Round90ImageView;

import java.util.ArrayList;
import java.util.List;

public class GoodTopAdapter extends RecyclerView.Adapter<GoodTopAdapter.MyViewHolder> implements View.OnClickListener {

    /**
     * Static, so it is shared by all instances and each new adapter overwrites it with its own
     * application context.
     */
    public static Context c;
    List<TopComResult.DatasBean> listData = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener = null;

    public GoodTopAdapter(Context context, List<TopComResult.DatasBean> listData) {
        // The application context is stored instead of the passed one, so the static field does
        // not hold the caller's context itself.
        this.c = context.getApplicationContext();
        this.listData = listData;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public void onClick(View v) {
        // Does nothing until a listener is set by either setter; both setters write the same
        // field, and the later call wins.
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取数据
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    public void setOnClickListener(OnItemClickListener onClickListener) {
        mOnItemClickListener = onClickListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_good_top, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(v);
        v.setOnClickListener(this);
        v.setTag(myViewHolder);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        Glide.with(c.getApplicationContext()).load(listData.get(position).getCommodityImgUrl()).into(holder.icon);
        // A vertical bar is appended to the platform name, so a name X shows as "X|".
        holder.shopName.setText(listData.get(position).getTerraceName()+"|");
        holder.afterMoney.setText(listData.get(position).getItemendprice());
        holder.title.setText(listData.get(position).getCommodityTitle());
        holder.saleCount.setText(listData.get(position).getSales());
        // Strike-through is added to the paint flags, so the other flags already on the paint are
        // kept.
        holder.money.setPaintFlags(holder.money.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        holder.money.setText(listData.get(position).getCommodityPrice());
        // A percent sign is appended to the rate, so a rate of 20 shows as "20%".
        holder.bili.setText(listData.get(position).getCommissionRate() + "%");

        // Rows are recycled, so the last branch must hide the badge; otherwise a row reused from
        // position 0 would keep showing TOP1.
        if (position == 0) {
            holder.roundText.setVisibility(View.VISIBLE);
            holder.roundText.setText("TOP1");
        } else if (1 == position) {
            holder.roundText.setVisibility(View.VISIBLE);
            holder.roundText.setText("TOP2");
        } else if (2 == position) {
            holder.roundText.setVisibility(View.VISIBLE);
            holder.roundText.setText("TOP3");
        } else {
            holder.roundText.setVisibility(View.GONE);
        }

        // Replaces the holder tag set in onCreateViewHolder; onClick casts this Integer back to an
        // int.
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.icon)
        Round90ImageView icon;
        @BindView(R.id.round_text)
        TextView roundText;
        @BindView(R.id.bili)
        TextView bili;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.shop_name)
        TextView shopName;
        @BindView(R.id.after_money)
        TextView afterMoney;
        @BindView(R.id.money)
        TextView money;
        @BindView(R.id.sale_count)
        TextView saleCount;

        public MyViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
