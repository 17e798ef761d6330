/*
 * Shows followed users, one row per entry of the list passed to the constructor, with avatar,
 * nickname and a prefixed number. onCreateViewHolder inflates each row and registers the adapter
 * itself as the row's click handler. onBindViewHolder fills the row and stores its position as the
 * view tag, which onClick unboxes and passes to the registered listener. Tapping the follow label
 * opens a confirm dialog whose positive button hands the row's ID to
 * FollowActivity.getInstance.follow.
 */
package com.welvilin.pig.adapter;

import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.welvilin.pig.R;
import com.welvilin.pig.mine.FollowActivity;
import com.welvilin.pig.service.result.MyFollowResult;
import com.welvilin.pig.views.Round90ImageView;

import java.util.ArrayList;
import java.util.List;

public class FollowAdapter extends RecyclerView.Adapter<FollowAdapter.MyViewHolder> implements View.OnClickListener {

    /**
     * Held per instance, so each adapter keeps the Context passed to its own constructor.
     */
    public Context c;
    /**
     * Both setOnItemClickListener and setOnClickListener write this field, so whichever runs last
     * wins; while it is null, taps on rows do nothing.
     */
    private OnItemClickListener mOnItemClickListener = null;
    private List<MyFollowResult.DatasBean> listData = new ArrayList<>();

    public FollowAdapter(Context context, List<MyFollowResult.DatasBean> data) {
        this.c = context;
        // The list is kept by reference, so getItemCount and onBindViewHolder read whatever the
        // caller's list holds at the moment they run.
        this.listData = data;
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

    public void setOnClickListener(OnItemClickListener onClickListener) {
        mOnItemClickListener = onClickListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(c).inflate(R.layout.item_follow, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(v);
        v.setOnClickListener(this);
        // onBindViewHolder replaces this holder tag with the Integer position, and the int cast in
        // onClick relies on that.
        v.setTag(myViewHolder);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        // The avatar falls back to a fixed default image when the URL is empty, null or the
        // literal text "null"; equals called on a literal cannot throw on null, so the check order
        // does not matter.
        if (!"".equals(listData.get(position).getHeadSculpture()) && listData.get(position).getHeadSculpture() != null
                && !"null".equals(listData.get(position).getHeadSculpture())) {
            Glide.with(c.getApplicationContext()).load(listData.get(position).getHeadSculpture()).into(holder.icon);
        } else {
            Glide.with(c.getApplicationContext()).load("http://img.example/c8032e8066934b769cf9fa134e6b13df.png").into(holder.icon);
        }

        holder.name.setText(listData.get(position).getUNickName());
        holder.note.setText("米号："+listData.get(position).getMiNo());

        // The lambdas capture this bind's position, so confirming reads listData at that index
        // when the positive button is pressed; the negative button only dismisses the dialog.
        holder.follow.setOnClickListener(v -> new AlertDialog.Builder(c)
                .setTitle("提示！")//设置对话框标题
                .setMessage("确定取消关注？")//设置显示的内容
                .setPositiveButton("确定", (dialog, which) -> {//添加确定按钮
                    //点击确定按钮之后要处理的事情
                    FollowActivity.getInstance.follow(listData.get(position).getID());
                }).setNegativeButton("取消", (dialog, which) -> {//添加取消按钮
                    dialog.dismiss();
                }).create().show());

        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.icon)
        Round90ImageView icon;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.note)
        TextView note;
        @BindView(R.id.follow)
        TextView follow;

        public MyViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
