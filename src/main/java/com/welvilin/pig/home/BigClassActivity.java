/*
 * Builds a course home screen from one network request: a grid of course categories, a rolling
 * message banner and four horizontal item strips, each of which links on to list, detail or
 * posting screens. onCreate binds the views first, then initView attaches each RecyclerView to an
 * adapter that holds one of the activity's lists, and only after that does initData start the
 * request. Its observer appends into those same lists and calls notifyDataSetChanged, so the
 * adapters must already exist when the response arrives. Click handlers read the lists by position
 * to build Intents. The banner animates between onResume and onStop, and the subscription is
 * disposed in onDestroy.
 */
package com.welvilin.pig.home;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvilin.pig.BaseQActivity;
import com.welvilin.pig.R;
import com.welvilin.pig.TextDetailsWebActivity;
import com.welvilin.pig.adapter.BigAdapter;
import com.welvilin.pig.adapter.BigTopAdapter;
import com.welvilin.pig.service.HttpServiceClientJava;
import com.welvilin.pig.service.result.bigClass;
import com.welvilin.pig.utils.UserInfoUtil;
import com.githang.statusbar.StatusBarCompat;
import com.superluo.textbannerlibrary.TextBannerView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Relies on BaseQActivity for setContentLayout, setTitle, setContent_color and getLeftMenu, which
 * are used in onCreate and initTitle.
 */
public class BigClassActivity extends BaseQActivity {

    @BindView(R.id.top_listview)
    RecyclerView topListview;
    @BindView(R.id.tv_banner)
    TextBannerView tvBanner;
    @BindView(R.id.new_listview)
    RecyclerView newListview;
    @BindView(R.id.hot_listview)
    RecyclerView hotListview;
    @BindView(R.id.money_listview)
    RecyclerView moneyListview;
    @BindView(R.id.free_listview)
    RecyclerView freeListview;
    @BindView(R.id.btn_new_more)
    TextView btnNewMore;
    @BindView(R.id.btn_hot_more)
    TextView btnHotMore;
    @BindView(R.id.btn_money_more)
    TextView btnMoneyMore;
    @BindView(R.id.btn_free_more)
    TextView btnFreeMore;
    @BindView(R.id.send)
    ImageView send;

    /**
     * Drives the four-column category grid and is backed by courseTypesBeanList.
     */
    BigTopAdapter bigTopAdapter;

    BigAdapter newAdapter;
    BigAdapter hotAdapter;
    BigAdapter moneyAdapter;
    BigAdapter freeAdapter;
    /**
     * The backing lists are shared by reference with the adapters built in initView. They are only
     * appended to, never replaced, so notifyDataSetChanged on an adapter shows the new rows.
     */
    List<bigClass.DatasBean.CourseTypesBean> courseTypesBeanList = new ArrayList<>();

    /**
     * All four strips use LastPrefectureBean. The offer section of the response fills
     * moneyBeanList.
     */
    List<bigClass.DatasBean.LastPrefectureBean> lastPrefectureBeanList = new ArrayList<>();
    List<bigClass.DatasBean.LastPrefectureBean> hotPrefectureBeanList = new ArrayList<>();
    List<bigClass.DatasBean.LastPrefectureBean> moneyBeanList = new ArrayList<>();
    List<bigClass.DatasBean.LastPrefectureBean> freeBeanList = new ArrayList<>();
    /**
     * Holds the banner strings copied from getRollMsg.
     */
    List<String> list = new ArrayList<>();

    /**
     * Kept so onDestroy can cancel a request that is still in flight.
     */
    Disposable bigClassDisposable;

    @Override
    protected void onResume() {
        super.onResume();
        // The animation runs only while the screen is visible. It restarts on every resume and
        // stops in onStop.
        tvBanner.startViewAnimator();
    }

    @Override
    protected void onStop() {
        super.onStop();
        tvBanner.stopViewAnimator();
    }

    @Override
    protected void onDestroy() {
        // Disposing before super.onDestroy stops the observer from later posting toasts or adapter
        // updates to a destroyed activity.
        if (bigClassDisposable != null) {
            bigClassDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_big_class);

        // 修改状态栏颜色
        StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));
        // Must come before initTitle and initView, which use the bound fields.
        ButterKnife.bind(this);
        initTitle();
        initView();
        // Called last because the observer notifies the adapters that initView creates.
        initData();
    }

    private void initData() {
        // The request runs on the IO scheduler and results arrive on the main thread, so the
        // adapter calls and Toast calls are safe on the UI thread. The uid comes from
        // UserInfoUtil.
        bigClassDisposable = HttpServiceClientJava.getInstance().bigClass(UserInfoUtil.getUid(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<bigClass>() {
                    @Override
                    public void onNext(bigClass result) {
                        // Code 0 is treated as success. Any other code shows getDesc as a toast
                        // and leaves every list empty. initData runs once per onCreate, so each
                        // list starts empty before these loops append to it.
                        if (result.getCode() == 0) {
                            for (int i = 0; i < result.getDatas().getCourseTypes().size(); i++) {
                                courseTypesBeanList.add(result.getDatas().getCourseTypes().get(i));
                            }
                            // Each section is copied into its backing list before its adapter is
                            // notified, so the adapter never sees a count without rows.
                            bigTopAdapter.notifyDataSetChanged();

                            for (int i = 0; i < result.getDatas().getLastPrefecture().size(); i++) {
                                lastPrefectureBeanList.add(result.getDatas().getLastPrefecture().get(i));
                            }
                            newAdapter.notifyDataSetChanged();

                            for (int i = 0; i < result.getDatas().getHotPrefecture().size(); i++) {
                                hotPrefectureBeanList.add(result.getDatas().getHotPrefecture().get(i));
                            }
                            hotAdapter.notifyDataSetChanged();

                            for (int i = 0; i < result.getDatas().getOfferPrefecture().size(); i++) {
                                moneyBeanList.add(result.getDatas().getOfferPrefecture().get(i));
                            }
                            moneyAdapter.notifyDataSetChanged();

                            for (int i = 0; i < result.getDatas().getFreePrefecture().size(); i++) {
                                freeBeanList.add(result.getDatas().getFreePrefecture().get(i));
                            }
                            freeAdapter.notifyDataSetChanged();

                            for (int i = 0; i < result.getDatas().getRollMsg().size(); i++) {
                                list.add(result.getDatas().getRollMsg().get(i));
                            }
                            // The banner gets the whole roll list at once, with the gra_noti
                            // drawable as its icon.
                            tvBanner.setDatasWithDrawableIcon(list, getResources().getDrawable(R.drawable.gra_noti), 15, 3);
                        } else {
                            Toast.makeText(BigClassActivity.this, result.getDesc(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Shows the throwable's message for network or parsing failures, and all
                        // sections stay empty.
                        Toast.makeText(BigClassActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }


                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void initView() {
        // The grid has four columns. A tap opens DriedFoodListActivity with orderType "0" and the
        // tapped category's id as tagId. This differs from the "more" buttons, which send
        // orderType "1" to "4" with tagId "0".
        topListview.setLayoutManager(new GridLayoutManager(this, 4));
        bigTopAdapter = new BigTopAdapter(this, courseTypesBeanList);
        topListview.setAdapter(bigTopAdapter);
        bigTopAdapter.setOnItemClickListener(new BigTopAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(BigClassActivity.this, DriedFoodListActivity.class);
                intent.putExtra("orderType", "0");
                intent.putExtra("tagId", courseTypesBeanList.get(position).getId());
                startActivity(intent);
            }
        });
        // Each of the four strips scrolls horizontally with its own LinearLayoutManager.
        LinearLayoutManager newManager = new LinearLayoutManager(this);
        newManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        newListview.setLayoutManager(newManager);
        newAdapter = new BigAdapter(this, lastPrefectureBeanList);
        newListview.setAdapter(newAdapter);
        newAdapter.setOnItemClickListener(new BigAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Routes on getDryCargoType. "1" opens ClassDetailsActivity, "2" opens the web
                // page, and any other value does nothing. For example, id 42 builds URLRoot +
                // "usermanage/web/articleDetailPage?aid=42&uid=" followed by the current uid.
                switch (lastPrefectureBeanList.get(position).getDryCargoType()) {
                    case "1":
                        Intent intent1 = new Intent(BigClassActivity.this, ClassDetailsActivity.class);
                        // Appending "" turns the id into a String, so the extra is stored as a
                        // String.
                        intent1.putExtra("id", lastPrefectureBeanList.get(position).getId() + "");
                        startActivity(intent1);
                        break;
                    case "2":
                        Intent intent = new Intent(BigClassActivity.this, TextDetailsWebActivity.class);
                        intent.putExtra("title", "文章详情");
                        intent.putExtra("url", HttpServiceClientJava.URLRoot + "usermanage/web/articleDetailPage?aid=" + lastPrefectureBeanList.get(position).getId() + "&uid=" + UserInfoUtil.getUid(BigClassActivity.this));
                        startActivity(intent);
                        break;
                }
            }
        });


        // Same pattern as the new strip, but the handler reads hotPrefectureBeanList, so a
        // position indexes the same list the hot adapter displays.
        LinearLayoutManager hotManager = new LinearLayoutManager(this);
        hotManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        hotListview.setLayoutManager(hotManager);
        hotAdapter = new BigAdapter(this, hotPrefectureBeanList);
        hotListview.setAdapter(hotAdapter);
        hotAdapter.setOnItemClickListener(new BigAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                switch (hotPrefectureBeanList.get(position).getDryCargoType()) {
                    case "1":
                        Intent intent1 = new Intent(BigClassActivity.this, ClassDetailsActivity.class);
                        intent1.putExtra("id", "" + hotPrefectureBeanList.get(position).getId());
                        startActivity(intent1);
                        break;
                    case "2":
                        Intent intent = new Intent(BigClassActivity.this, TextDetailsWebActivity.class);
                        intent.putExtra("title", "文章详情");
                        intent.putExtra("url", HttpServiceClientJava.URLRoot + "usermanage/web/articleDetailPage?aid=" + hotPrefectureBeanList.get(position).getId() + "&uid=" + UserInfoUtil.getUid(BigClassActivity.this));
                        startActivity(intent);
                        break;
                }
            }
        });

        // Offer strip. Positions index moneyBeanList, the list handed to moneyAdapter.
        LinearLayoutManager moneyManager = new LinearLayoutManager(this);
        moneyManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        moneyListview.setLayoutManager(moneyManager);
        moneyAdapter = new BigAdapter(this, moneyBeanList);
        moneyListview.setAdapter(moneyAdapter);
        moneyAdapter.setOnItemClickListener(new BigAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                switch (moneyBeanList.get(position).getDryCargoType()) {
                    case "1":
                        Intent intent1 = new Intent(BigClassActivity.this, ClassDetailsActivity.class);
                        intent1.putExtra("id", "" + moneyBeanList.get(position).getId());
                        startActivity(intent1);
                        break;
                    case "2":
                        Intent intent = new Intent(BigClassActivity.this, TextDetailsWebActivity.class);
                        intent.putExtra("title", "文章详情");
                        intent.putExtra("url", HttpServiceClientJava.URLRoot + "usermanage/web/articleDetailPage?aid=" + moneyBeanList.get(position).getId() + "&uid=" + UserInfoUtil.getUid(BigClassActivity.this));
                        startActivity(intent);
                        break;
                }

            }
        });

        // Free strip. Positions index freeBeanList, the list handed to freeAdapter.
        LinearLayoutManager freeManager = new LinearLayoutManager(this);
        freeManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        freeListview.setLayoutManager(freeManager);
        freeAdapter = new BigAdapter(this, freeBeanList);
        freeListview.setAdapter(freeAdapter);
        freeAdapter.setOnItemClickListener(new BigAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                switch (freeBeanList.get(position).getDryCargoType()) {
                    case "1":
                        Intent intent1 = new Intent(BigClassActivity.this, ClassDetailsActivity.class);
                        intent1.putExtra("id", "" + freeBeanList.get(position).getId());
                        startActivity(intent1);
                        break;
                    case "2":
                        Intent intent = new Intent(BigClassActivity.this, TextDetailsWebActivity.class);
                        intent.putExtra("title", "文章详情");
                        intent.putExtra("url", HttpServiceClientJava.URLRoot + "usermanage/web/articleDetailPage?aid=" + freeBeanList.get(position).getId() + "&uid=" + UserInfoUtil.getUid(BigClassActivity.this));
                        startActivity(intent);
                        break;
                }
            }
        });

    }

    private void initTitle() {
        setTitle("大课堂");
        // Sets the background color of the content area below the title bar.
        setContent_color(Color.parseColor("#f6f6f6"));
        // The title bar's left menu closes the screen.
        getLeftMenu().setOnClickListener(view -> finish());
    }


    /**
     * One Intent serves all four buttons. Each button sets its own orderType ("1" new, "2" hot,
     * "3" offer, "4" free) with tagId "0". Only these four ids are bound here, so every call sets
     * both extras.
     */
    @OnClick({R.id.btn_new_more, R.id.btn_hot_more, R.id.btn_money_more, R.id.btn_free_more})
    public void onClick(View view) {
        Intent intent = new Intent(BigClassActivity.this, DriedFoodListActivity.class);
        switch (view.getId()) {
            case R.id.btn_new_more:
                intent.putExtra("orderType", "1");
                intent.putExtra("tagId", "0");
                break;
            case R.id.btn_hot_more:
                intent.putExtra("orderType", "2");
                intent.putExtra("tagId", "0");
                break;
            case R.id.btn_money_more:
                intent.putExtra("orderType", "3");
                intent.putExtra("tagId", "0");
                break;
            case R.id.btn_free_more:
                intent.putExtra("orderType", "4");
                intent.putExtra("tagId", "0");
                break;
        }
        startActivity(intent);
    }

    @OnClick(R.id.send)
    public void onViewClicked() {
        // Opens DriedFoodMainSendActivity with no extras.
        startActivity(new Intent(this, DriedFoodMainSendActivity.class));
    }
}
