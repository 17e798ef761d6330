/*
 * Shows a list of privilege-comparison records in a RecyclerView, one row per record, with
 * alternating row shades and current, original and yearly figures. onCreateViewHolder inflates
 * item_vs and makes the adapter the row's click listener. onBindViewHolder fills the row from the
 * record at that position and stores the position as the row's tag. onClick reads that tag back
 * and passes it to the registered OnItemClickListener. The list from the constructor is kept by
 * reference, so its current size is the item count.
 */
package com.welvilin.pig.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvilin.pig.R;
import com.welvilin.pig.service.result.verifyOnePage;

import java.util.ArrayList;
import java.util.List;

public class VSAdapter extends RecyclerView.Adapter<VSAdapter.MyViewHolder> implements View.OnClickListener {


    /**
     * The context given to the constructor, which inflates the rows.
     */
    public Context c;
    /**
     * The empty list is replaced by the constructor argument, and a null argument would make
     * getItemCount throw.
     */
    List<verifyOnePage.DatasBean.PrivilegeCompareBean> bottomListData = new ArrayList<>();

    public VSAdapter(Context context, List<verifyOnePage.DatasBean.PrivilegeCompareBean> bottomListData) {
        this.c = context;
        this.bottomListData = bottomListData;
    }

    /**
     * Single listener slot shared by setOnItemClickListener and setOnClickListener. Whichever is
     * called last wins, and null silences clicks.
     */
    private OnItemClickListener mOnItemClickListener = null;

    //定义接口
    public static interface OnItemClickListener {
        void onItemClick(View view, int index);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }


    @Override
    public void onClick(View v) {
        //当前被选中的view获取数组中的值
        if (mOnItemClickListener != null) {
            // The tag read here is the Integer written in onBindViewHolder, which replaces the
            // holder tag set in onCreateViewHolder.
            mOnItemClickListener.onItemClick(v, (int) v.getTag());

        }

    }

    //暴露出setOnclickListener ,是对外的
    public void setOnClickListener(OnItemClickListener onClickListener) {
        this.mOnItemClickListener = onClickListener;

    }


    @Override
    public VSAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //创建一个布局
        View view = LayoutInflater.from(c).inflate(R.layout.item_vs, parent, false);
        MyViewHolder holder = new MyViewHolder(view);

        //将创建的view注册点击事件
        view.setOnClickListener(this);
        view.setTag(holder);  //将这个view和holder绑定在一起


        return holder;
    }

    @Override
    public void onBindViewHolder(VSAdapter.MyViewHolder holder, int position) {
        // Even positions get the lighter shade and odd ones the darker, so rows 0, 1 and 2 go
        // light, dark, light. Both branches set a color because holders are reused for other
        // positions.
        if (position % 2 == 0) {
            holder.layout.setBackgroundColor(Color.parseColor("#FCF9FC"));

        } else {
            holder.layout.setBackgroundColor(Color.parseColor("#F4F1F4"));
        }


        holder.name1.setText(bottomListData.get(position).getMemberName());
        // Equal current and original prices hide the original price. Otherwise, with a current
        // price of 99 and an original of 199, price shows 199元 crossed out and name2 shows 99元.
        if (bottomListData.get(position).getNowPrice().equals(bottomListData.get(position).getOriginPrice())) {
            holder.price.setVisibility(View.GONE);

        } else {
            // OR-ing keeps the view's other paint flags. The strike flag is never removed, but the
            // view is hidden whenever the prices match.
            holder.price.setPaintFlags(holder.price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            holder.price.setVisibility(View.VISIBLE);
            holder.price.setText(bottomListData.get(position).getOriginPrice() + "元");

        }


        holder.name2.setText(bottomListData.get(position).getNowPrice() + "元");

        holder.name3.setText(bottomListData.get(position).getVideoCount() + "条/年");

        holder.name4.setText(bottomListData.get(position).getOffer() + "元/年");

        holder.fance.setText(bottomListData.get(position).getCondition());
        //将position保存在itemView的tag中，以便点击时进行获取

        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return bottomListData.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an id follows the slot, not the record in it.
        return position;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.name1)
        TextView name1;
        @BindView(R.id.name2)
        TextView name2;
        @BindView(R.id.name3)
        TextView name3;
        @BindView(R.id.name4)
        TextView name4;
        @BindView(R.id.price)
        TextView price;
        @BindView(R.id.fance)
        TextView fance;
        @BindView(R.id.layout)
        LinearLayout layout;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
