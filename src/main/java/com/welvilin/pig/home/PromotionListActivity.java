/*
 * Shows the user's promotion list page by page, with pull-to-refresh reloading page 1 and
 * load-more asking for the next page. pageIndex is shared between the refresh listener and
 * initData. Each request copies it into page when it starts, so its reply is handled for that
 * page: page 1 replaces the list and later pages append. A failed later page rolls pageIndex back
 * only if nothing has moved it since. Every request is added to disposables, which onDestroy
 * clears.
 */
package com.welvilin.pig.home;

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

import com.welvilin.pig.BaseActivity;
import com.welvilin.pig.R;
import com.welvilin.pig.adapter.PromotionAdapter;
import com.welvilin.pig.service.HttpServiceClientJava;
import com.welvilin.pig.service.result.generalizeList;
import com.welvilin.pig.utils.UserInfoUtil;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class PromotionListActivity extends BaseActivity {

    @BindView(R.id.listview)
    RecyclerView listview;

    @BindView(R.id.no_data)
    ImageView noData;

    PromotionAdapter adapter;

    /**
     * Shared with the adapter by reference, so changes here show after notifyDataSetChanged.
     */
    List<generalizeList.DatasBean> listData=new ArrayList<>();

    /**
     * The 1-based number of the page last requested.
     */
    int pageIndex=1;

    private final CompositeDisposable disposables=new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_promotion_list);
        ButterKnife.bind(this);
        initTitle();
        initView();
        initData();
    }

    private void initData() {
        // Copying fixes the page for this request. If refresh sets pageIndex to 1 while page 3 is
        // loading, that reply is still treated as page 3 and appended.
        final int page=pageIndex;
        disposables.add(HttpServiceClientJava.getInstance().generalizeList(UserInfoUtil.getUid(this),page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<generalizeList>() {
                    @Override
                    public void onNext(generalizeList generalizeList) {
                        if(generalizeList.getCode()==0){
                            if(1==page){
                                // The list is cleared only when a page-1 reply succeeds, so the
                                // old rows stay visible until then.
                                listData.clear();
                            }
                            // An empty later page leaves the no_data image as it was.
                            if((1==page)&&(generalizeList.getDatas().size()==0)){
                                noData.setVisibility(View.VISIBLE);
                            }else if(generalizeList.getDatas().size()>0){
                                noData.setVisibility(View.GONE);
                            }
                            for(int i=0;i<generalizeList.getDatas().size();i++){
                                listData.add(generalizeList.getDatas().get(i));
                            }
                            adapter.notifyDataSetChanged();
                        }else{
                            Toast.makeText(PromotionListActivity.this,generalizeList.getDesc(),Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // For example, load-more moves pageIndex from 2 to 3 and page 3 fails, so
                        // it returns to 2. If a refresh has reset it to 1 in the meantime, page no
                        // longer equals pageIndex and nothing changes.
                        if(page>1&&page==pageIndex){
                            pageIndex--;
                        }
                        Toast.makeText(PromotionListActivity.this,e.getMessage(),Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    private void initView() {
        listview.setLayoutManager(new LinearLayoutManager(this));
        adapter=new PromotionAdapter(this,listData);
        listview.setAdapter(adapter);
        PullToRefreshLayout plRefresh = (PullToRefreshLayout) findViewById(R.id.activity_scrollview);
        plRefresh.finishRefresh();
        plRefresh.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                // After a 300 ms delay the page is reset and requested. The refresh indicator is
                // closed as soon as the request is issued, not when the reply arrives.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pageIndex=1;
                        initData();
                        plRefresh.finishRefresh();
                    }
                }, 300);
            }
            @Override
            public void loadMore() {
                // The page counter advances before the request and is rolled back if the
                // request fails.
                pageIndex++;
                initData();
                // The load-more indicator closes after 1000 ms, whatever the request's outcome.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        plRefresh.finishLoadMore();
                    }
                }, 1000);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // clear disposes every pending request, so no reply touches the views after the activity
        // is destroyed.
        disposables.clear();
        super.onDestroy();
    }

    private void initTitle() {
        setTitle("推广名单");
        setContent_color(Color.parseColor("#f6f6f6"));
        getLeftMenu().setOnClickListener(view -> {
            finish();
        });
    }
}
