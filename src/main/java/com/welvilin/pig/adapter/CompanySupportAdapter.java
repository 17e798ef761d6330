/*
 * Shows option beans as colored name cells that switch on and off when tapped, and keeps the
 * checked state in the beans themselves. onBindViewHolder paints each cell from its bean's isCheck
 * flag and tags the item view with its position. onClick reads that tag, flips the flag and asks
 * for just that row to be bound again, so the colors follow. The caller's list is kept by
 * reference, so getList hands back the same beans with their current flags.
 */
package com.welvilin.pig.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvilin.pig.R;
import com.welvilin.pig.service.result.getProjectCheckOptionList;

import java.util.ArrayList;
import java.util.List;

/**
 * One grid of support options in CompanySupportActivity; a tap checks or unchecks the option, and
 * the screen reads the checked ones back through getList().
 */
public class CompanySupportAdapter extends RecyclerView.Adapter<CompanySupportAdapter.MyViewHolder> implements View.OnClickListener {
    public Context c;
    /**
     * The constructor always replaces this initial list with the caller's list, which is shared,
     * not copied.
     */
    List<getProjectCheckOptionList.DatasBean.ShopAddressSelect1Bean> listData = new ArrayList<>();

    public CompanySupportAdapter(Context c, List<getProjectCheckOptionList.DatasBean.ShopAddressSelect1Bean> listData) {
        this.c = c;
        this.listData = listData;
    }

    public List<getProjectCheckOptionList.DatasBean.ShopAddressSelect1Bean> getList() {
        return listData;
    }

    @Override
    public void onClick(View v) {
        // The tag is the Integer position written in onBindViewHolder; for example, tapping row 2
        // while its bean is unchecked sets it checked, and the rebind turns that cell pink with
        // white text.
        int i = (int) v.getTag();
        listData.get(i).setIsCheck(!listData.get(i).getIsCheck());
        notifyItemChanged(i);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        View contentView = LayoutInflater.from(c).inflate(R.layout.item_company_support, viewGroup, false);
        MyViewHolder mViewHolder = new MyViewHolder(contentView);
        contentView.setOnClickListener(this);
        // This holder tag is overwritten with the position in onBindViewHolder before the row is
        // shown, and onClick casts that position.
        contentView.setTag(mViewHolder);
        return mViewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int i) {
        holder.name.setText(listData.get(i).getName());
        if (listData.get(i).getIsCheck()) {
            holder.name.setTextColor(Color.parseColor("#FFFFFF"));
            holder.name.setBackgroundColor(Color.parseColor("#FF3893"));
        } else {
            holder.name.setTextColor(Color.parseColor("#232323"));
            holder.name.setBackgroundColor(Color.parseColor("#F6F6F6"));
        }
        holder.itemView.setTag(i);
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    /**
     * Ids equal positions, so they name a slot in the list, not a particular bean.
     */
    @Override
    public long getItemId(int i) {
        return i;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.name)
        TextView name;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
