/*
 * Shows a paged list of ActivityResult entries and opens a web detail page for a tapped entry.
 * onCreate sets up the title bar, the RecyclerView and a pull-to-refresh layout, then loads page 1
 * through HttpServiceClientJava.selectAll. Refresh resets pageIndex to 1 and replaces the list,
 * and load-more advances pageIndex and appends. A failed or rejected load rolls the page number
 * back. Pending requests are held in a CompositeDisposable and cleared in onDestroy.
 */
package com.welvilin.pig.home;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvilin.pig.BaseQActivity;
import com.welvilin.pig.R;
import com.welvilin.pig.WebDetailsActivity;
import com.welvilin.pig.adapter.ActivityAdapter;
import com.welvilin.pig.service.HttpServiceClientJava;
import com.welvilin.pig.service.result.ActivityResult;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;

import es.dmoral.toasty.Toasty;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class MCNActivity extends BaseQActivity {


    @BindView(R.id.list)
    RecyclerView list;
    String title = "";
    private ActivityAdapter activityAdapter;
    /**
     * Next page to request, starting at 1. Refresh and load-more change it before calling
     * initData, which reads it once.
     */
    int pageIndex = 1;
    private List<ActivityResult.DatasBean> listData = new ArrayList<>();
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before ButterKnife.bind so the list view can be found. initView
        // runs before initData because the response handler uses activityAdapter.
        setContentLayout(R.layout.activity_mcn);
        ButterKnife.bind(this);
        title = getIntent().getStringExtra("title");
        initTitle();
        initView();
        initData();
    }

    private void initData() {
        // Captured so each response is matched to the page it asked for, since pageIndex may move
        // before the response arrives, for example when a refresh resets it to 1 during a
        // load-more.
        final int requestedPage = pageIndex;
        disposables.add(HttpServiceClientJava.getInstance().selectAll(requestedPage).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<ActivityResult>() {
                    @Override
                    public void onNext(ActivityResult result) {
                        if (result.getCode() == 0) {
                            // Page 1 replaces the list and later pages append, so a refresh does
                            // not duplicate entries already shown.
                            if (1 == requestedPage) {
                                listData.clear();
                            }
                            for (int i = 0; i < result.getDatas().size(); i++) {
                                listData.add(result.getDatas().get(i));
                            }
                            activityAdapter.notifyDataSetChanged();
                        } else {
                            restorePage(requestedPage);
                            Toasty.error(MCNActivity.this, result.getDesc(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        restorePage(requestedPage);
                        Toasty.error(MCNActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    /**
     * Undoes a load-more step only if pageIndex has not moved since the request. With pageIndex 3
     * and a failed request for page 3 it goes back to 2, but after a refresh has set it to 1 it
     * stays 1. Page 1 is never rolled back, so pageIndex cannot reach 0.
     */
    private void restorePage(int requestedPage) {
        if (requestedPage > 1 && pageIndex == requestedPage) {
            pageIndex = requestedPage - 1;
        }
    }

    private void initView() {
        list.setLayoutManager(new LinearLayoutManager(this));
        activityAdapter = new ActivityAdapter(this, listData);
        list.setAdapter(activityAdapter);
        activityAdapter.setOnItemClickListener((view, position) -> {

            Intent intent = new Intent(this, WebDetailsActivity.class);
            intent.putExtra("url", "http://203.0.113.10:8081/mibaba/usermanage/activity/activityDetail?activityId=" + listData.get(position).getId());
            intent.putExtra("title", "详情");
            startActivity(intent);
        });
        PullToRefreshLayout p = this.findViewById(R.id.activity_scrollview);
        p.finishRefresh();
        p.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                pageIndex = 1;
                initData();
                // The refresh indicator is hidden after a fixed 1000 ms, whether or not the
                // request has finished.
                new Handler().postDelayed(() -> {
                    p.finishRefresh();
                }, 1000);
            }

            @Override
            public void loadMore() {
                // The page is advanced before the request and rolled back if the load fails, so
                // the next pull requests that page again.
                pageIndex++;
                initData();
                new Handler().postDelayed(() -> p.finishLoadMore(), 1000);
            }
        });

    }

    private void initTitle() {
        setTitle(title);
        setContent_color(Color.parseColor("#f6f6f6"));
        getLeftMenu().setOnClickListener(view -> finish());
    }

    @Override
    protected void onDestroy() {
        // Disposes pending requests before teardown, so no response handler updates the list or
        // shows a toast after the activity is destroyed.
        disposables.clear();
        super.onDestroy();
    }
}
