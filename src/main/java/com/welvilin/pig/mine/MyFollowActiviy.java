/*
 * Shows the user's followed items as a paged list with pull-to-refresh and load-more, and lets an
 * item be passed to attentionProject through delete. Every list request is held in a
 * CompositeDisposable that is disposed in onDestroy, so no list response reaches a destroyed
 * screen. Each response is checked against the current pageIndex using the page it asked for.
 * Stale pages are dropped, and a failed page rolls the index back only when nothing newer has
 * moved it. Tapping a row opens ProjectDetailsActivity, and tapping the empty image opens another
 * screen.
 */
package com.welvilin.pig.mine;

import android.content.Intent;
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
import com.welvilin.pig.adapter.MyFollowAdapter;
import com.welvilin.pig.home.RedAttractHomePageActivity;
import com.welvilin.pig.news.ProjectDetailsActivity;
import com.welvilin.pig.service.HttpServiceClientJava;
import com.welvilin.pig.service.result.JavaResult;
import com.welvilin.pig.service.result.getMyAttentionList;
import com.welvilin.pig.utils.HelpUtils;
import com.welvilin.pig.utils.UserInfoUtil;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;

import es.dmoral.toasty.Toasty;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class MyFollowActiviy extends BaseQActivity {

    public static MyFollowActiviy getInstance;

    @BindView(R.id.listview)
    RecyclerView listview;

    @BindView(R.id.no_data)
    ImageView noData;

    MyFollowAdapter adapter;

    List<getMyAttentionList.DatasBean> listData = new ArrayList<>();

    /**
     * pageIndex is the page of the latest list request and starts at 1; pageSize is the number of
     * rows per page.
     */
    int pageIndex = 1,pageSize = 20;

    /**
     * Collects list subscriptions so that onDestroy can cancel them in one call.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_my_follow_activiy);
        ButterKnife.bind(this);
        getInstance = this;
        initTitle();
        initView();
        initData();

        // The empty-state image also acts as a button that opens RedAttractHomePageActivity.
        noData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HelpUtils.startActivityNoFinsh(MyFollowActiviy.this,RedAttractHomePageActivity.class);
            }
        });
    }

    /**
     * Sends the item id to attentionProject for the current user. On a zero code it shows a
     * success toast and reloads from page 1; otherwise it toasts the description or the error
     * message.
     */
    public void delete(int id){

        HttpServiceClientJava.getInstance().attentionProject(UserInfoUtil.getUid(this),id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<JavaResult>() {
                    @Override
                    public void onNext(JavaResult javaResult) {
                        if (javaResult.getCode() == 0) {
                            Toasty.success(MyFollowActiviy.this, "操作成功", Toast.LENGTH_SHORT).show();
                            pageIndex = 1;
                            initData();
                        } else {
                            Toast.makeText(MyFollowActiviy.this, javaResult.getDesc(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(MyFollowActiviy.this, e.getMessage(), Toast.LENGTH_SHORT).show();

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void initData() {
        // The requested page is captured so the callbacks can compare it with pageIndex, which
        // refresh and loadMore may change before the response arrives.
        final int page = pageIndex;
        disposables.add(HttpServiceClientJava.getInstance().getMyAttentionList(UserInfoUtil.getUid(this),pageIndex,pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<getMyAttentionList>() {
                    @Override
                    public void onNext(getMyAttentionList myAttentionList) {
                        // Drops a response for a page above the current index. For example, if
                        // loadMore asked for page 3 and a refresh then reset pageIndex to 1, the
                        // late page-3 rows are not appended after the fresh page 1.
                        if (page > pageIndex) {
                            return;
                        }
                        if (myAttentionList.getCode() == 0) {

                            if(1 == page){
                                listData.clear();
                            }

                            // The empty image shows for an empty first page and hides for any
                            // non-empty page; an empty later page leaves it unchanged.
                            if(myAttentionList.getDatas().size() == 0 && 1 == page){
                                noData.setVisibility(View.VISIBLE);
                            }else if(myAttentionList.getDatas().size() > 0){
                                noData.setVisibility(View.GONE);
                            }


                            for (int i = 0; i < myAttentionList.getDatas().size(); i++) {
                                listData.add(myAttentionList.getDatas().get(i));
                            }
                            adapter.notifyDataSetChanged();
                        } else {
                            Toast.makeText(MyFollowActiviy.this, myAttentionList.getDesc(), Toast.LENGTH_SHORT).show();
                            // Steps back only if this page is still the latest request. A failed
                            // page 2 with pageIndex 2 leaves pageIndex at 1, while a refresh that
                            // already reset the index to 1 is not undone.
                            if (page > 1 && pageIndex == page) {
                                pageIndex--;
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(MyFollowActiviy.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                        // Uses the same rollback rule for transport errors as for an error code.
                        if (page > 1 && pageIndex == page) {
                            pageIndex--;
                        }

                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    @Override
    protected void onDestroy() {
        // Cancels in-flight list requests before the views go away.
        disposables.dispose();
        if (getInstance == this) {
            getInstance = null;
        }
        super.onDestroy();
    }

    private void initView() {
        listview.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MyFollowAdapter(this, listData);
        listview.setAdapter(adapter);

        adapter.setOnItemClickListener(new MyFollowAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(MyFollowActiviy.this, ProjectDetailsActivity.class);
                intent.putExtra("id", "" + listData.get(position).getId());
                startActivity(intent);
            }
        });


        // finishRefresh clears any indicator left showing before the listener is set.
        PullToRefreshLayout activityScrollview = (PullToRefreshLayout) findViewById(R.id.activity_scrollview);
        activityScrollview.finishRefresh();
        activityScrollview.setRefreshListener(new BaseRefreshListener() {
            // refresh waits 300 ms, then reloads page 1 and closes the indicator at once, without
            // waiting for the response.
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

                // The load-more indicator closes after a fixed second, regardless of the response.
                new Handler().postDelayed(() -> activityScrollview.finishLoadMore(), 1000);
            }
        });


    }

    private void initTitle() {
        setTitle("我的收藏");
        setContent_color(Color.parseColor("#ffffff"));

        getLeftMenu().setOnClickListener(view -> finish());

    }

}
