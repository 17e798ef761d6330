/*
 * Shows entries of a getMerchantSeeShopList.DatasBean list in a RecyclerView and reports a tap on
 * a row, with its position, to a listener. onCreateViewHolder inflates rows with this adapter as
 * their click handler. onBindViewHolder loads two images, writes labelled text fields and joins
 * the item's tag list into one line. It also stores the position as the row tag for onClick.
 */
package com.welvilin.pig.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.welvilin.pig.R;
import com.welvilin.pig.service.result.getMerchantSeeShopList;
import com.welvilin.pig.views.Round90ImageView;

import java.util.ArrayList;
import java.util.List;

public class RedIntoAdapter extends RecyclerView.Adapter<RedIntoAdapter.MyViewHolder> implements View.OnClickListener {

    /**
     * The context given to the constructor.
     */
    public Context c;
    List<getMerchantSeeShopList.DatasBean> listData = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener = null;
    /**
     * Scratch text for the tags of the row being bound. It is reset before each join and holds
     * meaning only during one bind.
     */
    private String temp;

    public RedIntoAdapter(Context c, List<getMerchantSeeShopList.DatasBean> rows) {
        this.c = c;
        this.listData = rows;

    }
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public void onClick(View v) {
        // Ignored when no listener is set; the Integer tag comes from onBindViewHolder.
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取数据
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    public void setOnClickListener(RedIntoAdapter.OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(c).inflate(R.layout.item_red_into, viewGroup, false);
        MyViewHolder holder = new MyViewHolder(view);
        view.setOnClickListener(this);
        view.setTag(holder);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, final int i) {
        // Both images load through the application context, so the requests follow the
        // application's lifetime.
        Glide.with(c.getApplicationContext()).load(listData.get(i).getHeadImg()).into(myViewHolder.img);
        Glide.with(c.getApplicationContext()).load(listData.get(i).getTerraceImg()).into(myViewHolder.modelImg);

        myViewHolder.diqu.setText("地区：" + listData.get(i).getAddress());
        myViewHolder.fance.setText("粉丝要求：" + listData.get(i).getFansCount());
        myViewHolder.name.setText( listData.get(i).getNickName());
        myViewHolder.time.setText( listData.get(i).getAddTime());
        myViewHolder.yaoqiu.setText("悬赏要求：" + listData.get(i).getOfferMoney());

      // Each tag is followed by one space, so tags a and b give "a b " with a trailing space, and
      // an empty list gives an empty string. getTerritoryTag is called on every loop pass and must
      // not return null.
      temp = "";
        for (int j = 0; j < listData.get(i).getTerritoryTag().size(); j++) {
        temp = temp + listData.get(i).getTerritoryTag().get(j) + " ";

    }
      myViewHolder.tags.setText(temp);



        myViewHolder.itemView.setTag(i);

    }


    @Override
    public int getItemCount() {
        return listData.size();
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id.
        return i;
    }

    /**
     * Each field must match a view of the given class in item_red_into.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img)
        Round90ImageView img;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.model_img)
        Round90ImageView modelImg;
        @BindView(R.id.diqu)
        TextView diqu;
        @BindView(R.id.fance)
        TextView fance;
        @BindView(R.id.yaoqiu)
        TextView yaoqiu;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.tags)
        TextView tags;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
