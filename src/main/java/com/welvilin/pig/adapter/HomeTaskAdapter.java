/*
 * Shows TaskResult.DatasBean entries as item_task_home_listview rows. Each row has the goods
 * image, title, concession price, struck-through original price, a conpon_price from Arith.sub, a
 * member badge with a styled yueyue tag, and the estimated gain. Row taps reach one
 * OnItemClickListener with the position stored as the row's tag.
 */
package com.welvilin.pig.adapter;

import android.content.Context;
import android.graphics.Color;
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

import com.welvilin.pig.R;
import com.welvilin.pig.service.result.TaskResult;
import com.welvilin.pig.utils.Arith;
import com.welvilin.pig.utils.HelpUtils;
import com.welvilin.pig.views.Round20ImageView;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class HomeTaskAdapter extends RecyclerView.Adapter<HomeTaskAdapter.MyViewHolder>
        implements View.OnClickListener {

    /**
     * Only tap receiver; either setter replaces it, and null means taps do nothing.
     */
    private OnItemClickListener mOnItemClickListener = null;

    public Context c;
    private List<TaskResult.DatasBean> taskListData = new ArrayList<>();
    public static final int TYPE_FOOTER_VIEW = 1;

    public HomeTaskAdapter(Context context, List<TaskResult.DatasBean> result) {
        this.c = context;
        this.taskListData = result;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public void onClick(View v) {
        // The tag holds the position written at the end of onBindViewHolder, which overwrites the
        // holder tag from onCreateViewHolder, so the int cast works once a bind has run.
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
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(c).inflate(R.layout.item_task_home_listview, parent, false);
        MyViewHolder vh = new MyViewHolder(v);
        v.setOnClickListener(this);
        v.setTag(vh);
        return vh;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        //加载图片
        if (!taskListData.get(position).getImgUrl().equals(holder.icon.getTag())) {
            // The URL is kept as the icon's tag, so a recycled row already showing the same URL
            // skips the reload, and a new URL replaces the tag and starts a load.
            holder.icon.setTag(taskListData.get(position).getImgUrl());
            ImageLoader.getInstance().displayImage(taskListData.get(position).getImgUrl(), holder.icon);
        }

        holder.title.setText(HelpUtils.replaceBlank(taskListData.get(position).getGoodsTitle()));

        // A null or empty concession price shows ￥0; otherwise ￥ is prefixed, so 9.9 shows ￥9.9.
        if (null != taskListData.get(position).getConcessionPrice() && !"".equals(taskListData.get(position).getConcessionPrice())) {
            holder.afterMoney.setText("￥" + taskListData.get(position).getConcessionPrice());
        } else {
            holder.afterMoney.setText("￥0");
        }

        // Arith.sub gets the raw price strings, before the empty checks below.
        holder.conpon_price.setText(Arith.sub(taskListData.get(position).getGoodsPrice(),taskListData.get(position).getConcessionPrice()));
        // 16 is Paint.STRIKE_THRU_TEXT_FLAG. It is added to the other paint flags, such as
        // anti-aliasing.
        holder.money.getPaint().setFlags(holder.money.getPaint().getFlags() | 16);
        // The original price has no currency sign and falls back to 0 when null or empty.
        if (null != taskListData.get(position).getGoodsPrice() && !"".equals(taskListData.get(position).getGoodsPrice())) {
            holder.money.setText(taskListData.get(position).getGoodsPrice());
        } else {
            holder.money.setText("0");
        }
        // Case one, "1" with members 1: badge shown, black text, tag_ok. Case two, members 1 with
        // "0": badge shown, #FF3893 text on purple_line. Otherwise the badge is hidden with that
        // same pink style. A recycled row is reset every time.
        if ("1".equals(taskListData.get(position).getGeneralizeAble()) && taskListData.get(position).getIsMembers() == 1){
            holder.ismember.setVisibility(View.VISIBLE);
            holder.yueyue.setTextColor(Color.parseColor("#000000"));
            holder.yueyue.setBackgroundResource(R.drawable.tag_ok);
        }else if (taskListData.get(position).getIsMembers() == 1 && "0".equals(taskListData.get(position).getGeneralizeAble())){
            holder.ismember.setVisibility(View.VISIBLE);
            holder.yueyue.setTextColor(Color.parseColor("#FF3893"));
            holder.yueyue.setBackgroundResource(R.drawable.purple_line);
        }else{
            holder.ismember.setVisibility(View.GONE);
            holder.yueyue.setTextColor(Color.parseColor("#FF3893"));
            holder.yueyue.setBackgroundResource(R.drawable.purple_line);
        }
        // The estimated gain follows ￥ without any empty check.
        holder.yuguzhuan.setText("￥" + taskListData.get(position).getEstimateGain());
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return taskListData.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * One row's views, filled by ButterKnife.bind through
     * HomeTaskAdapter$MyViewHolder_ViewBinding.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.icon)
        Round20ImageView icon;
        @BindView(R.id.yuguzhuan)
        TextView yuguzhuan;
        @BindView(R.id.ismember)
        ImageView ismember;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.yueyue)
        TextView yueyue;
        @BindView(R.id.after_money)
        TextView afterMoney;
        @BindView(R.id.money)
        TextView money;
        @BindView(R.id.conpon_price)
        TextView conpon_price;
        @BindView(R.id.shop_name)
        TextView shopName;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
