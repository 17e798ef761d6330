/*
 * Shows the users returned by the MyFans call in a single, unpaged list that is loaded once when
 * the screen is created. initData fetches the full list and refills listData, which the adapter
 * holds by reference, and then notifies the adapter. Tapping a row opens RedDetailsActivity for
 * that row's ID. A static handle points to the live instance between onCreate and onDestroy.
 */
package com.welvilin.pig.mine;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvilin.pig.BaseActivity;
import com.welvilin.pig.R;
import com.welvilin.pig.adapter.FanceAdapter;
import com.welvilin.pig.red.RedDetailsActivity;
import com.welvilin.pig.service.HttpServiceClientJava;
import com.welvilin.pig.service.result.MyFanceResult;
import com.welvilin.pig.utils.UserInfoUtil;
import com.githang.statusbar.StatusBarCompat;

import es.dmoral.toasty.Toasty;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class MyFanceActivity extends BaseActivity {

    /**
     * Set in onCreate and cleared in onDestroy, but only while it still refers to this instance.
     */
    public static MyFanceActivity getInstance;


    @BindView(R.id.listview)
    RecyclerView listview;

    @BindView(R.id.no_data)
    ImageView no_data;

    private FanceAdapter fanceAdapter;

    /**
     * Shared with the adapter and changed only in place, so calling notifyDataSetChanged after
     * each refill is enough.
     */
    private List<MyFanceResult.DatasBean> listData = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_my_fance);
        StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));
        getInstance = this;
        ButterKnife.bind(this);
        initTitle();
        // The list and adapter must be set up before initData, because its callback uses
        // fanceAdapter.
        initView();
        initData();

    }

    private void initTitle() {
        setTitle("我的粉丝");
        setContent_color(Color.parseColor("#f6f6f6"));

        getLeftMenu().setOnClickListener(view -> finish());
    }

    private void initData() {

        // Requests by uid only, with no paging, so every successful response replaces the whole
        // list.
        HttpServiceClientJava.getInstance().MyFans(UserInfoUtil.getUid(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<MyFanceResult>() {
                    @Override
                    public void onNext(MyFanceResult myFanceResult) {
                        if (myFanceResult.getCode() == 0) {

                            listData.clear();

                            // The empty image is only ever set visible in this class; a later
                            // non-empty result does not hide it again.
                            if(myFanceResult.getDatas().size() == 0){
                                no_data.setVisibility(View.VISIBLE);
                            }

                            for (int i = 0; i < myFanceResult.getDatas().size(); i++) {
                                listData.add(myFanceResult.getDatas().get(i));
                            }
                            fanceAdapter.notifyDataSetChanged();

                        } else {
                            // A non-zero code shows the server's description as an error toast and
                            // leaves the list unchanged.
                            Toasty.error(MyFanceActivity.this, myFanceResult.getDesc(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toasty.error(MyFanceActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void initView() {
        listview.setLayoutManager(new LinearLayoutManager(this));
        fanceAdapter = new FanceAdapter(this, listData);
        listview.setAdapter(fanceAdapter);

        fanceAdapter.setOnItemClickListener((view, position) -> {
            Intent intent = new Intent(MyFanceActivity.this, RedDetailsActivity.class);
            // The ID is passed as a string extra under "id".
            intent.putExtra("id", "" + listData.get(position).getID());
            startActivity(intent);
        });

    }

    @Override
    protected void onDestroy() {
        // Clears the handle before super.onDestroy. It is not cleared at all if another instance
        // has already taken it.
        if (getInstance == this) {
            getInstance = null;
        }
        super.onDestroy();
    }
}
