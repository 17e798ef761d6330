/*
 * Displays header images in a RecyclerView. Each row from item_top_icon carries one round icon,
 * and onBindViewHolder loads the entry's head image into it with Glide using the application
 * context. Each bind tags the row with its position so onClick can pass that position to the
 * registered listener.
 */
package com.welvilin.pig.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.welvilin.pig.R;
import com.welvilin.pig.service.result.getCarouselImg;
import com.welvilin.pig.views.Round90ImageView;

import java.util.ArrayList;
import java.util.List;

public class TopIconAdapter extends RecyclerView.Adapter<TopIconAdapter.MyViewHolder> implements View.OnClickListener {
    /**
     * The constructor overwrites this with the list passed in, which the adapter reads directly,
     * so that list's size is the item count.
     */
    private List<getCarouselImg.DatasBean.HomeHeadImgVoListBean> listData = new ArrayList<getCarouselImg.DatasBean.HomeHeadImgVoListBean>();
    /**
     * The context given to the constructor.
     */
    public Context c;
    public static final int TYPE_FOOTER_VIEW = 1;

    public TopIconAdapter(Context context, List<getCarouselImg.DatasBean.HomeHeadImgVoListBean> listData) {
        this.listData = listData;
        this.c = context;

    }
    int[] color = {R.drawable.a,R.drawable.b,R.drawable.c,R.drawable.d,R.drawable.e,R.drawable.f,
            R.drawable.g,R.drawable.h,R.drawable.i};
    /**
     * Set by either setOnItemClickListener or setOnClickListener; while null, clicks are dropped.
     */
    private TopIconAdapter.OnItemClickListener mOnItemClickListener = null;

    //define interface
    public  interface  OnItemClickListener {
        void onItemClick(View view , int position);
    }

    public void setOnItemClickListener(TopIconAdapter.OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    /**
     * 点击事件
     * @param v
     */
    @Override

    public void onClick(View v) {
        // The tag read here is the Integer stored by onBindViewHolder, not the holder stored at
        // creation.
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取数据

            mOnItemClickListener.onItemClick(v,(int)v.getTag());

        }

    }

    public void setOnClickListener(TopIconAdapter.OnItemClickListener listener) {

        mOnItemClickListener = listener;

    }
    //adapter的类的实现
    @Override

    public  TopIconAdapter.MyViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {

        //实例化viewholder

        TopIconAdapter.MyViewHolder holder;
        // LayoutInflater.from指定写法
        View view =  LayoutInflater.from(c).inflate(R.layout.item_top_icon,parent,false);

        holder = new TopIconAdapter.MyViewHolder(view);

        //将创建的View注册点击事件

        view.setOnClickListener(this);

        // The first bind overwrites this with the position.
        view.setTag(holder);

        return holder;

    }

    /*定义ViewHolder*/
    class MyViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.icon)
        Round90ImageView icon;


        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }


    @Override
    public void onBindViewHolder(final TopIconAdapter.MyViewHolder holder, final int position) {
        //加载图片

        Glide.with(c.getApplicationContext()).load(listData.get(position).getHeadImg()).into(holder.icon);


        // Kept current on every bind so a reused row reports its new position.
        holder.itemView.setTag(position);

    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    @Override
    public long getItemId(int position) {
        // Returning the position makes the id follow the slot, not the entry.
        return position;
    }

}
