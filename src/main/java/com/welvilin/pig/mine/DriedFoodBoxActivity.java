/*
 * Shows the current user's paged list of items from the dryCargoBox endpoint, with pull-to-refresh
 * and load-more. pageIndex holds the page to request. initData fetches it on an io thread and
 * delivers the result on the main thread. A page-1 result replaces listData and later pages append
 * to it; BoxAdapter is notified after each change. onCreate and every onResume reload from page 1,
 * loadMore advances the page first and onError steps it back, and tapping an item opens
 * ClassDetailsActivity or a web article depending on its type.
 */
package com.welvilin.pig.mine;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvilin.pig.BaseActivity;
import com.welvilin.pig.R;
import com.welvilin.pig.TextDetailsWebActivity;
import com.welvilin.pig.adapter.BoxAdapter;
import com.welvilin.pig.home.ClassDetailsActivity;
import com.welvilin.pig.service.HttpServiceClientJava;
import com.welvilin.pig.service.result.dryCargoBox;
import com.welvilin.pig.utils.UserInfoUtil;
import com.githang.statusbar.StatusBarCompat;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class DriedFoodBoxActivity extends BaseActivity {
    @BindView(R.id.listview)
    RecyclerView listview;
    @BindView(R.id.no_data)
    ImageView noData;
    BoxAdapter boxAdapter;
    /**
     * One-based page for the next request; onResume and pull-to-refresh reset it to 1.
     */
    int pageIndex = 1;
    int pageSize = 20;
    /**
     * Passed to BoxAdapter in init; every change here is followed by notifyDataSetChanged so the
     * list on screen matches.
     */
    List<dryCargoBox.DatasBean> listData = new ArrayList<>();
    /**
     * Holds every in-flight request; page-1 loads clear it and onDestroy disposes it so no
     * callback touches views after the activity is gone.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    @Override
    protected void onResume() {
        super.onResume();
            // On first start onCreate has already bound the views and called initData, so this
            // second page-1 call reaches disposables.clear and drops that earlier pending request.
            if (noData!=null) {
                pageIndex = 1;
                initData();
            }
        
    }

    @Override
    protected void onDestroy() {
        disposables.dispose();
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_dried_food_box);
        StatusBarCompat.setStatusBarColor(DriedFoodBoxActivity.this, ContextCompat.getColor(DriedFoodBoxActivity.this, R.color.white));
        ButterKnife.bind(this);
        initTitle();
        init();
        initData();
    }

    private void initData() {
        // Captured so the callbacks judge this response by the page it was asked for, even if
        // pageIndex changes before it arrives.
        final int page = pageIndex;
        // A page-1 load cancels pending requests, so an older load-more response cannot append
        // after the list has been reset.
        if (1 == page) {
            disposables.clear();
        }
        disposables.add(HttpServiceClientJava.getInstance().dryCargoBox(UserInfoUtil.getUid(DriedFoodBoxActivity.this), pageIndex, pageSize).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableObserver<dryCargoBox>() {
            @Override
            public void onNext(dryCargoBox dryCargoBox) {
                // Code 0 is success; any other code only shows the server's desc and leaves
                // listData unchanged.
                if (dryCargoBox.getCode() == 0) {
                    if (1 == page) {
                        listData.clear();
                    }
                    // The empty image appears only for an empty first page; an empty later page
                    // leaves its visibility as it was.
                    if (dryCargoBox.getDatas().size() == 0 && 1 == page) {
                        noData.setVisibility(View.VISIBLE);
                    } else {
                        if (dryCargoBox.getDatas().size() > 0) {
                            noData.setVisibility(View.GONE);
                        }
                    }
                    for (int i = 0; i < dryCargoBox.getDatas().size(); i++) {
                        listData.add(dryCargoBox.getDatas().get(i));
                    }
                    boxAdapter.notifyDataSetChanged();
                } else {
                    Toast.makeText(DriedFoodBoxActivity.this, dryCargoBox.getDesc(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Throwable e) {
                // Rolls back a failed load-more only if nothing moved pageIndex meanwhile:
                // loadMore sets 3, the request fails, pageIndex returns to 2; if a refresh had
                // already set it to 1, it stays 1.
                if (page > 1 && pageIndex == page) {
                    pageIndex--;
                }
                Toast.makeText(DriedFoodBoxActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onComplete() {

            }
        }));
    }

    private void init() {
        listview.setLayoutManager(new LinearLayoutManager(DriedFoodBoxActivity.this));
        boxAdapter = new BoxAdapter(DriedFoodBoxActivity.this, listData);
        listview.setAdapter(boxAdapter);
        boxAdapter.setOnItemClickListener(new BoxAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                // Type 1 opens the class detail screen and type 2 an article page; any other type
                // does nothing on tap.
                switch (listData.get(pos).getDryCargoType()) {
                    case 1:
                        Intent intent = new Intent(DriedFoodBoxActivity.this, ClassDetailsActivity.class);
                        intent.putExtra("id", "" + listData.get(pos).getId());
                        startActivity(intent);
                        break;
                    case 2:
                        Intent intent2 = new Intent(DriedFoodBoxActivity.this, TextDetailsWebActivity.class);
                        intent2.putExtra("title", "文章详情");
                        // The article URL is built from URLRoot with the item id as aid and the
                        // current user id as uid.
                        intent2.putExtra("url", HttpServiceClientJava.URLRoot + "usermanage/web/articleDetailPage?aid=" + listData.get(pos).getId() + "&uid=" + UserInfoUtil.getUid(DriedFoodBoxActivity.this));
                        startActivity(intent2);
                        break;
                }

            }
        });
        final PullToRefreshLayout pullToRefreshLayout = findViewById(R.id.activity_scrollview);
        pullToRefreshLayout.finishRefresh();
        pullToRefreshLayout.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                // After 300 ms resets to page 1 and starts the fetch; finishRefresh runs right
                // after the asynchronous call starts, so the indicator does not wait for the
                // response.
                new Handler().postDelayed(() -> {
                    pageIndex = 1;
                    initData();
                    pullToRefreshLayout.finishRefresh();
                }, 300);
            }

            @Override
            public void loadMore() {
                // Advances the page before fetching; a failed load steps pageIndex back, so
                // the next load-more asks for the same page again.
                pageIndex++;
                initData();
                // The load-more indicator is hidden after a fixed 1000 ms whether or not the
                // response has arrived.
                new Handler().postDelayed(() -> {
                    pullToRefreshLayout.finishLoadMore();
                }, 1000);
            }
        });
    }

    private void initTitle() {
        setTitle("干货盒子");
        setContent_color(Color.parseColor("#ffffff"));
        // The left menu button closes the screen.
        getLeftMenu().setOnClickListener(v -> finish());
    }


}
