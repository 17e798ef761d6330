/*
 * Shows a checkbox list of territory names and records each row's checked state in a parallel list
 * of booleans, which callers read through getCBList. setData must run after construction to fill
 * that list with one false per entry before any checkbox is toggled. onBindViewHolder restores
 * each checkbox from the list and writes changes back by position. Row clicks go to the listener
 * set with setOnClickListener.
 */
package com.welvilin.pig.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvilin.pig.R;
import com.welvilin.pig.service.result.getWhTerritoryList;

import java.util.ArrayList;
import java.util.List;

public class SelectDomainAdapter extends RecyclerView.Adapter<SelectDomainAdapter.MyViewHolder> implements View.OnClickListener {
    public Context c;
    /**
     * Typed as SendSelectClassityRedAdapter's listener and set only through setOnClickListener.
     */
    private SendSelectClassityRedAdapter.OnItemClickListener mOnItemClickListener = null;
    private List<getWhTerritoryList.DatasBean> listData = new ArrayList<>();

    public SelectDomainAdapter(Context context, List<getWhTerritoryList.DatasBean> listData) {
        c = context;
        this.listData = listData;
    }

    /**
     * Checked state per row, indexed like listData. It stays empty until setData runs.
     */
    List<Boolean> cblist =new ArrayList<>();

    @Override
    public void onClick(View v) {

        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取数据
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    /**
     * Returns the live list rather than a copy, so later toggles show through it.
     */
    public List<Boolean> getCBList() {
        return cblist;
    }

    /**
     * Appends one false per entry. Calling it again appends another full set, so it belongs once,
     * after construction.
     */
    public void setData() {
        for (int i = 0; i < listData.size(); i ++) {
            cblist.add(false);
        }
    }

    public void setOnClickListener(SendSelectClassityRedAdapter.OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(c).inflate(R.layout.item_selects, parent, false);
        SelectDomainAdapter.MyViewHolder holder = new SelectDomainAdapter.MyViewHolder(view);
        //将创建的View注册点击事件
        view.setOnClickListener(this);
        view.setTag(holder);
        return holder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        holder.name.setText(listData.get(position).getName());
        // Clearing the listener first stops setChecked from firing the handler left by this
        // holder's previous row, which would write into that row's slot.
        holder.cb.setOnCheckedChangeListener(null);
        // Rows at or beyond the list's size show unchecked, so before setData every row is
        // unchecked.
        holder.cb.setChecked(position < cblist.size() && cblist.get(position));

        holder.cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The position is captured at bind time. set needs cblist to already hold this
                // index, or it throws IndexOutOfBoundsException.
                cblist.set(position, isChecked);
            }
        });
        // onClick casts this tag back to the row position.
        holder.itemView.setTag(position);

    }

    public interface OnItemClickListener {
        void onItemClick(View view, int postion);
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so a moved item gets a new id.
        return position;
    }


    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cb)
        CheckBox cb;
        @BindView(R.id.name)
        TextView name;

        public MyViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
