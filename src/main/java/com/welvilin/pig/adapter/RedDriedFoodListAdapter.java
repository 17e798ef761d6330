/*
 * Shows entries of a getMyDryCargo.DatasBean list in a RecyclerView and reports row taps, with the
 * row position, to a listener. onCreateViewHolder inflates a row and makes this adapter the click
 * handler of the row view. onBindViewHolder fills the title, share and like counts, the cover
 * image, and a tag image and line of text that depend on the type. It then tags the row with its
 * position, which onClick reads.
 */
package com.welvilin.pig.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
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
import com.welvilin.pig.service.result.getMyDryCargo;
import com.welvilin.pig.views.Round10ImageView;

import java.util.ArrayList;
import java.util.List;

public class RedDriedFoodListAdapter extends RecyclerView.Adapter<RedDriedFoodListAdapter.MyViewHolder> implements View.OnClickListener {
    /**
     * The context given to the constructor.
     */
    public Context c;
    private OnItemClickListener mOnItemClickListener = null;
    /**
     * The constructor sets this to the caller's list with no copy, so the list should be updated
     * on the main thread, followed by a notify call.
     */
    List<getMyDryCargo.DatasBean> listData = new ArrayList<>();


    public RedDriedFoodListAdapter(Context c, List<getMyDryCargo.DatasBean> rows) {
        this.c = c;
        this.listData = rows;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public void onClick(View v) {
        // The cast needs an Integer tag. onBindViewHolder sets it, replacing the holder stored as
        // the tag when the row was made. With no listener set, a tap is ignored.
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取数据
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    public void setOnClickListener(OnItemClickListener listener) {
        // Same field as setOnItemClickListener; the last call of either wins.
        mOnItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(c).inflate(R.layout.item_red_ganhuo, viewGroup, false);
        MyViewHolder holder = new MyViewHolder(view);
        view.setOnClickListener(this);
        view.setTag(holder);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, final int i) {


        myViewHolder.title.setText(listData.get(i).getDryCargoTitle());

        // Appending an empty string turns the count into text; for example, 25 becomes "25".
        myViewHolder.share.setText(listData.get(i).getTransmitCount() + "");
        myViewHolder.zan.setText(listData.get(i).getLikeCount() + "");


        Glide.with(c.getApplicationContext()).load(listData.get(i).getDryCargoImg()).into(myViewHolder.img);

        // Types 1 and 2 set the tag and the how text. Any other type clears both, so a recycled
        // row does not keep the previous row's values.
        switch (listData.get(i).getDryCargoType()) {

            case 1:
                Glide.with(c.getApplicationContext()).load(R.drawable.class_tag).into(myViewHolder.tag);
                myViewHolder.how.setText(listData.get(i).getSellCourseCount() + "人准备为Ta带课");
                break;

            case 2:
                Glide.with(c.getApplicationContext()).load(R.drawable.text_tag).into(myViewHolder.tag);
                myViewHolder.how.setText(listData.get(i).getSellCourseCount() + "人已学习");
                break;

            default:
                // The Integer cast selects Glide's resource-id form of load, and a null model
                // makes Glide clear the image view.
                Glide.with(c.getApplicationContext()).load((Integer) null).into(myViewHolder.tag);
                myViewHolder.how.setText("");
                break;
        }


        myViewHolder.itemView.setTag(i);

    }


    @Override
    public int getItemCount() {
        return listData.size();
    }

    @Override
    public long getItemId(int i) {
        // Returns the position as the id, so ids shift when the list order changes.
        return i;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img)
        Round10ImageView img;
        @BindView(R.id.tag)
        ImageView tag;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.data)
        TextView data;
        @BindView(R.id.how)
        TextView how;
        @BindView(R.id.share)
        TextView share;
        @BindView(R.id.zan)
        TextView zan;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
