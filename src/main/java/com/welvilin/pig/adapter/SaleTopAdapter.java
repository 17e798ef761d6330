/*
 * Displays a ranking of sale-top records, one row per entry. The first three ranks are marked by
 * images and the rest by their rank number. Rows are inflated from the parent's context, and the
 * adapter itself handles row clicks. It forwards the tagged position to the OnItemClickListener.
 * The context passed in is reduced to its application context and stored statically, and Glide
 * loads use it.
 */
package com.welvilin.pig.adapter;

import android.content.Context;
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
import com.welvilin.pig.service.result.SaleTopResult;

import java.util.ArrayList;
import java.util.List;

public class SaleTopAdapter extends RecyclerView.Adapter<SaleTopAdapter.MyViewHolder> implements View.OnClickListener {
    /**
     * Static and shared by all instances, so each constructor call replaces it.
     */
    public static Context c;
    private SaleTopAdapter.OnItemClickListener mOnItemClickListener = null;
    List<SaleTopResult.DatasBean> listData = new ArrayList<>();

    public SaleTopAdapter(Context context, List<SaleTopResult.DatasBean> listData) {
        c = context.getApplicationContext();
        this.listData = listData;
    }

    public void setOnItemClickListener(SaleTopAdapter.OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public void onClick(View v) {

        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取数据
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    public void setOnClickListener(SaleTopAdapter.OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sale_top, parent, false);
        SaleTopAdapter.MyViewHolder holder = new SaleTopAdapter.MyViewHolder(view);
        //将创建的View注册点击事件
        view.setOnClickListener(this);
        view.setTag(holder);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // Ranks are one-based: position 4 shows "5". The numbers are joined with an empty string
        // because TextView.setText(int) would treat an int as a string resource id.
        holder.liveText.setText(position+1 + "");
        holder.fanceNum.setText(listData.get(position).getFansCount()+"");
        holder.name.setText(listData.get(position).getNickName());
        holder.dyNo.setText(listData.get(position).getDyNum()+"");
        // A percent sign is appended to the hot index, so 12 shows "12%".
        holder.hot.setText(listData.get(position).getHotIndex()+"%");
        // Positions 0, 1 and 2 each load their own drawable and hide the rank text. Every branch
        // sets both visibilities, because recycled rows keep the state from their last bind.
        if (position == 0) {
            Glide.with(c.getApplicationContext())
                    .load(R.drawable.a_jin)
                    .into(holder.liveImg);
            holder.liveImg.setVisibility(View.VISIBLE);
            holder.liveText.setVisibility(View.GONE);

        } else if (1 == position) {
            Glide.with(c.getApplicationContext())
                    .load(R.drawable.a_yin)
                    .into(holder.liveImg);
            holder.liveImg.setVisibility(View.VISIBLE);
            holder.liveText.setVisibility(View.GONE);
        } else if (2 == position) {
            Glide.with(c.getApplicationContext())
                    .load(R.drawable.a_tong)
                    .into(holder.liveImg);
            holder.liveImg.setVisibility(View.VISIBLE);
            holder.liveText.setVisibility(View.GONE);
        } else {
            // From position 3 on, only the rank text is shown.
            holder.liveText.setVisibility(View.VISIBLE);
            holder.liveImg.setVisibility(View.GONE);
        }

        // onClick casts this tag back to the row's position.
        holder.itemView.setTag(position);
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int postion);
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so they shift whenever the list order changes.
        return position;
    }


    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.live_img)
        ImageView liveImg;
        @BindView(R.id.live_text)
        TextView liveText;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.model)
        TextView model;
        @BindView(R.id.fance_num)
        TextView fanceNum;
        @BindView(R.id.dy_no)
        TextView dyNo;
        @BindView(R.id.hot)
        TextView hot;

        public MyViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
