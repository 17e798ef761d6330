/*
 * Shows FindRedResult.DatasBean entries as item_red rows with avatar, level, name, area, way and
 * time texts, an optional lingyu label and a nested horizontal logo list. Tapping yuyue opens
 * OAuthActivity for a logged-out user; otherwise it calls ok, whose success then chains into send.
 * Both requests run on the io scheduler and report on the main thread. Whole-row taps go through
 * this adapter's onClick to one OnItemClickListener.
 */
package com.welvilin.pig.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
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
import com.welvilin.pig.login.OAuthActivity;
import com.welvilin.pig.service.HttpServiceClientJava;
import com.welvilin.pig.service.HttpServiceClientNoti;
import com.welvilin.pig.service.result.FindRedResult;
import com.welvilin.pig.service.result.JavaResult;
import com.welvilin.pig.utils.UserInfoUtil;
import com.welvilin.pig.views.SquareImageView;

import es.dmoral.toasty.Toasty;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class HomeRedAdapter extends RecyclerView.Adapter<HomeRedAdapter.MyViewHolder>
        implements View.OnClickListener {

    /**
     * Only receiver for row taps; both setters overwrite it, and while it is null taps are
     * ignored.
     */
    private OnItemClickListener mOnItemClickListener = null;

    public Context c;
    /**
     * The constructor swaps in the caller's list itself, so every bind and count reads that list.
     */
    private List<FindRedResult.DatasBean> redListData = new ArrayList<>();
    public static final int TYPE_FOOTER_VIEW = 1;

    public HomeRedAdapter(Context context, List<FindRedResult.DatasBean> result) {
        this.c = context;
        this.redListData = result;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public void onClick(View v) {
        // The tag is the position set at the end of onBindViewHolder, which replaces the holder
        // set in onCreateViewHolder; the int cast depends on that order.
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
        View v = LayoutInflater.from(c).inflate(R.layout.item_red, parent, false);
        MyViewHolder vh = new MyViewHolder(v);
        v.setOnClickListener(this);
        v.setTag(vh);
        return vh;
    }


    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // A non-empty URL gets ?imageView2/1/w/200/h/200 appended, so a.png loads as
        // a.png?imageView2/1/w/200/h/200; an empty or null one loads the fixed default image.
        if (!"".equals(redListData.get(position).getHeadSculpture()) && redListData.get(position).getHeadSculpture() != null){
            Glide.with(c.getApplicationContext()).load(redListData.get(position).getHeadSculpture()+ "?imageView2/1/w/" + "200" + "/h/" + "200").into(holder.icon);
        }else{
            Glide.with(c.getApplicationContext()).load("http://img.example/c8032e8066934b769cf9fa134e6b13df.png").into(holder.icon);
        }
        holder.live.setText("Lv." + redListData.get(position).getULevel() + " ");
        holder.name.setText(redListData.get(position).getUNickName());
        holder.area.setText(redListData.get(position).getArea());
        String text = "";
        // Each way entry is followed by a space, so ["a", "b"] gives "a b ", and an empty list
        // leaves the text empty.
        for (int i = 0; i < redListData.get(position).getWay().size();i++){
            text = text + redListData.get(position).getWay().get(i) +" ";
        }
        String textTime = "";
        // The time-range names are joined the same way and then prefixed with 每天, so X and Y show
        // as "每天 X Y ".
        for (int i = 0; i < redListData.get(position).getTimeRange().size(); i++) {
            textTime = textTime + redListData.get(position).getTimeRange().get(i).getName() + " ";
        }
        holder.time.setText("每天 " + textTime);
        holder.daihuofangshi.setText(text);
        // Both branches set visibility, so a recycled row hidden by an earlier bind is shown again
        // when this entry has a territory name.
        if (!"".equals(redListData.get(position).getTerritoryName()) && redListData.get(position).getTerritoryName() != null){
            holder.lingyu.setVisibility(View.VISIBLE);
            holder.lingyu.setText(redListData.get(position).getTerritoryName());
        }else{
            holder.lingyu.setVisibility(View.GONE);
        }
        // A new manager and FindRedLogoHomeAdapter are made on every bind, so the nested list
        // shows this position's terrace models.
        LinearLayoutManager manager = new LinearLayoutManager(c);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        holder.imgLayout.setLayoutManager(manager);
        FindRedLogoHomeAdapter adapter = new FindRedLogoHomeAdapter(c, redListData.get(position).getTerraceModel());
        holder.imgLayout.setAdapter(adapter);

        // This only picks the background: pink_5_bg for a non-empty terrace list, gray_send_5_bg
        // for an empty one. The click handler is set in both cases.
        if (redListData.get(position).getTerraceModel().size() > 0){
            holder.yuyue.setBackgroundResource(R.drawable.pink_5_bg);
        }else{
            holder.yuyue.setBackgroundResource(R.drawable.gray_send_5_bg);
        }

        // The handler captures the bind-time position and reads the list at tap time.
        holder.yuyue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UserInfoUtil.isLogin(c)){
                    ok(redListData.get(position).getID(), c, redListData.get(position).getTerraceModel().size());
                }else{
                    Intent intent = new Intent(c, OAuthActivity.class);
                    c.startActivity(intent);
                }
            }
        });

        holder.itemView.setTag(position);
    }

    /**
     * Posts Cooperation with the stored uid, token and id as text. Code 0 shows the description in
     * a success toast and then calls send; any other code, or an error, shows an error toast.
     */
    private void ok(final int id, final Context c, final int size){
        HttpServiceClientJava.getInstance().Cooperation(UserInfoUtil.getUid(c), UserInfoUtil.getToken(c), id+"")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<JavaResult>() {
                    @Override
                    public void onNext(JavaResult result) {
                        if (result.getCode() ==0){
                            Toasty.success(c, result.getDesc(), Toast.LENGTH_SHORT).show();
                            send(id, c);
                        }else{
                            Toasty.error(c, result.getDesc(), Toast.LENGTH_SHORT).show();
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        Toasty.error(c, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Sends a type_mc_wb notification with the user name and id. Only a non-zero code or an error
     * shows a toast, so success stays silent.
     */
    private void send(int id, final Context c) {
        HttpServiceClientNoti.getInstance().sendNoti("type_mc_wb", UserInfoUtil.getUserName(c), id+"")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<JavaResult>() {
                    @Override
                    public void onNext(JavaResult result) {
                        if (result.getCode()!=0){
                            Toast.makeText(c, result.getDesc(), Toast.LENGTH_SHORT).show();
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(c, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                    @Override
                    public void onComplete() {
                    }
                });
    }


    @Override
    public int getItemCount() {
        return redListData.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.icon)
        SquareImageView icon;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.lingyu)
        TextView lingyu;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.area)
        TextView area;
        @BindView(R.id.live)
        TextView live;
        @BindView(R.id.daihuofangshi)
        TextView daihuofangshi;
        @BindView(R.id.img_layout)
        RecyclerView imgLayout;
        @BindView(R.id.yuyue)
        TextView yuyue;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
