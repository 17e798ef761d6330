/*
 * Lists the user's member payment orders page by page and supports deleting one by trade number.
 * initData requests the page at pageIndex, ten per page, with the user's id and token. On page 1
 * it clears listData, and on later pages it appends, then it refreshes the adapter that shares
 * that list. Pull-to-refresh, load-more, a successful delete and onResume all reload through
 * initData, and the static getInstance holds the latest instance.
 */
package com.welvilin.pig.mine;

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
import com.welvilin.pig.adapter.MemberOrderAdapter;
import com.welvilin.pig.service.HttpServiceClientNew;
import com.welvilin.pig.service.result.JavaResult;
import com.welvilin.pig.service.result.MemberOrderResult;
import com.welvilin.pig.utils.UserInfoUtil;
import com.welvilin.pig.views.SwipeItemLayout;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class OrderActivity extends BaseQActivity {
    @BindView(R.id.listview)
    RecyclerView listview;
    MemberOrderAdapter adapter = null;
    int pageIndex = 1;
    /**
     * Page size sent with every request.
     */
    int pagesoize = 10;
    public static OrderActivity getInstance;
    @BindView(R.id.no_data)
    ImageView no_data;
    /**
     * Shared by reference with the adapter, so changes here appear after notifyDataSetChanged.
     */
    List<MemberOrderResult.DatasBean> listData = new ArrayList<>();

    @Override
    protected void onResume() {
        super.onResume();
        // listview is bound in onCreate, so this is non-null on every resume, including the first,
        // which requests data alongside the call in onCreate.
        if (listview!=null){
            pageIndex = 1;
            initData();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_order);
        ButterKnife.bind(this);
        getInstance = this;
        initTitle();
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        if (getInstance == this) {
            getInstance = null;
        }
        super.onDestroy();
    }


    /**
     * Deletes by out-trade number; on success it reloads from page 1, so the removed order
     * disappears, and otherwise it shows the server's description.
     */
    public void deleteOrderById(String outTradeNo) {
        HttpServiceClientNew.getInstance().deletePaymentOrder(outTradeNo).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<JavaResult>() {
            @Override
            public void onNext(JavaResult fdv) {
                if (fdv.getCode() == 0) {
                    pageIndex = 1;
                    initData();
                } else {
                    Toast.makeText(OrderActivity.this, fdv.getDesc(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Throwable e) {
                Toast.makeText(OrderActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onComplete() {
            }
        });
    }

    private void initData() {
        final int page = pageIndex;
        HttpServiceClientNew.getInstance().selectAll(UserInfoUtil.getUid(this), UserInfoUtil.getToken(this),
                pageIndex, pagesoize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<MemberOrderResult>() {
                    @Override
                    public void onNext(MemberOrderResult result) {
                        if (result.getCode() == 0) {
                            if (1 == page) {
                                listData.clear();
                            }
                            // The empty-state image appears only when the first page is empty, and
                            // is hidden when the first page has orders.
                            if (result.getDatas().size() == 0 && 1 == page) {
                                no_data.setVisibility(View.VISIBLE);
                            } else if (1 == page) {
                                no_data.setVisibility(View.GONE);
                            }
                            for (int i = 0; i < result.getDatas().size(); i++) {
                                listData.add(result.getDatas().get(i));
                            }
                            adapter.notifyDataSetChanged();
                        } else {
                            Toast.makeText(OrderActivity.this, result.getDesc(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(OrderActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void initView() {
        //订单
        listview.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MemberOrderAdapter(this, listData);
        // Attaches the swipe touch handling from SwipeItemLayout to the list before the adapter is
        // set.
        listview.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(this));
        listview.setAdapter(adapter);
        //使刷新头消失

        PullToRefreshLayout p = (PullToRefreshLayout) findViewById(R.id.activity_scrollview);
        // Hides the refresh header at setup.
        p.finishRefresh();
        p.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                //refresh data here
                pageIndex = 1;
                initData();
                Handler mHandler = new Handler();
                mHandler.postDelayed(() -> {
                    p.finishRefresh();
                }, 1000);

            }

            @Override
            public void loadMore() {
                //load more data here
                pageIndex++;
                initData();
                Handler mHandler = new Handler();
                mHandler.postDelayed(() -> {

                    p.finishLoadMore();
                }, 1000);

            }
        });
    }


    private void initTitle() {
        setTitle("订单");
        setContent_color(Color.parseColor("#f6f6f6"));
        getLeftMenu().setOnClickListener(view -> {
            finish();
        });
    }
}
