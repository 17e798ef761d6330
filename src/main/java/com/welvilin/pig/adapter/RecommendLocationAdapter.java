/*
 * Lists extension entries as rows that show a nickname and an extension name, each with a delete
 * control. Binding sets the row texts and attaches a delete handler that asks for confirmation in
 * a dialog. On confirm, the handler calls deleteById on the object in RecommendLocationActivity's
 * static getInstance field, passing the entry's id. Row taps go through onClick to the registered
 * listener, using the position stored in the row tag at the end of binding.
 */
package com.welvilin.pig.adapter;

import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvilin.pig.R;
import com.welvilin.pig.mine.RecommendLocationActivity;
import com.welvilin.pig.service.result.findExtensionByUidAndExtensionNameResult;

import java.util.ArrayList;
import java.util.List;

public class RecommendLocationAdapter extends RecyclerView.Adapter<RecommendLocationAdapter.MyViewHolder> implements View.OnClickListener {
    /**
     * Static, so every adapter instance shares it. Each constructor call overwrites it with the
     * application context of the context it receives.
     */
    public static Context c;
    /**
     * Holds the context as passed in, which is used for inflating rows and building the delete
     * dialog.
     */
    private final Context mContext;
    List<findExtensionByUidAndExtensionNameResult.DatasBean> listData = new ArrayList<>();
    private RecommendLocationAdapter.OnItemClickListener mOnItemClickListener = null;

    public RecommendLocationAdapter(Context c, List<findExtensionByUidAndExtensionNameResult.DatasBean> _listData) {
        this.mContext = c;
        RecommendLocationAdapter.c = c.getApplicationContext();
        this.listData = _listData;
    }

    public void setOnItemClickListener(RecommendLocationAdapter.OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v, (Integer) v.getTag());
        }
    }

    public void setOnClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public RecommendLocationAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.item_recommend_location, parent, false);
        RecommendLocationAdapter.MyViewHolder myViewHolder = new RecommendLocationAdapter.MyViewHolder(view);

        view.setOnClickListener(this);
        view.setTag(myViewHolder);

        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(RecommendLocationAdapter.MyViewHolder holder, final int position) {
        holder.name.setText(listData.get(position).getUser_nick());
        holder.desc.setText(listData.get(position).getExtensionName());
        // A new listener is set on each bind, replacing the one a recycled holder carried from its
        // earlier position.
        holder.btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is built on this adapter's context, which must still be a live Activity
                // for show() to work.
                new AlertDialog.Builder(mContext)
                        .setTitle("提示！")
                        .setMessage("确定删除？")
                        .setPositiveButton("确定", (dialog, which) -> {
                            // position is the one captured when this row was bound, so the id
                            // comes from whatever listData holds at that index when the dialog is
                            // confirmed.
                            RecommendLocationActivity.getInstance.deleteById(listData.get(position).getId());
                        })
                        .setNegativeButton("取消", (dialog, which) -> {
                            dialog.dismiss();
                        })
                        .create().show();
            }
        });

        //条目位置作为Tag
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }


    @Override
    public long getItemId(int position) {
        // The id is the position, with no separate key taken from the entry.
        return position;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.desc)
        TextView desc;
        @BindView(R.id.btn_delete)
        RelativeLayout btnDelete;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
