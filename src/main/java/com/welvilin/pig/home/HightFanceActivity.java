/*
 * Shows a two-column grid of user records, fetched page by page, and opens a detail screen with
 * the tapped record's ID. onCreate sets the layout, binds the list, sets up the title bar, builds
 * the grid and refresh listeners, and then loads page 1. Refresh and load more change the shared
 * pageIndex and call initData, whose main-thread callbacks replace or extend redListData, the list
 * the adapter shows. A loading dialog appears for first-page requests and is closed by either
 * callback.
 */
package com.welvilin.pig.home;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvilin.pig.BaseQActivity;
import com.welvilin.pig.R;
import com.welvilin.pig.adapter.FindRedVerAdapter;
import com.welvilin.pig.red.RedDetailsActivity;
import com.welvilin.pig.service.HttpServiceClientJava;
import com.welvilin.pig.service.result.FindRedResult;
import com.welvilin.pig.utils.HelpUtils;
import com.welvilin.pig.views.FullyGridLayoutManager;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;

import es.dmoral.toasty.Toasty;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 大咖专区
 */
public class HightFanceActivity extends BaseQActivity {

    @BindView(R.id.list)
    RecyclerView redList;
    FindRedVerAdapter findRedVerAdapter;
    /**
     * The adapter holds this list, so it is changed in place and the adapter is then notified.
     */
    private List<FindRedResult.DatasBean> redListData = new ArrayList<>();
    /**
     * A 1-based counter; page 1 replaces the list rather than appending to it.
     */
    int pageIndex = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_hight_fance);
        ButterKnife.bind(this);
        initTitle();
        initView();
        initData();
    }

    private void initView() {
        redList.setLayoutManager(new FullyGridLayoutManager(this, 2));
        findRedVerAdapter = new FindRedVerAdapter(this, redListData);
        redList.setAdapter(findRedVerAdapter);
        findRedVerAdapter.setOnItemClickListener((itemView, position) -> {
            //红人详情
            Intent intent = new Intent(this, RedDetailsActivity.class);
            // The ID is turned into a string before being passed, so 42 becomes "42".
            intent.putExtra("id", redListData.get(position).getID() + "");
            startActivity(intent);
        });
        PullToRefreshLayout p = (PullToRefreshLayout) findViewById(R.id.activity_scrollview);
        p.finishRefresh();
        p.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                //刷新数据
                pageIndex = 1;
                // Page 1 is requested at once, and the indicator closes after 1000 ms whether or
                // not the reply has come.
                initData();
                new Handler().postDelayed(() -> {
                    p.finishRefresh();
                }, 1000);
            }

            @Override
            public void loadMore() {
                // Raised before the request, and undone if the request fails.
                pageIndex++;
                initData();
                new Handler().postDelayed(() -> {
                    p.finishLoadMore();
                }, 1000);
            }
        });
    }

    private void initData() {
        // Only a first-page request shows the loading dialog; later pages load without it.
        if (pageIndex == 1) {
            HelpUtils.loading(this);
        }
        // The page is copied for the reply's replace-or-append check, because pageIndex may change
        // before the reply arrives.
        final int page = pageIndex;
        //接口获取数据
        HttpServiceClientJava.getInstance().findUserInfoByFansCount(pageIndex).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new DisposableObserver<FindRedResult>() {
                    @Override
                    public void onNext(FindRedResult result) {
                        // On code 0, page 1 clears the list first and other pages append to it;
                        // any other code shows the server's description.
                        if (result.getCode() == 0) {
                            if (1 == page) {
                                redListData.clear();
                            }
                            for (int i = 0; i < result.getDatas().size(); i++) {
                                redListData.add(result.getDatas().get(i));
                            }
                            findRedVerAdapter.notifyDataSetChanged();
                        } else {
                            Toasty.error(HightFanceActivity.this,result.getDesc(),Toast.LENGTH_SHORT).show();
                        }
                        HelpUtils.closeLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Steps back the current pageIndex rather than the captured page, and
                        // never below 1; for example, a failed load more at page 2 returns it to
                        // 1.
                        if (pageIndex > 1) {
                            pageIndex--;
                        }
                        Toasty.error(HightFanceActivity.this,e.getMessage(),Toast.LENGTH_SHORT).show();
                        HelpUtils.closeLoading();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void initTitle() {
        //标题栏设置
        setTitle("大咖专区");
        setContent_color(Color.parseColor("#f6f6f6"));
        // The left menu closes this screen.
        getLeftMenu().setOnClickListener(v -> {
            finish();
        });
    }
}
