/*
 * Shows a paged two-column grid of tasks that the user can filter by platform, commission rate and
 * sort order. onCreate binds the views and reads an optional commission rate from the launching
 * intent. It then builds the grid adapter, fetches page one and loads the spinner options from the
 * server. Every filter change, pull-to-refresh, load-more, or touch release at the bottom of the
 * scroll view updates the shared query fields and calls initData, which either resets taskListData
 * or appends to it depending on whether pageIndex is 1. Tapping a task either notifies its owner
 * or opens TaskDetailsActivity.
 */
package com.welvilin.pig.task;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.RequiresApi;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvilin.pig.BaseActivity;
import com.welvilin.pig.R;
import com.welvilin.pig.adapter.TaskHomeAdapter;
import com.welvilin.pig.adapter.TaskHomeListViewAdapter;
import com.welvilin.pig.bissness.BissnessSendActivity;
import com.welvilin.pig.service.HttpServiceClientJava;
import com.welvilin.pig.service.HttpServiceClientNoti;
import com.welvilin.pig.service.result.AssignResult;
import com.welvilin.pig.service.result.JavaResult;
import com.welvilin.pig.service.result.TaskResult;
import com.welvilin.pig.utils.HelpUtils;
import com.welvilin.pig.utils.UserInfoUtil;
import com.welvilin.pig.views.MyScrollview;
import com.githang.statusbar.StatusBarCompat;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;

import es.dmoral.toasty.Toasty;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import org.angmarch.views.NiceSpinner;

/**
 * The annotation marks the whole activity as needing API level 23 (Android M) or newer.
 */
@RequiresApi(api = Build.VERSION_CODES.M)
public class TaskHomeActivity extends BaseActivity implements View.OnTouchListener {

    @BindView(R.id.task_listview)
    RecyclerView taskListview;
    TaskHomeAdapter taskHomeAdapter;
    @BindView(R.id.myscroll)
    MyScrollview myscroll;
    @BindView(R.id.sort_spinner)
    NiceSpinner sortspinner;
    @BindView(R.id.select_pingtai)
    NiceSpinner selectpingtai;
    @BindView(R.id.select_bili)
    NiceSpinner selectbili;
    /**
     * Sort labels; created only when the platform options arrive in initSort.
     */
    List<String> dataset1;
    /**
     * Platform names shown in selectpingtai, index-aligned with listBeanList.
     */
    List<String> dataset2 = new ArrayList<>();
    /**
     * Commission-rate labels; replaced in initSort, and the selectbili listener reads positions
     * from it, so it must match what the spinner shows.
     */
    List<String> dataset3 = new ArrayList<>();
    /**
     * Category options filled by initMenu, with an id-0 entry prepended.
     */
    private List<AssignResult.DatasBean.GoodsCateListBean> territorysBeans = new ArrayList<>();
    /**
     * Backing list shared with taskHomeListViewAdapter; initData changes it in place and then
     * notifies the adapter, so it must never be swapped for a new list.
     */
    private List<TaskResult.DatasBean> taskListData = new ArrayList<>();
    private TaskHomeListViewAdapter taskHomeListViewAdapter;
    /**
     * 1-based page sent to the server; page 1 means a fresh query that clears the list.
     */
    int pageIndex = 1;
    int pageSize = 40;
    /**
     * Platform entries whose indexes match the selectpingtai positions, including the placeholder
     * at index 0.
     */
    List<AssignResult.DatasBean.BusPlatformListBean> listBeanList = new ArrayList<>();
    /**
     * TerritoryID and PromotionMode are sent as "0" on every request; nothing in this class
     * changes them.
     */
    String TerritoryID = "0";
    String PromotionMode = "0";
    @BindView(R.id.send)
    ImageView send;
    /**
     * Last created instance; the item-click toast uses it as its context.
     */
    public static TaskHomeActivity getInstance;
    @BindView(R.id.no_data)
    ImageView no_data;
    private int height;
    /**
     * Sort code sent to the server: "1" for spinner position 0 or any unknown position, "0" for
     * position 1.
     */
    private String sortStr = "1";
    /**
     * Platform filter; empty means no platform, which is also what the placeholder entry's id
     * yields.
     */
    private String shopId = "";
    /**
     * Commission-rate filter as a bare number such as "30"; empty or null means no rate filter.
     */
    private String biliStr = "";
    /**
     * Category filter; never reassigned here, so every request sends it empty.
     */
    private String goodscateId = "";

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_task_home);
        StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));
        getInstance = this;
        // Views must be bound before initView and addListener touch them.
        ButterKnife.bind(this);

        // Null when the intent carries no "bill" extra; initSort checks for that before using it.
        biliStr = getIntent().getStringExtra("bill");

        initTitle();
        initView();
        // Page one is requested before the spinner options load, so the first results can appear
        // before the filters are shown.
        initData();

        initSort();
        addListener();
    }

    private void addListener() {

        selectpingtai.setOnSpinnerItemSelectedListener((parent, view, position, id) -> {
            // Position 0 is the placeholder with id "", so choosing it clears the platform filter.
            shopId = listBeanList.get(position).getId() + "";

            // Any filter change restarts at page 1, so the old results are cleared rather than
            // appended to.
            pageIndex = 1;
            initData();
        } );

        selectbili.setOnSpinnerItemSelectedListener((parent, view, position, id) -> {
            // The leading label entry means no rate filter.
            if ("佣金比例".equals(dataset3.get(position))) {
                biliStr = "";
            } else {
                // Strips the trailing percent sign, for example "30%" becomes "30".
                biliStr = dataset3.get(position).substring(0, dataset3.get(position).length() - 1) + "";
            }

            pageIndex = 1;
            initData();
        } );

        sortspinner.setOnSpinnerItemSelectedListener((parent, view, position1, id) -> {
            switch (position1) {
                case 0:
                    sortStr = "1";
                    break;
                case 1:
                    sortStr = "0";
                    break;
                default:
                    sortStr = "1";
            }
            pageIndex = 1;
            initData();
        } );
        PullToRefreshLayout p = (PullToRefreshLayout) findViewById(R.id.activity_scrollview);
        p.finishRefresh();
        p.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                // Waits 300 ms, then reloads page one; the indicator is dismissed right after the
                // request starts, not when its response arrives.
                new Handler().postDelayed(() -> {
                    pageIndex = 1;
                    initData();
                    p.finishRefresh();
                }, 300);
            }

            @Override
            public void loadMore() {
                // Requests the next page at once and dismisses the load-more indicator after a
                // fixed second, whatever the request's outcome.
                pageIndex++;
                initData();
                new Handler().postDelayed(() -> {
                    p.finishLoadMore();
                }, 1000);
            }
        });
    }

    private void initSort() {
        // Request type "1" returns the platform list; the spinners get their data only from this
        // response.
        HttpServiceClientJava.getInstance().initAddAssign("1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<AssignResult>() {
                    @Override
                    public void onNext(AssignResult result) {
                        if (result.getCode() == 0) {
                            // A null platform list returns early, leaving all three spinners
                            // without data.
                            if (result.getDatas().getBusPlatformList() == null) {
                                return;
                            }
                            for (int i = 0; i < result.getDatas().getBusPlatformList().size(); i++) {
                                listBeanList.add(result.getDatas().getBusPlatformList().get(i));
                            }

                            // A placeholder with an empty id goes first, so spinner position 0
                            // means no platform filter.
                            AssignResult.DatasBean.BusPlatformListBean bean = new AssignResult.DatasBean.BusPlatformListBean();
                            bean.setId("");
                            bean.setName("平台");
                            listBeanList.add(0, bean);

                            for (int i = 0; i < listBeanList.size(); i++) {
                                dataset2.add(listBeanList.get(i).getName());
                            }

                            // The first entry is the no-filter label; the rest are rates in steps
                            // of ten percent.
                            List<String> dataset33 = new ArrayList<>(Arrays.asList("佣金比例", "10%", "20%", "30%", "40%", "50%", "60%", "70%", "80%", "90%"));


                            // If the activity was launched with a rate, that rate's label is moved
                            // to the top so the spinner shows it first. Example: biliStr "30"
                            // matches "30%" at index 3, which is removed and reinserted at 0,
                            // giving 30%, the label, 10%, 20%, 40% and so on.
                            if (biliStr != null && !"".equals(biliStr)) {
                                for (int i = 0; i < dataset33.size(); i++) {
                                    if (biliStr.equals(dataset33.get(i).substring(0, dataset33.get(i).length() - 1))) {

                                        String s = dataset33.get(i);

                                        dataset33.remove(i);

                                        dataset33.add(0, s);
                                    }
                                }

                            }

                            dataset1 = new LinkedList<>(Arrays.asList("最新", "综合"));
                            // Spinner positions now map onto dataset3, which the selectbili
                            // listener indexes.
                            dataset3 = dataset33;

                            // set data to NiceSpinner
                            sortspinner.attachDataSource(dataset1);
                            selectpingtai.attachDataSource(dataset2);
                            selectbili.attachDataSource(dataset3);

                        } else {
                            // A non-zero code shows the server's description and leaves the
                            // spinners without data.
                            Toasty.error(TaskHomeActivity.this, result.getDesc(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toasty.error(TaskHomeActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void initTitle() {
        setTitle("任务大厅");
        int color = Color.parseColor("#F9D1F3");
        setContent_color(color);
        hidebtn_right();
        // The left menu just finishes this activity.
        getLeftMenu().setOnClickListener(view -> finish());
    }

    /**
     * Loads the category list with request type "2", prepends an "all" entry with id 0, and
     * notifies taskHomeAdapter.
     */
    private void initMenu() {

        HttpServiceClientJava.getInstance().initAddAssign("2")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<AssignResult>() {
                    @Override
                    public void onNext(AssignResult result) {
                        if (result.getCode() == 0) {
                            if (result.getDatas().getGoodsCateList() == null) {
                                return;
                            }
                            for (int i = 0; i < result.getDatas().getGoodsCateList().size(); i++) {

                                territorysBeans.add(result.getDatas().getGoodsCateList().get(i));
                            }


                            AssignResult.DatasBean.GoodsCateListBean bean = new AssignResult.DatasBean.GoodsCateListBean();
                            bean.setCatename("全部");
                            bean.setId(0);
                            territorysBeans.add(0, bean);


                            taskHomeAdapter.notifyDataSetChanged();
                        } else {
                            Toasty.error(TaskHomeActivity.this, result.getDesc(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toasty.error(TaskHomeActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    private void initData() {


        // Only a fresh query shows the blocking loading indicator; later pages load without it.
        if (1 == pageIndex) {
            HelpUtils.loading(this);
        }


        final int requestPage = pageIndex;
        // The arguments carry the current filters and paging plus the saved user id and token; the
        // leading empty string is passed as it is.
        HttpServiceClientJava.getInstance().TaskList(
                "", TerritoryID, PromotionMode, pageIndex, pageSize,
                UserInfoUtil.getUid(this), UserInfoUtil.getToken(this), biliStr, goodscateId, shopId, sortStr)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<TaskResult>() {
                    @Override
                    public void onNext(TaskResult result) {
                        if (result.getCode() == 0) {
                            // Page 1 replaces the list; later pages append to it.
                            if (1 == requestPage) {
                                taskListData.clear();
                            }
                            // The empty-state image appears only when page one is empty; an empty
                            // later page leaves its visibility unchanged. Example: 40 results on
                            // page 1 hide it, and 0 results on page 2 keep it hidden.
                            if (1 == requestPage && result.getDatas().size() == 0) {

                                no_data.setVisibility(View.VISIBLE);

                            } else if (result.getDatas().size() > 0) {
                                no_data.setVisibility(View.GONE);
                            } else if (pageIndex > 1) {
                                // An empty later page lies past the end, so the next load asks for it again.
                                pageIndex--;
                            }
                            int size = result.getDatas().size();
                            for (int i = 0; i < result.getDatas().size(); i++) {

                                taskListData.add(result.getDatas().get(i));
                            }
                            taskHomeListViewAdapter.notifyDataSetChanged();
                        } else {
                            Toasty.error(TaskHomeActivity.this, result.getDesc(), Toast.LENGTH_SHORT).show();
                        }
                        // The loading indicator is closed on success and on a non-zero code alike,
                        // and also in onError.
                        HelpUtils.closeLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (pageIndex > 1) {
                            pageIndex--;
                        }
                        HelpUtils.closeLoading();
                        Toasty.error(TaskHomeActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private void initView() {

        // Two grid columns per row.
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        taskListview.setLayoutManager(manager);
        // The adapter holds the same taskListData list, so onNext only has to notify it.
        taskHomeListViewAdapter = new TaskHomeListViewAdapter(this, taskListData);
        taskListview.setAdapter(taskHomeListViewAdapter);
        taskHomeListViewAdapter.setOnItemClickListener((view, position) -> {
            // Tasks whose getIsMembers() is 0 are not opened; a toast is shown and send notifies
            // that task's owner by uId instead.
            if (taskListData.get(position).getIsMembers() == 0) {
                Toasty.success(getInstance, "此商家暂未开通会员带货业务，请选择会员商家带货爆单哦", 0).show();
                TaskHomeActivity.this.send(taskListData.get(position).getuId());
            } else {
                Intent intent = new Intent(TaskHomeActivity.this, TaskDetailsActivity.class);
                intent.putExtra("id", taskListData.get(position).getId());
                startActivity(intent);
            }
        });

        // Touches on the scroll view go to onTouch, which pages in more data when the finger lifts
        // at the bottom.
        myscroll.setOnTouchListener(TaskHomeActivity.this);
    }


    private void send(String uid) {
        // Sends a "me_to_bu" notification carrying the current user's name to the given uid; only
        // failures are shown to the user.
        HttpServiceClientNoti.getInstance().sendNoti("me_to_bu", UserInfoUtil.getUserName(this), uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<JavaResult>() {
                    @Override
                    public void onNext(JavaResult result) {
                        if (result.getCode() != 0) {
                            Toast.makeText(TaskHomeActivity.this, result.getDesc(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(TaskHomeActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_MOVE:

                break;
            case MotionEvent.ACTION_UP:
                // load the next page once the scroll view has reached its bottom
                if (myscroll.getChildAt(0).getMeasuredHeight() <= myscroll.getScrollY() + myscroll.getHeight()) {
                    pageIndex++;
                    initData();
                }

                break;
        }
        // Returning false lets the scroll view still handle the touch itself.
        return false;
    }

    @Override
    protected void onDestroy() {
        if (getInstance == this) {
            getInstance = null;
        }
        super.onDestroy();
    }

    @OnClick(R.id.send)
    public void onViewClicked() {
        Intent intent = new Intent(this, BissnessSendActivity.class);
        startActivity(intent);
    }
}
