/*
 * Shows the trend records from a red-details result as colored rows, one row per list entry.
 * onCreateViewHolder inflates a row and registers the adapter itself as the row's click listener.
 * onBindViewHolder fills the text fields and tags the row with its position. onClick reads that
 * tag back and reports the position to the registered OnItemClickListener. The list passed to the
 * constructor is kept by reference, and every bind reads it again by position.
 */
package com.welvilin.pig.adapter;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvilin.pig.R;
import com.welvilin.pig.red.RedDetailsActivity;
import com.welvilin.pig.service.result.RedDetailsResult;

import java.util.ArrayList;
import java.util.List;

public class RedPhotoAdapter extends RecyclerView.Adapter<RedPhotoAdapter.MyViewHolder> implements View.OnClickListener {
    /**
     * The context given to the constructor.
     */
    public Context c;
    /**
     * Receives row clicks. setOnItemClickListener and setOnClickListener both replace it, and
     * clicks are ignored while it is null.
     */
    private RedPhotoAdapter.OnItemClickListener mOnItemClickListener = null;
    static List<Uri> imgListStringData = new ArrayList<>();

    private List<RedDetailsResult.DatasBean.TrendsBean> trendsBeans = new ArrayList<>();
    SparseArray<ImageView> mapping = new SparseArray<>();



    public RedPhotoAdapter(Context context, List<RedDetailsResult.DatasBean.TrendsBean> trendsBeans) {
        c = context;
        this.trendsBeans = trendsBeans;
    }

    public void setOnItemClickListener(RedPhotoAdapter.OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public void onClick(View v) {

        // The tag is the Integer position set at the end of onBindViewHolder. It replaces the
        // holder tag set in onCreateViewHolder, so the cast unboxes a row index.
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取数据
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    public void setOnClickListener(RedPhotoAdapter.OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(c).inflate(R.layout.item_red_photo, parent, false);
        RedPhotoAdapter.MyViewHolder holder = new RedPhotoAdapter.MyViewHolder(view);
        //将创建的View注册点击事件
        view.setOnClickListener(this);
        view.setTag(holder);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // Alternates the row background by parity: position 3 gives 3 % 2 = 1 and takes the second
        // color. Both branches set a color, so a recycled row never keeps its previous one.
        if (position % 2 == 0) {
            holder.bg.setBackgroundColor(Color.parseColor("#FFACFC"));

        } else {
            holder.bg.setBackgroundColor(Color.parseColor("#7ECEF4"));
        }
        String dh = "";
        String add = "";
        String sjd = "";
        // Joins every way entry, each followed by a space: entries a and b give "a b ". An empty
        // list leaves the text empty.
        for (int i =0;i<trendsBeans.get(position).getWay().size();i++){
            dh = dh+trendsBeans.get(position).getWay().get(i)+" ";
        }
        for (int i =0;i<trendsBeans.get(position).getTimeRange().size();i++){
            sjd = sjd+trendsBeans.get(position).getTimeRange().get(i).getName()+" ";
        }
        // Only the first type's category name is shown. With no types the category text stays
        // empty.
        if (trendsBeans.get(position).getType().size()>0){
            add =trendsBeans.get(position).getType().get(0).getCatename();

        }

        holder.addtime.setText(trendsBeans.get(position).getAddtime());
        holder.daihuofangshi.setText("带货方式："+dh);
        holder.model.setText("带货类目："+add);
        // The start and end times are joined with a tilde.
        holder.dangqi.setText("最新档期：" + trendsBeans.get(position).getStartTime()+"~"+trendsBeans.get(position).getEndTime());
        holder.shijianduan.setText("时  间  段：" + sjd);
        // A new handler is set on every bind, replacing the one from the row's previous use. It
        // delegates to the static instance held by RedDetailsActivity.
        holder.baodan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RedDetailsActivity.getInstance.showbaodan();
            }
        });


        // Must run on every bind so that onClick reads this row's current position rather than the
        // one from its last use.
        holder.itemView.setTag(position);
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int postion);
    }

    @Override
    public int getItemCount() {
        return trendsBeans.size();
    }

    /**
     * Ids are the positions themselves, so an item's id changes when it moves.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }


    /**
     * Its fields are filled by ButterKnife.bind through the generated binding class.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.daihuofangshi)
        TextView daihuofangshi;
        @BindView(R.id.model)
        TextView model;
        @BindView(R.id.dangqi)
        TextView dangqi;
        @BindView(R.id.shijianduan)
        TextView shijianduan;
        @BindView(R.id.addtime)
        TextView addtime;
        @BindView(R.id.baodan)
        TextView baodan;
        @BindView(R.id.bg)
        LinearLayout bg;

        public MyViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
