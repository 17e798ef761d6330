/*
 * Shows a paged, tab-filtered list of articles from the server's ActivityList call in a
 * RecyclerView. initData requests page pageIndex of ActivityType on an I/O thread, then on the
 * main thread appends to or replaces listData, which activityAdapter reads directly. Endless
 * scroll advances pageIndex, and pull-to-refresh and tab changes reset it to 1. A tab change
 * cancels pending requests through disposables.clear, and a failed load-more steps pageIndex back
 * so the same page is requested again.
 */
package com.welvilin.pig.home;

import android.content.Intent;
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
import com.welvilin.pig.WebDetailsActivity;
import com.welvilin.pig.adapter.ActivityAdapter;
import com.welvilin.pig.bean.TabEntity;
import com.welvilin.pig.listener.EndlessRecyclerOnScrollListener;
import com.welvilin.pig.service.HttpServiceClientJava;
import com.welvilin.pig.service.result.ActivityResult;
import com.welvilin.pig.utils.UserInfoUtil;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import es.dmoral.toasty.Toasty;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ActivityActivity extends BaseQActivity {

    private static final String TAG = "ActivityActivity";
    @BindView(R.id.no_data)
    ImageView no_data;
    @BindView(R.id.activity_listview)
    RecyclerView activityListview;
    @BindView(R.id.swiperefreshlayout)
    SwipeRefreshLayout mSwiperefreshlayout;
    @BindView(R.id.tl_6)
    CommonTabLayout tl6;
    /**
     * Category type sent to the server: 0 for 全部, and 4 to 8 for the other tabs through change().
     */
    int ActivityType = 0;
    /**
     * 1-based page of the next request. Failed load-mores roll it back in initData's callbacks.
     */
    int pageIndex = 1;
    int pageSize = 10;
    /**
     * Value of the intent's "state" extra. 1 gives a titled bar with a back button; anything else,
     * including the default -1, hides the title view.
     */
    int state = -1;
    /**
     * The same instance is held by activityAdapter, so it is updated in place and followed by
     * notifyDataSetChanged.
     */
    private List<ActivityResult.DatasBean> listData = new ArrayList<>();
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private final String[] mTitles = {"全部", "企业资讯", "加盟攻略", "开店技巧", "今日话题", "实地考察"};
    private ActivityAdapter activityAdapter;
    private final CompositeDisposable disposables = new CompositeDisposable();
    EndlessRecyclerOnScrollListener endlessScrollListener = new EndlessRecyclerOnScrollListener() {
        @Override
        public void onLoadMore() {
            // Steps forward before requesting. If that request fails, initData's callbacks undo
            // the step.
            pageIndex++;
            initData();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_activity);
        ButterKnife.bind(this);
        state = getIntent().getIntExtra("state", -1);
        initView();
        initData();
        initTitle();
    }

    private void initTitle() {
        if (1 == state) {
            setTitle("资讯");
            setContent_color(Color.parseColor("#ffffff"));
            getLeftMenu().setOnClickListener(v -> {
                finish();
            });
        } else {
            hideTitleView();
        }
    }

    private void initData() {

        // Remembers which page this request asked for. A failure uses it to decide whether
        // pageIndex may be rolled back.
        final int requestPage = pageIndex;
        disposables.add(HttpServiceClientJava.getInstance().ActivityList(ActivityType, pageIndex, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableObserver<ActivityResult>() {
            @Override
            public void onNext(ActivityResult result) {
                if (result.getCode() == 0) {

                    // Tests pageIndex at delivery time. While it is 1, the reply replaces the list
                    // instead of extending it.
                    if (1 == pageIndex) {
                        listData.clear();
                    }

                    for (int i = 0; i < result.getDatas().size(); i++) {
                        listData.add(result.getDatas().get(i));
                    }

                    // The empty image shows only for an empty first page. An empty later page
                    // leaves it hidden.
                    if (1 == pageIndex && result.getDatas().size() == 0) {
                        no_data.setVisibility(View.VISIBLE);
                    } else {
                        no_data.setVisibility(View.GONE);
                    }

                    activityAdapter.notifyDataSetChanged();
                } else {
                    Toasty.error(ActivityActivity.this, result.getDesc(), Toast.LENGTH_SHORT).show();
                    // Rolls back only a load-more that is still the latest page requested.
                    // Example: scrolling sets pageIndex to 3 and the reply has a non-zero code;
                    // requestPage 3 equals pageIndex 3, so pageIndex returns to 2 and the next
                    // scroll asks for 3 again. If a refresh has set pageIndex to 1 in the
                    // meantime, nothing changes.
                    if (requestPage > 1 && requestPage == pageIndex) {
                        pageIndex--;
                    }
                }


            }

            @Override
            public void onError(Throwable e) {
                Toasty.error(ActivityActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                // The same rollback rule as for an error code, applied when the request itself
                // fails.
                if (requestPage > 1 && requestPage == pageIndex) {
                    pageIndex--;
                }
            }

            @Override
            public void onComplete() {

            }
        }));

    }

    private void initView() {

        activityListview.setLayoutManager(new LinearLayoutManager(this));

        activityAdapter = new ActivityAdapter(this, listData);
        activityListview.setAdapter(activityAdapter);

        activityAdapter.setOnItemClickListener((view, position) -> {
            Intent intent = new Intent(ActivityActivity.this, WebDetailsActivity.class);
            // The detail URL joins URLRoot, the clicked item's id and the current uid.
            intent.putExtra("url", HttpServiceClientJava.URLRoot + "usermanage/web/informationDetail?id=" + listData.get(position).getId() + "&uid=" + UserInfoUtil.getUid(ActivityActivity.this));
            intent.putExtra("title", "详情");
            startActivity(intent);
        });

        activityListview.addOnScrollListener(endlessScrollListener);

        mSwiperefreshlayout.setColorSchemeColors(getResources().getColor(R.color.theme));
        mSwiperefreshlayout.setOnRefreshListener(() -> {
            // After 1000 ms the spinner stops and page 1 is reloaded. The null check skips the
            // reload if the view binding was cleared in the meantime.
            new Handler().postDelayed(() -> {
                if (mSwiperefreshlayout != null) {
                    mSwiperefreshlayout.setRefreshing(false);
                    pageIndex = 1;
                    initData();
                }
            }, 1000l);
        });

        // Fills the six tab entries only once, while the list is still empty.
        if (mTabEntities.size() <= 0) {
            for (int i = 0; i < mTitles.length; i++) {
                mTabEntities.add(new TabEntity(mTitles[i], 0, 0));
            }
        }
        try {
            tl6.setTabData(mTabEntities);
            tl6.setOnTabSelectListener(new OnTabSelectListener() {
                @Override
                public void onTabSelect(int position) {
                    // tab position -> activity type sent to the server
                    switch (position) {
                        case 0:
                            change(0);
                            break;
                        case 1:
                            change(4);
                            break;
                        case 2:
                            change(5);
                            break;
                        case 3:
                            change(6);
                            break;
                        case 4:
                            change(7);
                            break;
                        case 5:
                            change(8);
                            break;
                    }
                }

                @Override
                public void onTabReselect(int position) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Switching type restarts at page 1 for the new category.
     */
    private void change(int type) {
        ActivityType = type;
        pageIndex = 1;
        // clear disposes the pending requests but, unlike dispose, leaves the composite usable for
        // the initData call that follows. Replies for the old type never arrive.
        disposables.clear();
        initData();
    }

    @Override
    protected void onDestroy() {
        // dispose, unlike clear, also disposes anything added afterwards.
        disposables.dispose();
        super.onDestroy();
    }
}
