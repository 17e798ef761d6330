/*
 * Shows a list of AssResult entries for the current user in a RecyclerView backed by listData,
 * loaded page by page through MyAssList with pull-to-refresh and load-more. pageIndex is shared
 * state: refresh, onResume and delete reset it to 1 before calling initData, loadMore raises it
 * first, and a failed request lowers it again. A first-page response replaces listData and toggles
 * the no_data image, while later pages are appended. Tapping a row opens TaskDetailsActivity for
 * that entry, and delete removes one entry on the server and then reloads from page 1.
 */
package com.welvilin.pig.bissness;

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
import com.welvilin.pig.adapter.BissnessSendAdapter;
import com.welvilin.pig.service.HttpServiceClientJava;
import com.welvilin.pig.service.result.AssResult;
import com.welvilin.pig.service.result.JavaResult;
import com.welvilin.pig.task.TaskDetailsActivity;
import com.welvilin.pig.utils.UserInfoUtil;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;

import es.dmoral.toasty.Toasty;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class MySendActivity extends BaseQActivity {

    @BindView(R.id.listview)
    RecyclerView listview;
    @BindView(R.id.no_data)
    ImageView no_data;

    /**
     * Passed to the adapter at construction and never reassigned, only cleared or appended to.
     * notifyDataSetChanged follows each change.
     */
    private List<AssResult.DatasBean> listData=new ArrayList<>();
    private BissnessSendAdapter bissnessSendAdapter;

    /**
     * 1-based page number sent with MyAssList; it is set back to 1 whenever the whole list is
     * reloaded.
     */
    private int pageIndex=1;
    private int pageSize=100;

    /**
     * Set in onCreate and cleared in onDestroy, so it points to the live instance, if any.
     */
    public static MySendActivity getInstance;
    private static final String TAG = "MySendActivity";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_my_send);
        getInstance=this;
        // Binding must come before initView, which dereferences listview. initView must come
        // before initData, because the response handler calls notifyDataSetChanged on the adapter
        // that initView creates.
        ButterKnife.bind(this);
        initTitle();
        initView();
        initData();
    }

    private void initTitle() {
        setTitle("商家任务");
        setContent_color(Color.parseColor("#f6f6f6"));
        getLeftMenu().setOnClickListener(v -> finish());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The null check keeps this reload from reaching an adapter that initView has not yet
        // created.
        if(bissnessSendAdapter !=null){
            // Reloads from page 1 so the list is replaced rather than appended to.
            pageIndex=1;
            initData();
        }
    }

    @Override
    protected void onDestroy() {
        if(getInstance==this){
            getInstance=null;
        }
        super.onDestroy();
    }

    private void initData(){
        // The requested page is captured here, so the response is handled as that page even if
        // pageIndex changes through another refresh or loadMore before the reply arrives.
        final int page=pageIndex;
        // The request runs on the io scheduler and its callbacks run on the main thread, so
        // listData and the views are changed only on the UI thread.
        HttpServiceClientJava.getInstance().MyAssList(UserInfoUtil.getUid(this),pageIndex,UserInfoUtil.getToken(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<AssResult>() {
                    @Override
                    public void onNext(AssResult assResult) {
                        // Only code 0 updates the list. Any other code shows the server's desc
                        // text as an error and leaves listData as it was.
                        if(assResult.getCode()==0){
                            if(1==page){
                                listData.clear();
                            }
                            // no_data is shown for an empty first page and hidden when the first
                            // page has data.
                            if(1==page){
                                no_data.setVisibility(assResult.getDatas().size()==0?View.VISIBLE:View.GONE);
                            }
                            // Example: page 1 returns 3 entries and listData holds 3 rows;
                            // loadMore then asks for page 2, and if it returns 2 entries they are
                            // appended, giving 5 rows.
                            for (int i=0;i<assResult.getDatas().size();i++){
                                listData.add(assResult.getDatas().get(i));
                            }
                            bissnessSendAdapter.notifyDataSetChanged();
                        }else{
                            Toasty.error(MySendActivity.this,assResult.getDesc(),Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parse failures step pageIndex back if loadMore had already
                        // incremented it.
                        if(pageIndex>1){
                            pageIndex--;
                        }
                        Toasty.error(MySendActivity.this,e.getMessage(),Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void initView() {
        listview.setLayoutManager(new LinearLayoutManager(this));
        // Created before initData runs, because onNext calls notifyDataSetChanged on this adapter.
        bissnessSendAdapter=new BissnessSendAdapter(this,listData);
        listview.setAdapter(bissnessSendAdapter);
        bissnessSendAdapter.setOnItemClickListener(new BissnessSendAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent=new Intent(MySendActivity.this,TaskDetailsActivity.class);
                // The ID is turned into text by concatenation, so an ID of 42 is sent as the
                // string "42".
                intent.putExtra("id",""+listData.get(position).getID());
                intent.putExtra("state","1");
                startActivity(intent);
            }
        });
        // Looked up by id rather than bound, so the cast fails at runtime if activity_scrollview
        // is a different view type.
        final PullToRefreshLayout p = (PullToRefreshLayout) findViewById(R.id.activity_scrollview);
        p.finishRefresh();
        p.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                // After a 300 ms delay, refresh reloads page 1 and ends the refresh indicator at
                // once, without waiting for the request to finish.
                new Handler().postDelayed(() -> {
                    pageIndex=1;
                    initData();
                    p.finishRefresh();
                },300);
            }

            @Override
            public void loadMore() {
                // The page number goes up before the request; a failed load steps it back.
                pageIndex++;
                initData();
                // The load-more indicator closes after a fixed 1000 ms, whether or not the request
                // has completed.
                new Handler().postDelayed(() -> p.finishLoadMore(),1000);
            }
        });
    }

    /**
     * Deletes the given id on the server for the current user. On success the list is rebuilt from
     * page 1 instead of removing the row locally; on failure the list is left untouched.
     */
    public void delete(int id){
        HttpServiceClientJava.getInstance().DelAssignment(""+id,UserInfoUtil.getUid(this),UserInfoUtil.getToken(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<JavaResult>() {
                    @Override
                    public void onNext(JavaResult javaResult) {
                        if(javaResult.getCode()==0){
                            Toasty.success(MySendActivity.this,"删除成功",Toast.LENGTH_SHORT).show();
                            // Reloads from page 1 so the list is replaced.
                            pageIndex=1;
                            initData();
                        }else{
                            Toasty.error(MySendActivity.this,javaResult.getDesc(),Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toasty.error(MySendActivity.this,e.getMessage(),Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
