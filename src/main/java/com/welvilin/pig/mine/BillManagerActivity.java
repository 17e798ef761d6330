/*
 * Shows commission totals and a paged order list for the user's linked affiliate accounts, and
 * reloads them whenever a filter changes. onCreate binds the views and sets up the tabs, list and
 * refresh listeners, then initData fetches the accounts for the stored uid; if any exist, the
 * first nickname becomes userNick and initVerData loads page 1. Pickers, tabs, pull-to-refresh and
 * load-more each change the shared fields userNick, timeType, orderState, searchDay or pageIndex
 * and then call initVerData, which reads them when called. A delayed handler message records
 * billLayout's height, which onScrollChange compares with the scroll offset to show or hide the
 * pinned filter bar topLayout.
 */
package com.welvilin.pig.mine;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.RequiresApi;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airsaid.pickerviewlibrary.OptionsPickerView;
import com.welvilin.pig.BaseActivity;
import com.welvilin.pig.R;
import com.welvilin.pig.WebDetailsActivity;
import com.welvilin.pig.adapter.BillManagerAdapter;
import com.welvilin.pig.bean.TabEntity;
import com.welvilin.pig.service.HttpServiceClientAuth;
import com.welvilin.pig.service.result.BillManagerResult;
import com.welvilin.pig.service.result.LMAccountResult;
import com.welvilin.pig.utils.Arith;
import com.welvilin.pig.utils.HelpUtils;
import com.welvilin.pig.utils.UserInfoUtil;
import com.welvilin.pig.views.MyScrollview;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.githang.statusbar.StatusBarCompat;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc 佣金管理
 */
@RequiresApi(api = Build.VERSION_CODES.M)
public class BillManagerActivity extends BaseActivity implements View.OnScrollChangeListener {

    @BindView(R.id.btn_to_blii)
    LinearLayout btnToBlii;
    @BindView(R.id.btn_to_order)
    LinearLayout btnToOrder;
    @BindView(R.id.btn_select_account)
    RelativeLayout btnSelectAccount;
    @BindView(R.id.tv_account)
    TextView tvAccount;
    @BindView(R.id.tv_orderstate)
    TextView tvOrderstate;
    @BindView(R.id.select_orderstate)
    RelativeLayout selectOrderstate;
    @BindView(R.id.btn_select_time)
    RelativeLayout btnSelectTime;
    @BindView(R.id.tv_time)
    TextView tvTime;
    /**
     * billA to billE show sales, total, active and disabled commission and the disabled-commission
     * rate; orderA to orderE show the same split by order counts. onViewClicked keeps only one of
     * billLayout and orderLayout visible.
     */
    @BindView(R.id.bill_a)
    TextView billA;
    @BindView(R.id.bill_b)
    TextView billB;
    @BindView(R.id.bill_c)
    TextView billC;
    @BindView(R.id.bill_d)
    TextView billD;
    @BindView(R.id.bill_e)
    TextView billE;
    @BindView(R.id.bill_layout)
    LinearLayout billLayout;
    @BindView(R.id.order_a)
    TextView orderA;
    @BindView(R.id.order_b)
    TextView orderB;
    @BindView(R.id.order_c)
    TextView orderC;
    @BindView(R.id.order_d)
    TextView orderD;
    @BindView(R.id.order_e)
    TextView orderE;
    @BindView(R.id.order_layout)
    LinearLayout orderLayout;
    @BindView(R.id.listview)
    RecyclerView listview;
    @BindView(R.id.add)
    RelativeLayout add;
    @BindView(R.id.tl_6)
    CommonTabLayout tl6;
    @BindView(R.id.no_data)
    TextView noData;
    /**
     * topLayout repeats the account, state and time selectors; every picker writes both the tv*
     * and the topTv* view so both bars show the same filter.
     */
    @BindView(R.id.top_layout)
    LinearLayout topLayout;
    @BindView(R.id.top_tv_account)
    TextView topTvAccount;
    @BindView(R.id.top_btn_select_account)
    RelativeLayout topBtnSelectAccount;
    @BindView(R.id.top_tv_orderstate)
    TextView topTvOrderstate;
    @BindView(R.id.top_select_orderstate)
    RelativeLayout topSelectOrderstate;
    @BindView(R.id.top_tv_time)
    TextView topTvTime;
    @BindView(R.id.top_btn_select_time)
    RelativeLayout topBtnSelectTime;
    @BindView(R.id.my_scroll)
    MyScrollview myScroll;

    /**
     * Tab titles, index-aligned with the searchDay values chosen in onTabSelect: positions 0 to 3
     * give 0, 1, 3 and 7.
     */
    private final String[] mTitles = {
            "我的", "昨天", "近3天", "近7天"};
    /**
     * Filled in initView; the size check there keeps a second initView call from adding the tabs
     * twice.
     */
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    BillManagerAdapter billManagerAdapter;

    String userNick = "";
    /**
     * Query state read by initVerData on every call. pageIndex starts at 1 and is reset to 1 by
     * each filter change and by pull-to-refresh; pageSize is never changed.
     */
    int timeType = 0, orderState = 0, searchDay = 0, pageIndex = 1, pageSize = 10;

    /**
     * Backing list shared with billManagerAdapter; it is cleared for page 1 and appended to for
     * later pages, so the adapter must be notified after each change.
     */
    List<BillManagerResult.DatasBean.OrderListBean> listData = new ArrayList<>();
    /**
     * Accounts from the last successful initData; while it is empty, the account selector does
     * nothing.
     */
    List<LMAccountResult.DatasBean> accountlistData = new ArrayList<>();

    /**
     * Stays 0 until the handler message arrives 300 ms after onCreate, so any scroll before then
     * shows topLayout.
     */
    int height;//Layout所在原始位置的高度

    /**
     * Holds both network subscriptions; clearing it in onDestroy disposes them so no response
     * reaches the views of a finished activity.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_bill_manager);
        StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));
        ButterKnife.bind(this);
        // initView must run before any response arrives, because the response handlers call
        // billManagerAdapter, which initView creates.
        initTitle();
        initView();
        initData();
        // The delay gives the first layout pass time to run, so billLayout.getHeight returns a
        // measured height rather than 0.
        mHander.sendEmptyMessageDelayed(1, 300);
    }

    @Override
    protected void onDestroy() {
        mDisposables.clear();
        super.onDestroy();
    }

    /**
     * Loads the user's linked accounts; only a success with at least one account triggers the
     * first order query.
     */
    private void initData() {
        mDisposables.add(HttpServiceClientAuth.getInstance()
                .getAuthorizationsByUid(
                        UserInfoUtil.getUid(this)
                )
                .subscribeOn(Schedulers.io())//请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread())//请求完成后在主线程中执行
                .subscribeWith(new DisposableObserver<LMAccountResult>() {
                    @Override
                    public void onNext(LMAccountResult lMAccountResult) {
                        // Code 0 marks success; any other code shows the response's desc as a
                        // toast and loads nothing.
                        if (lMAccountResult.getCode() == 0) {
                            if (lMAccountResult.getDatas() == null) {
                                return;
                            }
                            // With accounts, the first one is selected by default and the add
                            // prompt is hidden; with none, the add prompt is shown and no order
                            // query is made.
                            if (lMAccountResult.getDatas().size() > 0) {
                                userNick = lMAccountResult.getDatas().get(0).getUserNick();
                                tvAccount.setText(userNick);
                                topTvAccount.setText(userNick);
                                add.setVisibility(View.GONE);
                                // The copy replaces any earlier list, so showAccount offers only
                                // the latest accounts.
                                accountlistData.clear();
                                for (int i = 0; i < lMAccountResult.getDatas().size(); i++) {
                                    accountlistData.add(lMAccountResult.getDatas().get(i));
                                }
                                initVerData();
                            } else {
                                add.setVisibility(View.VISIBLE);
                            }
                        } else {
                            Toast.makeText(BillManagerActivity.this, lMAccountResult.getDesc(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(BillManagerActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }


    private void initVerData() {
        // The page number is captured when the request is built, so the handler decides between
        // clear and append by the page it asked for, even if pageIndex has changed before the
        // response arrives.
        final int page = pageIndex;
        mDisposables.add(HttpServiceClientAuth.getInstance()
                .selectCommissionList(
                        userNick,//    授权会员昵称
                        timeType,//    查询时间类型：0=全部时间，1=创建时间，2=付款时间，3=结算时间，4=点击时间
                        orderState,//    订单状态：0=全部订单，3=已结算，12=已付款，13=已失效，14=已完成

                        searchDay,//    查询天数：0=全部，1=昨天，3=近3天，7=近7天
                        pageIndex,//    当前页
                        pageSize//    每页条数
                )
                .subscribeOn(Schedulers.io())//请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread())//请求完成后在主线程中执行
                .subscribeWith(new DisposableObserver<BillManagerResult>() {
                    @Override
                    public void onNext(BillManagerResult billManagerResult) {
                        if (billManagerResult.getCode() == 0) {
                            Log.e("BillManagerActivity", billManagerResult.toString());
                            if (1 == page) {
                                listData.clear();
                            }

                            // The empty view shows only when page 1 has no rows; an empty later
                            // page keeps the list and its earlier rows visible.
                            if (1 == page && billManagerResult.getDatas().getOrderList().size() == 0) {
                                listview.setVisibility(View.GONE);
                                noData.setVisibility(View.VISIBLE);
                            } else {
                                listview.setVisibility(View.VISIBLE);
                                noData.setVisibility(View.GONE);
                            }

                            BillManagerResult.DatasBean datas = billManagerResult.getDatas();
                            // Rows are appended in response order after any rows already loaded.
                            for (int i = 0; i < billManagerResult.getDatas().getOrderList().size(); i++) {
                                listData.add(billManagerResult.getDatas().getOrderList().get(i));
                            }
                            billManagerAdapter.notifyDataSetChanged();

                            // The summary figures are overwritten by each page's response, not
                            // added up across pages.
                            billA.setText("￥" + datas.getSales());
                            billB.setText("￥" + datas.getTotalCommission());
                            billC.setText("￥" + datas.getActiveCommission());
                            billD.setText("￥" + datas.getDisabledCommission());
                            // The disabled-commission probability is multiplied by 100 through
                            // Arith.mul and shown with a percent sign; orderE below does the same
                            // for orders.
                            billE.setText(Arith.mul(datas.getCommissionDisabledProbability(), "100") + "%");
                            orderA.setText("￥" + datas.getSales());
                            orderB.setText(datas.getTotalOrder());
                            orderC.setText(datas.getActiveOrder());
                            orderD.setText(datas.getDisabledOrder());
                            orderE.setText(Arith.mul(datas.getOrderDisabledProbability(), "100") + "%");

                        } else {
                            Toast.makeText(BillManagerActivity.this, billManagerResult.getDesc(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(BillManagerActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private void initView() {

        // Builds one TabEntity per title, with both icon arguments 0.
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
                    // Example: tapping the third tab (position 2) sets searchDay to 3, resets to
                    // page 1 and reloads; positions outside 0 to 3 keep the current searchDay.
                    switch (position) {
                        case 0:
                            searchDay = 0;
                            break;
                        case 1:
                            searchDay = 1;
                            break;
                        case 2:
                            searchDay = 3;
                            break;
                        case 3:
                            searchDay = 7;
                            break;
                    }
                    pageIndex = 1;
                    initVerData();
                }

                @Override
                public void onTabReselect(int position) {

                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }

        // The adapter wraps listData itself, so the changes made in initVerData show after
        // notifyDataSetChanged.
        listview.setLayoutManager(new LinearLayoutManager(this));
        billManagerAdapter = new BillManagerAdapter(this, listData);
        listview.setAdapter(billManagerAdapter);

        //Item点击事件
        billManagerAdapter.setOnItemClickListener(new BillManagerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(BillManagerActivity.this, BillDetailsActivity.class);
                intent.putExtra("id", "" + listData.get(position).getOrderId());
                intent.putExtra("imgs", "" + listData.get(position).getOrderImg());
                intent.putExtra("name", "" + listData.get(position).getOrderTitle());
                intent.putExtra("shopname", "" + listData.get(position).getOrderTerrace());
                startActivity(intent);
            }
        });

        myScroll.setOnScrollChangeListener(this);

        PullToRefreshLayout refreshLayout = (PullToRefreshLayout) findViewById(R.id.activity_scrollview);
        // Ends any refresh state the layout may start in before the listener is attached.
        refreshLayout.finishRefresh();
        refreshLayout.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                //下拉刷新得到新的数据
                new Handler().postDelayed(() -> {
                    pageIndex = 1;
                    initVerData();
                    refreshLayout.finishRefresh();
                }, 300);
            }

            @Override
            public void loadMore() {
                //上拉加载而加载更多的数据

                pageIndex = pageIndex + 1;
                initVerData();

                new Handler().postDelayed(() -> {
                    refreshLayout.finishLoadMore();
                }, 1000);

            }
        });

    }

    private void initTitle() {
        // The right menu opens the account manager and leaves this screen on the stack; the left
        // menu closes it.
        setTitle("佣金管理");
        getRightMenu().setText("新增联盟");
        getRightMenu().setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        HelpUtils.startActivityNoFinsh(BillManagerActivity.this, LMAccountManagerActivity.class);
                    }
                });
        setContent_color(Color.parseColor("#f6f6f6"));
        getLeftMenu().setOnClickListener(v -> finish());
    }

    @OnClick({R.id.select_orderstate, R.id.btn_select_time, R.id.btn_select_account,
            R.id.btn_to_blii, R.id.btn_to_order, R.id.add, R.id.top_btn_select_account, R.id.top_select_orderstate, R.id.top_btn_select_time})
    public void onViewClicked(View view) {
        // Each inline selector and its copy in topLayout share a case, so both open the same
        // picker.
        switch (view.getId()) {
            //添加联盟账号
            case R.id.add:
                showAdd();
                break;
            //选择联盟账号
            case R.id.btn_select_account:
            case R.id.top_btn_select_account:
                // With no accounts loaded there is nothing to pick, so the click is ignored.
                if (accountlistData.size() == 0) {
                    return;
                }
                showAccount();
                break;
            //订单状态
            case R.id.select_orderstate:
            case R.id.top_select_orderstate:
                showOrderState();
                break;
            //选择时间
            case R.id.btn_select_time:
            case R.id.top_btn_select_time:
                showTime();
                break;
            //切换到按单量显示
            case R.id.btn_to_order:
                // These two cases only swap which summary block is visible; no request is made.
                billLayout.setVisibility(View.GONE);
                orderLayout.setVisibility(View.VISIBLE);
                break;
            //切换到按佣金显示
            case R.id.btn_to_blii:
                billLayout.setVisibility(View.VISIBLE);
                orderLayout.setVisibility(View.GONE);
                break;

            default:

                break;
        }
    }

    //添加账号
    private void showAdd() {
        // Opens the authorization page in WebDetailsActivity with the user's uid added to the
        // state parameter, then finishes this screen; accounts are fetched only in onCreate, so a
        // new account shows up only in a new instance.
        Intent intent = new Intent(BillManagerActivity.this, WebDetailsActivity.class);
        intent.putExtra("url", "https://oauth.taobao.com/authorize?response_type=code&client_id=YOUR_CLIENT_ID&redirect_uri=http://api.tbk.dingdanxia.com/auth&state=custom_YOUR_APP_ID_" + UserInfoUtil.getUid(this) + "&view=wap");
        intent.putExtra("title", "授权");
        startActivity(intent);
        finish();
    }

    /**
     * 订单状态
     */
    private void showOrderState() {
        // Each call builds a new picker and stores it in the shared field, which onKeyDown uses to
        // close it.
        mOptionsPickerView = new OptionsPickerView<>(this);
        ArrayList<String> dataList = new ArrayList<>();
        dataList.add("全部订单");
        dataList.add("已结算");
        dataList.add("已付款");
        dataList.add("已失效");
        dataList.add("已完成");
        mOptionsPickerView.setPicker(dataList);
        mOptionsPickerView.setOnOptionsSelectListener((options1, option2, options3) -> {
            topTvOrderstate.setText("" + dataList.get(options1));
            tvOrderstate.setText("" + dataList.get(options1));
            pageIndex = 1;
            // Matches on the label text, so labels and codes must change together. Example:
            // picking "已付款" at index 2 sets orderState to 12 and reloads page 1.
            switch (dataList.get(options1) + "") {
                case "全部订单":
                    orderState = 0;
                    break;
                case "已结算":
                    orderState = 3;
                    break;
                case "已付款":
                    orderState = 12;
                    break;
                case "已失效":
                    orderState = 13;
                    break;
                case "已完成":
                    orderState = 14;
                    break;
            }
            initVerData();
        });
        mOptionsPickerView.show();
    }

    /**
     * 时间
     */
    private void showTime() {
        // Same pattern as showOrderState, but it sets timeType; for example, "结算时间" at index 3
        // gives timeType 3.
        mOptionsPickerView = new OptionsPickerView<>(this);
        ArrayList<String> dataList = new ArrayList<>();
        dataList.add("全部时间");
        dataList.add("创建时间");
        dataList.add("付款时间");
        dataList.add("结算时间");
        dataList.add("点击时间");
        mOptionsPickerView.setPicker(dataList);
        mOptionsPickerView.setOnOptionsSelectListener((options1, option2, options3) -> {
            tvTime.setText("" + dataList.get(options1));
            topTvTime.setText("" + dataList.get(options1));
            pageIndex = 1;
            switch (dataList.get(options1) + "") {
                case "全部时间":
                    timeType = 0;
                    break;
                case "创建时间":
                    timeType = 1;
                    break;
                case "付款时间":
                    timeType = 2;
                    break;
                case "结算时间":
                    timeType = 3;
                    break;
                case "点击时间":
                    timeType = 4;
                    break;
            }
            initVerData();
        });
        mOptionsPickerView.show();
    }

    /**
     * 账号选择
     */
    private void showAccount() {
        mOptionsPickerView = new OptionsPickerView<>(this);
        ArrayList<String> dataList = new ArrayList<>();

        // Choices are the account nicknames, in the order of accountlistData.
        for (int i = 0; i < accountlistData.size(); i++) {
            dataList.add(accountlistData.get(i).getUserNick());
        }

        mOptionsPickerView.setPicker(dataList);
        mOptionsPickerView.setOnOptionsSelectListener((options1, option2, options3) -> {
            tvAccount.setText("" + dataList.get(options1));
            topTvAccount.setText("" + dataList.get(options1));
            pageIndex = 1;
            // The chosen nickname becomes userNick for this request and all later ones until
            // another pick.
            userNick = "" + dataList.get(options1);
            initVerData();
        });
        mOptionsPickerView.show();
    }

    /////////////////////////////////////////OptionsPickerView
    private OptionsPickerView<String> mOptionsPickerView;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes an open picker instead of leaving the screen; otherwise the key goes to the
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && mOptionsPickerView != null && mOptionsPickerView.isShowing()) {
            mOptionsPickerView.dismiss();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    /////////////////////////////////////////OptionsPickerView

    @Override
    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Example: if billLayout measured 400 px, scrollY 399 hides topLayout and scrollY 400
        // shows it.
        if (scrollY < height) {//已滑动距离小于Layout所在原始位置高度时
            topLayout.setVisibility(View.GONE);
        } else {
            topLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Created on the main thread during construction, so messages run on the main thread; only
     * what = 1 has an effect, recording billLayout's height for onScrollChange.
     */
    private Handler mHander = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    height = billLayout.getHeight();
                    break;
                default:
                    break;
            }
        }
    };

}
