/*
 * Shows the signed-in user's own posted items as a paged list, with pull-to-refresh, load-more,
 * deletion and tap-through to a detail screen. initData fetches one page for the shared pageIndex
 * and either replaces listData (page 1) or extends it. The adapter holds listData by reference, so
 * every change is followed by notifyDataSetChanged. refresh, delete and onResume reset pageIndex
 * to 1 before loading, while loadMore increments it first. Views must be bound in onCreate before
 * init and initData touch them.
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
import com.welvilin.pig.adapter.MyDriedFoodAdapter;
import com.welvilin.pig.home.ClassDetailsActivity;
import com.welvilin.pig.service.HttpServiceClientJava;
import com.welvilin.pig.service.result.JavaResult;
import com.welvilin.pig.service.result.getMyDryCargo;
import com.welvilin.pig.utils.UserInfoUtil;
import com.githang.statusbar.StatusBarCompat;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class MyDriedFoodActivity extends BaseActivity {

    /**
     * Static handle to the latest instance, set in onCreate and cleared in onDestroy.
     */
    public static MyDriedFoodActivity getInstance;


    @BindView(R.id.listview)
    RecyclerView listview;

    @BindView(R.id.no_data)
    ImageView noData;

    MyDriedFoodAdapter adapter;

    /**
     * pageIndex is the page of the latest request and starts at 1; pageSize is the number of rows
     * asked for per page.
     */
    int pageIndex = 1, pageSize = 20;

    /**
     * Backing list shared with the adapter; in this class it is changed in place and never
     * reassigned, so the adapter sees each change.
     */
    List<getMyDryCargo.DatasBean> listData = new ArrayList<>();

    @Override
    protected void onResume() {
        super.onResume();
        // noData is non-null only once ButterKnife has bound the views in onCreate. When it is
        // set, each return to the foreground reloads from page 1, and this includes the first
        // start right after onCreate's own load.
        if (noData != null) {
            pageIndex = 1;
            initData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the static handle only if it still points here, so a newer instance that already
        // replaced it is kept.
        if (getInstance == this) {
            getInstance = null;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_my_dried_food);
        getInstance = this;
        ButterKnife.bind(this);
        StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));
        initTitle();
        init();

        initData();


    }

    /**
     * Asks the server to delete one item by id and type, using the user's token and uid. A zero
     * code reloads from page 1; any other code or a transport error is shown as a toast.
     */
    public void delete(int DryCargoId, int DryCargoType) {
        HttpServiceClientJava.getInstance().deleteDryCargo(UserInfoUtil.getToken(this), UserInfoUtil.getUid(this), DryCargoId, DryCargoType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<JavaResult>() {
                    @Override
                    public void onNext(JavaResult getMyDryCargo) {
                        if (getMyDryCargo.getCode() == 0) {
                            pageIndex = 1;
                            initData();
                        } else {
                            Toast.makeText(MyDriedFoodActivity.this, getMyDryCargo.getDesc(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(MyDriedFoodActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void initData() {
        // Captures the page being requested, since pageIndex can change while the request is in
        // flight.
        final int page = pageIndex;
        HttpServiceClientJava.getInstance().getMyDryCargo(UserInfoUtil.getUid(this), UserInfoUtil.getUid(this), pageIndex, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<getMyDryCargo>() {
                    @Override
                    public void onNext(getMyDryCargo getMyDryCargo) {
                        if (getMyDryCargo.getCode() == 0) {

                            // A page-1 response replaces the list; any later page is appended to
                            // it.
                            if (1 == page) {
                                listData.clear();
                            }

                            // The empty image shows only for an empty first page and hides for any
                            // non-empty page; an empty later page leaves it as it was.
                            if (getMyDryCargo.getDatas().size() == 0 && 1 == page) {
                                noData.setVisibility(View.VISIBLE);
                            } else if (getMyDryCargo.getDatas().size() > 0) {
                                noData.setVisibility(View.GONE);
                            }


                            for (int i = 0; i < getMyDryCargo.getDatas().size(); i++) {
                                listData.add(getMyDryCargo.getDatas().get(i));
                            }
                            adapter.notifyDataSetChanged();
                        } else {
                            Toast.makeText(MyDriedFoodActivity.this, getMyDryCargo.getDesc(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure pageIndex steps back unless it is 1, so the next loadMore
                        // asks for the same page again. For example, a failed page 3 leaves
                        // pageIndex at 2, and the next loadMore requests 3.
                        if (pageIndex > 1) {
                            pageIndex--;
                        }
                        Toast.makeText(MyDriedFoodActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void init() {
        listview.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MyDriedFoodAdapter(this, listData);
        listview.setAdapter(adapter);

        adapter.setOnItemClickListener(new MyDriedFoodAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                // Type 1 opens ClassDetailsActivity with the id as a string extra, type 2 opens a
                // web detail page, and any other type is ignored.
                int type = listData.get(position).getDryCargoType();
                if (type == 1) {

                    Intent intent = new Intent(MyDriedFoodActivity.this, ClassDetailsActivity.class);
                    intent.putExtra("id", "" + listData.get(position).getId());
                    // 审核中或审核失败时带上状态标记
                    if (    "审核中".equals(listData.get(position).getAuditState())  ||
                            "审核失败".equals(listData.get(position).getAuditState())
                      ) {
                        intent.putExtra("state", "1");
                    }
                    startActivity(intent);

                } else if (type == 2) {
                    Intent intent = new Intent(MyDriedFoodActivity.this, TextDetailsWebActivity.class);
                    intent.putExtra("title", "文章详情");
                    // The page address is URLRoot plus the article path, with the item id as aid
                    // and the current uid.
                    intent.putExtra("url", HttpServiceClientJava.URLRoot + "usermanage/web/articleDetailPage?aid=" + listData.get(position).getId() + "&uid=" + UserInfoUtil.getUid(MyDriedFoodActivity.this));
                    startActivity(intent);
                }
            }
        });

        PullToRefreshLayout activityScrollview = (PullToRefreshLayout) findViewById(R.id.activity_scrollview);
        // Closes any refresh indicator before the listener is attached.
        activityScrollview.finishRefresh();
        activityScrollview.setRefreshListener(new BaseRefreshListener() {
            // refresh waits 300 ms and then reloads page 1. It closes the indicator right after
            // sending the request, not when the response arrives.
            @Override
            public void refresh() {
                // 执行刷新的时候
                new Handler().postDelayed(() -> {

                    pageIndex = 1;
                    initData();

                    activityScrollview.finishRefresh();

                }, 300);
            }

            @Override
            public void loadMore() {
                // 执行加载更多的时候
                pageIndex++;
                initData();

                // The load-more indicator closes after a fixed second, whether or not the page has
                // arrived.
                new Handler().postDelayed(() -> activityScrollview.finishLoadMore(), 1000);
            }
        });

    }

    private void initTitle() {
        setTitle("我的干货");
        setContent_color(Color.parseColor("#ffffff"));

        // The left title button closes the screen.
        getLeftMenu().setOnClickListener(view -> finish());

    }
}
