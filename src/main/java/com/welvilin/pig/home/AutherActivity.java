/*
 * Shows the user's list of authorised platforms, with fan totals and level images. onCreate binds
 * the views, calls initView to build a two-column grid adapter over listData, and then calls
 * initData. initData fetches the data on an IO thread and refills listData on the main thread.
 * Tapping an unverified item either opens another activity for that platform or opens a popup form
 * in sub. A successful form submission shows addAuthShowSuccess and calls initData again, and
 * pull-to-refresh calls initData too. listData is handed to the adapter once and is only ever
 * cleared and refilled in place, followed by notifyDataSetChanged.
 */
package com.welvilin.pig.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory;
import com.bytedance.sdk.open.douyin.api.DouYinOpenApi;
import com.welvilin.pig.Context;
import com.welvilin.pig.R;
import com.welvilin.pig.WebDetailsActivity;
import com.welvilin.pig.adapter.AutherAdapter;
import com.welvilin.pig.login.DYLoginActivity;
import com.welvilin.pig.service.HttpServiceClientJava;
import com.welvilin.pig.service.result.JavaResult;
import com.welvilin.pig.service.result.YZGResult;
import com.welvilin.pig.utils.HelpUtils;
import com.welvilin.pig.utils.UserInfoUtil;
import com.welvilin.pig.views.DefaultDialog;
import com.welvilin.pig.views.Round90ImageView;
import com.githang.statusbar.StatusBarCompat;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;

import es.dmoral.toasty.Toasty;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class AutherActivity extends Activity {

    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title_layout)
    RelativeLayout titleLayout;
    @BindView(R.id.tv_all_fance_count)
    TextView tvAllFanceCount;
    @BindView(R.id.list)
    RecyclerView list;
    /**
     * Created in initView. initData's callback calls notifyDataSetChanged on it, so initView has
     * to run before any response arrives, which the order in onCreate ensures.
     */
    AutherAdapter autherAdapter = null;
    /**
     * Read from the "state" intent extra. A missing extra gives -1, and only the value 1 makes
     * titleLayout visible.
     */
    int state = -1;
    /**
     * Set to the latest created instance in onCreate and cleared in onDestroy.
     */
    public static AutherActivity getInstance = null;
    @BindView(R.id.live_img)
    ImageView liveImg;
    @BindView(R.id.name1)
    TextView name1;
    @BindView(R.id.name2)
    TextView name2;
    @BindView(R.id.myscroll)
    NestedScrollView myscroll;
    @BindView(R.id.activity_scrollview)
    PullToRefreshLayout activityScrollview;

    /**
     * Rows behind the grid. The click handler and sub use adapter positions as direct indexes into
     * this list.
     */
    List<YZGResult.DatasBean.AuthTerraceListBean> listData = new ArrayList<>();
    @BindView(R.id.wenhao)
    ImageView wenhao;
    @BindView(R.id.bigImg)
    ImageView bigImg;
    @BindView(R.id.bg_img)
    ImageView bgImg;

    @Override
    protected void onResume() {
        super.onResume();
        if (list == null) {
            initData();
        }
    }

    @Override
    protected void onDestroy() {
        // Clears the static reference only if it still points at this instance, so destroying an
        // older instance after a newer one was created leaves the newer one in place.
        if (getInstance == this) {
            getInstance = null;
        }
        super.onDestroy();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auther);
        // Has to come before the lines below, because titleLayout, list and the other bound fields
        // stay null until ButterKnife assigns them.
        ButterKnife.bind(this);
        StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));
        getInstance = this;
        state = getIntent().getIntExtra("state", -1);
        if (1 == state) {
            titleLayout.setVisibility(View.VISIBLE);
        } else {
            titleLayout.setVisibility(View.GONE);
        }
        initView();
        initData();

        douYinOpenApi = DouYinOpenApiFactory.create(this);

    }

    DouYinOpenApi douYinOpenApi;

    //获取已认证主播列表
    public void initData() {

        // Requests the data for the current uid on an IO thread and delivers the result on the
        // main thread, where the views may be touched. Each call starts a new subscription.
        Observable<YZGResult> player_result = HttpServiceClientJava.getInstance()
                .selectListAll(UserInfoUtil.getUid(this));

        player_result.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<YZGResult>() {
                    @Override
                    public void onNext(YZGResult work_result) {
                        // A code of 0 means success. Any other code shows the server's desc text
                        // in a toast and leaves the current rows and labels as they were.
                        if (work_result.getCode() == 0) {
                            // Clearing before refilling makes a reload replace the rows instead of
                            // adding to them. For example, two reloads of 5 platforms leave 5
                            // rows, not 10.
                            listData.clear();
                            tvAllFanceCount.setText(HelpUtils.formatNum("" + work_result.getDatas().getTotalFansCount(), false));
                            name1.setText(work_result.getDatas().getWhLevelName());
                            name2.setText(work_result.getDatas().getWhLevelVName());
                            Glide.with(AutherActivity.this)
                                    .load(work_result.getDatas().getFansLevelImg())
                                    .into(liveImg);
                            Glide.with(AutherActivity.this)
                                    .load(work_result.getDatas().getTransparentImg())
                                    .into(bgImg);


                            for (int i = 0; i < work_result.getDatas().getAuthTerraceList().size(); i++) {
                                listData.add(work_result.getDatas().getAuthTerraceList().get(i));
                            }

                            // One full-change notification after the loop, so every cell is
                            // redrawn with the new rows.
                            autherAdapter.notifyDataSetChanged();

                            Glide.with(AutherActivity.this)
                                    .load(work_result.getDatas().getBigImg())
                                    .into(bigImg);
                        } else {
                            Toast.makeText(AutherActivity.this, work_result.getDesc(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network or parsing failure only shows the exception message. listData
                        // keeps its previous contents.
                        Toast.makeText(AutherActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void initView() {


        // Two columns, so positions 0 and 1 share the first row, 2 and 3 the second, and so on.
        GridLayoutManager mLayoutManager = new GridLayoutManager(this, 2);
        list.setLayoutManager(mLayoutManager);
        autherAdapter = new AutherAdapter(this, listData);
        list.setAdapter(autherAdapter);

        // Only items whose authStat is 0 react. A tap on any other item does nothing.
        autherAdapter.setOnItemClickListener((view, position) -> {

            if (listData.get(position).getAuthStat() == 0) {//未认证

                // This branch is chosen by index, not by name, so whichever platform comes first
                // in the list opens DYLoginActivity with the uid.
                if (position == 0) {//抖音

                    Intent intent = new Intent(AutherActivity.this, DYLoginActivity.class);
                    intent.putExtra("uid", UserInfoUtil.getUid(AutherActivity.this));
                    startActivity(intent);

                } else if ("一直播".equals(listData.get(position).getTerraceName())) {

                    Intent intent = new Intent(AutherActivity.this, AuthVCodeActivity.class);
                    intent.putExtra("id", listData.get(position).getTerraceId());
                    startActivity(intent);

                } else if ("淘宝".equals(listData.get(position).getTerraceName())) {
                    // Three named platforms share the popup form in sub instead of a separate
                    // activity. Names are compared with equals on the constant, so a null terrace
                    // name skips these branches without throwing.
                    sub(view, position);

                } else if ("今日头条".equals(listData.get(position).getTerraceName())) {

                    sub(view, position);

                } else if ("京东直播".equals(listData.get(position).getTerraceName())) {

                    sub(view, position);
                } else {

                    // Any other unverified platform, including one with a null name, opens
                    // AuthUrlActivity with its name and id.
                    Intent intent = new Intent(AutherActivity.this, AuthUrlActivity.class);
                    intent.putExtra("name", listData.get(position).getTerraceName());
                    intent.putExtra("id", listData.get(position).getTerraceId());
                    startActivity(intent);
                }


            }

        });


        // Same view as the bound activityScrollview, fetched into a final local so the listener
        // below can capture it.
        final PullToRefreshLayout refreshLayout = findViewById(R.id.activity_scrollview);
        /**
         * 请在刷新或者加载完成后调用finishRefresh();finishLoadMore();方法，即可停止刷新
         */


        refreshLayout.finishRefresh();
        refreshLayout.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                //执行下拉刷新的相关任务
                initData();
                // finishRefresh runs after a fixed one-second delay, whenever initData's request
                // actually completes.
                new Handler().postDelayed(() -> {
                    refreshLayout.finishRefresh();
                }, 1000);
            }

            // The list has no paging, so load-more only stops its indicator after one second.
            @Override
            public void loadMore() {
                //执行上拉加载更多的相关任务
                new Handler().postDelayed(() -> refreshLayout.finishLoadMore(), 1000);
            }
        });


    }

    /**
     * Builds a new popup on every call, anchored to the tapped view. The form's handlers read
     * listData.get(position) when they are clicked, not when the popup is built.
     */
    private void sub(View view, int position) {
        View contentView = LayoutInflater.from(AutherActivity.this).inflate(R.layout.pop_auth, null, false);
        PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.popup_window_anim);
        // Focusable, so the two EditText fields can take keyboard input. Together with
        // setOutsideTouchable, a touch outside the popup dismisses it.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.update();

        TextView delete = (TextView) contentView.findViewById(R.id.delete);
        TextView tv_name = (TextView) contentView.findViewById(R.id.tv_name);
        TextView ok = (TextView) contentView.findViewById(R.id.ok);
        TextView rzxy = (TextView) contentView.findViewById(R.id.rzxy);

        EditText et_fance_num = (EditText) contentView.findViewById(R.id.et_fance_num);
        EditText et_account = (EditText) contentView.findViewById(R.id.et_account);
        Round90ImageView icon = (Round90ImageView) contentView.findViewById(R.id.icon);
        // Loads the icon through the application context, so the load is tied to the app rather
        // than to this activity's lifecycle.
        Glide.with(getApplicationContext())
                .load(listData.get(position).getTerraceIco())
                .into(icon);
        tv_name.setText(listData.get(position).getTerraceName());
        delete.setOnClickListener(v -> popupWindow.dismiss());

        rzxy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(AutherActivity.this, WebDetailsActivity.class);
                intent.putExtra("title", "认证协议");
                intent.putExtra("url", Context.RENZHENGXIEYI);
                startActivity(intent);
            }
        });

        ok.setOnClickListener(v -> {

            // Rejects only an exactly empty field. Text made only of spaces passes and is sent as
            // typed.
            if ("".equals(et_account.getText().toString())
                    || "".equals(et_fance_num.getText().toString())) {

                Toast.makeText(this, "请填写完整的信息", Toast.LENGTH_SHORT).show();
            } else {

                // Sends the uid, the account text, the row's terrace id, the literal "0" and the
                // fan-count text, all as strings.
                HttpServiceClientJava.getInstance()
                        .AddMyTerrace(
                                UserInfoUtil.getUid(this),
                                "" + et_account.getText().toString()
                                , "" + listData.get(position).getTerraceId(),
                                "0",
                                "" + et_fance_num.getText().toString())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new DisposableObserver<JavaResult>() {
                            @Override
                            public void onNext(JavaResult javaResult) {

                                if (javaResult.getCode() == 0) {

                                    // On success the popup closes, the success dialog appears and
                                    // initData reloads the grid. On failure the popup stays open
                                    // with its input, so the user can correct and resend.
                                    popupWindow.dismiss();
                                    addAuthShowSuccess();
                                    initData();
                                } else {
                                    Toasty.error(AutherActivity.this, javaResult.getDesc(), Toast.LENGTH_SHORT).show();
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                Toasty.error(AutherActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onComplete() {

                            }
                        });

            }

        });

        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
    }

    /**
     * Shows the dialog first and then sets its content. Touches outside do not close it, so its
     * only button is the way the user closes it.
     */
    final void addAuthShowSuccess() {
        DefaultDialog dialog = new DefaultDialog(this);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        View v = View.inflate(this, R.layout.dialog_auth_success, null);
        dialog.setContentView(v);
        TextView sub = (TextView) v.findViewById(R.id.sub);
        sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Two overloads share the name onViewClicked. This one takes the clicked view and serves back,
     * while the no-argument one serves wenhao, and the binding class picks between them by their
     * parameters.
     */
    @OnClick(R.id.back)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.back) {
            finish();
        }
    }

    /**
     * Opens the level-description page in WebDetailsActivity under a fixed title.
     */
    @OnClick(R.id.wenhao)
    public void onViewClicked() {

        Intent intent = new Intent(AutherActivity.this, WebDetailsActivity.class);
        intent.putExtra("title", "等级说明");
        intent.putExtra("url", "http://203.0.113.10:18182/project/h5/whdj/whdj.html");
        startActivity(intent);

    }
}
