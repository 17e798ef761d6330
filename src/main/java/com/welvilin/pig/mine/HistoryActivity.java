/*
 * Shows the current user's project browsing history in pages of pageSize rows, with
 * pull-to-refresh, load-more and deletion. pageIndex is shared state: refresh and delete reset it
 * to 1, load-more increments it, and initData sends it with each request, clearing listData only
 * for page 1 and otherwise appending. Results arrive on the main thread and go into listData,
 * which HisAdapter, created in initView, displays; a tap opens ProjectDetailsActivity with the
 * row's id. The static getInstance handle lets other classes call delete(id) on the live screen.
 */
package com.welvilin.pig.mine;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvilin.pig.BaseQActivity;
import com.welvilin.pig.R;
import com.welvilin.pig.adapter.HisAdapter;
import com.welvilin.pig.news.ProjectDetailsActivity;
import com.welvilin.pig.service.HttpServiceClientJava;
import com.welvilin.pig.service.result.JavaResult;
import com.welvilin.pig.service.result.getProjectBrowseHistory;
import com.welvilin.pig.utils.UserInfoUtil;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;

import es.dmoral.toasty.Toasty;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class HistoryActivity extends BaseQActivity {
    @BindView(R.id.no_data)
    ImageView noData;
    /**
     * Set in onCreate and cleared in onDestroy only while it still points at this instance, so a
     * newer screen's handle survives an older one's destruction.
     */
    public static HistoryActivity getInstance;
    @BindView(R.id.listview)
    RecyclerView listview;
    HisAdapter adapter;
    /**
     * 1-based page number of the latest request; it runs ahead of what is shown while a load-more
     * is in flight.
     */
    int pageIndex = 1;
    int pageSize = 20;
    List<getProjectBrowseHistory.DatasBean> listData = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_history);
        ButterKnife.bind(this);
        getInstance = this;
        initTitle();
        initView();
        initData();
    }
    //删除浏览记录
    public void delete(int id) {
        HttpServiceClientJava.getInstance().deleteBrowserHistory(UserInfoUtil.getUid(HistoryActivity.this), id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<JavaResult>() {
                    @Override
                    public void onNext(JavaResult deleteBrowserHistoryResult) {
                        if (deleteBrowserHistoryResult.getCode() == 0) {
                            Toasty.success(HistoryActivity.this, "操作成功", Toast.LENGTH_SHORT).show();
                            // Resetting to page 1 makes initData replace the list from the first
                            // page instead of appending.
                            pageIndex = 1;
                            initData();
                        } else {
                            Toast.makeText(HistoryActivity.this, deleteBrowserHistoryResult.getDesc(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(HistoryActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }


                });
    }

    //查询浏览记录
    private void initData() {
        // The page number is captured at call time so the response handler compares against the
        // page it asked for, even if pageIndex has moved on by then.
        final int page = pageIndex;
        HttpServiceClientJava.getInstance().getProjectBrowseHistory(UserInfoUtil.getUid(HistoryActivity.this), pageIndex, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<getProjectBrowseHistory>() {
                    @Override
                    public void onNext(getProjectBrowseHistory browseHistory) {
                        if (browseHistory.getCode() == 0) {
                            // Example: a refresh with page 1 clears the list first, while a
                            // load-more with page 3 appends its rows after the existing ones.
                            if (1 == page) {
                                listData.clear();
                            }
                            // An empty first page shows the no-data image; an empty later page
                            // leaves it as it was, so reaching the end does not show the image
                            // over existing rows.
                            if (browseHistory.getDatas().size() == 0 && 1 == page) {
                                noData.setVisibility(View.VISIBLE);
                            } else if (browseHistory.getDatas().size() > 0) {
                                noData.setVisibility(View.GONE);
                            }
                            for (int i = 0; i < browseHistory.getDatas().size(); i++) {
                                listData.add(browseHistory.getDatas().get(i));
                            }
                            adapter.notifyDataSetChanged();
                        } else {
                            Toast.makeText(HistoryActivity.this, browseHistory.getDesc(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Rolls back the increment made by loadMore; on page 1 nothing is undone,
                        // so pageIndex never drops below 1.
                        if (pageIndex > 1) {
                            pageIndex--;
                        }
                        Toast.makeText(HistoryActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }


                });
    }

    private void initView() {
        listview.setLayoutManager(new LinearLayoutManager(this));
        adapter = new HisAdapter(HistoryActivity.this, listData);
        listview.setAdapter(adapter);
        adapter.setOnItemClickListener(new HisAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(HistoryActivity.this, ProjectDetailsActivity.class);
                intent.putExtra("id", listData.get(position).getId() + "");
                startActivity(intent);
            }
        });
//下拉刷新与上拉加载
        PullToRefreshLayout p;
        p = (PullToRefreshLayout) findViewById(R.id.activity_scrollview);
        p.finishRefresh();
        p.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                // The refresh waits 300 ms before resetting to page 1 and reloading, and
                // finishRefresh is called right after the request starts, not when its response
                // arrives.
                new Handler().postDelayed(() -> {
                    pageIndex = 1;
                    initData();

                    //结束刷新
                    p.finishRefresh();


                }, 300);

            }

            @Override
            public void loadMore() {
                // pageIndex advances before the request and is rolled back on an error, so a
                // failed page is requested again on the next load-more.
                pageIndex++;
                initData();
                // The load-more indicator is stopped after a fixed 1000 ms, independent of when
                // the request finishes.
                new Handler().postDelayed(() -> p.finishLoadMore(), 1000);

            }
        });

    }

    private void initTitle() {
        setTitle("浏览历史");
        setContent_color(Color.parseColor("#ffffff"));
        getLeftMenu().setOnClickListener(v -> {
            finish();
        });
    }

    @Override
    protected void onDestroy() {
        if (getInstance == this) {
            getInstance = null;
        }
        super.onDestroy();
    }
}
