/*
 * Shows one icon for each terrace entry of a search result, loading each image from the entry's
 * icon address with Glide. Rows are inflated with the stored context, and the adapter itself is
 * each row's click listener. onClick forwards the position tagged in onBindViewHolder to the
 * OnItemClickListener.
 */
package com.welvilin.pig.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.welvilin.pig.R;
import com.welvilin.pig.service.result.SearchResult;
import com.welvilin.pig.views.Round90ImageView;

import java.util.ArrayList;
import java.util.List;

public class SearchLogoAdapter extends RecyclerView.Adapter<SearchLogoAdapter.MyViewHolder> implements View.OnClickListener {
    public static final int TYPE_FOOTER_VIEW = 1;
    public Context c;
    /**
     * Replaced by either setter. Clicks are ignored while it is null.
     */
    private OnItemClickListener mOnItemClickListener = null;
    private List<SearchResult.DatasBean.UserModelBean.TerraceModelBean> listData = new ArrayList<>();

    public SearchLogoAdapter(Context context, List<SearchResult.DatasBean.UserModelBean.TerraceModelBean> listData) {
        this.listData = listData;
        c = context;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public void onClick(View v) {

        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取数据
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    public void setOnClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(c).inflate(R.layout.item_home_logo, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        //将创建的View注册点击事件
        view.setOnClickListener(this);
        view.setTag(holder);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // The load is keyed to the application context, so it is not tied to an activity's
        // lifecycle. Loading into the same view again makes Glide replace that view's earlier
        // request, so recycled rows do not show a stale icon.
        Glide.with(c.getApplicationContext()).load(listData.get(position).getTerraceIco()).into(holder.icon);

        // Overwrites the holder tag from onCreateViewHolder with the Integer that onClick expects.
        holder.itemView.setTag(position);
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int postion);
    }

    @Override
    public int getItemCount() {
        // An empty list shows no rows.
        return listData.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.icon)
        Round90ImageView icon;

        public MyViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
