/*
 * Lists the user's bill records page by page, with pull-to-refresh and loading at the end of the
 * scroll. pageIndex holds the last page requested: reaching the end of the list raises it, and
 * initData fetches that page and appends the rows to datasBeanList, which BillAdapter shares,
 * while page 1 replaces the list. A refresh cancels pending requests and starts again from page 1.
 * The no-data image is shown only when page 1 comes back empty.
 */
package com.welvilin.pig.mine;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvilin.pig.BaseQActivity;
import com.welvilin.pig.R;
import com.welvilin.pig.adapter.BillAdapter;
import com.welvilin.pig.listener.EndlessRecyclerOnScrollListener;
import com.welvilin.pig.service.HttpServiceClientNew;
import com.welvilin.pig.service.result.selectFlowList2;
import com.welvilin.pig.utils.UserInfoUtil;

import es.dmoral.toasty.Toasty;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class BillActivity extends BaseQActivity {
    @BindView(R.id.bill_listview)
    RecyclerView billListview;
    @BindView(R.id.swiperefreshlayout)
    SwipeRefreshLayout swiperefreshlayout;
    @BindView(R.id.no_data)
    ImageView noData;

    private BillAdapter adapter;
    private final CompositeDisposable disposables = new CompositeDisposable();
    List<selectFlowList2.DatasBean> datasBeanList = new ArrayList<>();
    /**
     * Pages are numbered from 1.
     */
    int pageIndex = 1;
    EndlessRecyclerOnScrollListener endlessScrollListener = new EndlessRecyclerOnScrollListener() {
        @Override
        public void onLoadMore() {
            // The page number rises before the request and is lowered again if the request fails, so a
            // failed page is fetched again on the next scroll.
            pageIndex++;
            initData();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_bill);
        ButterKnife.bind(this);
        initTitle();
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        disposables.dispose();
        super.onDestroy();
    }

    private void initData() {
        // Captured so the handlers act on the page this request asked for, even if pageIndex
        // changes before the response arrives.
        final int page = pageIndex;
        disposables.add(HttpServiceClientNew.getInstance().selectFlowList2(UserInfoUtil.getUid(BillActivity.this),UserInfoUtil.getToken(BillActivity.this),UserInfoUtil.getUserName(BillActivity.this),page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<selectFlowList2>() {
                    @Override
                    public void onNext(selectFlowList2 result) {
                        if (result.getCode() == 0) {
                            // Page 1 replaces the old rows, so a refresh does not append
                            // duplicates.
                            if (page == 1) {
                                datasBeanList.clear();
                            }
                            // The no-data image appears only for an empty first page and hides
                            // once any rows arrive; an empty later page leaves it as it is.
                            if (1 ==page && result.getDatas().size() == 0) {
                                noData.setVisibility(View.VISIBLE);
                            } else if (result.getDatas().size() > 0) {
                                noData.setVisibility(View.GONE);
                            }
                            for (int i = 0; i < result.getDatas().size(); i++) {
                                datasBeanList.add(result.getDatas().get(i));
                            }
                            adapter.notifyDataSetChanged();
                        } else {
                            Toasty.error(BillActivity.this, result.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Steps back only if no newer page was requested meanwhile; e.g. if page 3
                        // fails while pageIndex is 3, pageIndex becomes 2 and the next scroll asks
                        // for page 3 again. Page 1 is never lowered.
                        if (page > 1 && page == pageIndex) {
                            pageIndex = page - 1;
                        }
                        Toasty.error(BillActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    private void initView() {
        billListview.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BillAdapter(this, datasBeanList);
        billListview.setAdapter(adapter);
        billListview.addOnScrollListener(endlessScrollListener);
        swiperefreshlayout.setColorSchemeColors(Color.RED, Color.BLUE);//刷新圈颜色
        // After 1000 ms the spinner stops and clear(), unlike dispose(), cancels in-flight
        // requests but keeps the container usable, so a stale later page cannot append after the
        // reset to page 1.
        swiperefreshlayout.setOnRefreshListener(() -> new Handler().postDelayed(() -> {
            // Skips the reload if the view field is null by the time the delayed task runs.
            if (swiperefreshlayout != null) {
                swiperefreshlayout.setRefreshing(false);
                disposables.clear();
                pageIndex = 1;
                initData();
            }
        }, 1000));
    }

    private void initTitle() {
        setTitle("我的账单");
        setContent_color(Color.parseColor("#f6f6f6"));
        getLeftMenu().setOnClickListener(v -> finish());
    }

}
