/*
 * Shows a list of trend entries as rows built from each entry's way, type and time-range lists,
 * its start and end time and its add time, on alternating background colors, with a delete button
 * per row. Rows are created in onCreateViewHolder with this adapter as their click listener and
 * filled in onBindViewHolder, which also stores the row position as the view tag. onClick passes
 * that tag to whichever OnItemClickListener was set last. A confirmed delete goes to the delete
 * method reached through PhotoAlbumActivity's getInstance field.
 */
package com.welvilin.pig.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvilin.pig.R;
import com.welvilin.pig.mine.PhotoAlbumActivity;
import com.welvilin.pig.service.result.MyTrendsResult;

import java.util.ArrayList;
import java.util.List;

public class PhotoAlbumAdapter extends RecyclerView.Adapter<PhotoAlbumAdapter.MyViewHolder> implements View.OnClickListener {
    public Context c;
    private OnItemClickListener mOnItemClickListener = null;
    /**
     * Holds the same list object the caller passed in, not a copy, so the caller's later changes
     * show here once the adapter is notified.
     */
    private List<MyTrendsResult.DatasBean> trendsBeans = new ArrayList<>();


    //		构造函数，传入数据
    public PhotoAlbumAdapter(Context c, List<MyTrendsResult.DatasBean> trendsBeans) {
        // Inflation and dialogs use the views' own context.
        this.c = c;
        this.trendsBeans = trendsBeans;
    }


    // 创建ViewHolder
    @Override
    public PhotoAlbumAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        PhotoAlbumAdapter.MyViewHolder holder;
        // 创建一个View，设置Item的布局
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_red_photo1, parent, false);
        // 创建一个ViewHolder
        holder = new PhotoAlbumAdapter.MyViewHolder(view);
        // Every row shares this adapter as its click listener, and onClick tells rows apart by the
        // view tag.
        view.setOnClickListener(this);
        // This holder tag is replaced by an Integer position in onBindViewHolder, and onClick
        // casts the tag to int, so a click only works on a row that has been bound.
        view.setTag(holder);
        return holder;
    }


    @Override
    public long getItemId(int position) {
        // Item ids are the positions themselves, for example the third row has id 2.
        return position;
    }


    // 设置数据和刷新
    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        //获取带货方式数组
        String daihuofangshiStr = "";

        // Appends each way entry followed by one space, so ["A","B"] becomes "A B " with a
        // trailing space. An empty list leaves the string empty, and the label then shows alone.
        for (int i = 0; i < trendsBeans.get(position).getWay().size(); i++) {
            daihuofangshiStr = daihuofangshiStr + trendsBeans.get(position).getWay().get(i) + " ";
        }

        //获取时间段数组
        String timeStr = "";

        // Same join over the time ranges, using each range's name.
        for (int i = 0; i < trendsBeans.get(position).getTimeRange().size(); i++) {
            timeStr = timeStr + trendsBeans.get(position).getTimeRange().get(i).getName() + " ";
        }


        //获取类目数组
        String typeStr = "";
        // Same join over the categories, using each category's catename.
        for (int i = 0; i < trendsBeans.get(position).getType().size(); i++) {
            typeStr = typeStr + trendsBeans.get(position).getType().get(i).getCatename() + " ";
        }


        holder.daihuofangshi.setText("带货方式：" + daihuofangshiStr);

        holder.model.setText("带货类目：" + typeStr);

        holder.dangqi.setText("最新档期：" + trendsBeans.get(position).getStartTime() + "~" + trendsBeans.get(position).getEndTime());

        holder.shijianduan.setText("时  间  段：" + timeStr);

        // Confirming passes the id of the entry at this bind's position to PhotoAlbumActivity, and
        // cancelling only dismisses the dialog.
        holder.delete.setOnClickListener(view -> {
            new AlertDialog.Builder(view.getContext()).setTitle("提示！").setMessage("确定要删除吗？").setPositiveButton("确定", (dialogInterface, i) -> {
                PhotoAlbumActivity.getInstance.delete(trendsBeans.get(position).getId());
            }).setNegativeButton("取消", (dialogInterface, i) -> {
                dialogInterface.dismiss();
            }).create().show();
        });

        holder.addtime.setText(trendsBeans.get(position).getAddtime());


        // Even positions (0, 2, ...) get the first color and odd positions get the second, so
        // neighbouring rows alternate.
        if (position % 2 == 0) {
            holder.bg.setBackgroundColor(Color.parseColor("#FFACFC"));
        } else {
            holder.bg.setBackgroundColor(Color.parseColor("#7ECEF4"));
        }

        // Overwrites the holder tag set in onCreateViewHolder with the position that onClick
        // reports.
        holder.itemView.setTag(position);

    }


    // 定义ViewHolder类
    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.daihuofangshi)
        TextView daihuofangshi;
        @BindView(R.id.model)
        TextView model;
        @BindView(R.id.dangqi)
        TextView dangqi;
        @BindView(R.id.shijianduan)
        TextView shijianduan;
        @BindView(R.id.bg)
        LinearLayout bg;
        @BindView(R.id.addtime)
        TextView addtime;
        @BindView(R.id.delete)
        TextView delete;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * This setter and setOnClickListener both write the same field, so the most recent call wins.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public void onClick(View v) {
        // While no listener is set, row clicks are ignored.
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    /**
     * 这个方法是外部定义的,设置item监听的外部接口
     */
    public void setOnClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }


    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }


    /**
     * Size of the shared list, which must be non-null.
     */
    public int getItemCount() {
        return trendsBeans.size();
    }
}
