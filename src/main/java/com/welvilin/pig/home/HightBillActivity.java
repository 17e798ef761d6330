/*
 * Shows a two-column grid of task records with pull-to-refresh and paged load more, and opens a
 * detail screen for a tapped item. onCreate sets the layout, binds views, sets up the title bar,
 * builds the grid and listeners, and then fetches page 1. Refresh and load more change the shared
 * pageIndex and call initData. Its main-thread callbacks replace or extend taskListData, which is
 * the list the adapter shows, and a failed later page steps pageIndex back. Every request is kept
 * in a CompositeDisposable, which is disposed when the activity is destroyed.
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

public class HightBillActivity extends BaseQActivity {

    TaskHomeListViewAdapter taskHomeListViewAdapter;
    /**
     * The page last requested, starting at 1; a page-1 reply replaces the list.
     */
    int pageIndex = 1;

    @BindView(R.id.list)
    RecyclerView list;
    /**
     * The adapter holds this list, so it is changed in place and then notifyDataSetChanged is
     * called.
     */
    private List<TaskResult.DatasBean> taskListData = new ArrayList<>();
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_hight_bill);
        ButterKnife.bind(this);
        initTitle();
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        // Disposing cancels requests still in flight, so their callbacks cannot update the grid
        // after destroy; the container also refuses any later additions.
        disposables.dispose();
        super.onDestroy();
    }

    //接口获取数据
    private void initData() {
        //接口获取数据
        final int page = pageIndex;
        disposables.add(HttpServiceClientJava.getInstance().findUserAndAssignment(page).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<TaskResult>() {
                    @Override
                    public void onNext(TaskResult result) {
                        if (result.getCode() == 0) {
                            // A first-page reply replaces the grid's data; any other page is
                            // appended.
                            if (1 == page) {
                                taskListData.clear();
                            }
                            int num = result.getDatas().size();
                            for (int i = 0; i < result.getDatas().size(); i++) {
                                taskListData.add(result.getDatas().get(i));
                            }
                            taskHomeListViewAdapter.notifyDataSetChanged();
                        } else {
                            // A non-zero code shows the server's description and leaves both the
                            // list and pageIndex as they are.
                            Toasty.error(HightBillActivity.this, result.getDesc(), Toast.LENGTH_SHORT).show();
                        }
                        // The loading dialog is closed on both the success path and the error
                        // path.
                        HelpUtils.closeLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        HelpUtils.closeLoading();
                        // Rolls back only when this was a later page and no refresh or newer load
                        // has changed pageIndex since. For example, if page 3 fails while
                        // pageIndex is still 3, it drops to 2; if a refresh has already set it to
                        // 1, it is left alone.
                        if (page > 1 && page == pageIndex) {
                            pageIndex--;
                        }
                        Toasty.error(HightBillActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    private void initView() {
        // Two items per row.
        list.setLayoutManager(new GridLayoutManager(this, 2));
        taskHomeListViewAdapter = new TaskHomeListViewAdapter(this, taskListData);
        list.setAdapter(taskHomeListViewAdapter);

        taskHomeListViewAdapter.setOnItemClickListener((itemView, position) -> {
                    //跳转到任务详情页
                    Intent intent = new Intent(HightBillActivity.this, TaskDetailsActivity.class);
                    // Position indexes taskListData directly, so it must match the adapter's
                    // current contents; each field of the tapped record is passed to the detail
                    // screen under its own key.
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
                    intent.putExtra("userid",taskListData.get(position).getUId());
                    startActivity(intent);
                }
        );
        PullToRefreshLayout p = (PullToRefreshLayout) findViewById(R.id.activity_scrollview);
        p.finishRefresh();
        p.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                //刷新数据
                pageIndex = 1;
                initData();
                new Handler().postDelayed(() -> {
                    p.finishRefresh();
                }, 1000);
            }

            @Override
            public void loadMore() {
                // pageIndex goes up here; a failed request steps it back so the next load more
                // asks for that page again.
                pageIndex++;
                initData();
                new Handler().postDelayed(() -> {
                    p.finishLoadMore();
                }, 1000);
            }
        });
    }

    private void initTitle() {
        //标题栏设置
        setTitle("高佣专区");
        setContent_color(Color.parseColor("#f6f6f6"));
        // The left menu closes this screen.
        getLeftMenu().setOnClickListener(v -> finish());
    }

}
