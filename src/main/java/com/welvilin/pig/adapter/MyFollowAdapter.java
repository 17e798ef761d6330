/*
 * Lists the projects the user follows, one row per getMyAttentionList.DatasBean, showing title,
 * tags, an investment range and an image. Rows are created with this adapter as their click
 * listener and, when bound, tagged with their position so onClick can report it to the registered
 * OnItemClickListener. The delete button asks for confirmation and then passes the item's id to
 * MyFollowActiviy.getInstance; the adapter does not change its list itself.
 */
package com.welvilin.pig.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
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
import com.welvilin.pig.mine.MyFollowActiviy;
import com.welvilin.pig.service.result.getMyAttentionList;
import com.welvilin.pig.views.Round20ImageView;

import java.util.ArrayList;
import java.util.List;

public class MyFollowAdapter extends RecyclerView.Adapter<MyFollowAdapter.MyViewHolder> implements View.OnClickListener {
    /**
     * The context given to the constructor.
     */
    public Context c;
    /**
     * Always replaced in the constructor by the caller's list, which is held as given.
     */
    List<getMyAttentionList.DatasBean> listData = new ArrayList<>();

    public MyFollowAdapter(Context c, List<getMyAttentionList.DatasBean> listData) {
        this.c = c;
        this.listData = listData;
    }


    //定义接口
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private MyFollowAdapter.OnItemClickListener mOnItemClickListener = null;

    //定义方法并传给外面的使用者
    public void setOnItemClickListener(MyFollowAdapter.OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            // The tag here is the Integer position from onBindViewHolder, which overwrote the
            // holder tag set in onCreateViewHolder.
            mOnItemClickListener.onItemClick(v, (Integer) v.getTag());
        }
    }

    @Override
    public void onBindViewHolder(@NonNull MyFollowAdapter.MyViewHolder holder, final int position) {

        holder.title.setText(listData.get(position).getProjectTitle());
        holder.content.setText(listData.get(position).getTags());
        // Investment codes 1 to 6 map to ranges in units of 10,000 yuan, for example 3 shows
        // 100,000 to 200,000. Any other code shows no amount.
        switch (listData.get(position).getInvestMoney()) {
            case 1:
                holder.money.setText("￥1-5万");
                break;
            case 2:
                holder.money.setText("￥5-10万");
                break;
            case 3:
                holder.money.setText("￥10-20万");
                break;
            case 4:
                holder.money.setText("￥20-30万");
                break;
            case 5:
                holder.money.setText("￥30-50万");
                break;
            case 6:
                holder.money.setText("￥50万以上");
                break;
            default:
                holder.money.setText("");
                break;
        }

        // A new listener per bind replaces the one from the recycled row's previous item and
        // captures this position.
        holder.delete.setOnClickListener(new View.OnClickListener() {  //取消收藏
            @Override
            public void onClick(View v) {
                // Built on c as passed, not on its application context as the Glide call below
                // uses.
                android.support.v7.app.AlertDialog dialog1 = new AlertDialog.Builder(c).setTitle("提示！")
                        .setMessage("是否取消收藏？")
                        .setPositiveButton("删除", (dialog, which) -> {
                            MyFollowActiviy.getInstance.delete(listData.get(position).getId());
                        })
                        .setNegativeButton("取消", (dialog, which) -> {
                            // Only the positive button acts; this one just closes the dialog.
                            dialog.dismiss();
                        }).create();
                dialog1.show();
            }
        });

        // Glide runs on the application context, so the image request follows the app's lifecycle
        // rather than the screen's.
        Glide.with(c.getApplicationContext()).load((listData.get(position).getProjectImg())).into(holder.img);
        holder.itemView.setTag(position);
    }


    @Override
    public int getItemCount() {
        return listData.size();
    }

    @Override
    public long getItemId(int position) {
        // Position doubles as id, so ids follow slots, not items.
        return position;
    }

    public void setOnClickListener(MyFollowAdapter.OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @NonNull
    @Override
    public MyFollowAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with the parent for layout params but not attached, since RecyclerView adds the
        // row itself.
        View view = LayoutInflater.from(c).inflate(R.layout.item_my_follow, parent, false);
        MyFollowAdapter.MyViewHolder holder = new MyFollowAdapter.MyViewHolder(view);
        view.setOnClickListener(this);
        view.setTag(holder);
        return holder;
    }

    /**
     * ButterKnife.bind in the constructor fills these five fields from the row view through the
     * matching binding class.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img)
        Round20ImageView img;

        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.content)
        TextView content;
        @BindView(R.id.money)
        TextView money;
        @BindView(R.id.delete)
        TextView delete;


        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
