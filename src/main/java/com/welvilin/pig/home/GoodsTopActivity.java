/*
 * Shows a ranked goods list under three tabs, each mapped to a sale type, with pull-to-refresh and
 * load-more paging. onCreate binds views, then initView builds the tabs, the list and the refresh
 * listeners, and then initData fetches the first page. Tab selection, refresh and load more all
 * change the shared pageIndex and saleType fields and then call initData. Its callbacks fill
 * listData on the main thread, and listData is the same list the adapter renders. Pending requests
 * are held in one CompositeDisposable, which is cleared on each first-page request and on destroy.
 */
package com.welvilin.pig.home;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvilin.pig.R;
import com.welvilin.pig.adapter.GoodTopAdapter;
import com.welvilin.pig.bean.TabEntity;
import com.welvilin.pig.service.HttpServiceClientJava;
import com.welvilin.pig.service.result.TopComResult;
import com.welvilin.pig.views.FullyLinearLayoutManager;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品排行榜
 */

public class GoodsTopActivity extends AppCompatActivity {

    @BindView(R.id.tl_6)
    CommonTabLayout tl6;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.listview)
    RecyclerView listview;
    /**
     * The order here fixes tab positions 0, 1 and 2, which onTabSelect relies on.
     */
    private final String[] mTitles = {
            "实时榜", "今日榜", "昨日榜"
    };

    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    GoodTopAdapter adapter;
    /**
     * The adapter holds this list by reference, so it is changed in place and then
     * notifyDataSetChanged is called, never replaced.
     */
    List<TopComResult.DatasBean> listData = new ArrayList<>();
    /**
     * A 1-based page counter; when it is 1, the response replaces the list instead of appending to
     * it.
     */
    int pageIndex = 1;
    int pageSize = 10;
    /**
     * The sale type sent with each request; it is set to 1, 2 or 3 from the selected tab.
     */
    int saleType = 1;
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_top);
        // Binding must come before initView, because tl6 and listview stay null until then.
        ButterKnife.bind(this);
        /**初始化适配器设置数据和控件*/
        initView();
        //接口获取数据
        initData();
    }

    private void initData() {
        // The page is captured now because pageIndex can change again before the response arrives,
        // so the callback checks this copy.
        final int requestPage = pageIndex;
        if (1 == requestPage) {
            // Starting over at page 1 drops any request still pending, so a late reply from the
            // previous tab or page cannot be added to the fresh list.
            disposables.clear();
        }
        disposables.add(HttpServiceClientJava.getInstance().topCommodity(pageIndex, pageSize, saleType).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<TopComResult>() {
                    @Override
                    public void onNext(TopComResult result) {
                        if (result.getCode() == 0) {
                            // Page 1 replaces the list and later pages append to it; for example,
                            // a page-2 reply with 10 items grows 10 entries to 20.
                            if (1 == requestPage) {
                                listData.clear();
                            }
                            for (int i = 0; i < result.getDatas().size(); i++) {
                                listData.add(result.getDatas().get(i));
                            }
                            adapter.notifyDataSetChanged();
                        } else {
                            Toast.makeText(GoodsTopActivity.this,result.getDesc(),Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(GoodsTopActivity.this,e.getMessage(),Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    private void initView() {
        //标题栏设置数据
        if (mTabEntities.size() <= 0) {
            // Titles are added only while the list is empty, so they are not duplicated if this
            // method runs again.
            for (int i = 0; i < mTitles.length; i++) {
                mTabEntities.add(new TabEntity(mTitles[i], 0, 0));
            }
        }

        try {
            tl6.setTabData(mTabEntities);
            tl6.setOnTabSelectListener(new OnTabSelectListener() {
                @Override
                public void onTabSelect(int position) {
                    // Positions 0, 1 and 2 become sale types 1, 2 and 3; for example, picking the
                    // third tab sets saleType to 3, resets to page 1 and fetches again.
                    switch (position) {
                        case 0:
                            //实时榜
                            saleType = 1;
                            break;
                        case 1:
                            //今日
                            saleType = 2;
                            break;
                        case 2:
                            //昨日
                            saleType = 3;
                            break;
                    }
                    //重新刷新
                    pageIndex = 1;
                    initData();
                }

                @Override
                public void onTabReselect(int position) {

                }
            });
        } catch (Exception e) {
            // A failure in tab setup is only logged; the list and refresh setup below still run.
            e.printStackTrace();
        }
        //列表控件统一管理器
        listview.setLayoutManager(new FullyLinearLayoutManager(this));
        adapter = new GoodTopAdapter(this, listData);
        listview.setAdapter(adapter);
        PullToRefreshLayout p = (PullToRefreshLayout) findViewById(R.id.activity_scrollview);
        p.finishRefresh();
        p.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                //重新刷新
                new Handler().postDelayed(() -> {
                    // After a 300 ms delay the list restarts at page 1, and the refresh indicator
                    // closes right after the request is sent, not when the reply comes back.
                    pageIndex = 1;
                    initData();
                    p.finishRefresh();
                }, 300);
            }

            @Override
            public void loadMore() {
                // Moves to the next page before fetching; the load-more indicator closes after
                // 1000 ms whatever the reply.
                pageIndex++;
                initData();
                new Handler().postDelayed(() -> p.finishLoadMore(), 1000);
            }
        });
    }


    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Clearing pending requests keeps their callbacks from touching the list and adapter after
        // the activity is gone.
        disposables.clear();
        super.onDestroy();
    }
}
