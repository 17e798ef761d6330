/*
 * Shows a list of person cards. Each card has an avatar, nickname, area, ways of selling, daily
 * time ranges, a horizontal nested list built from the item's terrace model, and an add button
 * that starts a cooperation request. onBindViewHolder fills a row from the FindRedResult.DatasBean
 * at its position. The add button checks login and, if the user is logged in, calls ok, which
 * sends the request and calls send to post a notification only when the reply code is 0. Row taps
 * reach the OnItemClickListener through onClick, using the position tag set last in binding.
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
import com.welvilin.pig.views.Round90ImageView;

import es.dmoral.toasty.Toasty;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class RecommendNewsPerson extends RecyclerView.Adapter<RecommendNewsPerson.MyViewHolder> implements View.OnClickListener {
    /**
     * Holds the caller's list reference after construction, so the item count and bound data
     * follow that list.
     */
    private List<FindRedResult.DatasBean> newUserData = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener = null;

    public Context c;

    public static final int TYPE_FOOTER_VIEW = 1;

    public RecommendNewsPerson(Context c, List<FindRedResult.DatasBean> _newUserData) {
        this.c = c;
        this.newUserData = _newUserData;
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
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(c).inflate(R.layout.item_news_person, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(view);

        view.setOnClickListener(this);
        view.setTag(myViewHolder);

        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        // A null or empty avatar falls back to a fixed default image. Otherwise a fixed query
        // suffix is appended to the avatar URL before loading.
        if (!"".equals(newUserData.get(position).getHeadSculpture()) && newUserData.get(position).getHeadSculpture() != null) {
            Glide.with(c.getApplicationContext()).load(newUserData.get(position).getHeadSculpture() + "?imageView2/1/w/200/h/200").into(holder.icon);
        } else {
            Glide.with(c.getApplicationContext()).load("http://img.example/c8032e8066934b769cf9fa134e6b13df.png").into(holder.icon);
        }

        holder.name.setText(newUserData.get(position).getUNickName());
        holder.area.setText(newUserData.get(position).getArea());

        try {
            //带货方式
            String str = "";
            // A null way list or time range throws NullPointerException here. The catch then
            // clears both texts so none from the previous binding remain.
            for (int i = 0; i < newUserData.get(position).getWay().size(); i++) {
                // Each way is followed by a space, so ["A", "B"] shows as "A B ".
                str += newUserData.get(position).getWay().get(i) + " ";
            }

            //拼接时间段
            String strTime = "";
            // Time range names are joined the same way and then shown after a fixed daily prefix,
            // so two ranges show that prefix followed by both names.
            for (int j = 0; j < newUserData.get(position).getTimeRange().size(); j++) {
                strTime += newUserData.get(position).getTimeRange().get(j).getName() + " ";
            }
            holder.time.setText("每天 "+ strTime);
            holder.daihuofangshi.setText(str);
        } catch (Exception e) {
            e.printStackTrace();
            holder.time.setText("");
            holder.daihuofangshi.setText("");
        }


        holder.imgLayout.setHasFixedSize(true);
        // Turning off nested scrolling keeps the inner horizontal list out of the outer list's
        // scrolling.
        holder.imgLayout.setNestedScrollingEnabled(false);
        // A new layout manager and adapter are made on every bind, so a recycled row never keeps
        // the previous item's nested list.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(c);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        holder.imgLayout.setLayoutManager(linearLayoutManager);

        FindRedLogoHomeAdapter findRedLogoHomeAdapter = new FindRedLogoHomeAdapter(c, newUserData.get(position).getTerraceModel());
        holder.imgLayout.setAdapter(findRedLogoHomeAdapter);

        // The add button is pink when the item has at least one terrace model entry and gray when
        // it has none. The click handler is set in both cases.
        if (newUserData.get(position).getTerraceModel().size() > 0) {
            holder.add.setBackgroundResource(R.drawable.pink_5_bg);
        } else {
            holder.add.setBackgroundResource(R.drawable.gray_send_5_bg);
        }

        holder.add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Users who are not logged in are sent to OAuthActivity instead of making the
                // request.
                if (UserInfoUtil.isLogin(c)) {
                    ok(newUserData.get(position).getID(), c, newUserData.get(position).getTerraceModel().size());
                } else {
                    Intent intent = new Intent(c, OAuthActivity.class);
                    c.startActivity(intent);
                }
            }
        });
        holder.itemView.setTag(position);
    }

    /**
     * Sends the cooperation request for the given id with the stored uid and token. The request
     * runs on the io scheduler, and the reply is handled on the main thread so the toasts can
     * show.
     */
    private void ok(int _promotion_id, Context _c, int ye) {
        HttpServiceClientJava.getInstance().Cooperation(
                UserInfoUtil.getUid(_c),
                UserInfoUtil.getToken(_c),
                _promotion_id + ""
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<JavaResult>() {
                    @Override
                    public void onNext(JavaResult info) {
                        if (info.getCode() == 0) {
                            Toasty.success(_c, info.getDesc(), Toast.LENGTH_SHORT).show();
                            // The notification follows only a successful cooperation reply. An
                            // error code or a failed call shows an error toast and stops there.
                            send(_promotion_id, _c);
                        } else {
                            Toasty.error(_c, info.getDesc(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toasty.error(_c, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Posts a notification of a fixed type carrying the user name and the promotion id, using the
     * same io-then-main-thread scheme as ok. A successful reply shows nothing; only a non-zero
     * code or an error shows a plain toast.
     */
    private void send(int _promotion_id, Context _c) {
        HttpServiceClientNoti.getInstance().sendNoti(
                "type_mc_wb",
                UserInfoUtil.getUserName(_c),
                _promotion_id + ""
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<JavaResult>() {
                    @Override
                    public void onNext(JavaResult info) {
                        if (info.getCode() != 0) {
                            Toast.makeText(_c, info.getDesc(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(_c, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public int getItemCount() {
        return newUserData.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Fields are filled by ButterKnife.bind through RecommendNewsPerson$MyViewHolder_ViewBinding
     * and stay null until then.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.icon)
        Round90ImageView icon;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.add)
        TextView add;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.daihuofangshi)
        TextView daihuofangshi;
        @BindView(R.id.area)
        TextView area;
        @BindView(R.id.img_layout)
        RecyclerView imgLayout;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
