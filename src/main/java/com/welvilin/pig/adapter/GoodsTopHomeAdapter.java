/*
 * Shows at most the first four top commodities on the home page, each with title, sales count and
 * image, and styles the first three as ranked entries. Images load through the application context
 * kept in a static field, while rows are inflated from the parent's context. onBindViewHolder sets
 * the per-rank badge, number text, line colour and background art, then stores the position as the
 * tag. onClick hands that position to the listener set by setOnClickListener.
 */
package com.welvilin.pig.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.welvilin.pig.R;
import com.welvilin.pig.service.result.HomeDataResult;
import com.welvilin.pig.views.Round10ImageView;

import java.util.ArrayList;
import java.util.List;

public class GoodsTopHomeAdapter extends RecyclerView.Adapter<GoodsTopHomeAdapter.MyViewHolder> implements View
        .OnClickListener {

    /**
     * Shared by every instance; the latest constructor call replaces it.
     */
    public static Context c;
    public static final int TYPE_FOOTER_VIEW = 1;
    private OnItemClickListener mOnItemClickListener = null;

    List<HomeDataResult.DatasBean.TopCommodity> topListData = new ArrayList<>();

    public GoodsTopHomeAdapter(Context context, List<HomeDataResult.DatasBean.TopCommodity> topListData) {
        this.c = context.getApplicationContext();
        // The caller's list is stored as is, so later changes to it are seen by getItemCount and
        // onBindViewHolder.
        this.topListData = topListData;
    }

    @Override
    public void onClick(View v) {
        // Taps are ignored until setOnClickListener provides a listener; this class has no other
        // setter for it.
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
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_goods_top, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(v);
        v.setOnClickListener(this);
        v.setTag(myViewHolder);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.name.setText(topListData.get(position).getCommodityTitle());
        // The sales value is prefixed with a fixed label, so 120 shows as "销量:120".
        holder.xiaoliang.setText("销量:" + topListData.get(position).getSales());
        Glide.with(c.getApplicationContext()).load(topListData.get(position).getCommodityImgUrl()).into(holder
                .icon);

        // Positions 0 to 2 each set a rank number, its badge background, a rank icon, a line
        // colour and a rank background image. The else branch must reset these views, because a
        // recycled row keeps the styling of the position it showed before.
        if (position == 0) {
            holder.roundText.setVisibility(View.VISIBLE);
            holder.lvIcon.setVisibility(View.VISIBLE);
            // Glide also loads the drawable resources, so the rank icons use the same request path
            // as the remote product image.
            Glide.with(c.getApplicationContext()).load(R.drawable.a_1).into(holder.lvIcon);
            holder.roundText.setText("1");
            holder.line.setBackgroundColor(Color.parseColor("#FFA800"));
            holder.roundText.setBackgroundResource(R.drawable.a_1_text);
            Glide.with(c.getApplicationContext()).load(R.drawable.a1).into(holder.iconBg);
        } else if (1 == position) {
            holder.roundText.setVisibility(View.VISIBLE);
            holder.lvIcon.setVisibility(View.VISIBLE);
            Glide.with(c.getApplicationContext()).load(R.drawable.a_2).into(holder.lvIcon);
            holder.roundText.setText("2");
            holder.roundText.setBackgroundResource(R.drawable.a_2_text);
            holder.line.setBackgroundColor(Color.parseColor("#9753D0"));
            Glide.with(c.getApplicationContext()).load(R.drawable.a2).into(holder.iconBg);
        } else if (2 == position) {
            holder.roundText.setVisibility(View.VISIBLE);
            holder.lvIcon.setVisibility(View.VISIBLE);
            Glide.with(c.getApplicationContext()).load(R.drawable.a_3).into(holder.lvIcon);
            holder.roundText.setText("3");
            holder.roundText.setBackgroundResource(R.drawable.a_3_text);
            holder.line.setBackgroundColor(Color.parseColor("#0BD6CA"));
            Glide.with(c.getApplicationContext()).load(R.drawable.a3).into(holder.iconBg);
        } else {
            holder.roundText.setVisibility(View.GONE);
            holder.lvIcon.setVisibility(View.GONE);
            holder.line.setBackgroundColor(Color.parseColor("#FC4D6E"));
            Glide.with(c.getApplicationContext()).load(R.drawable.a4).into(holder.iconBg);
        }

        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        // Caps the row count at four: a list of 10 entries shows 4 rows, a list of 3 shows all 3,
        // and an empty list shows none.
        if (topListData.size() > 4) {
            return 4;
        } else {
            return topListData.size();
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.xiaoliang)
        TextView xiaoliang;
        @BindView(R.id.line)
        View line;
        @BindView(R.id.icon_bg)
        Round10ImageView iconBg;
        @BindView(R.id.icon)
        Round10ImageView icon;
        @BindView(R.id.lv_icon)
        ImageView lvIcon;
        @BindView(R.id.round_text)
        TextView roundText;

        public MyViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
