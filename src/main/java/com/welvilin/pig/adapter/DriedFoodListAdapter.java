/*
 * Shows picture, title, share and like counts for each list bean, plus a tag icon and a count line
 * chosen by the bean's type. onBindViewHolder fills a row and tags its item view with the
 * position. The adapter is every row's click listener and passes that position to the optional
 * OnItemClickListener. The list is the caller's own, held by reference, so changes to it show
 * after a notify call.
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
import com.welvilin.pig.service.result.dryCargogetDryCargoList;
import com.welvilin.pig.views.Round10ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * The courses and articles of DriedFoodListActivity: picture, type tag, title and counts, in the
 * form of MyDriedFoodAdapter's rows.
 */
public class DriedFoodListAdapter extends RecyclerView.Adapter<DriedFoodListAdapter.MyViewHolder> implements View.OnClickListener {
    public Context c;
    /**
     * Null until setOnItemClickListener; taps do nothing while it is null.
     */
    private OnItemClickListener mOnItemClickListener = null;
    List<dryCargogetDryCargoList.DatasBean> listData = new ArrayList<>();

    public DriedFoodListAdapter(Context c, List<dryCargogetDryCargoList.DatasBean> listData) {
        this.c = c;
        this.listData = listData;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            // The tag is the Integer position set in onBindViewHolder, so the listener gets the
            // index into the caller's list.
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        View contentView = LayoutInflater.from(c).inflate(R.layout.item_dried_food_list, viewGroup, false);
        MyViewHolder mViewHolder = new MyViewHolder(contentView);
        contentView.setOnClickListener(this);
        // Replaced by the position in onBindViewHolder before any tap can reach onClick.
        contentView.setTag(mViewHolder);
        return mViewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int i) {
        // Glide with the application context keeps the load independent of the activity's
        // lifecycle.
        Glide.with(c.getApplicationContext()).load(listData.get(i).getDryCargoImg()).into(holder.img);
        holder.title.setText(listData.get(i).getDryCargoTitle());
        // If the count is an int, adding "" turns it into a String, since setText with a bare int
        // would be read as a string resource id.
        holder.share.setText(listData.get(i).getTransmitCount() + "");
        holder.zan.setText(listData.get(i).getLikeCount() + "");
        // Type 1 is a course, type 2 an article, as in the screen's click handling.
        switch (listData.get(i).getDryCargoType()) {
            case 1:
                holder.tag.setImageResource(R.drawable.class_tag);
                // A course shows the sell count before the course text, for example 5 followed by
                // that text; type 2 uses the same count with the article text.
                holder.how.setText(listData.get(i).getSellCourseCount() + "人准备为您带课");
                break;
            case 2:
                holder.tag.setImageResource(R.drawable.text_tag);
                holder.how.setText(listData.get(i).getSellCourseCount() + "人已学习");
                break;
            default:
                // Any other type clears both views, so a recycled row does not keep the tag and
                // text of the row it showed before.
                holder.tag.setImageDrawable(null);
                holder.how.setText("");
                break;
        }
        // Set last, after the views are filled, so a tap always reports the position this row was
        // bound to.
        holder.itemView.setTag(i);
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img)
        Round10ImageView img;
        @BindView(R.id.tag)
        ImageView tag;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.how)
        TextView how;
        @BindView(R.id.share)
        TextView share;
        @BindView(R.id.zan)
        TextView zan;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
