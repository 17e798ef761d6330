/*
 * Shows a form where the user picks one of six price tiles, a project model from another screen
 * and a city from another screen, then submits them with the user's name and uid. Below the form,
 * a two-column grid lists projects fetched page by page, with pull-to-refresh and load-more, and
 * tapping an item opens its details. pageIndex is shared between the refresh listener and
 * initData, which rolls it back when a later page fails. modelId and area are filled in by
 * onActivityResult and checked before sending, and priceId is set by the tiles. Views must be
 * bound in onCreate before initView touches them.
 */
package com.welvilin.pig.news;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvilin.pig.BaseQActivity;
import com.welvilin.pig.R;
import com.welvilin.pig.adapter.ProjectAdapter;
import com.welvilin.pig.amap.SelectCityActivity;
import com.welvilin.pig.home.SelectShopModelActivity;
import com.welvilin.pig.service.HttpServiceClientJava;
import com.welvilin.pig.service.result.JavaResult;
import com.welvilin.pig.service.result.getProjectList;
import com.welvilin.pig.utils.UserInfoUtil;
import com.welvilin.pig.views.DefaultDialog;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class RedCustomSendActivity extends BaseQActivity {
    @BindView(R.id.t1)
    TextView t1;
    @BindView(R.id.t2)
    TextView t2;
    @BindView(R.id.t3)
    TextView t3;
    @BindView(R.id.t4)
    TextView t4;
    @BindView(R.id.t5)
    TextView t5;
    @BindView(R.id.t6)
    TextView t6;
    @BindView(R.id.tv_model)
    TextView tvModel;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.send)
    Button send;
    @BindView(R.id.listview)
    RecyclerView listview;
    @BindView(R.id.myscroll)
    NestedScrollView myscroll;
    @BindView(R.id.activity_scrollview)
    PullToRefreshLayout activityScrollview;
    /**
     * 1-based page number: refresh resets it to 1, load-more raises it before requesting, and a
     * failed later page lowers it again.
     */
    private int pageIndex = 1;
    int pageSize = 20;
    /**
     * Tile number 1 to 6 set by onViewClicked for t1 to t6; it starts at 1, so sending without
     * tapping a tile submits "1".
     */
    int priceId = 1;

    /**
     * Filled from the model picker's result; send refuses to run while it is null or empty.
     */
    private String modelId;
    private String modelName;
    /**
     * City returned by the city picker; send refuses to run while it is null or empty.
     */
    private String area;

    /**
     * Given to the adapter and changed in place, followed by notifyDataSetChanged; the item click
     * handler reads it by adapter position.
     */
    List<getProjectList.DatasBean> listData = new ArrayList<>();
    ProjectAdapter projectAdapter;
    /**
     * Holds the submit request so onDestroy can dispose it.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_red_custom_send);
        // Binding has to happen here, before initView uses listview.
        ButterKnife.bind(this);
        initTitle();
        initView();
        initData();
        sendPoint();
    }

    /**
     * Reports this user to the server with the fixed argument 4; the reply's code is read but
     * nothing on screen depends on it.
     */
    private void sendPoint() {
        HttpServiceClientJava.getInstance().shutUser(UserInfoUtil.getUid(this), 4)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<JavaResult>() {
                    @Override
                    public void onNext(JavaResult value) {
                        value.getCode();
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void initView() {
        // Two columns, so the items fill the grid row by row, two per row.
        listview.setLayoutManager(new GridLayoutManager(this, 2));
        projectAdapter = new ProjectAdapter(RedCustomSendActivity.this, listData);
        listview.setAdapter(projectAdapter);
        projectAdapter.setOnItemClickListener(new ProjectAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(RedCustomSendActivity.this, ProjectDetailsActivity.class);
                // The item id goes to the details screen as a string extra under "id".
                intent.putExtra("id", "" + listData.get(position).getId());
                startActivity(intent);
            }
        });

        // A local reference so the delayed lambdas below can call finishRefresh and finishLoadMore
        // on it.
        PullToRefreshLayout p = (PullToRefreshLayout) findViewById(R.id.activity_scrollview);
        p.finishRefresh();
        p.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                // Resetting to 1 makes initData's reply clear the list before adding, so refresh
                // replaces the contents instead of appending.
                pageIndex = 1;
                initData();
                // The spinner closes after a fixed 1000 ms, whether or not the request has
                // answered by then.
                new Handler().postDelayed(() -> {
                    // 结束刷新
                    p.finishRefresh();
                }, 1000);
            }


            @Override
            public void loadMore() {
                // Raised before the request, e.g. 2 becomes 3 and page 3 is fetched; if that
                // fails, initData puts it back to 2 so the next load-more asks for 3 again.
                pageIndex++;
                initData();
                new Handler().postDelayed(() -> {
                    // 结束加载更多
                    p.finishLoadMore();
                }, 1000);
            }
        });
    }

    private void initData() {
        // Snapshot of the page this request is for, so the reply can be told apart from later
        // changes to pageIndex made by refresh or load-more while it was in flight.
        final int page = pageIndex;
        // Only the uid, pageIndex and pageSize vary here; the other arguments are fixed strings.
        HttpServiceClientJava.getInstance().getProjectList(UserInfoUtil.getUid(this), "", "20",
                "", "", "1", pageIndex, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<getProjectList>() {
                    @Override
                    public void onNext(getProjectList value) {
                        int code = value.getCode();
                        if (code == 0) {
                            // Page 1 replaces the list; every later page is appended to it.
                            if (1 == page) {
                                listData.clear();
                            }
                            for (int i = 0; i < value.getDatas().size(); i++) {
                                listData.add(value.getDatas().get(i));
                            }
                            projectAdapter.notifyDataSetChanged();
                        } else {
                            // Roll back only if no newer refresh or load-more has moved pageIndex
                            // since; e.g. a failed page 3 with pageIndex still 3 sets it to 2, but
                            // after a refresh set it to 1 nothing changes.
                            if (page > 1 && pageIndex == page) {
                                pageIndex--;
                            }
                            Toast.makeText(RedCustomSendActivity.this, value.getDesc(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The same rollback as for an error code, for a failed request.
                        if (page > 1 && pageIndex == page) {
                            pageIndex--;
                        }
                        Toast.makeText(RedCustomSendActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void initTitle() {
        setTitle("专属定制");
        setContent_color(Color.parseColor("#ffffff"));
        getLeftMenu().setOnClickListener(view -> {
            finish();
        });
    }

    /**
     * The six tiles act like one radio group: each tap sets priceId and repaints all six so only
     * the tapped one has the selected color.
     */
    @OnClick({R.id.t1, R.id.t2, R.id.t3, R.id.t4, R.id.t5, R.id.t6, R.id.tv_model, R.id.tv_address, R.id.send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.t1:
                priceId = 1;
                // The first six arguments are the tiles in order and the next six are their
                // colors, matched by position.
                setColor(t1, t2, t3, t4, t5, t6, "#2fFF3894", "#2fCCCCCC", "#2fCCCCCC",
                        "#2fCCCCCC", "#2fCCCCCC", "#2fCCCCCC");
                break;
            case R.id.t2:
                priceId = 2;
                setColor(t1, t2, t3, t4, t5, t6, "#2fCCCCCC", "#2fFF3894", "#2fCCCCCC",
                        "#2fCCCCCC", "#2fCCCCCC", "#2fCCCCCC");
                break;
            case R.id.t3:
                priceId = 3;
                setColor(t1, t2, t3, t4, t5, t6, "#2fCCCCCC", "#2fCCCCCC", "#2fFF3894",
                        "#2fCCCCCC", "#2fCCCCCC", "#2fCCCCCC");
                break;
            case R.id.t4:
                priceId = 4;
                setColor(t1, t2, t3, t4, t5, t6, "#2fCCCCCC", "#2fCCCCCC", "#2fCCCCCC",
                        "#2fFF3894", "#2fCCCCCC", "#2fCCCCCC");
                break;
            case R.id.t5:
                priceId = 5;
                setColor(t1, t2, t3, t4, t5, t6, "#2fCCCCCC", "#2fCCCCCC", "#2fCCCCCC",
                        "#2fCCCCCC", "#2fFF3894", "#2fCCCCCC");
                break;
            case R.id.t6:
                priceId = 6;
                setColor(t1, t2, t3, t4, t5, t6, "#2fCCCCCC", "#2fCCCCCC", "#2fCCCCCC",
                        "#2fCCCCCC", "#2fCCCCCC", "#2fFF3894");
                break;
            case R.id.tv_model:
                // The request codes 1000 and 1002 are matched in onActivityResult to tell the
                // model reply from the city reply.
                startActivityForResult(new Intent(RedCustomSendActivity.this, SelectShopModelActivity.class), 1000);
                break;
            case R.id.tv_address:
                startActivityForResult(new Intent(RedCustomSendActivity.this, SelectCityActivity.class), 1002);
                break;
            case R.id.send:
                // The model is checked before the area, so with both missing only the model
                // message is shown, and no request is sent.
                if (modelId == null || "".equals(modelId)) {
                    Toast.makeText(RedCustomSendActivity.this, "项目不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (area == null || "".equals(area)) {
                    Toast.makeText(RedCustomSendActivity.this, "地区不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Price goes as a string, e.g. priceId 3 sends "3"; the subscription is added to
                // disposables so onDestroy can cancel it.
                disposables.add(HttpServiceClientJava.getInstance().addOpenShopSchema(
                        area, UserInfoUtil.getUserName(this), priceId + "", modelId, UserInfoUtil.getUid(this)
                )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableObserver<JavaResult>() {
                            @Override
                            public void onNext(JavaResult value) {
                                int code = value.getCode();
                                if (code == 0) {
                                    // On success a dialog that ignores taps outside it is shown,
                                    // and it is closed only by tapping its image.
                                    DefaultDialog dialog = new DefaultDialog(RedCustomSendActivity.this);
                                    dialog.setCanceledOnTouchOutside(false);
                                    dialog.show();
                                    View view = View.inflate(RedCustomSendActivity.this, R.layout.dialog_success, null);
                                    dialog.setContentView(view);
                                    LinearLayout img = (LinearLayout) view.findViewById(R.id.img);
                                    img.setBackgroundResource(R.drawable.iknwn1);
                                    img.setOnClickListener(v -> {
                                        dialog.dismiss();
                                    });
                                } else {
                                    Toast.makeText(RedCustomSendActivity.this, value.getDesc(), Toast.LENGTH_SHORT).show();
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                Toast.makeText(RedCustomSendActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onComplete() {

                            }
                        }));
                break;
        }
    }

    /**
     * Sets each tile's background from the string in the same position; Color.parseColor throws
     * IllegalArgumentException for a string it cannot parse.
     */
    private void setColor(TextView t1, TextView t2, TextView t3,
                          TextView t4, TextView t5, TextView t6,
                          String s1, String s2, String s3,
                          String s4, String s5, String s6) {
        t1.setBackgroundColor(Color.parseColor(s1));
        t2.setBackgroundColor(Color.parseColor(s2));
        t3.setBackgroundColor(Color.parseColor(s3));
        t4.setBackgroundColor(Color.parseColor(s4));
        t5.setBackgroundColor(Color.parseColor(s5));
        t6.setBackgroundColor(Color.parseColor(s6));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK replies are used, so backing out of a picker keeps the earlier choice.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1000:
                    // The model picker's reply is read from the extras "modelid" and "modelname";
                    // only the id is sent, and the name is shown.
                    modelId = data.getStringExtra("modelid");
                    modelName = data.getStringExtra("modelname");
                    tvModel.setText(modelName);
                    break;
                case 1002:
                    // The city picker's reply is read from the extra "chengshi" and is both shown
                    // and sent.
                    area = data.getStringExtra("chengshi");
                    tvAddress.setText(area);
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        // clear disposes the submit request so its callbacks do not run against a destroyed
        // screen, and leaves the container usable.
        disposables.clear();
        super.onDestroy();
    }
}
