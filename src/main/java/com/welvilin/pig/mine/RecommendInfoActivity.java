/*
 * Shows a paged list of promotion records for the current user, filtered by a state string chosen
 * with three tab buttons. onCreate binds the views, sets up the title bar, gives the shared
 * listData to a RecommendAdapter and loads page one. Every later load goes through initData, which
 * reads the current state and pageIndex fields. Pull-to-refresh resets pageIndex to 1 so the
 * response replaces the list, while load-more increments it so the response is appended; tab
 * clicks change state and reload.
 */
package com.welvilin.pig.mine;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvilin.pig.BaseActivity;
import com.welvilin.pig.R;
import com.welvilin.pig.adapter.RecommendAdapter;
import com.welvilin.pig.service.HttpServiceClientJava;
import com.welvilin.pig.service.result.RecommendResult;
import com.welvilin.pig.utils.UserInfoUtil;
import com.welvilin.pig.views.MyScrollview;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 推广信息
 */
public class RecommendInfoActivity extends BaseActivity {

    @BindView(R.id.listview)
    RecyclerView listview;
    @BindView(R.id.tv_dwc)
    TextView tvDwc;
    @BindView(R.id.line_dwc)
    ImageView lineDwc;
    @BindView(R.id.btn_dwc)
    LinearLayout btnDwc;
    @BindView(R.id.tv_ywc)
    TextView tvYwc;
    @BindView(R.id.line_ywc)
    ImageView lineYwc;
    @BindView(R.id.btn_ywc)
    LinearLayout btnYwc;
    @BindView(R.id.myscroll)
    MyScrollview myscroll;
    @BindView(R.id.activity_scrollview)
    PullToRefreshLayout activityScrollview;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.line_all)
    ImageView lineAll;
    @BindView(R.id.btn_all)
    LinearLayout btnAll;

    /**
     * Created in initView; the initData callback calls notifyDataSetChanged on it, so initView has
     * to run before the first request.
     */
    RecommendAdapter recommendAdapter = null;
    /**
     * Holds the rows of every loaded page; this same instance is given to the adapter, so it is
     * cleared and appended in place rather than replaced.
     */
    List<RecommendResult.DatasBean> listData = new ArrayList<>();

    /**
     * Page to request next: 1 means the response replaces listData, and any larger value means it
     * is appended, e.g. after two load-more pulls the request asks for page 3.
     */
    int pageIndex = 1;

    /**
     * Filter sent with every list request; the tab buttons set it to "0", "1" or back to its
     * initial empty value.
     */
    String state = "";

    /**
     * Pending list requests; cleared when a first-page request starts and disposed at destroy.
     */
    CompositeDisposable disposables = new CompositeDisposable();


    @Override
    protected void onDestroy() {
        disposables.dispose();
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_recommend_info);
        ButterKnife.bind(this);
        // Order matters here: initView creates the adapter that initData's response handler
        // notifies.
        initTitle();
        initView();
        initData();
    }

    /**
     * 获取列表
     */
    private void initData() {
        // The request runs on the io scheduler and its callbacks on the main thread, so listData
        // and the adapter are only touched on the UI thread.
        if (1 == pageIndex) {
            disposables.clear();
        }
        final int page = pageIndex;
        disposables.add(HttpServiceClientJava.getInstance().getGeneralizeList(state, UserInfoUtil.getUid(this), pageIndex)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableObserver<RecommendResult>() {
            @Override
            public void onNext(RecommendResult value) {
                if (value.getCode() == 0) {

                    // A first-page response replaces the old rows; this clear happens before the
                    // null check, so a first page with no datas still leaves listData emptied.
                    if (1 == page) {
                        listData.clear();
                    }

                    if (value.getDatas() == null) {
                        recommendAdapter.notifyDataSetChanged();
                        return;
                    }

                    // Appends rows in server order after whatever earlier pages left in listData.
                    for (int i = 0; i < value.getDatas().size(); i++) {
                        listData.add(value.getDatas().get(i));
                    }
                    recommendAdapter.notifyDataSetChanged();
                } else {
                    // A non-zero code shows the server's desc text and leaves listData unchanged.
                    Toast.makeText(RecommendInfoActivity.this, value.getDesc(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Throwable e) {
                // Network or parsing failures show the exception message; a failed later page
                // steps pageIndex back so the same page is requested again.
                if (pageIndex > 1) {
                    pageIndex--;
                }
                Toast.makeText(RecommendInfoActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onComplete() {

            }
        }));
    }

    /**
     * 初始化ListView
     */
    private void initView() {
        listview.setLayoutManager(new LinearLayoutManager(this));
        recommendAdapter = new RecommendAdapter(this, listData);
        listview.setAdapter(recommendAdapter);

        // Looks up the same layout view that is also bound to activityScrollview.
        PullToRefreshLayout refreshLayout = findViewById(R.id.activity_scrollview);
        refreshLayout.finishRefresh();
        refreshLayout.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                //刷新接口
                pageIndex = 1;
                initData();
                // The refresh indicator is stopped after a fixed 1000 ms, whether or not the
                // response has arrived by then.
                new Handler().postDelayed(() -> {
                    refreshLayout.finishRefresh();
                }, 1000);
            }

            @Override
            public void loadMore() {
                // Incrementing before the request makes initData fetch the next page, e.g. going
                // from 1 to 2, and append it.
                pageIndex++;
                initData();
                new Handler().postDelayed(() -> {
                    refreshLayout.finishLoadMore();
                }, 1000);
            }
        });
    }

    /**
     * 初始化标题
     */
    private void initTitle() {
        setTitle("推广信息");
        setContent_color(Color.parseColor("#000000"));
        // The back control in the title bar closes the activity.
        getLeftMenu().setOnClickListener(v -> finish());
    }

    /**
     * Each branch highlights its own tab with R.color.fen and a visible underline, sets the other
     * two to white with hidden underlines, then reloads with the new state from page 1.
     */
    @OnClick({R.id.btn_dwc, R.id.btn_ywc, R.id.btn_all})
    public void onViewClicked(View view) {
        pageIndex = 1;
        switch (view.getId()) {
            case R.id.btn_dwc:
                state = "0";
                tvDwc.setTextColor(getResources().getColor(R.color.fen));
                lineDwc.setVisibility(View.VISIBLE);
                lineYwc.setVisibility(View.INVISIBLE);
                tvYwc.setTextColor(getResources().getColor(R.color.white));
                lineAll.setVisibility(View.INVISIBLE);
                tvAll.setTextColor(getResources().getColor(R.color.white));
                initData();
                break;
            case R.id.btn_ywc:
                state = "1";
                tvDwc.setTextColor(getResources().getColor(R.color.white));
                lineDwc.setVisibility(View.INVISIBLE);
                lineYwc.setVisibility(View.VISIBLE);
                tvYwc.setTextColor(getResources().getColor(R.color.fen));
                lineAll.setVisibility(View.INVISIBLE);
                tvAll.setTextColor(getResources().getColor(R.color.white));
                initData();
                break;
            case R.id.btn_all:
                state = "";
                tvDwc.setTextColor(getResources().getColor(R.color.white));
                lineDwc.setVisibility(View.INVISIBLE);
                lineYwc.setVisibility(View.INVISIBLE);
                tvYwc.setTextColor(getResources().getColor(R.color.white));
                lineAll.setVisibility(View.VISIBLE);
                tvAll.setTextColor(getResources().getColor(R.color.fen));
                initData();
                break;
        }
    }
}
