/*
 * Shows FindRedResult.DatasBean entries as item_red_two rows: avatar, nickname, area, an optional
 * field label, level, platform names and a schedule range. The context lives in a static field, so
 * every instance shares the application context of the adapter built most recently. Row taps go
 * through onClick to the OnItemClickListener, with the position held in the row tag. There is no
 * per-row button.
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
import com.welvilin.pig.service.result.FindRedResult;
import com.welvilin.pig.views.SquareImageView;

import java.util.ArrayList;
import java.util.List;

public class FindTwoVerAdapter extends RecyclerView.Adapter<FindTwoVerAdapter.MyViewHolder> implements View.OnClickListener {
    /**
     * Static: the constructor sets it to the application context, and each new adapter overwrites
     * it for all instances.
     */
    public static Context c;
    public static final int TYPE_FOOTER_VIEW = 1;
    private FindTwoVerAdapter.OnItemClickListener mOnItemClickListener = null;
    private List<FindRedResult.DatasBean> redListData = new ArrayList<>();

    public FindTwoVerAdapter(Context c, List<FindRedResult.DatasBean> redListData) {
        this.c = c.getApplicationContext();
        this.redListData = redListData;
    }

    public void setOnItemClickListener(FindTwoVerAdapter.OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            // The tag is the Integer position set at the end of onBindViewHolder, which replaces
            // the holder tag set in onCreateViewHolder.
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnClickListener(FindTwoVerAdapter.OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent's context rather than the stored application context.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_red_two, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        view.setOnClickListener(this);
        view.setTag(holder);
        return holder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        String iconHead = redListData.get(position).getHeadSculpture();
        // The avatar URL is loaded unchanged. A null or empty URL falls back to the default image,
        // because the null check fails after "".equals(null) returns false.
        if (!"".equals(iconHead) && redListData.get(position).getHeadSculpture() != null) {
            Glide.with(c.getApplicationContext()).load(redListData.get(position).getHeadSculpture()).into(holder.icon);

        } else {
            Glide.with(c.getApplicationContext()).load("http://img.example/c8032e8066934b769cf9fa134e6b13df.png").into(holder.icon);

        }
        holder.name.setText(redListData.get(position).getUNickName());
        holder.area.setText(redListData.get(position).getArea());
        // A null or empty territory name hides the label with GONE, so it takes no space in the
        // row.
        if ("".equals(redListData.get(position).getTerritoryName()) || redListData.get(position).getTerritoryName() == null) {
            holder.lingyu.setVisibility(View.GONE);
        } else {
            // 复用的视图可能之前被隐藏
            holder.lingyu.setVisibility(View.VISIBLE);
            holder.lingyu.setText(redListData.get(position).getTerritoryName());
        }
        // For example, level 3 gives "Lv.3 " with a trailing space.
        holder.live.setText("Lv." + redListData.get(position).getULevel() + " ");
        String pingtai = "";
        // Each platform name is prefixed with a space, so ["X", "Y"] gives " X Y". An empty list
        // leaves the label empty.
        for (int i = 0; i < redListData.get(position).getTerraceModel().size(); i++) {
            String way = " " + redListData.get(position).getTerraceModel().get(i).getTerraceName();
            pingtai += way;
        }
        // Start and end are joined by a tilde after the prefix; for example, 20:00 and 22:00 give
        // the prefix plus "20:00~22:00".
        holder.time.setText("开播时间：" + redListData.get(position).getScheduleStartTime() + "~" + redListData.get(position).getScheduleEndTime());
        holder.pingtai_name.setText(pingtai);
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return redListData.size();
    }

    @Override
    public long getItemId(int position) {
        // Item ids are just positions, so they change when items move.
        return position;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.icon)
        SquareImageView icon;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.lingyu)
        TextView lingyu;
        @BindView(R.id.area)
        TextView area;
        @BindView(R.id.live)
        TextView live;
        @BindView(R.id.pingtai_name)
        TextView pingtai_name;
        @BindView(R.id.time)
        TextView time;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
