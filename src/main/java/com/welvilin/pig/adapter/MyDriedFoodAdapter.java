/*
 * Lists the user's dried-food posts, one row per getMyDryCargo.DatasBean, and lets each be deleted
 * after a confirm dialog. onCreateViewHolder inflates a row and makes this adapter its click
 * listener. onBindViewHolder fills the row, tags it with its position and wires the delete button.
 * A row click reaches the registered OnItemClickListener through that tag, while a confirmed
 * delete goes to MyDriedFoodActivity.getInstance with the item's id and type.
 */
package com.welvilin.pig.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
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
import com.welvilin.pig.mine.MyDriedFoodActivity;
import com.welvilin.pig.service.result.getMyDryCargo;
import com.welvilin.pig.views.Round10ImageView;

import java.util.ArrayList;
import java.util.List;

public class MyDriedFoodAdapter extends RecyclerView.Adapter<MyDriedFoodAdapter.MyViewHolder> implements View.OnClickListener {
    /**
     * The context given to the constructor.
     */
    public Context c;
    /**
     * The same object as c; row inflation and the delete dialog use it, while Glide uses its
     * application context.
     */
    private final Context context;
    /**
     * Always replaced by the constructor's list, which the adapter holds as given and reads by
     * position on every bind.
     */
    List<getMyDryCargo.DatasBean> listData = new ArrayList<>();

    public MyDriedFoodAdapter(Context c, List<getMyDryCargo.DatasBean> listData) {
        this.c = c;
        this.context = c;
        this.listData = listData;
    }


    //定义接口
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private MyDriedFoodAdapter.OnItemClickListener mOnItemClickListener = null;

    //定义方法并传给外面的使用者
    public void setOnItemClickListener(MyDriedFoodAdapter.OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            // Reads the Integer position that onBindViewHolder put in the tag, replacing the
            // holder tag set at creation.
            mOnItemClickListener.onItemClick(v, (Integer) v.getTag());
        }
    }

    @Override
    public void onBindViewHolder(@NonNull MyDriedFoodAdapter.MyViewHolder holder, final int position) {
        holder.title.setText(listData.get(position).getDryCargoTitle());
        // Appending an empty string turns the count into text; a bare int passed to setText would
        // be taken as a string resource id.
        holder.share.setText(listData.get(position).getTransmitCount() + "");
        holder.zan.setText(listData.get(position).getLikeCount() + "");
        holder.shoucang.setText(listData.get(position).getAttentionCount() + "");
        holder.delete.setText(listData.get(position).getAuditState() + "");
        Glide.with(c.getApplicationContext()).load(listData.get(position).getDryCargoImg()).into(holder.img);
        // Type 1 shows the class tag and a count of people ready to teach, so 5 reads "5人准备为您带课";
        // type 2 shows the text tag and a count of learners.
        switch (listData.get(position).getDryCargoType()) {
            case 1:
                Glide.with(c.getApplicationContext()).load(R.drawable.class_tag).into(holder.tag);
                holder.how.setText(listData.get(position).getSellCourseCount() + "人准备为您带课");
                break;
            case 2:
                Glide.with(c.getApplicationContext()).load(R.drawable.text_tag).into(holder.tag);
                holder.how.setText(listData.get(position).getSellCourseCount() + "人已学习");
                break;
        }

        // Each bind sets a fresh listener, replacing the one from the item the recycled row showed
        // before; it reads id and type at the position captured now.
        holder.delete.setOnClickListener(new View.OnClickListener() {  //删除
            @Override
            public void onClick(View v) {
                delete(listData.get(position).getId(), listData.get(position).getDryCargoType());
            }
        });

        holder.itemView.setTag(position);
    }

    /**
     * Only the positive button acts, handing id and type to the activity; the negative one just
     * closes the dialog. The adapter itself neither removes the item nor notifies the
     * RecyclerView.
     */
    private void delete(int id, int type) {
        android.support.v7.app.AlertDialog dialog = new AlertDialog.Builder(context).setTitle("提示！")
                .setMessage("确认删除？")
                .setPositiveButton("确定", (dialog1, which) -> {
                    MyDriedFoodActivity.getInstance.delete(id, type);
                })
                .setNegativeButton("取消", (dialog1, which) -> {
                    dialog1.dismiss();
                }).create();
        dialog.show();
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    /**
     * Ids equal positions, so they follow the slot, not the item; RecyclerView only relies on them
     * when stable ids are enabled.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    public void setOnClickListener(MyDriedFoodAdapter.OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @NonNull
    @Override
    public MyDriedFoodAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; passing the parent still
        // gives the row its layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.item_myfood, parent, false);
        MyDriedFoodAdapter.MyViewHolder holder = new MyDriedFoodAdapter.MyViewHolder(view);
        view.setOnClickListener(this);
        view.setTag(holder);
        return holder;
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
        @BindView(R.id.shoucang)
        TextView shoucang;
        @BindView(R.id.delete)
        TextView delete;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
