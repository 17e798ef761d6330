/*
 * Lists the user's invites, one row per getMyInviteList.DatasBean, with avatar, nickname, number
 * and a state label that also decides whether a time or a "see" button shows. Tapping "see" opens
 * a dialog with the invitee's account string and a copy button that puts it on the system
 * clipboard, confirms with a toast and closes the dialog. Row clicks go through the adapter-wide
 * onClick, which reads the position tag set on bind and passes it to the registered
 * OnItemClickListener.
 */
package com.welvilin.pig.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.welvilin.pig.R;
import com.welvilin.pig.service.result.getMyInviteList;
import com.welvilin.pig.views.DefaultDialog;
import com.welvilin.pig.views.Round90ImageView;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

public class MyInviteAdapter extends RecyclerView.Adapter<MyInviteAdapter.MyViewHolder> implements View.OnClickListener {
    /**
     * The context given to the constructor.
     */
    public Context c;
    /**
     * Always replaced by the caller's list in the constructor; bound rows read it by position.
     */
    List<getMyInviteList.DatasBean> list = new ArrayList<>();

    public MyInviteAdapter(Context c, List<getMyInviteList.DatasBean> list) {
        this.c = c;
        this.list = list;
    }


    //定义接口
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private MyInviteAdapter.OnItemClickListener mOnItemClickListener = null;

    //定义方法并传给外面的使用者
    public void setOnItemClickListener(MyInviteAdapter.OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            // The tag is the Integer position from onBindViewHolder; it overwrote the holder tag
            // set at creation.
            mOnItemClickListener.onItemClick(v, (Integer) v.getTag());
        }
    }

    @Override
    public void onBindViewHolder(@NonNull MyInviteAdapter.MyViewHolder holder, final int position) {
        holder.name.setText(list.get(position).getNickName());
        // The number is prefixed with its label, so 123 shows "米号:123".
        holder.miNo.setText("米号:" + list.get(position).getMiNum());
        // Set for every row, but seen only where the state switch below leaves it visible.
        holder.time.setText(list.get(position).getDisabledTime());
        Glide.with(c.getApplicationContext()).load(list.get(position).getHeadImg()).into(holder.img);

        // Only state 0 shows the time and only state 1 shows "see". An unknown state clears the
        // label and hides both.
        switch (list.get(position).getButtJointState()) {
            case 0:
                holder.time.setVisibility(View.VISIBLE);
                holder.see.setVisibility(View.GONE);
                holder.state.setText("待处理");
                break;
            case 1:
                holder.time.setVisibility(View.GONE);
                holder.see.setVisibility(View.VISIBLE);
                holder.state.setText("已对接");
                break;
            case 2:
                holder.state.setText("已放弃");
                holder.time.setVisibility(View.GONE);
                holder.see.setVisibility(View.GONE);
                break;
            case 3:
                holder.state.setText("已过期");
                holder.time.setVisibility(View.GONE);
                holder.see.setVisibility(View.GONE);
                break;
            default:
                holder.state.setText("");
                holder.time.setVisibility(View.GONE);
                holder.see.setVisibility(View.GONE);
                break;
        }
        // Replaced on each bind so a recycled row opens the dialog for its current item.
        holder.see.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the context of this adapter's screen.
                seesel(list.get(position).getUserAccount(), c);
            }
        });

        // The row's position, read by onClick to name the clicked row.
        holder.itemView.setTag(position);
    }

    /**
     * Builds the dialog on the given context, shows it, then swaps in the dialog_seesel layout and
     * fills the phone text; tapping outside closes it.
     */
    private void seesel(String phone, Context c) {
        DefaultDialog dialog = new DefaultDialog(c);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        View view = View.inflate(c, R.layout.dialog_seesel, null);
        dialog.setContentView(view);
        TextView tv_phone = view.findViewById(R.id.tv_phone);
        TextView copy = view.findViewById(R.id.copy);
        tv_phone.setText(phone);
        // Copying also dismisses, so one tap both fills the clipboard and closes the dialog.
        copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                copy(phone, c);
                dialog.dismiss();
            }
        });

    }

    /**
     * Puts the text on the system clipboard as an unlabelled plain-text clip, replacing whatever
     * was there, then shows a success toast.
     */
    private void copy(String content, Context context) {
        //获取剪贴板管理器：
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // 创建普通字符型ClipData
        ClipData mClipData = ClipData.newPlainText(null, content);
        // 将ClipData内容放到系统剪贴板里。
        cm.setPrimaryClip(mClipData);
        Toasty.success(context, "已复制", Toast.LENGTH_SHORT).show();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Ids equal positions, tied to slots rather than items.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    public void setOnClickListener(MyInviteAdapter.OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @NonNull
    @Override
    public MyInviteAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent for layout params but not attached; RecyclerView attaches
        // rows itself.
        View view = LayoutInflater.from(c).inflate(R.layout.item_my_inva, parent, false);
        MyInviteAdapter.MyViewHolder holder = new MyInviteAdapter.MyViewHolder(view);
        view.setOnClickListener(this);
        view.setTag(holder);
        return holder;
    }

    /**
     * Six views of one invite row, filled by ButterKnife.bind in the constructor through
     * MyInviteAdapter$MyViewHolder_ViewBinding.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img)
        Round90ImageView img;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.mi_no)
        TextView miNo;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.see)
        TextView see;
        @BindView(R.id.state)
        TextView state;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
