/*
 * Shows one creator's profile screen. It reads the creator id from the launching Intent and loads
 * the profile, a video grid, a dry-goods list and a scrolling text banner over RxJava; every
 * request runs on the io scheduler and delivers its result on the main thread. Three tabs switch
 * between the video grid, a schedule layout and the dry-goods list. The pageIndex field and the
 * temp flag are shared, so pull-to-load-more pages whichever list was chosen last. Follow and
 * invite actions call initData again on success so the header reflects the server's state. The
 * avatar opens full screen through a static ImageWatcherHelper, which also gets the first chance
 * to handle back presses.
 */
package com.welvilin.pig.red;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.welvilin.pig.Context;
import com.welvilin.pig.R;
import com.welvilin.pig.TextDetailsWebActivity;
import com.welvilin.pig.WebDetailsActivity;
import com.welvilin.pig.WebDetailsKefuActivity;
import com.welvilin.pig.adapter.DyVideoAdapter;
import com.welvilin.pig.adapter.HoriTerraceAdapter;
import com.welvilin.pig.adapter.RedDriedFoodListAdapter;
import com.welvilin.pig.adapter.RedPhotoAdapter;
import com.welvilin.pig.bean.MenuItem;
import com.welvilin.pig.bean.TabEntity;
import com.welvilin.pig.home.ClassDetailsActivity;
import com.welvilin.pig.listener.MenuItemOnClickListener;
import com.welvilin.pig.login.OAuthActivity;
import com.welvilin.pig.mine.PayMemberActivity;
import com.welvilin.pig.service.HttpServiceClientJava;
import com.welvilin.pig.service.HttpServiceClientNoti;
import com.welvilin.pig.service.result.DYVideoResult;
import com.welvilin.pig.service.result.JavaResult;
import com.welvilin.pig.service.result.RedDetailsResult;
import com.welvilin.pig.service.result.TextBannerResult;
import com.welvilin.pig.service.result.UserInfoResult;
import com.welvilin.pig.service.result.getMyDryCargo;
import com.welvilin.pig.utils.DonwloadSaveImg;
import com.welvilin.pig.utils.HelpUtils;
import com.welvilin.pig.utils.SimpleLoader;
import com.welvilin.pig.utils.UserInfoUtil;
import com.welvilin.pig.views.BottomMenuFragment;
import com.welvilin.pig.views.DefaultDialog;
import com.welvilin.pig.views.LineBreakLayout;
import com.welvilin.pig.views.Round90ImageView;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.githang.statusbar.StatusBarCompat;
import com.github.ielse.imagewatcher.ImageWatcher;
import com.github.ielse.imagewatcher.ImageWatcherHelper;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.superluo.textbannerlibrary.TextBannerView;
import com.youth.banner.listener.OnBannerListener;

import es.dmoral.toasty.Toasty;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 红人详情
 */
public class RedDetailsActivity extends AppCompatActivity implements OnBannerListener {
    private static final String TAG = "RedDetailsActivity";
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.terrace_listview)
    RecyclerView terraceListview;
    @BindView(R.id.img_listview)
    RecyclerView imgListview;
    @BindView(R.id.btn_baodan)
    ImageView btnBaodan;
    @BindView(R.id.mihao)
    TextView mihao;
    /**
     * Tab bar built from mTitles; onTabSelect maps its positions to the three layouts below.
     */
    @BindView(R.id.tl_6)
    CommonTabLayout tl6;
    /**
     * Shown for tab 1, the second title; no request is made for it.
     */
    @BindView(R.id.a_layout)
    RelativeLayout aLayout;
    /**
     * Shown for tab 0, the video tab, even though the field names run a, b, c.
     */
    @BindView(R.id.b_layout)
    RelativeLayout bLayout;
    /**
     * Shown for tab 2, the dry-goods tab.
     */
    @BindView(R.id.c_layout)
    RelativeLayout cLayout;
    /**
     * Empty marker for the dry-goods list, shown only when page 1 comes back empty.
     */
    @BindView(R.id.no_data2)
    ImageView noData2;
    /**
     * Empty marker for the video grid, shown only when page 1 comes back empty or null.
     */
    @BindView(R.id.no_data1)
    ImageView no_data1;
    /**
     * Hidden when the profile has no terrace entries; nothing in this class shows it again.
     */
    @BindView(R.id.pt_layout)
    LinearLayout pt_layout;
    @BindView(R.id.icon)
    Round90ImageView icon;
    @BindView(R.id.guanzhu)
    TextView guanzhu;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.tv_banner)
    TextBannerView tvBanner;
    @BindView(R.id.live_img)
    ImageView liveImg;
    @BindView(R.id.ganhuo_listview)
    RecyclerView ganhuoListview;
    @BindView(R.id.yyl)
    TextView yyl;
    /**
     * Empty marker for the trends list filled by initData.
     */
    @BindView(R.id.no_data)
    ImageView no_data;
    @BindView(R.id.ok)
    TextView ok;
    @BindView(R.id.video_listview)
    RecyclerView videoListview;
    /**
     * Holds the tag labels; initData removes its views before setting new labels, so repeated
     * loads do not stack tags.
     */
    @BindView(R.id.tips)
    LineBreakLayout tips;
    /**
     * Index order matters: onTabSelect treats position 0 as videos, 1 as schedule and 2 as dry
     * goods.
     */
    private final String[] mTitles = {"种草视频", "带货档期", "Ta的干货"};
    /**
     * Shared by reference with HoriTerraceAdapter and filled in place, so notifyDataSetChanged is
     * enough to refresh the list; replacing the list object would detach it from the adapter.
     */
    private List<RedDetailsResult.DatasBean.TerraceModelBean> terracelistData = new ArrayList<>();
    /**
     * Shared in place with RedPhotoAdapter, in the same way as terracelistData.
     */
    private List<RedDetailsResult.DatasBean.TrendsBean> trendsBeans = new ArrayList<>();
    /**
     * Static handle to the live instance; onCreate sets it and onDestroy clears it.
     */
    public static RedDetailsActivity getInstance;
    /**
     * Replaced in onCreate by the "id" Intent extra, which getStringExtra returns as null when the
     * extra is absent; every request about this creator sends it.
     */
    String id = "";
    /**
     * Stays false here, so the image viewer is given the real status bar height as its top offset.
     */
    boolean isTranslucentStatus = false;
    private RequestOptions GlideOptions;
    /**
     * Static and rebuilt on each onCreate; onBackPressed and the avatar click both rely on it
     * being set.
     */
    public static ImageWatcherHelper iwHelper;
    /**
     * URIs handed to the image viewer; initData keeps it to exactly one avatar entry.
     */
    List<Uri> imglist = new ArrayList<>();
    /**
     * Banner lines; initTextBanner only appends to this list.
     */
    List<String> list = new ArrayList<>();
    HoriTerraceAdapter horiTerraceAdapter;
    RedPhotoAdapter redPhotoAdapter;
    RedDriedFoodListAdapter redDriedFoodListAdapter;

    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    /**
     * Tag texts passed to tips; initData rebuilds it on each successful load.
     */
    List<String> lable = new ArrayList<>();
    DyVideoAdapter dyVideoAdapter;
    /**
     * Shared in place with DyVideoAdapter and cleared whenever page 1 arrives.
     */
    List<DYVideoResult.DatasBean> videolistdata = new ArrayList<>();
    /**
     * One page counter for both the video and the dry-goods lists, starting at 1; tab selection
     * and refresh reset it to 1, and load-more moves it forward.
     */
    int pageIndex = 1;
    /**
     * Remaining view count from getSurplusCount, shown in the seenol dialog; it stays 0 until
     * initData succeeds.
     */
    int countStr;
    /**
     * Account string from the profile, passed along to seenol.
     */
    String phone;

    /**
     * Pairs with onResume: the banner animation stops while the screen is hidden and restarts when
     * it comes back.
     */
    @Override
    protected void onStop() {
        super.onStop();
        //滚动停止
        tvBanner.stopViewAnimator();
    }

    /**
     * Clears the static handle on teardown.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The identity check keeps a newer instance, which already replaced getInstance in its own
        // onCreate, from being wiped by this older one.
        if (getInstance == this) {
            getInstance = null;
        }
    }


    /**
     * Runs on first display and on every return from another screen, such as PayMemberActivity, so
     * getInfo fetches the commission flag again each time.
     */
    @Override
    public void onResume() {
        super.onResume();
        // 可以简单认为为每次重新显示到界面上都会走该方法，所以我们可以通过该方法来进行滚动操作
        tvBanner.startViewAnimator();
        getInfo();
    }

    /**
     * Closes the screen from the top back button.
     */
    @OnClick(R.id.back)
    public void onClick() {
        finish();
    }


    /**
     * Order matters: views are bound before any use, iwHelper exists before the avatar or back key
     * can reach it, id is read before any request, and initView creates the adapters that the
     * request callbacks notify.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_red_details);
        StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));
        // Published before binding, so the static handle is valid for the whole life of the
        // screen.
        getInstance = this;
        ButterKnife.bind(this);
        initImageWather();
        // Must come before initView and the loaders, since every request sends id.
        id = getIntent().getStringExtra("id");
        initView();
        // pageIndex is still 1 here, so this call loads the first video page.
        initVideo();
        initData();
        initTextBanner();
    }

    /**
     * Loads one page of 20 dry-goods items for this creator, using the current pageIndex. Page 1
     * replaces listData, and later pages append to it.
     */
    private void initDrfood() {
        // The page is captured at call time, so the response is judged against the page it asked
        // for even if pageIndex changes before the reply arrives.
        final int page = pageIndex;
        HttpServiceClientJava.getInstance().getMyDryCargo(UserInfoUtil.getUid(this), id, pageIndex, 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<getMyDryCargo>() {
                    @Override
                    public void onNext(getMyDryCargo getMyDryCargo) {
                        // A code other than 0 leaves the list untouched and shows the server's
                        // description.
                        if (getMyDryCargo.getCode() == 0) {
                            if (1 == page) {
                                // A first page replaces the old content, for example after a tab
                                // switch or a refresh.
                                listData.clear();
                            }
                            // The empty marker appears only for an empty first page; an empty
                            // later page keeps the current items and the marker's state.
                            if ((getMyDryCargo.getDatas().size()) == 0 && 1 == page) {
                                noData2.setVisibility(View.VISIBLE);
                            } else {
                                if (getMyDryCargo.getDatas().size() > 0) {
                                    noData2.setVisibility(View.GONE);
                                }
                            }
                            for (int i = 0; i < getMyDryCargo.getDatas().size(); i++) {
                                listData.add(getMyDryCargo.getDatas().get(i));
                            }
                            // listData is the adapter's own list, so a full refresh is enough.
                            redDriedFoodListAdapter.notifyDataSetChanged();
                        } else {
                            Toast.makeText(RedDetailsActivity.this, getMyDryCargo.getDesc(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Undoes the increment made by loadMore, so a retry asks for the same page
                        // again: with pageIndex 3 failing, it drops back to 2 and the next
                        // load-more requests 3 again. Page 1 is never lowered.
                        if (pageIndex > 1) {
                            pageIndex--;
                        }
                        Toast.makeText(RedDetailsActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Fetches the signed-in user's record and saves its commission flag through HelpUtils.
     * Failures are ignored without a message.
     */
    private void getInfo() {
        HttpServiceClientJava.getInstance().GetUserById(UserInfoUtil.getUid(this), UserInfoUtil.getToken(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<UserInfoResult>() {
                    @Override
                    public void onNext(UserInfoResult result) {
                        if (result.getCode() == 0) {
                            // The flag is stored as a string under group "userinfo" and key
                            // "isMembers"; for example, a flag of 1 is saved as "1".
                            HelpUtils.setValue("userinfo", "isMembers", "" + result.getDatas().getIsCommission(), RedDetailsActivity.this);

                        }

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Loads one page of videos for this creator with the current pageIndex. Page 1 replaces
     * videolistdata, later pages append to it, and errors only show a toast with pageIndex left as
     * it was.
     */
    private void initVideo() {
        final int page = pageIndex;
        HttpServiceClientJava.getInstance().getDyVideoData(UserInfoUtil.getUid(this), id, pageIndex)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<DYVideoResult>() {
                    @Override
                    public void onNext(DYVideoResult dyVideoResult) {
                        if (dyVideoResult.getCode() == 0) {
                            // For the first page, a null list and an empty list both show the
                            // empty marker.
                            if ((dyVideoResult.getDatas() == null || dyVideoResult.getDatas().size() == 0) && 1 == page) {
                                no_data1.setVisibility(View.VISIBLE);
                            }
                            // A null list stops here, after the marker check, so the existing
                            // items stay on screen.
                            if (dyVideoResult.getDatas() == null) {
                                return;
                            }

                            // Clearing waits until after the null check, so a null first page does
                            // not remove the current items.
                            if (1 == page) {
                                videolistdata.clear();
                            }
                            for (int i = 0; i < dyVideoResult.getDatas().size(); i++) {
                                videolistdata.add(dyVideoResult.getDatas().get(i));
                            }
                            dyVideoAdapter.notifyDataSetChanged();
                        } else {
                            Toast.makeText(RedDetailsActivity.this, dyVideoResult.getDesc(), Toast.LENGTH_SHORT).show();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(RedDetailsActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Fetches the banner lines once, from onCreate, and hands them to tvBanner together with a
     * leading notice icon.
     */
    private void initTextBanner() {

        HttpServiceClientJava.getInstance().getWhAuthCarousel()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<TextBannerResult>() {
                    // getDrawable(int) on Activity needs API 21, which is what this annotation
                    // declares.
                    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                    @Override
                    public void onNext(TextBannerResult result) {

                        if (result.getCode() == 0) {

                            // Appends to list without clearing it first; the list is only filled
                            // here.
                            for (int i = 0; i < result.getDatas().getWhAuthCarouselList().size(); i++) {
                                list.add(result.getDatas().getWhAuthCarouselList().get(i));
                            }
                            tvBanner.setDatasWithDrawableIcon(list, getDrawable(R.drawable.notice), 15, 3);
                        } else {
                            Toast.makeText(RedDetailsActivity.this, result.getDesc(), Toast.LENGTH_SHORT).show();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(RedDetailsActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Loads the creator's profile and fills the header, the terrace strip, the trends list, the
     * follow label, the remaining view count and the tags. follow and getWHPhone call it again
     * after they succeed.
     */
    private void initData() {
        HttpServiceClientJava.getInstance()
                .WanghongDetail(UserInfoUtil.getUid(this), id, UserInfoUtil.getToken(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<RedDetailsResult>() {
                    @Override
                    public void onNext(RedDetailsResult result) {
                        if (result.getCode() == 0) {
                            // Kept for the view-count dialog opened by showbaodan.
                            phone = result.getDatas().getUAccount();
                            // Uses the application context, so the request is not tied to this
                            // activity's lifecycle.
                            Glide.with(RedDetailsActivity.this.getApplicationContext()).load(result.getDatas().getWhLevelImg()).into(liveImg);
                            // Cleared before either branch adds its entry, so the avatar viewer
                            // always shows just the current picture.
                            imglist.clear();
                            // A headshot counts as valid only when it is not empty, not null and
                            // not the literal text "null". Calling "".equals first is null-safe,
                            // so the null test can come second.
                            if (!"".equals(result.getDatas().getHeadSculpture()) && (result.getDatas().getHeadSculpture() != null) && !"null".equals(result.getDatas().getHeadSculpture())) {
                                Glide.with(RedDetailsActivity.this.getApplicationContext())
                                        .load(result.getDatas().getHeadSculpture())
                                        .into(icon);
                                // The viewer list is cleared above, so every successful initData
                                // call (for example the one after follow) leaves a single entry.
                                imglist.add(Uri.parse(result.getDatas().getHeadSculpture()));

                            } else {
                                // When no valid headshot is given, a fixed default image URL is
                                // used both for the icon and for the viewer.
                                Glide.with(RedDetailsActivity.this)
                                        .load("http://img.example/c8032e8066934b769cf9fa134e6b13df.png").into(icon);
                                imglist.add(Uri.parse("http://img.example/c8032e8066934b769cf9fa134e6b13df.png"));
                            }

                            yyl.setText("预约量 " + result.getDatas().getCooperationCount());
                            name.setText(result.getDatas().getUNickName());
                            mihao.setText("米号：" + result.getDatas().getMiNo());
                            // Both lists are cleared before refilling, so a reload after follow or
                            // invite does not duplicate entries.
                            terracelistData.clear();
                            trendsBeans.clear();
                            // Hides the terrace strip only when it is empty; it is never set
                            // visible again here.
                            if (result.getDatas().getTerraceModel().size() == 0) {
                                pt_layout.setVisibility(View.GONE);
                            }
                            for (int i = 0; i < result.getDatas().getTerraceModel().size(); i++) {
                                terracelistData.add(result.getDatas().getTerraceModel().get(i));
                            }
                            horiTerraceAdapter.notifyDataSetChanged();

                            // Shows the trends marker on an empty list; a later non-empty load
                            // does not hide it.
                            if (result.getDatas().getTrends().size() == 0) {
                                no_data.setVisibility(View.VISIBLE);
                            }

                            for (int i = 0; i < result.getDatas().getTrends().size(); i++) {
                                trendsBeans.add(result.getDatas().getTrends().get(i));
                            }
                            // Read again on every load, so the count shown in seenol follows the
                            // server after each invite.
                            countStr = result.getDatas().getSurplusCount();
                            redPhotoAdapter.notifyDataSetChanged();
                            // A value of 1 means followed; any other value shows the follow button
                            // text.
                            if (1 == result.getDatas().getIsFollow()) {
                                guanzhu.setText("已关注");
                            } else {
                                guanzhu.setText("+关注");
                            }
                            // Both the label list and the layout's child views are reset, so tags
                            // from the previous load disappear.
                            lable.clear();
                            tips.removeAllViews();
                            for (int i = 0; i < result.getDatas().getUserTags().size(); i++) {
                                lable.add(result.getDatas().getUserTags().get(i));
                            }
                            // With no tags, a single placeholder label is shown, so tips is never
                            // handed an empty list.
                            if (result.getDatas().getUserTags().size() == 0) {
                                lable.add("暂无标签·");
                            }
                            tips.setLables(lable, true);

                        } else {
                            // Shows the server's description as an error toast; the views keep
                            // what they showed before.
                            Toasty.error(RedDetailsActivity.this, result.getDesc(), Toast.LENGTH_SHORT).show();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        Toasty.error(RedDetailsActivity.this, e.getMessage() + "...", Toast.LENGTH_SHORT).show();

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Wires the three RecyclerViews to adapters that share this class's lists, builds the tabs,
     * and sets up pull-to-refresh and load-more on the outer PullToRefreshLayout.
     */
    private void initView() {
        // The terrace strip scrolls sideways.
        LinearLayoutManager ms = new LinearLayoutManager(this);
        ms.setOrientation(LinearLayoutManager.HORIZONTAL);
        terraceListview.setLayoutManager(ms);
        horiTerraceAdapter = new HoriTerraceAdapter(this, terracelistData);
        terraceListview.setAdapter(horiTerraceAdapter);


        // Declares that the adapter's changes do not alter the RecyclerView's own size.
        imgListview.setHasFixedSize(true);
        imgListview.setNestedScrollingEnabled(false);   //禁用recycleview自带的滑动
        imgListview.setLayoutManager(new LinearLayoutManager(this));
        redPhotoAdapter = new RedPhotoAdapter(this, trendsBeans);
        imgListview.setAdapter(redPhotoAdapter);


        ganhuoListview.setLayoutManager(new LinearLayoutManager(this));
        // listData is initialised when the activity object is constructed, so it already exists
        // here even though it is declared at the end of the class.
        redDriedFoodListAdapter = new RedDriedFoodListAdapter(this, listData);
        ganhuoListview.setAdapter(redDriedFoodListAdapter);
        redDriedFoodListAdapter.setOnItemClickListener(new RedDriedFoodListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                // Type 1 opens the course detail screen and type 2 opens the article web page; any
                // other type does nothing on click.
                switch (listData.get(pos).getDryCargoType()) {
                    case 1:
                        Intent intent = new Intent(RedDetailsActivity.this, ClassDetailsActivity.class);
                        intent.putExtra("id", "" + listData.get(pos).getId());
                        startActivity(intent);
                        break;
                    case 2:
                        intent = new Intent(RedDetailsActivity.this, TextDetailsWebActivity.class);
                        intent.putExtra("title", "文章详情");
                        // Builds the article URL from the item id and the signed-in uid; with id
                        // 42 and uid 7 it ends in articleDetailPage?aid=42&uid=7.
                        intent.putExtra("url", HttpServiceClientJava.URLRoot + "usermanage/web/articleDetailPage?aid=" + listData.get(pos).getId() + "&uid=" + UserInfoUtil.getUid(RedDetailsActivity.this));
                        startActivity(intent);
                        break;
                }
            }
        });
        // Guard so the three tab entries are added only once, even if this list already holds
        // entries.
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
                    // Each tab switch starts paging again from page 1.
                    pageIndex = 1;
                    switch (position) {
                        case 0:
                            // Clears the flag so load-more pages the video list.
                            temp = false;
                            initVideo();
                            aLayout.setVisibility(View.GONE);
                            cLayout.setVisibility(View.GONE);
                            bLayout.setVisibility(View.VISIBLE);
                            break;
                        // Selecting the schedule tab sends no request and leaves temp unchanged,
                        // so load-more keeps paging whichever list was chosen before.
                        case 1:
                            aLayout.setVisibility(View.VISIBLE);
                            bLayout.setVisibility(View.GONE);
                            cLayout.setVisibility(View.GONE);
                            break;
                        case 2:
                            initDrfood();
                            // Sets the flag so load-more pages the dry-goods list.
                            temp = true;
                            aLayout.setVisibility(View.GONE);
                            bLayout.setVisibility(View.GONE);
                            cLayout.setVisibility(View.VISIBLE);
                            break;
                    }
                }

                @Override
                public void onTabReselect(int position) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }


        // Videos are laid out three per row.
        videoListview.setLayoutManager(new GridLayoutManager(this, 3));
        dyVideoAdapter = new DyVideoAdapter(this, videolistdata);
        videoListview.setAdapter(dyVideoAdapter);
        dyVideoAdapter.setOnItemClickListener(new DyVideoAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                // Members open the video URL in a web page; everyone else is sent to the online
                // service page at Context.CALL_URL.
                if (UserInfoUtil.isMembers(RedDetailsActivity.this)) {
                    Intent intent = new Intent(RedDetailsActivity.this, WebDetailsActivity.class);
                    intent.putExtra("title", "详情");
                    intent.putExtra("url", videolistdata.get(pos).getVideoUrl());
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(RedDetailsActivity.this, WebDetailsKefuActivity.class);
                    intent.putExtra("url", Context.CALL_URL);
                    intent.putExtra("title", "在线客服");
                    startActivity(intent);

                }


            }
        });
        // The outer refresh container is looked up directly, since it has no bound field.
        PullToRefreshLayout p = (PullToRefreshLayout) findViewById(R.id.activity_scrollview);
        // Ensures the container starts with no refresh running.
        p.finishRefresh();
        p.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                // After 300 ms both lists go back to page 1, which makes each loader clear its
                // list, and the spinner is closed at once without waiting for the replies.
                new Handler().postDelayed(() -> {
                    pageIndex = 1;
                    initVideo();
                    initDrfood();
                    p.finishRefresh();
                }, 300);


            }

            @Override
            public void loadMore() {
                // temp picks the list, and the shared pageIndex moves forward one page before the
                // load.
                if (temp) {
                    pageIndex++;
                    initDrfood();
                } else {
                    // Video load-more also pages forward one at a time.
                    pageIndex++;
                    initVideo();
                }
                // The load-more indicator closes after a fixed 1 s, whether or not the request has
                // answered.
                new Handler().postDelayed(() -> {

                    p.finishLoadMore();

                }, 1000);

            }
        });

    }

    /**
     * The invite button opens the view-count dialog directly. Follow needs login. Cooperation
     * needs login and membership, and otherwise opens the login or payment screen.
     */
    @OnClick({R.id.btn_baodan, R.id.guanzhu, R.id.ok})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_baodan:
                showbaodan();
                break;
            case R.id.guanzhu:
                if (UserInfoUtil.isLogin(this)) {
                    follow();
                } else {
                    HelpUtils.startActivityNoFinsh(this, OAuthActivity.class);
                }
                break;
            case R.id.ok:
                if (UserInfoUtil.isLogin(this)) {
                    if (UserInfoUtil.isMembers(this)) {
                        ok();
                    } else {
                        HelpUtils.startActivityNoFinsh(this, PayMemberActivity.class);
                    }
                } else {
                    HelpUtils.startActivityNoFinsh(this, OAuthActivity.class);
                }

                break;
        }
    }

    /**
     * Opens the view-count dialog with the last loaded count and account string.
     */
    public void showbaodan() {
        seenol(countStr, phone);
    }

    /**
     * Required by OnBannerListener; does nothing here.
     */
    @Override
    public void OnBannerClick(int position) {

    }


    /**
     * Sends the invite request for this creator. On success it reloads the profile and shows a
     * confirmation; on failure it shows the server's description.
     */
    private void getWHPhone() {
        HttpServiceClientJava.getInstance().addInvite(UserInfoUtil.getUid(this), (id), UserInfoUtil.getToken(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<JavaResult>() {
                    @Override
                    public void onNext(JavaResult JavaResult) {
                        if (JavaResult.getCode() == 0) {
                            // The profile is reloaded so that the remaining view count is current.
                            initData();
                            // The confirmation opens at once, without waiting for the reload
                            // triggered just above.
                            showSendSuccess();
                        } else {
                            Toast.makeText(RedDetailsActivity.this, JavaResult.getDesc(), Toast.LENGTH_SHORT).show();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(RedDetailsActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * One-button confirmation dialog that can only be closed by tapping its image.
     */
    private void showSendSuccess() {
        DefaultDialog mDialog = new DefaultDialog(this);
        // Touching outside does not close it, so the image tap is the only way out.
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.show();
        View rootView = View.inflate(this, R.layout.dialog_success, null);
        mDialog.setContentView(rootView);
        LinearLayout img = rootView.findViewById(R.id.img);
        img.setBackgroundResource(R.drawable.yaoyuebaodan);
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.dismiss();
            }
        });
    }

    /**
     * Sends the cooperation request. On success it shows the success dialog and fires the
     * notification. On any other code it opens the view-count dialog, and a network error shows a
     * toast.
     */
    private void ok() {
        HttpServiceClientJava.getInstance().Cooperation(UserInfoUtil.getUid(this), UserInfoUtil.getToken(this), id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<JavaResult>() {
                    @Override
                    public void onNext(JavaResult JavaResult) {
                        if (JavaResult.getCode() == 0) {
                            showSuccess();
                            // The notification is sent right away, while the success dialog is
                            // still open.
                            send();
                        } else {
                            showbaodan();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        Toasty.error(RedDetailsActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Cooperation success dialog; tapping its image leads into the view-count dialog, which chains
     * on to the invite flow.
     */
    private void showSuccess() {
        DefaultDialog mDialog = new DefaultDialog(this);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.show();
        View rootView = View.inflate(this, R.layout.dialog_success, null);
        mDialog.setContentView(rootView);
        LinearLayout img = rootView.findViewById(R.id.img);
        img.setBackgroundResource(R.drawable.yuyue_success);
        // Closing this dialog opens seenol with the last loaded count.
        img.setOnClickListener(view -> {
                    mDialog.dismiss();
                    showbaodan();
                }
        );
    }


    /**
     * View-count dialog: it shows seesel as the remaining count, "not see" just closes it, and
     * "see" closes it and sends the invite.
     */
    private void seenol(int seesel, final String phone) {
        DefaultDialog mDialog = new DefaultDialog(this);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.show();
        View rootView = View.inflate(this, R.layout.dialog_seenol, null);
        mDialog.setContentView(rootView);
        TextView tv_count = rootView.findViewById(R.id.count);
        TextView tv_see = rootView.findViewById(R.id.see);
        TextView tv_not_see = rootView.findViewById(R.id.not_see);
        // seesel is printed as-is; it is 0 if the profile has not loaded yet.
        tv_count.setText("剩余查看次数：" + seesel);

        tv_not_see.setOnClickListener(view -> mDialog.dismiss());
        tv_see.setOnClickListener(view -> {
            mDialog.dismiss();
            getWHPhone();
        });

    }

    /**
     * Dialog that shows the given account string, with a copy button that puts it on the clipboard
     * and closes the dialog.
     */
    private void seesel(final String phone) {
        DefaultDialog mDialog = new DefaultDialog(this);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.show();
        View rootView = View.inflate(this, R.layout.dialog_seesel, null);
        mDialog.setContentView(rootView);
        TextView tv_phone = rootView.findViewById(R.id.tv_phone);
        TextView tv_copy = rootView.findViewById(R.id.copy);
        tv_phone.setText(phone);
        tv_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                copy(phone);
                mDialog.dismiss();
            }
        });

    }

    /**
     * Places the text on the system clipboard as plain text with a null label, then confirms with
     * a success toast.
     */
    private void copy(String phone) {
        ClipboardManager cmb = (ClipboardManager) getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        cmb.setPrimaryClip(ClipData.newPlainText(null, phone));
        Toasty.success(RedDetailsActivity.this, "已复制 √", Toast.LENGTH_SHORT).show();
    }


    /**
     * Posts the "type_mc_wb" notification with the current user name and this creator's id; only
     * failures are shown.
     */
    private void send() {
        HttpServiceClientNoti.getInstance().sendNoti("type_mc_wb", UserInfoUtil.getUserName(this), id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<JavaResult>() {
                    @Override
                    public void onNext(JavaResult javaResult) {
                        // A code of 0 stays silent; any other code shows the description.
                        if (javaResult.getCode() != 0) {
                            Toast.makeText(RedDetailsActivity.this, javaResult.getDesc(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(RedDetailsActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();

                    }

                    @Override
                    public void onComplete() {


                    }
                });
    }

    /**
     * Sends the follow request; on success it reloads the profile so the follow label shows the
     * server's new state.
     */
    private void follow() {
        HttpServiceClientJava.getInstance().Follow(UserInfoUtil.getUid(this), (id), UserInfoUtil.getToken(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<JavaResult>() {
                    @Override
                    public void onNext(JavaResult JavaResult) {
                        if (JavaResult.getCode() == 0) {
                            initData();
                        } else {
                            Toasty.error(RedDetailsActivity.this, JavaResult.getDesc(), Toast.LENGTH_SHORT).show();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        Toasty.error(RedDetailsActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Builds the full-screen avatar viewer. A long press offers "save image", after the storage
     * permission is granted on Android 6.0 and later.
     */
    private void initImageWather() {
        GlideOptions = new RequestOptions();
        GlideOptions.placeholder(R.drawable.def_user_icon);
        GlideOptions.error(R.drawable.def_user_icon);

        // The viewer's top offset is the status bar height, because isTranslucentStatus is false.
        iwHelper = ImageWatcherHelper.with(this, new SimpleLoader()) // 一般来讲， ImageWatcher 需要占据全屏的位置
                .setTranslucentStatus(!isTranslucentStatus ? HelpUtils.calcStatusBarHeight(this) : 0) // 如果是透明状态栏，不需要设置状态栏高度
                .setErrorImageRes(R.mipmap.error_picture)   // 配置error图标，如果不介意使用lib自带的图标，并不一定要调用这个API
                .setOnPictureLongPressListener(new ImageWatcher.OnPictureLongPressListener() {
                    @Override
                    public void onPictureLongPress(ImageView v, final Uri uri, int pos) {
                        // Runtime permissions exist only from API 23, which is why the check is
                        // skipped below that.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            //检查权限（NEED_PERMISSION）是否被授权 PackageManager.PERMISSION_GRANTED表示同意授权
                            if (ActivityCompat.checkSelfPermission(RedDetailsActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                                // Asks for read and write storage with request code 1 and returns,
                                // so this long press shows no menu; after granting, the user has
                                // to long-press again.
                                ActivityCompat.requestPermissions(RedDetailsActivity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                                return;
                            }
                            show(uri);
                        } else {//系统低于6.0直接执行
                            show(uri);
                        }
                    }

                    // Builds a bottom sheet with a single "save image" item for the pressed
                    // picture.
                    private void show(Uri uri) {
                        final BottomMenuFragment fragment = new BottomMenuFragment();
                        List<MenuItem> menuItems = new ArrayList<MenuItem>();
                        MenuItem shareItem = new MenuItem();
                        shareItem.setText("保存图片");
                        shareItem.setStyle(MenuItem.MenuItemStyle.COMMON);
                        shareItem.setMenuItemOnClickListener(new MenuItemOnClickListener(fragment, shareItem) {
                            @Override
                            public void onClickMenuItem(View v, MenuItem menuItem) {
                                // Passes the URI as a string to the download helper.
                                DonwloadSaveImg.donwloadImg(RedDetailsActivity.this, "" + uri);
                            }
                        });
                        menuItems.add(shareItem);
                        fragment.setMenuItems(menuItems);
                        // Uses the framework FragmentManager, not the support one.
                        fragment.show(getFragmentManager(), "BottomMenuFragment");
                    }
                })
                .setOnStateChangedListener(new ImageWatcher.OnStateChangedListener() {
                    @Override
                    public void onStateChangeUpdate(ImageWatcher imageWatcher, ImageView clicked, int position, Uri uri, float animatedValue, int actionTag) {

                    }

                    @Override
                    public void onStateChanged(ImageWatcher imageWatcher, int position, Uri uri, int actionTag) {

                    }
                });
    }

    /**
     * When the viewer is open it takes the back press first, so back closes the viewer before it
     * can close the activity.
     */
    @Override
    public void onBackPressed() {
        if (iwHelper.handleBackPressed()) {
            return;
        }
        super.onBackPressed();
    }


    /**
     * Opens the viewer on imglist, which holds the single avatar URI set by initData.
     */
    @OnClick(R.id.icon)
    public void onViewClicked() {

        iwHelper.show(imglist);


    }

    /**
     * Chooses which list load-more pages: true for dry goods, false for videos; it is changed only
     * by tabs 0 and 2.
     */
    boolean temp = false;
    /**
     * Dry-goods items shared in place with RedDriedFoodListAdapter; initDrfood clears it on page 1
     * and appends later pages.
     */
    List<getMyDryCargo.DatasBean> listData = new ArrayList<>();
}
