/*
 * Shows the user's videos in a three-column grid and opens a tapped item's video URL in
 * WebDetailsActivity. Data flows from getDyVideoData, requested by page number, into
 * videolistdata, which is handed to the adapter, followed by notifyDataSetChanged. pageIndex is
 * the shared cursor: pull-to-refresh resets it to 1 so the next response replaces the list, and
 * load-more increments it so the response is appended.
 */
package com.welvilin.pig.mine;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvilin.pig.BaseQActivity;
import com.welvilin.pig.R;
import com.welvilin.pig.WebDetailsActivity;
import com.welvilin.pig.adapter.DyVideoAdapter;
import com.welvilin.pig.service.HttpServiceClientJava;
import com.welvilin.pig.service.result.DYVideoResult;
import com.welvilin.pig.utils.UserInfoUtil;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class WorksActivity extends BaseQActivity {


    DyVideoAdapter dyVideoAdapter;
    @BindView(R.id.listview)
    RecyclerView listview;

    /**
     * Filled in place by initVideo and indexed by the item click handler by row position.
     */
    List<DYVideoResult.DatasBean> videolistdata=new ArrayList<>();
    /**
     * Page to request next; 1 means the response replaces rather than extends the list.
     */
    int pageIndex=1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentLayout(R.layout.activity_works);
        ButterKnife.bind(this);
        initTitle();
        initView();
        initVideo();
    }

    private void initView() {
        listview.setLayoutManager(new GridLayoutManager(WorksActivity.this,3));
        dyVideoAdapter=new DyVideoAdapter(WorksActivity.this,videolistdata);
        listview.setAdapter(dyVideoAdapter);
        dyVideoAdapter.setOnItemClickListener(new DyVideoAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(WorksActivity.this, WebDetailsActivity.class);
                intent.putExtra("title", "详情");
                // Reads the tapped item's URL by using position as an index into videolistdata.
                intent.putExtra("url", videolistdata.get(position).getVideoUrl());
                startActivity(intent);
            }
        });

        PullToRefreshLayout refreshLayout=findViewById(R.id.activity_scrollview);
        refreshLayout.finishRefresh();//刷新完成
        refreshLayout.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                // After a 300 ms delay the page is reset and a request started; finishRefresh runs
                // right after starting it, not when the response arrives.
                new Handler().postDelayed(() -> {
                    pageIndex=1;
                    initVideo();
                    //结束刷新
                    refreshLayout.finishRefresh();
                }, 300);
            }

            @Override
            public void loadMore() {
                // Each load-more requests the next page and appends it.
                pageIndex++;
                initVideo();
                // The load-more indicator stops after a fixed 1000 ms whether or not the page has
                // arrived.
                new Handler().postDelayed(() -> {
                    refreshLayout.finishLoadMore();//结束加载
                }, 1000);
            }
        });

    }

    private void initTitle() {
        setTitle("作品");
        setContent_color(Color.parseColor("#f6f6f6"));
        getLeftMenu().setOnClickListener(v -> {
            finish();
        });
    }
    private void initVideo() {
        final int requestPage=pageIndex;
        HttpServiceClientJava.getInstance().getDyVideoData("", UserInfoUtil.getUid(this),pageIndex)
                .subscribeOn(Schedulers.io()).observeOn( AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<DYVideoResult>() {
                    @Override
                    public void onNext(DYVideoResult value) {
                        if(value.getCode()==0){
                            // A success with null data changes nothing, not even for page 1.
                            if(value.getDatas()==null)
                                return;
                            // The page is taken when the request is made, so a page change in
                            // between does not change whether the list is cleared.
                            if(1==requestPage)
                                videolistdata.clear();
                            // Items are appended in response order, e.g. page 2 with 12 items adds
                            // them after page 1's rows.
                            for(int i=0;i<value.getDatas().size();i++)
                                videolistdata.add(value.getDatas().get(i));
                            dyVideoAdapter.notifyDataSetChanged();
                        }else{
                            // A nonzero code leaves the list untouched and only shows desc.
                            Toast.makeText(WorksActivity.this,value.getDesc(),Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the list is untouched, and pageIndex keeps any increment
                        // already made by loadMore.
                        Toast.makeText(WorksActivity.this,e.getMessage(),Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
