/*
 * Shows a list of LastPrefectureBean entries in a RecyclerView, one item_big row each, and reports
 * taps by position. onCreateViewHolder inflates a row and registers the adapter itself as its
 * click listener. onBindViewHolder fills the texts, loads both images with Glide and stores the
 * row's position as its view tag. onClick reads that tag back and passes it to whichever
 * OnItemClickListener was set last. The list reference from the constructor is read directly, so
 * the caller's list is what the rows show.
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
import com.welvilin.pig.service.result.bigClass;
import com.welvilin.pig.views.Round10ImageView;

import java.util.ArrayList;
import java.util.List;

public class BigAdapter extends RecyclerView.Adapter<BigAdapter.MyViewHolder> implements View.OnClickListener {

    /**
     * 尾部
     */
    public static final int TYPE_FOOTER_VIEW = 1;
    /**
     * Static, so every instance shares the application Context of the last Context passed to any
     * constructor; it is used for Glide calls.
     */
    public static Context c;
    /**
     * Stays null until a setter is called; taps are ignored while it is null.
     */
    private OnItemClickListener mOnItemClickListener = null;
    List<bigClass.DatasBean.LastPrefectureBean> lastPrefectureBeanList = new ArrayList<>();

    public BigAdapter(Context c, List<bigClass.DatasBean.LastPrefectureBean> lastPrefectureBeanList) {
        this.c = c.getApplicationContext();
        this.lastPrefectureBeanList = lastPrefectureBeanList;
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

    /**
     * Same effect as setOnItemClickListener: both write the one listener field, so the later call
     * wins.
     */
    public void setOnClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        MyViewHolder mViewHolder=null;
        //调用常规布局的布局
        View contentView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_big, viewGroup, false);
        mViewHolder=new MyViewHolder(contentView);
        //每个条目监听。
        contentView.setOnClickListener(this);
        // onBindViewHolder replaces this holder tag with the Integer position, and the cast in
        // onClick depends on that.
        contentView.setTag(mViewHolder);
        return mViewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int i) {
        holder.title.setText(lastPrefectureBeanList.get(i).getDryCargoTitle());
        holder.data.setText(lastPrefectureBeanList.get(i).getAddTime());
        holder.zhuanfa.setText(lastPrefectureBeanList.get(i).getTransmitCount());
        holder.dianzan.setText(lastPrefectureBeanList.get(i).getLikeCount());
        // The count is followed by a fixed suffix, e.g. 5 gives "5人已带".
        holder.duoshaodaihuo.setText(lastPrefectureBeanList.get(i).getSellCourseCount()+"人已带");

        Glide.with(c.getApplicationContext()).load(lastPrefectureBeanList.get(i).getDryCargoImg()).into(holder.icon);

        // Switching on a String needs a non-null type. "1" picks class_tag, while "2" or any other
        // value picks text_tag.
        switch (lastPrefectureBeanList.get(i).getDryCargoType()){

            case "1":
                Glide.with(c.getApplicationContext()).load(R.drawable.class_tag).into(holder.classify);
                break;

            case "2":
                Glide.with(c.getApplicationContext()).load(R.drawable.text_tag).into(holder.classify);
                break;

                default:
                    Glide.with(c.getApplicationContext()).load(R.drawable.text_tag).into(holder.classify);
                    break;

        }

        // The tag is rewritten on each bind, so a recycled row reports its current position.
        holder.itemView.setTag(i);
    }

    @Override
    public int getItemCount() {
        return lastPrefectureBeanList.size();
    }

    @Override
    public long getItemId(int i) {
        // The id is the position itself, so it follows the slot, not the entry.
        return i;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.icon)
        Round10ImageView icon;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.data)
        TextView data;
        @BindView(R.id.duoshaodaihuo)
        TextView duoshaodaihuo;
        @BindView(R.id.zhuanfa)
        TextView zhuanfa;
        @BindView(R.id.dianzan)
        TextView dianzan;
        @BindView(R.id.classify)
        ImageView classify;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
