/*
 * Shows RedDetailsResult terrace models as item_hori_terrace rows, each with an icon, a name and a
 * fan count. When auth is 0 the black overlay shows and the fan count is hidden; otherwise it is
 * the reverse. Row taps reach one OnItemClickListener with the bound position.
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

import com.bumptech.glide.Glide;
import com.welvilin.pig.R;
import com.welvilin.pig.service.result.RedDetailsResult;
import com.welvilin.pig.utils.HelpUtils;
import com.welvilin.pig.views.Round90ImageView;

import java.util.ArrayList;
import java.util.List;

public class HoriTerraceAdapter extends RecyclerView.Adapter<HoriTerraceAdapter.MyViewHolder>
        implements View.OnClickListener {

    private OnItemClickListener mOnItemClickListener = null;

    /**
     * Static, so all instances share the context stored by the latest constructor, which is the
     * application context.
     */
    public static Context c;
    private List<RedDetailsResult.DatasBean.TerraceModelBean> terracelistData = new ArrayList<>();

    public HoriTerraceAdapter(Context context, List<RedDetailsResult.DatasBean.TerraceModelBean> result) {
        this.c = context.getApplicationContext();
        this.terracelistData = result;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public void onClick(View v) {
        // Reads the position tag that onBindViewHolder writes over the holder tag set at creation.
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取数据
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent's context, not c.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hori_terrace, parent, false);
        MyViewHolder vh = new MyViewHolder(v);
        v.setOnClickListener(this);
        v.setTag(vh);
        return vh;
    }


    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // Glide.into replaces any image a recycled row still shows with this entry's icon.
        Glide.with(c.getApplicationContext()).load(terracelistData.get(position).getTerraceIco()).into(holder.icon);
        // Both views are set in each branch, so visibility never carries over from an earlier
        // bind.
        if (terracelistData.get(position).getAuth() == 0){
            holder.black.setVisibility(View.VISIBLE);
            holder.fanceNum.setVisibility(View.GONE);
        }else {
            holder.black.setVisibility(View.GONE);
            holder.fanceNum.setVisibility(View.VISIBLE);
        }
        holder.name.setText(terracelistData.get(position).getTerraceName());
        // A null fan count clears the text.
        if (terracelistData.get(position).getFanNum() != null) {
            // The formatNum result is followed by 粉丝.
            holder.fanceNum.setText(HelpUtils.formatNum(terracelistData.get(position).getFanNum(), false) + "粉丝");
        } else {
            holder.fanceNum.setText("");
        }
        // The position tag is what onClick later casts to int.
        holder.itemView.setTag(position);
    }


    @Override
    public int getItemCount() {
        return terracelistData.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.icon)
        Round90ImageView icon;
        @BindView(R.id.black)
        Round90ImageView black;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.fance_num)
        TextView fanceNum;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
