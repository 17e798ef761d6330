/*
 * Lists course hours, each showing a number taken from its position and its description.
 * onCreateViewHolder inflates item_class_hri and registers the adapter as click listener.
 * onBindViewHolder fills the row and tags it with its position. onClick passes that position to
 * the listener from setOnItemClickListener, so the caller can look up the hour in the same list.
 */
package com.welvilin.pig.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvilin.pig.R;
import com.welvilin.pig.service.result.getCourseDetail;

import java.util.ArrayList;
import java.util.List;

/**
 * The horizontal course hours of ClassDetailsActivity and ExamineAndVerifyClassDetails: number and
 * description of each hour; a tap reports the position.
 */
public class ClassHriAdapter extends RecyclerView.Adapter<ClassHriAdapter.MyViewHolder> implements View.OnClickListener {
    public Context c;
    /**
     * While null, row taps do nothing.
     */
    private OnItemClickListener mOnItemClickListener = null;
    List<getCourseDetail.DatasBean.CourseHourListBean> listData = new ArrayList<>();

    public ClassHriAdapter(Context c, List<getCourseDetail.DatasBean.CourseHourListBean> listData) {
        this.c = c;
        this.listData = listData;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            // Reads the Integer position written in onBindViewHolder; by then it has replaced the
            // holder set as tag at creation.
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        View contentView = LayoutInflater.from(c).inflate(R.layout.item_class_hri, viewGroup, false);
        MyViewHolder mViewHolder = new MyViewHolder(contentView);
        contentView.setOnClickListener(this);
        contentView.setTag(mViewHolder);
        return mViewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int i) {
        // The number comes from the position, not the data: position 0 shows "第1课时" and position 4
        // shows "第5课时". The labels therefore follow list order.
        holder.num.setText("第" + (i + 1) + "课时");
        holder.name.setText(listData.get(i).getCourseHourDesc());
        // For example, the fifth hour's row carries tag 4, the value a tap reports.
        holder.itemView.setTag(i);
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    @Override
    public long getItemId(int i) {
        // Ids equal positions, so hour 1 has id 0.
        return i;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.num)
        TextView num;
        @BindView(R.id.name)
        TextView name;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
