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
import com.welvilin.pig.service.result.getMerchantSeeShopList;
import com.welvilin.pig.views.Round90ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * The shop visit requests in BusinessIntoShopActivity: avatar, name, area, requirements, time and
 * space-separated territory tags; a tap reports the position.
 */
public class BusIntoAdapter extends RecyclerView.Adapter<BusIntoAdapter.MyViewHolder> implements View.OnClickListener {
    public static Context c;
    private OnItemClickListener mOnItemClickListener = null;
    List<getMerchantSeeShopList.DatasBean> listData = new ArrayList<>();

    public BusIntoAdapter(Context c, List<getMerchantSeeShopList.DatasBean> listData) {
        this.c = c;
        this.listData = listData;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        View contentView = LayoutInflater.from(c).inflate(R.layout.item_bus_into, viewGroup, false);
        MyViewHolder mViewHolder = new MyViewHolder(contentView);
        contentView.setOnClickListener(this);
        contentView.setTag(mViewHolder);
        return mViewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int i) {
        Glide.with(c.getApplicationContext()).load(listData.get(i).getHeadImg()).into(holder.img);
        holder.name.setText(listData.get(i).getNickName());
        holder.diqu.setText("地区：" + listData.get(i).getAddress());
        holder.fance.setText("粉丝要求：" + listData.get(i).getFansCount());
        holder.yaoqiu.setText("悬赏要求：" + listData.get(i).getOfferMoney());
        holder.time.setText(listData.get(i).getAddTime());
        StringBuilder tags = new StringBuilder();
        if (listData.get(i).getTerritoryTag() != null) {
            for (String tag : listData.get(i).getTerritoryTag()) {
                tags.append(tag).append(" ");
            }
        }
        holder.tags.setText(tags.toString());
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
        @BindView(R.id.img)
        Round90ImageView img;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.diqu)
        TextView diqu;
        @BindView(R.id.fance)
        TextView fance;
        @BindView(R.id.yaoqiu)
        TextView yaoqiu;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.tags)
        TextView tags;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
