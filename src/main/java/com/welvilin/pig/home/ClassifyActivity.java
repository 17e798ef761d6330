/*
 * Shows a task list in a two-column grid that can be filtered either by a category tag chosen from
 * a horizontal strip or by a keyword typed into a search box, with pull-to-refresh and paging.
 * onCreate binds the views, sets up both lists and their listeners, then loads the categories;
 * once they arrive, the first task page is requested. The shared fields tagId, keywordStr and
 * pageIndex hold the current query, and every fetch goes through initTask, which reads them when
 * it builds the request. Network calls subscribe on an I/O thread and deliver on the main thread,
 * where the backing lists change and the adapters are notified.
 */
package com.welvilin.pig.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvilin.pig.R;
import com.welvilin.pig.adapter.ClassiyTagAdapter;
import com.welvilin.pig.adapter.TaskHomeListViewAdapter;
import com.welvilin.pig.mine.ObtainVideoActivity;
import com.welvilin.pig.service.HttpServiceClientJava;
import com.welvilin.pig.service.HttpServiceClientNoti;
import com.welvilin.pig.service.result.AssignResult;
import com.welvilin.pig.service.result.JavaResult;
import com.welvilin.pig.service.result.TaskResult;
import com.welvilin.pig.task.TaskDetailsActivity;
import com.welvilin.pig.utils.UserInfoUtil;
import com.welvilin.pig.views.FullyGridLayoutManager;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;

import es.dmoral.toasty.Toasty;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ClassifyActivity extends Activity {

    @BindView(R.id.search)
    EditText search;
    @BindView(R.id.tag_listview)
    RecyclerView tagListview;
    @BindView(R.id.task_listview)
    RecyclerView taskListview;
    @BindView(R.id.no_data)
    ImageView noData;

    ClassiyTagAdapter classiyTagAdapter;
    /**
     * Backing list for the tag strip. initData fills it in place and then calls
     * notifyDataSetChanged.
     */
    private List<AssignResult.DatasBean.GoodsCateListBean> territorysListBeans = new ArrayList<>();
    /**
     * Current category filter as a string. An empty string sends no category, and once categories
     * load it becomes "0", the id of the first tag.
     */
    String tagId="";

    TaskHomeListViewAdapter taskHomeListViewAdapter;
    private List<TaskResult.DatasBean> taskListData = new ArrayList<>();

    /**
     * keywordStr, pageIndex and pageSize are read by initTask at request time. pageIndex starts at
     * 1 and is reset to 1 whenever the filter changes, with 20 rows requested per page.
     */
    String keywordStr="";
    int pageIndex=1;
    int pageSize=20;

    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Public static reference to the most recently created instance, assigned in onCreate; onDestroy
     * clears it when it still refers to this instance.
     */
    public static ClassifyActivity getInstence=null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_classify);
        // bind must run after setContentView so that the @BindView fields are filled before
        // initView uses them.
        ButterKnife.bind(this);
        getInstence=this;
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        disposables.clear();
        if (getInstence==this) {
            getInstence=null;
        }
    }

    private void initView(){
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        tagListview.setLayoutManager(layoutManager);
        classiyTagAdapter = new ClassiyTagAdapter(this, territorysListBeans);
        tagListview.setAdapter(classiyTagAdapter);
        // Choosing a tag clears the keyword and the search box and restarts at page 1, so this
        // path never sends a tag filter and a keyword together.
        classiyTagAdapter.setOnItemClickListener(new ClassiyTagAdapter.OnItemClickListener(){
            @Override
            public void onItemClick(View view, int position) {
                classiyTagAdapter.setPos(position);
                tagId=territorysListBeans.get(position).getId()+"";
                keywordStr="";
                search.setText("");
                pageIndex=1;
                initTask(tagId);
            }
        });
        search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the search action starts a query. Returning false for any other action
                // leaves that action to the editor's default handling.
                if(actionId==EditorInfo.IME_ACTION_SEARCH) {
                    hideKeyboard(search);
                    pageIndex=1;
                    // A keyword search drops the tag filter by sending an empty tag id, while
                    // setPos(0) moves the strip's highlight to the first entry.
                    tagId="";
                    keywordStr=search.getText().toString();
                    initTask(tagId);
                    classiyTagAdapter.setPos(0);
                    return true;
                }
                return false;
            }
        });

        FullyGridLayoutManager fullyGridLayoutManager = new FullyGridLayoutManager(this, 2);
        taskListview.setLayoutManager(fullyGridLayoutManager);
        taskHomeListViewAdapter = new TaskHomeListViewAdapter(this, taskListData);
        taskListview.setAdapter(taskHomeListViewAdapter);
        // Tasks whose getIsMembers() is 0 do not open a details screen: a toast is shown and send
        // notifies that task's uId. Any other value opens TaskDetailsActivity with the task id
        // under the extra "id".
        taskHomeListViewAdapter.setOnItemClickListener((view, position) -> {
            if(taskListData.get(position).getIsMembers()==0){
                Toasty.success(this, "此商家未开通会员带货业务，请选择会员商家带货爆单哦", Toast.LENGTH_SHORT).show();
                send(taskListData.get(position).getuId());
            }else {
                Intent I=new Intent(this, TaskDetailsActivity.class);
                I.putExtra("id", taskListData.get(position).getId());
                startActivity(I);
            }
        });

        final PullToRefreshLayout refreshLayout = (PullToRefreshLayout) findViewById(R.id.activity_scrollview);
        refreshLayout.finishRefresh();
        refreshLayout.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                // Refresh waits 300 ms, resets to page 1 and issues the request. finishRefresh
                // runs right after the request is issued, not when its result arrives.
                new Handler().postDelayed(() -> {
                    pageIndex = 1;
                    initTask(tagId);
                    refreshLayout.finishRefresh();
                }, 300);
            }

            @Override
            public void loadMore() {
                // Advancing pageIndex before initTask makes the response handler append rather
                // than clear. finishLoadMore runs on a fixed 1000 ms timer, whether or not the
                // response has arrived.
                pageIndex++;
                initTask(tagId);
                new Handler().postDelayed(() -> refreshLayout.finishLoadMore(), 1000);
            }
        });
    }

    /**
     * Posts a notification of type "me_to_bu" from the current user's name to uId. Only a failure
     * is shown, as a toast with the server's desc or the exception message.
     */
    private void send(String uId){
        HttpServiceClientNoti.getInstance().sendNoti("me_to_bu",
                UserInfoUtil.getUserName(this), uId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<JavaResult>() {
                    @Override
                    public void onNext(JavaResult homeResult) {
                        if (homeResult.getCode() != 0) {
                            Toast.makeText(ClassifyActivity.this, homeResult.getDesc(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(ClassifyActivity.this,e.getMessage(),Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Requests a video link for the current user and taskId. A response code of 0 opens
     * ObtainVideoActivity with "state" set to true; any other code shows the response's desc text.
     */
    public void auth(int taskId){
        HttpServiceClientJava.getInstance().getVideoLink(UserInfoUtil.getUid(this),taskId+"")
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<JavaResult>() {
                    @Override
                    public void onNext(JavaResult homeResult) {
                        if(homeResult.getCode()==0) {
                            Intent I = new Intent(ClassifyActivity.this, ObtainVideoActivity.class);
                            I.putExtra("state", true);
                            startActivity(I);
                        }else{
                            Toast.makeText(ClassifyActivity.this,homeResult.getDesc(),Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(ClassifyActivity.this,e.getMessage(),Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Hides the soft keyboard using the given view's window token, so the view must be attached to
     * a window for the call to have any effect.
     */
    public void hideKeyboard( View view ) {
        InputMethodManager imm = (InputMethodManager)view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow( view.getWindowToken(), 0 );
    }

    /**
     * Loads the category list with the argument "2". On success the returned entries are appended,
     * a "全部" entry with id 0 is inserted at index 0, tagId becomes "0", and the first task page is
     * requested. A null category list ends the handler early, so no tags and no tasks are loaded.
     */
    private void initData(){
        HttpServiceClientJava.getInstance().initAddAssign("2")
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<AssignResult>() {
                    @Override
                    public void onNext(AssignResult homeResult) {
                        if (homeResult.getCode()==0){
                            if(homeResult.getDatas().getGoodsCateList()==null){
                                return;
                            }
                            String[] terr=new String[homeResult.getDatas().getGoodsCateList().size()];
                            for (int i=0;i<homeResult.getDatas().getGoodsCateList().size();i++){
                                territorysListBeans.add(homeResult.getDatas().getGoodsCateList().get(i));
                            }
                            AssignResult.DatasBean.GoodsCateListBean tGoodsCateListBean = new AssignResult.DatasBean.GoodsCateListBean();
                            tGoodsCateListBean.setCatename("全部");
                            tGoodsCateListBean.setId(0);
                            // Inserted at index 0 after the returned entries are added, so once
                            // loading succeeds adapter position 0, which the search handler
                            // highlights, is always this entry.
                            territorysListBeans.add(0,tGoodsCateListBean);
                            tagId=territorysListBeans.get(0).getId()+"";
                            classiyTagAdapter.notifyDataSetChanged();
                            if(territorysListBeans.size()>0) {
                                initTask(tagId);
                            }
                        }else{
                            Toasty.error(ClassifyActivity.this, homeResult.getDesc(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toasty.error(ClassifyActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Fetches one page using the current keywordStr and pageIndex and the given tag ids, together
     * with the user's uid and token.
     */
    public void initTask(String tagIds){
        Log.d("ClassifyActivity",keywordStr);
        Log.d("ClassifyActivity",tagIds);
        final int requestPage=pageIndex;
        if (1==requestPage){
            disposables.clear();
        }
        disposables.add(HttpServiceClientJava.getInstance().TaskList(keywordStr,"0","0",pageIndex,pageSize,
                UserInfoUtil.getUid(ClassifyActivity.this),UserInfoUtil.getToken(this),"",tagIds,"","1")
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<TaskResult>() {
                    @Override
                    public void onNext(TaskResult gsonResult) {
                        if (gsonResult.getCode()==0){
                            // Page 1 replaces the list and later pages append. The empty-state
                            // image shows only when page 1 comes back empty and hides whenever a
                            // page has rows, so an empty later page leaves it as it was. For
                            // example, page 1 with 20 rows hides it; page 2 with 0 rows then keeps
                            // those 20 rows and leaves the image hidden.
                            if (1==requestPage){
                                taskListData.clear();
                            }
                            if (1==requestPage&&gsonResult.getDatas().size()==0){
                                noData.setVisibility(View.VISIBLE);
                            }else if (gsonResult.getDatas().size()>0){
                                noData.setVisibility(View.GONE);
                            }
                            for (int i=0;i<gsonResult.getDatas().size();i++){
                                taskListData.add(gsonResult.getDatas().get(i));
                            }
                            taskHomeListViewAdapter.notifyDataSetChanged();
                        }else{
                            // A non-zero code leaves the current list untouched and shows the
                            // response's desc text.
                            if (requestPage>1&&pageIndex==requestPage){
                                pageIndex--;
                            }
                            Toasty.error(ClassifyActivity.this, gsonResult.getDesc(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (requestPage>1&&pageIndex==requestPage){
                            pageIndex--;
                        }
                        Toasty.error(ClassifyActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

}
