/*
 * Shows a top list in a RecyclerView. Rows from item_tops get the project title, an applicant
 * count and the project image, and the first three positions also get a badge image. The Context
 * lives in a static field that every construction overwrites with the application context. Binding
 * tags each row with its position so onClick can report it to the listener set through either
 * setter.
 */
package com.welvilin.pig.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.welvilin.pig.R;
import com.welvilin.pig.service.result.top;

import java.util.ArrayList;
import java.util.List;

public class TopsAdapter  extends RecyclerView.Adapter<TopsAdapter.MyViewHolder> implements View.OnClickListener {
    List<top.DatasBean> toplistdata = new ArrayList<>();
    /**
     * Static, so the application context is shared by all instances.
     */
    public static Context c;

    public TopsAdapter(Context context, List<top.DatasBean> toplistdata) {
        // Only the application context is stored, so the Context passed in is not what the field
        // keeps, and constructing another TopsAdapter replaces the value.
        this.c = context.getApplicationContext();
        this.toplistdata = toplistdata;

    }

    private TopsAdapter.OnItemClickListener mOnItemClickListener = null;

    //define interface
    public  interface  OnItemClickListener {
        void onItemClick(View view , int position);
    }

    public void setOnItemClickListener(TopsAdapter.OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    /**
     * 点击事件
     * @param v
     */
    @Override

    public void onClick(View v) {
        // Clicks are dropped until a listener is set; the int cast reads the position left by the
        // last bind.
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取数据

            mOnItemClickListener.onItemClick(v,(int)v.getTag());

        }

    }

    public void setOnClickListener(TopsAdapter.OnItemClickListener listener) {

        mOnItemClickListener = listener;

    }
    //adapter的类的实现
    @Override

    public  TopsAdapter.MyViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {

        //实例化viewholder

        TopsAdapter.MyViewHolder holder;
        // LayoutInflater.from指定写法
        View view =  LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tops,parent,false);
        holder = new TopsAdapter.MyViewHolder(view);

        //将创建的View注册点击事件

        view.setOnClickListener(this);

        view.setTag(holder);

        return holder;

    }

    /*定义ViewHolder*/
    class MyViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.live)
        ImageView live;
        @BindView(R.id.icon)
        ImageView icon;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.how)
        TextView how;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }


    @Override
    public void onBindViewHolder(final TopsAdapter.MyViewHolder holder, final int position) {
        //加载图片
        Log.d("TopsAdapter", toplistdata.get(position).getProjectTitle());
        holder.name.setText(toplistdata.get(position).getProjectTitle());
        holder.how.setText(toplistdata.get(position).getApplyForJoinCount()+"人已申请");
        Glide.with(c.getApplicationContext()).load(toplistdata.get(position).getProjectImg()).into(holder.icon);
        // The badge is made visible first because a recycled row last bound at position 3 or
        // beyond was left INVISIBLE. Positions 0, 1 and 2 load topa, topb and topc. Any later
        // position hides the badge with INVISIBLE, so it still takes up its space in the row.
        holder.live.setVisibility(View.VISIBLE);
        switch (position){
            case 0:
                Glide.with(c.getApplicationContext()).load(R.drawable.topa).into(holder.live);
                break;
            case 1:
                Glide.with(c.getApplicationContext()).load(R.drawable.topb).into(holder.live);
                break;
            case 2:
                Glide.with(c.getApplicationContext()).load(R.drawable.topc).into(holder.live);
                break;
            default:
                holder.live.setVisibility(View.INVISIBLE);
                break;
        }

        // Stored last so onClick sees the position of the item now shown in this row.
        holder.itemView.setTag(position);

    }

    @Override
    public int getItemCount() {
        return toplistdata.size();
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id.
        return position;
    }

}
