/*
 * Shows flow records from selectFlowList2 in item_bill rows: an icon, name, time, balance, a
 * signed amount and an optional state label. Binding colours the amount by whether it contains a
 * plus sign and colours the state by its text. It sets both branches each time because rows are
 * recycled. Each row's position is stored as its tag so that onClick can report it to the listener
 * set last.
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
import com.welvilin.pig.service.result.selectFlowList2;
import com.welvilin.pig.views.Round90ImageView;

import java.util.ArrayList;
import java.util.List;

public class BillAdapter extends RecyclerView.Adapter<BillAdapter.MyViewHolder> implements View.OnClickListener {
    /**
     * The context given to the constructor.
     */
    public Context c;
    /**
     * Null until a setter runs; onClick does nothing until then.
     */
    private OnItemClickListener mOnItemClickListener = null;
    List<selectFlowList2.DatasBean> datasBeanList = new ArrayList<>();

    public BillAdapter(Context c, List<selectFlowList2.DatasBean> datasBeanList) {
        this.c = c;
        this.datasBeanList = datasBeanList;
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
        View contentView = LayoutInflater.from(c).inflate(R.layout.item_bill, viewGroup, false);
        mViewHolder=new MyViewHolder(contentView);
        //每个条目监听。
        contentView.setOnClickListener(this);
        contentView.setTag(mViewHolder);
        return mViewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int i) {
        // Glide is given the application context, so the load is tied to the app rather than to
        // the context held by this adapter.
        Glide.with(c.getApplicationContext()).load(datasBeanList.get(i).getDealImg()).into(holder.icon);
        holder.name.setText(datasBeanList.get(i).getDealName());
        holder.time.setText(datasBeanList.get(i).getCreateTime());

        // The balance comes after a fixed prefix, e.g. 12.5 gives "余额：12.5".
        holder.yue.setText("余额："+datasBeanList.get(i).getNowFreeze());

        // Any amount text containing "+", such as "+10.00", turns gold; all others, such as
        // "-5.00", turn white.
        if (datasBeanList.get(i).getDealAmount().contains("+")){
                holder.jiajian.setTextColor(Color.parseColor("#EEBD72"));
        }else{
            holder.jiajian.setTextColor(Color.parseColor("#FFFFFF"));

        }
        holder.jiajian.setText(""+datasBeanList.get(i).getDealAmount());

        // An empty state hides the label; any other value shows it and picks a colour below.
        if("".equals(datasBeanList.get(i).getDealState())){
            holder.state.setVisibility(View.GONE);
        }else{
            holder.state.setVisibility(View.VISIBLE);
            holder.state.setText(datasBeanList.get(i).getDealState());

            // Checked in order: text containing "审核中" is blue, otherwise text containing "审核失败" is
            // red, otherwise grey.
            if(datasBeanList.get(i).getDealState().contains("审核中")){
                holder.state.setTextColor(Color.parseColor("#4D8BFC"));

            }else if(datasBeanList.get(i).getDealState().contains("审核失败")){
                holder.state.setTextColor(Color.parseColor("#E24865"));
            }else{
                holder.state.setTextColor(Color.parseColor("#999999"));
            }
        }



        // Replaces the holder tag set in onCreateViewHolder with the Integer position that onClick
        // casts.
        holder.itemView.setTag(i);
    }

    @Override
    public int getItemCount() {
        return datasBeanList.size();
    }

    @Override
    public long getItemId(int i) {
        // The id equals the position, so it changes when rows shift.
        return i;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.yue)
        TextView yue;
        @BindView(R.id.jiajian)
        TextView jiajian;
        @BindView(R.id.icon)
        Round90ImageView icon;
        @BindView(R.id.state)
        TextView state;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
