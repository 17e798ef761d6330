/*
 * Shows a two-column, paged list of tasks fetched from the server and opens a detail screen when
 * an item is tapped. The pull-to-refresh callbacks and initData share pageIndex: refresh resets it
 * to 1 and load more raises it before each fetch. initData captures the current value so its
 * response can tell a first page, which replaces taskListData, from a later page, which is
 * appended. Each request goes into a CompositeDisposable that onDestroy disposes, so no response
 * reaches the list after the screen is gone.
 */
package com.welvilin.pig.home;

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

public class FactorySellActivity extends BaseQActivity {
    @BindView(R.id.list)
    RecyclerView list;
    /**
     * Pages are counted from 1, and page 1 is the one that replaces the list.
     */
    int pageIndex = 1;
    TaskHomeListViewAdapter taskHomeListViewAdapter;
    /**
     * The adapter reads this same list object, and it is never reassigned, so clearing and adding
     * here show up after notifyDataSetChanged.
     */
    private List<TaskResult.DatasBean> taskListData = new ArrayList<>();
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_factory_sell);
        ButterKnife.bind(this);
        initTitle();
        // initView must come before initData because the response handler calls
        // notifyDataSetChanged on the adapter that initView creates.
        initView();
        initData();
    }

    private void initData() {
        // Captured so the callback acts on the page it asked for. Example: load more sets
        // pageIndex to 2, then a refresh resets it to 1 while page 2 is still in flight; the
        // page-2 response still appends instead of clearing.
        final int page = pageIndex;
        disposables.add(HttpServiceClientJava.getInstance().findUserAndAssignmentByType(page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<TaskResult>() {
                    @Override
                    public void onNext(TaskResult taskResult) {
                        // Code 0 means success. Any other code shows the server's desc and leaves
                        // the list unchanged.
                        if (taskResult.getCode() == 0) {
                            // Only page 1 clears first, so a refresh replaces the list and never
                            // duplicates it.
                            if (1 == page) {
                                taskListData.clear();
                            }
                            int k = taskResult.getDatas().size();
                            for (int f = 0; f < taskResult.getDatas().size(); f++) {
                                taskListData.add(taskResult.getDatas().get(f));
                            }

                            taskHomeListViewAdapter.notifyDataSetChanged();
                        } else {
                            Toasty.error(FactorySellActivity.this, taskResult.getDesc(), Toast.LENGTH_SHORT).show();
                        }

                        // Closes the loading indicator on both the success path and the error-code
                        // path.
                        HelpUtils.closeLoading();
                    }

                    // A failed load more steps pageIndex back so the next load more asks for the
                    // same page again.
                    @Override
                    public void onError(Throwable e) {
                        // Comparing with pageIndex keeps a stale failure from undoing a later
                        // change: if pageIndex has moved on to 3, a failed page-2 request leaves
                        // it at 3. page > 1 keeps a failed first page from going below 1.
                        if (page > 1 && page == pageIndex) {
                            pageIndex--;
                        }
                        HelpUtils.closeLoading();
                        Toasty.error(FactorySellActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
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
        // position indexes taskListData directly, and each field goes into the extra key that
        // TaskDetailsActivity reads.
        taskHomeListViewAdapter.setOnItemClickListener((view, position) -> {
            Intent intent = new Intent(FactorySellActivity.this, TaskDetailsActivity.class);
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

        PullToRefreshLayout pullToRefreshLayout = findViewById(R.id.activity_scrollview);
        pullToRefreshLayout.finishRefresh();
        pullToRefreshLayout.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                pageIndex = 1;
                initData();
                // The refresh indicator closes after a fixed 1000 ms, not when the request ends,
                // so it can close before or after the data arrives.
                new Handler().postDelayed(() -> {
                    pullToRefreshLayout.finishRefresh();
                }, 1000);
            }

            @Override
            public void loadMore() {
                // Raised before the fetch. onError lowers it again if that same page fails.
                pageIndex++;
                initData();
                new Handler().postDelayed(() -> {
                    pullToRefreshLayout.finishLoadMore();
                }, 1000);
            }
        });
    }


    private void initTitle() {
        setTitle("厂家直销");
        setContent_color(Color.parseColor("#f6f6f6"));
        getLeftMenu().setOnClickListener(view -> finish());

    }

    @Override
    protected void onDestroy() {
        // Disposed before super.onDestroy so pending responses are dropped rather than delivered
        // to the destroyed screen.
        disposables.dispose();
        super.onDestroy();
    }
}
