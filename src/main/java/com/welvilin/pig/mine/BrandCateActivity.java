/*
 * Shows brand entries page by page in a two-column grid, with pull-to-refresh and load-more.
 * initData requests the page held in pageIndex; page 1 replaces the list and later pages append to
 * it. The adapter shares taskListData, so notifyDataSetChanged is enough to redraw. Tapping an
 * entry opens TaskDetailsActivity with that entry's fields as extras. Each request is added to a
 * CompositeDisposable that onDestroy clears, so answers arriving after the screen closes are
 * dropped.
 */
package com.welvilin.pig.mine;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvilin.pig.BaseQActivity;
import com.welvilin.pig.R;
import com.welvilin.pig.adapter.TaskHomeListViewAdapter;
import com.welvilin.pig.service.HttpServiceClientJava;
import com.welvilin.pig.service.result.TaskResult;
import com.welvilin.pig.task.TaskDetailsActivity;
import com.welvilin.pig.utils.HelpUtils;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;

import es.dmoral.toasty.Toasty;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class BrandCateActivity extends BaseQActivity {
    @BindView(R.id.list)
    RecyclerView list;
    TaskHomeListViewAdapter taskHomeListViewAdapter;
    /**
     * One-based page number of the latest request; refresh resets it to 1 and load-more raises it
     * before calling initData.
     */
    int pageIndex = 1;
    /**
     * Owned here and handed to the adapter, so it is changed in place and never replaced.
     */
    private List<TaskResult.DatasBean> taskListData = new ArrayList<>();
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_brand_cate);
        ButterKnife.bind(this);
        initTitle();
        initView();
        initData();
    }

    private void initData() {
        // The page number is captured so that each response is judged by the page it asked for,
        // even if pageIndex has moved on by the time it arrives.
        final int page = pageIndex;
        disposables.add(HttpServiceClientJava.getInstance().findUserinfoAndBrand(page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<TaskResult>() {
                    @Override
                    public void onNext(TaskResult taskResult) {
                        if (taskResult.getCode() == 0) {
                            // Clearing on page 1 makes a refresh replace the list instead of
                            // appending duplicates.
                            if (1 == page) {
                                taskListData.clear();
                            }
                            for (int i = 0; i < taskResult.getDatas().size(); i++) {
                                taskListData.add(taskResult.getDatas().get(i));
                            }
                            taskHomeListViewAdapter.notifyDataSetChanged();
                        } else {
                            // A failed later page steps pageIndex back so the next load-more asks
                            // for the same page again; for example, if page 3 fails, pageIndex
                            // returns to 2 and the next load-more requests 3 again. The pageIndex
                            // == page check leaves it alone if a newer refresh or load-more has
                            // already changed it.
                            if (page > 1 && pageIndex == page) {
                                pageIndex--;
                            }
                            Toasty.error(BrandCateActivity.this, taskResult.getDesc(), Toast.LENGTH_SHORT).show();
                        }
                        // The loading indicator is closed after every response, whatever its code.
                        HelpUtils.closeLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A transport error gets the same rollback as a server-side failure.
                        if (page > 1 && pageIndex == page) {
                            pageIndex--;
                        }
                        HelpUtils.closeLoading();
                        Toasty.error(BrandCateActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    private void initView() {
        list.setLayoutManager(new GridLayoutManager(this, 2));
        taskHomeListViewAdapter = new TaskHomeListViewAdapter(this, taskListData);
        list.setAdapter(taskHomeListViewAdapter);
        taskHomeListViewAdapter.setOnItemClickListener((view, position) -> {
            Intent intent = new Intent(BrandCateActivity.this, TaskDetailsActivity.class);
            // position indexes taskListData directly, the same list the adapter draws from.
            intent.putExtra("id", taskListData.get(position).getId());
            intent.putExtra("title", taskListData.get(position).getGoodsTitle());
            intent.putExtra("content", taskListData.get(position).getAssignmentContent());
            intent.putExtra("icon", taskListData.get(position).getImgUrl());
            intent.putExtra("shopname", taskListData.get(position).getPlatformTypeName());
            intent.putExtra("price", taskListData.get(position).getGoodsPrice());
            intent.putExtra("afterprice", taskListData.get(position).getConcessionPrice());
            intent.putExtra("num", taskListData.get(position).getGoodsNum());
            intent.putExtra("http", taskListData.get(position).getGoodsUrl());
            intent.putExtra("cateName", taskListData.get(position).getCateName());
            intent.putExtra("whCommissionRate", taskListData.get(position).getWhCommissionRate());
            intent.putExtra("start", taskListData.get(position).getStartTime());
            intent.putExtra("end", taskListData.get(position).getEndTime());
            intent.putExtra("usernick", taskListData.get(position).getUNickName());
            intent.putExtra("usericon", taskListData.get(position).getHeadSculpture());
            intent.putExtra("userarea", taskListData.get(position).getArea());
            intent.putExtra("userid", taskListData.get(position).getUId());
            startActivity(intent);
        });
        PullToRefreshLayout p = (PullToRefreshLayout) findViewById(R.id.activity_scrollview);
        p.finishRefresh();
        p.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                // Resetting to 1 makes onNext clear the list before adding the first page.
                pageIndex = 1;
                initData();
                // The spinner stops after a fixed 1000 ms delay rather than when the request
                // answers, so it can close before or after the data arrives.
                new Handler().postDelayed(() -> {
                    p.finishRefresh();

                }, 1000);
            }

            @Override
            public void loadMore() {
                // The page number goes up before the request and is stepped back if the
                // request fails.
                pageIndex++;
                initData();
                new Handler().postDelayed(() -> {
                    p.finishLoadMore();

                }, 1000);
            }
        });
    }


    private void initTitle() {
        setTitle("品牌专区");
        setContent_color(Color.parseColor("#f6f6f6"));
        getLeftMenu().setOnClickListener(v -> finish());
    }

    @Override
    protected void onDestroy() {
        // Disposing pending requests keeps their callbacks away from the views of the destroyed
        // activity.
        disposables.clear();
        super.onDestroy();
    }
}
