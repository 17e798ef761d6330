/*
 * 销量排行: the full sales ranking behind the home page's ranking "more", one row per Douyin
 * account (rank, name, fans, Douyin number, hot index) as getDyRanking serves it.
 */
package com.welvilin.pig.home;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvilin.pig.BaseQActivity;
import com.welvilin.pig.R;
import com.welvilin.pig.adapter.SaleTopAdapter;
import com.welvilin.pig.service.HttpServiceClientJava;
import com.welvilin.pig.service.result.SaleTopResult;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends BaseQActivity, whose setContentLayout, setTitle and getLeftMenu frame this screen's own
 * layout.
 */
public class SaleTopActivity extends BaseQActivity {

    @BindView(R.id.listview)
    RecyclerView listview;

    /**
     * listData is handed to the adapter in onCreate and is later refilled in place, not replaced,
     * before the adapter is told to redraw.
     */
    SaleTopAdapter adapter;
    List<SaleTopResult.DatasBean> listData = new ArrayList<>();

    /**
     * The ranking asked for; 1 is the sales ranking.
     */
    private static final int HOT_LIST_TYPE = 1;

    /**
     * The layout goes in before ButterKnife.bind so listview can be found. The list is wired to
     * its manager and adapter before the request, so the screen shows empty at once and the
     * response only has to refill it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_sale_top);
        ButterKnife.bind(this);
        setTitle("销量排行");
        setContent_color(Color.parseColor("#ffffff"));
        getLeftMenu().setOnClickListener(v -> finish());
        listview.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SaleTopAdapter(this, listData);
        listview.setAdapter(adapter);
        initData();
    }

    private void initData() {
        // The request runs on an IO thread, and results come back on the main thread, where the
        // list, the adapter and the Toast may be touched.
        HttpServiceClientJava.getInstance().getDyRanking(HOT_LIST_TYPE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<SaleTopResult>() {
                    @Override
                    public void onNext(SaleTopResult result) {
                        // Code 0 means success. Any other code shows the server's desc and leaves
                        // the list as it was.
                        if (result.getCode() == 0) {
                            // Clearing first makes the list hold exactly the latest response
                            // rather than an appended copy.
                            listData.clear();
                            listData.addAll(result.getDatas());
                            adapter.notifyDataSetChanged();
                        } else {
                            Toast.makeText(SaleTopActivity.this, result.getDesc(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parsing failures land here. The list stays unchanged (empty
                        // on first load) and only the message is shown.
                        Toast.makeText(SaleTopActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
