/*
 * Shows task items in a RecyclerView. Each row is inflated from item_task_home_listview, and
 * ButterKnife locates its views through MyViewHolder. onBindViewHolder then fills them from the
 * DatasBean at that position: prices, a computed coupon value, membership styling and the platform
 * label. Binding stores the row's position as the view tag, and the one click handler given to
 * either setter reads that tag back to report which row was tapped.
 */
package com.welvilin.pig.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.support.annotation.RequiresApi;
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
import com.welvilin.pig.service.result.TaskResult;
import com.welvilin.pig.utils.Arith;
import com.welvilin.pig.utils.HelpUtils;
import com.welvilin.pig.views.Round20ImageView;

import java.util.ArrayList;
import java.util.List;

/*任务页面*/
public class TaskHomeListViewAdapter extends RecyclerView.Adapter<TaskHomeListViewAdapter.MyViewHolder> implements View.OnClickListener {
    /**
     * The constructor replaces this with the caller's list, held as given, so the size and order
     * of that list drive getItemCount and binding, and the caller's changes show once the adapter
     * is notified.
     */
    private List<TaskResult.DatasBean> taskListData = new ArrayList<TaskResult.DatasBean>();
    /**
     * The context given to the constructor, for inflating and image loading.
     */
    public Context c;
    public static final int TYPE_FOOTER_VIEW = 1;

    public TaskHomeListViewAdapter(Context context, List<TaskResult.DatasBean> taskListData) {
        this.c = context;
        this.taskListData = taskListData;

    }
    private OnItemClickListener mOnItemClickListener = null;

    //define interface
    public  interface  OnItemClickListener {
        void onItemClick(View view , int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    /**
     * 点击事件
     * @param v
     */
    @Override

    public void onClick(View v) {
        // With no listener set, clicks are ignored. The tag is cast to int, which holds once
        // onBindViewHolder has replaced the holder tag with the position.
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取数据

            mOnItemClickListener.onItemClick(v,(int)v.getTag());

        }

    }

    /**
     * Writes the same field as setOnItemClickListener, so whichever setter runs last decides the
     * listener.
     */
    public void setOnClickListener(OnItemClickListener listener) {

        mOnItemClickListener = listener;

    }
//adapter的类的实现
    @Override

    public  TaskHomeListViewAdapter.MyViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {

        //实例化viewholder

        TaskHomeListViewAdapter.MyViewHolder holder;

        // Inflating against parent with attachToRoot false gives the row layout params from the
        // RecyclerView but leaves attaching it to the RecyclerView.
        View view =  LayoutInflater.from(c).inflate(R.layout.item_task_home_listview,parent,false);

        holder = new TaskHomeListViewAdapter.MyViewHolder(view);

        //将创建的View注册点击事件

        view.setOnClickListener(this);

        // The holder stays the tag only until the first bind overwrites it with the position.
        view.setTag(holder);

        return holder;

    }

    /*定义ViewHolder*/
    class MyViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.icon)
        Round20ImageView icon;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.yuguzhuan)
        TextView yuguzhuan;
        @BindView(R.id.yueyue)
        TextView yueyue;
        @BindView(R.id.after_money)
        TextView afterMoney;
        @BindView(R.id.money)
        TextView money;
        @BindView(R.id.shop_name)
        TextView shopName;
        @BindView(R.id.conpon_price)
        TextView conpon_price;
        @BindView(R.id.ismember)
        ImageView ismember;
        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }


    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void onBindViewHolder(final TaskHomeListViewAdapter.MyViewHolder holder, final int position) {
        //加载图片

        Glide.with(c.getApplicationContext()).load(taskListData.get(position).getImgUrl()).into(holder.icon);
        holder.title.setText(HelpUtils.replaceBlank(taskListData.get(position).getGoodsTitle()));
        // Each view below is set on every path because a recycled row keeps whatever the previous
        // item left there. A null or empty concession price shows as ￥0.
        if(taskListData.get(position).getConcessionPrice()!=null&&!"".equals(taskListData.get(position).getConcessionPrice()))
        {
            holder.afterMoney.setText("￥"+taskListData.get(position).getConcessionPrice());
        }else {
            holder.afterMoney.setText("￥0");
        }
        // Strike-through is added to the paint flags, so anti-aliasing set on the paint is kept.
        holder.money.setPaintFlags(holder.money.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);   //中划线
        // Unlike the concession price, an empty goods price shows 0 without the currency sign.
        if(taskListData.get(position).getGoodsPrice()!=null&&!"".equals(taskListData.get(position).getGoodsPrice()))
        {
            holder.money.setText("￥"+taskListData.get(position).getGoodsPrice());
        }else {
            holder.money.setText("0");
        }
        // The coupon value is goods price minus concession price, e.g. "30" and "25" give 5; a
        // missing or unparsable price clears the text on this recycled view.
        try {
            holder.conpon_price.setText(Arith.sub(taskListData.get(position).getGoodsPrice(),taskListData.get(position).getConcessionPrice()));
        } catch (Exception e) {
            e.printStackTrace();
            holder.conpon_price.setText("");
        }
        // There are three cases. generalizeAble "1" with isMembers 1 gives the member badge, black
        // text and the tag_ok background. generalizeAble "0" with isMembers 1 gives the badge with
        // pink text on purple_line. Anything else hides the badge and uses the pink style; this
        // includes isMembers 1 with a null generalizeAble, and isMembers 0 with generalizeAble
        // "1".
        if("1".equals(taskListData.get(position).getGeneralizeAble())  && 1 == taskListData.get(position).getIsMembers()){ //有权限，是会员
            holder.ismember.setVisibility(View.VISIBLE);
            holder.yueyue.setTextColor(Color.parseColor("#000000"));
            holder.yueyue.setBackgroundResource(R.drawable.tag_ok);

        }else if( 1 == taskListData.get(position).getIsMembers() &&
                "0".equals(taskListData.get(position).getGeneralizeAble())    ){ //没权限，是会员
            holder.ismember.setVisibility(View.VISIBLE);
            holder.yueyue.setTextColor(Color.parseColor("#FF3893"));
            holder.yueyue.setBackgroundResource(R.drawable.purple_line);
        }else { //不是会员
            holder.ismember.setVisibility(View.GONE);
            holder.yueyue.setTextColor(Color.parseColor("#FF3893"));
            holder.yueyue.setBackgroundResource(R.drawable.purple_line);
        }
        // A null or empty platform name hides the label.
        if(taskListData.get(position).getPlatformTypeName()==null||"".equals(taskListData.get(position).getPlatformTypeName())){
            holder.shopName.setVisibility(View.GONE);
        }else {
            holder.shopName.setVisibility(View.VISIBLE);
            holder.shopName.setText(taskListData.get(position).getPlatformTypeName()+"|");
        }


        holder.yuguzhuan.setText("￥"+taskListData.get(position).getEstimateGain());
        // onClick reads this position tag, which is rewritten on every bind, so a recycled row
        // reports its current position.
        holder.itemView.setTag(position);

    }

    @Override
    public int getItemCount() {
        return taskListData.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so an item's id changes whenever items before it are
        // added or removed.
        return position;
    }

}
