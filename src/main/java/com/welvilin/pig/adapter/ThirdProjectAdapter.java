/*
 * Lists project images in a RecyclerView. Rows inflated from item_city_fordata hold one
 * Round10ImageView, and onBindViewHolder loads the project image for each position through Glide.
 * The position stored as the row's tag lets onClick tell the registered listener which item was
 * tapped.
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
import com.welvilin.pig.service.result.getProjectList;
import com.welvilin.pig.views.Round10ImageView;

import java.util.ArrayList;
import java.util.List;

public class ThirdProjectAdapter   extends RecyclerView.Adapter<ThirdProjectAdapter.MyViewHolder> implements View.OnClickListener {
    /**
     * The constructor replaces this with the caller's list, held as given, and getItemCount and
     * binding read it directly.
     */
    List<getProjectList.DatasBean> ForCityListData = new ArrayList<>();
    /**
     * The context given to the constructor.
     */
    public Context c;
    public static final int TYPE_FOOTER_VIEW = 1;

    public ThirdProjectAdapter(Context context, List<getProjectList.DatasBean> ForCityListData) {
        this.ForCityListData = ForCityListData;
        this.c = context;

    }

    private ThirdProjectAdapter.OnItemClickListener mOnItemClickListener = null;

    //define interface
    public  interface  OnItemClickListener {
        void onItemClick(View view , int position);
    }

    public void setOnItemClickListener(ThirdProjectAdapter.OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    /**
     * 点击事件
     * @param v
     */
    @Override

    public void onClick(View v) {
        // Without a listener, clicks do nothing. The int cast relies on a bind having replaced the
        // holder tag set in onCreateViewHolder.
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取数据

            mOnItemClickListener.onItemClick(v,(int)v.getTag());

        }

    }

    /**
     * Same field as setOnItemClickListener; the last call of either one wins.
     */
    public void setOnClickListener(ThirdProjectAdapter.OnItemClickListener listener) {

        mOnItemClickListener = listener;

    }
    //adapter的类的实现
    @Override

    public  ThirdProjectAdapter.MyViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {

        //实例化viewholder

        ThirdProjectAdapter.MyViewHolder holder;


        View view =  LayoutInflater.from(c).inflate(R.layout.item_city_fordata,parent,false);

        holder = new ThirdProjectAdapter.MyViewHolder(view);

        //将创建的View注册点击事件

        view.setOnClickListener(this);

        // This tag is temporary; the first bind overwrites it with the position.
        view.setTag(holder);

        return holder;

    }

    /*定义ViewHolder*/
    class MyViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.img)
        Round10ImageView img;
        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }


    @Override
    public void onBindViewHolder(final ThirdProjectAdapter.MyViewHolder holder, final int position) {
        //加载图片

        Glide.with(c.getApplicationContext()).load(ForCityListData.get(position).getProjectImg()).into(holder.img);


        // Rewritten on each bind so a recycled row reports its current position to onClick.
        holder.itemView.setTag(position);

    }

    @Override
    public int getItemCount() {
        return ForCityListData.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so they shift when earlier items change.
        return position;
    }

}
