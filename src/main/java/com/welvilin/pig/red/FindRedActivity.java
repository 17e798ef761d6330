/*
 * Shows a two-column list of items, loaded one page at a time from HttpServiceClientJava.RedList,
 * and narrowed by a sort spinner, a territory spinner, a platform spinner and a search field.
 * onCreate reads the initial filters from the intent, defaulting missing or empty ones to "0" or
 * an empty keyword. It then sets up the list, requests the spinner options from TerraceList, loads
 * the first page and wires the listeners. Each filter change resets pageIndex to 1 and calls
 * initData, which replaces the data on page 1 and appends on later pages; pull-to-refresh and
 * reaching the bottom of the scroll view also go through initData. Tapping an item, or the image
 * in the success dialog, opens RedDetailsActivity with the item's id as a string extra.
 */
package com.welvilin.pig.red;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.RequiresApi;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvilin.pig.R;
import com.welvilin.pig.TApplication;
import com.welvilin.pig.adapter.FindRedVerAdapter;
import com.welvilin.pig.service.HttpServiceClientJava;
import com.welvilin.pig.service.result.FindRedResult;
import com.welvilin.pig.service.result.TerraceResult;
import com.welvilin.pig.utils.StringUtil;
import com.welvilin.pig.views.DefaultDialog;
import com.welvilin.pig.views.FullyGridLayoutManager;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;

import es.dmoral.toasty.Toasty;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import org.angmarch.views.NiceSpinner;

/**
 * The whole activity is marked as needing API level 23 (M).
 */
@RequiresApi(api = Build.VERSION_CODES.M)
public class FindRedActivity extends AppCompatActivity implements View.OnTouchListener {
    private static final String TAG = "FindRedActivity";
    @BindView(R.id.back)
    RelativeLayout back;
    /**
     * Holds the most recently created instance and is set in onCreate; it is cleared in onDestroy
     * while it still refers to that instance.
     */
    public static FindRedActivity getInstance;
    @BindView(R.id.sort_spinner)
    NiceSpinner sortspinner;
    @BindView(R.id.select_lingyu)
    NiceSpinner selectlingyu;
    @BindView(R.id.select_pingtai)
    NiceSpinner selectpingtai;
    @BindView(R.id.red_list)
    RecyclerView redList;
    @BindView(R.id.myscroll)
    NestedScrollView myscroll;
    /**
     * Filled in place by initData and passed to the adapter; the item click handler reads it by
     * adapter position.
     */
    private List<FindRedResult.DatasBean> redListData = new ArrayList<>();
    FindRedVerAdapter findRedVerAdapter;
    @BindView(R.id.et_search)
    EditText etSearch;
    /**
     * 1-based number of the next page to request. Filters set it to 1, loadMore and scrolling to
     * the end add one, and failed or empty later pages take it back by one.
     */
    int pageIndex = 1;
    int pageSize = 10;
    /**
     * Filter values sent with every RedList request. "0" stands for no filter for platform and
     * territory, matching the ID of the default spinner entries, and OrderByStr starts at "2", the
     * value for sort position 0.
     */
    String TerraceID = "0";
    String OrderByStr = "2";
    String TerritoryID = "0";
    String Keywords = "";
    String PromotionMode = "0";
    @BindView(R.id.send)
    ImageView send;
    @BindView(R.id.no_data)
    ImageView no_data;

    /**
     * Kept index-aligned with dataset2 and dataset3, so a spinner position can be used directly as
     * an index into these lists.
     */
    private List<TerraceResult.DatasBean.TerritorysBean> territorysBeans = new ArrayList<>();
    private List<TerraceResult.DatasBean.TerracesBean> terracesBeans = new ArrayList<>();
    /**
     * Holds the pending RedList subscriptions, so a new first-page load can cancel older ones and
     * onDestroy can cancel the rest.
     */
    private final CompositeDisposable listRequests = new CompositeDisposable();


    List<String> dataset1;
    List<String> dataset2 = new ArrayList<>();
    List<String> dataset3 = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_red);
        ButterKnife.bind(this);
        getInstance = this;
        // getStringExtra returns null for a missing extra; the checks below turn null or "" into
        // the defaults, and putting "".equals first keeps those tests null-safe.
        TerraceID = getIntent().getStringExtra("TerraceID");
        TerritoryID = getIntent().getStringExtra("TerritoryID");
        PromotionMode = getIntent().getStringExtra("PromotionMode");
        Keywords = getIntent().getStringExtra("Keywords");
        if ("".equals(TerraceID) || TerraceID == null) {
            TerraceID = "0";
        }
        if ("".equals(TerritoryID) || TerritoryID == null) {
            TerritoryID = "0";
        }
        if ("".equals(PromotionMode) || PromotionMode == null) {
            PromotionMode = "0";
        }
        if ("".equals(Keywords) || Keywords == null) {
            Keywords = "";
        } else {
            // A keyword passed in is shown in the search field, so it matches the keyword used for
            // the first request.
            etSearch.setText(Keywords);

        }
        initView();
        initSelectMenu();
        initData();
        addListener();
    }

    /**
     * Shows a dialog that cannot be closed by tapping outside it; tapping its image closes it and
     * opens the details screen for the given id.
     */
    public void showSuccess(int id) {
        final DefaultDialog edialog = new DefaultDialog(FindRedActivity.this);
        edialog.setCanceledOnTouchOutside(false);
        edialog.show();
        View evie = View.inflate(FindRedActivity.this, R.layout.dialog_success, null);
        edialog.setContentView(evie);
        LinearLayout eimg = (LinearLayout) evie.findViewById(R.id.img);
        eimg.setBackgroundResource(R.drawable.yuyue_success);
        eimg.setOnClickListener(view -> {
            edialog.dismiss();
            Intent intent = new Intent(FindRedActivity.this, RedDetailsActivity.class);
            intent.putExtra("id", "" + id);
            startActivity(intent);
        });
    }

    private void addListener() {
        // The position indexes terracesBeans, which relies on the list staying aligned with
        // dataset3 as built in initSelectMenu.
        selectpingtai.setOnSpinnerItemSelectedListener((parent, view, position, id) -> {
            TerraceID = terracesBeans.get(position).getID() + "";
            pageIndex = 1;
            initData();
        });
        selectlingyu.setOnSpinnerItemSelectedListener((parent, view, position, id) -> {
            TerritoryID = territorysBeans.get(position).getID() + "";
            pageIndex = 1;
            initData();
        });
        // Maps the sort position to the value sent to the server: 0 becomes "2", 1 becomes "1", 2
        // becomes the stored TApplication.locCity, and any other position, such as 3 for the
        // fourth label, becomes "0".
        sortspinner.setOnSpinnerItemSelectedListener((parent, view, position, id) -> {
            switch (position) {
                case 0:
                    OrderByStr = "2";
                    break;
                case 1:
                    OrderByStr = "1";
                    break;
                case 2:
                    OrderByStr = TApplication.locCity;
                    break;
                default:
                    OrderByStr = "0";
                    break;
            }
            pageIndex = 1;
            initData();
        });

        etSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);//设置软键盘的搜索按钮
        // A plain single-line text field, which lets the keyboard show its search action.
        etSearch.setInputType(InputType.TYPE_CLASS_TEXT);
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a new query; the trimmed text replaces
                // Keywords and the list restarts at page 1.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    Keywords = etSearch.getText().toString().trim();
                    pageIndex = 1;
                    initData();
                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs.
                return false;
            }
        });


        PullToRefreshLayout p = (PullToRefreshLayout) findViewById(R.id.activity_scrollview);
        p.finishRefresh(); //第一次不刷新
        p.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                // The reload starts after 300 ms and finishRefresh is called right after the
                // request is sent, so the spinner stops before the response arrives.
                new Handler().postDelayed(() -> {
                    pageIndex = 1;
                    initData();
                    p.finishRefresh();
                }, 300);
            }

            @Override
            public void loadMore() {
                // The page number goes up before the request; initData steps it back if that page
                // fails or comes back empty. The load-more indicator closes after a fixed second,
                // whatever the response.
                pageIndex++;
                initData();
                new Handler().postDelayed(() -> p.finishLoadMore(), 1000);
            }
        });
    }

    private void initSelectMenu() {
        HttpServiceClientJava.getInstance().TerraceList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<TerraceResult>() {
                    @Override
                    public void onNext(TerraceResult result) {
                        // A code of 0 means success; any other code shows the server's
                        // description.
                        if (result.getCode() == 0) {
                            //领域
                            for (int i = 0; i < result.getDatas().getTerritorys().size(); i++) {
                                territorysBeans.add(result.getDatas().getTerritorys().get(i));
                                Log.e(TAG, "result.getDatas().getTerritorys().get(i):" + result.getDatas().getTerritorys().get(i).getTerritoryName());
                            }
                            //添加一个ID为0的默认领域
                            TerraceResult.DatasBean.TerritorysBean territorysBean = new TerraceResult.DatasBean.TerritorysBean();
                            territorysBean.setID(0);
                            territorysBean.setTerritoryName("领域");
                            territorysBeans.add(0, territorysBean);
                            //ID为0，说明不需要处理领域
                            if (!"0".equals(TerritoryID)) {
                                for (int i = 0; i < territorysBeans.size(); i++) {
                                    if (TerritoryID.equals(territorysBeans.get(i).getID() + "")) {
                                        TerraceResult.DatasBean.TerritorysBean data = new TerraceResult.DatasBean.TerritorysBean();
                                        data.setID(territorysBeans.get(i).getID());
                                        data.setTerritoryName(territorysBeans.get(i).getTerritoryName());
                                        territorysBeans.remove(i);
                                        territorysBeans.add(0, data);
                                    }
                                }
                            }

                            for (int i = 0; i < territorysBeans.size(); i++) {
                                // Entries with an empty name are left out of the spinner list and
                                // removed from the bean list, so positions match list indexes.
                                if (!StringUtil.isEmpty(territorysBeans.get(i).getTerritoryName())) {
                                    dataset2.add(territorysBeans.get(i).getTerritoryName());
                                } else {
                                    // Stepping i back after the removal keeps the next entry,
                                    // which has just shifted into slot i, from being skipped.
                                    territorysBeans.remove(i--);
                                }
                            }
                            //平台
                            for (int i = 0; i < result.getDatas().getTerraces().size(); i++) {
                                terracesBeans.add(result.getDatas().getTerraces().get(i));
                            }
                            //添加一个ID为0的默认平台
                            TerraceResult.DatasBean.TerracesBean terracesBean = new TerraceResult.DatasBean.TerracesBean();
                            terracesBean.setID(0);
                            terracesBean.setTerraceName("平台");
                            terracesBeans.add(0, terracesBean);
                            //ID为0，说明不需要处理平台
                            if (!"0".equals(TerraceID)) {
                                for (int i = 0; i < terracesBeans.size(); i++) {
                                    if (TerraceID.equals(terracesBeans.get(i).getID() + "")) {
                                        TerraceResult.DatasBean.TerracesBean data = new TerraceResult.DatasBean.TerracesBean();
                                        data.setID(terracesBeans.get(i).getID());
                                        data.setTerraceName(terracesBeans.get(i).getTerraceName());
                                        terracesBeans.remove(i);
                                        terracesBeans.add(0, data);
                                    }
                                }
                            }

                            for (int i = 0; i < terracesBeans.size(); i++) {
                                if (!StringUtil.isEmpty(terracesBeans.get(i).getTerraceName())) {
                                    dataset3.add(terracesBeans.get(i).getTerraceName());
                                } else {
                                    // The same step back as for territories, so no entry is
                                    // skipped after a removal.
                                    terracesBeans.remove(i--);
                                }
                            }

                            dataset1 = new LinkedList<>(Arrays.asList("热门", "最新", "综合", "最近"));
                            // Spinner positions follow these lists' indexes, and the listeners in
                            // addListener rely on that alignment.
                            sortspinner.attachDataSource(dataset1);
                            selectlingyu.attachDataSource(dataset2);
                            selectpingtai.attachDataSource(dataset3);
                        } else {
                            Toasty.error(FindRedActivity.this, result.getDesc(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toasty.error(FindRedActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void initData() {
        if (1 == pageIndex) {
            // On a first-page load, clearing disposes every pending request, so a slower response
            // for older filters cannot land after the newer one.
            listRequests.clear();
        }
        // The requested page is captured, because pageIndex can change before the response
        // arrives.
        final int requestPage = pageIndex;
        listRequests.add(HttpServiceClientJava.getInstance().RedList(TerraceID, OrderByStr, TerritoryID, pageIndex, Keywords, PromotionMode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<FindRedResult>() {
                    @Override
                    public void onNext(FindRedResult result) {
                        if (result.getCode() == 0) {
                            if (1 == requestPage) {
                                // A first page replaces the list, and later pages are appended
                                // below.
                                redListData.clear();
                            }
                            //条目数为0
                            if (1 == requestPage && result.getDatas().size() == 0) {
                                //数据为空
                                no_data.setVisibility(View.VISIBLE);
                            } else if (result.getDatas().size() > 0) {
                                no_data.setVisibility(View.GONE);
                            } else if (pageIndex > 1) {
                                // An empty later page lies past the end, so the next load asks for it again.
                                pageIndex--;
                            }
                            // Items are appended in the order the server returned them, and the
                            // adapter is then told to redraw the whole list.
                            for (int i = 0; i < result.getDatas().size(); i++) {
                                redListData.add(result.getDatas().get(i));
                            }
                            findRedVerAdapter.notifyDataSetChanged();

                        } else {
                            Toasty.error(FindRedActivity.this, result.getDesc(), Toast.LENGTH_SHORT).show();
                        }

                    }


                    @Override
                    public void onError(Throwable e) {
                        // Stepping back on failure makes the next load ask for the same page
                        // again. Example: loading page 3 fails, pageIndex drops to 2, and the next
                        // scroll to the end requests page 3.
                        if (pageIndex > 1) {
                            pageIndex--;
                        }
                        Toasty.error(FindRedActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    private void initView() {
        redList.setLayoutManager(new FullyGridLayoutManager(this, 2));
        findRedVerAdapter = new FindRedVerAdapter(this, redListData);
        redList.setAdapter(findRedVerAdapter);
        // The position indexes redListData, the same list the adapter shows.
        findRedVerAdapter.setOnItemClickListener((view, position) -> {
            Intent intent = new Intent(FindRedActivity.this, RedDetailsActivity.class);
            intent.putExtra("id", "" + redListData.get(position).getID());
            startActivity(intent);
        });
        // Touches on the scroll view are watched so that lifting a finger at the bottom loads the
        // next page.
        myscroll.setOnTouchListener(this);
    }


    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                //一按下

                break;
            case MotionEvent.ACTION_UP:
                //一离开
                if (myscroll.getChildAt(0).getMeasuredHeight() <= myscroll.getScrollY() + myscroll.getHeight()) {
                    //加载更多
                    pageIndex++;
                    initData();
                }
        }
        // Returning false lets the scroll view still handle the touch itself.
        return false;
    }


    @Override
    protected void onDestroy() {
        // Disposing stops pending list responses from reaching this destroyed activity's views.
        listRequests.dispose();
        // The static reference is cleared only when it still points to this instance, so a newer
        // instance keeps its own.
        if (getInstance == this) {
            getInstance = null;
        }
        super.onDestroy();
    }

    @OnClick(R.id.back)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    /**
     * The send image opens RedSendActivity, with no extras.
     */
    @OnClick(R.id.send)
    public void onViewClicked() {
        Intent intent = new Intent(FindRedActivity.this, RedSendActivity.class);
        startActivity(intent);
    }
}
