/*
 * Builds the home screen from a set of independent server requests. onCreate binds the views, and
 * initView gives each RecyclerView, banner and page menu an adapter over a list field; then each
 * request is sent, and its reply fills that list on the main thread and notifies the adapter. Most
 * taps first check UserInfoUtil.isLogin and send a logged-out user to HelpUtils.reLogin; otherwise
 * they open a detail or list screen with an id extra. Several pieces of state are shared:
 * pageIndex is used by both the news and the project-list requests, tagId and taskRequestSeq
 * decide which project-list reply is shown, and thirdId0 to thirdId4 keep the featured project ids
 * for later clicks. The scroll view's touch handler reads and writes timing and position fields on
 * MainActivity.getInstence, and the static getInstance field holds the live instance.
 */
package com.welvilin.pig.home;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.welvilin.pig.R;
import com.welvilin.pig.TApplication;
import com.welvilin.pig.TextDetailsWebActivity;
import com.welvilin.pig.WebDetailsActivity;
import com.welvilin.pig.adapter.FivetyAdapter;
import com.welvilin.pig.adapter.HomeBigAdapter;
import com.welvilin.pig.adapter.HomeTagAdapter;
import com.welvilin.pig.adapter.HorizontalPagerAdapter;
import com.welvilin.pig.adapter.NewsAdapter;
import com.welvilin.pig.adapter.ProjectAdapter;
import com.welvilin.pig.adapter.ThirdAddressAdapter;
import com.welvilin.pig.adapter.ThirdProjectAdapter;
import com.welvilin.pig.adapter.TopsAdapter;
import com.welvilin.pig.adapter.WHProAdapter;
import com.welvilin.pig.amap.SelectCityActivity;
import com.welvilin.pig.mine.AttractMemberActiviy;
import com.welvilin.pig.news.ProjectChildActivity;
import com.welvilin.pig.news.ProjectDetailsActivity;
import com.welvilin.pig.news.RedCustomSendActivity;
import com.welvilin.pig.service.HttpServiceClientJava;
import com.welvilin.pig.service.result.JavaResult;
import com.welvilin.pig.service.result.TextBannerResult;
import com.welvilin.pig.service.result.applyHeadInspect;
import com.welvilin.pig.service.result.bigClass;
import com.welvilin.pig.service.result.getAdvertising;
import com.welvilin.pig.service.result.getCarouselImg;
import com.welvilin.pig.service.result.getHomePageProject;
import com.welvilin.pig.service.result.getInformationList;
import com.welvilin.pig.service.result.getInspectProject;
import com.welvilin.pig.service.result.getProjectCities;
import com.welvilin.pig.service.result.getProjectList;
import com.welvilin.pig.service.result.getRootGoodsType;
import com.welvilin.pig.service.result.getWhProject;
import com.welvilin.pig.service.result.top;
import com.welvilin.pig.utils.HelpUtils;
import com.welvilin.pig.utils.ScreenUtil;
import com.welvilin.pig.utils.UserInfoUtil;
import com.welvilin.pig.views.DefaultDialog;
import com.welvilin.pig.views.IndicatorView;
import com.welvilin.pig.views.ModelHomeEntrance;
import com.welvilin.pig.views.Round5ImageView;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.stx.xhb.pagemenulibrary.PageMenuLayout;
import com.stx.xhb.pagemenulibrary.holder.AbstractHolder;
import com.stx.xhb.pagemenulibrary.holder.PageMenuViewHolderCreator;
import com.superluo.textbannerlibrary.TextBannerView;
import com.youth.banner.listener.OnBannerListener;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import es.dmoral.toasty.Toasty;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

/**
 * 首页
 */

public class HomePageActivity extends AppCompatActivity implements AbsListView.OnScrollListener, OnBannerListener, View.OnTouchListener {
    private final static String TAG = "HomePageActivity";
    /**
     * Shows TApplication.ALLCITY, and onResume rewrites it each time the screen comes back, for
     * example after returning from SelectCityActivity.
     */
    @BindView(R.id.city)
    public TextView city;//当前地点
    @BindView(R.id.search)
    TextView search;//搜索
    @BindView(R.id.msg)
    ImageView msg;//消息
    @BindView(R.id.banner1)
    MZBannerView banner1;//广告轮播图
    @BindView(R.id.btn_nes)
    LinearLayout btn_nes;
    /**
     * getThirdData sets this to the remaining-places count of the time-limited recruit project;
     * tapping it sends applyInspect with thirdId0.
     */
    @BindView(R.id.btn_third_shidikaocha)
    TextView btn_third_shidikaocha;//申请总部考察
    /**
     * getThirdData fills this with the recruit end date of the time-limited recruit project.
     */
    @BindView(R.id.third_daojishi)
    TextView thirdDaojishi;//时间
    @BindView(R.id.third_img)
    ImageView thirdImg;//实地考察的图片
    @BindView(R.id.third_name)
    TextView thirdName;//实地考察的名字
    /**
     * Holds the apply count, first from getThirdData and then from the applyInspect reply after a
     * successful application.
     */
    @BindView(R.id.third_how)
    TextView thirdHow;//实地考察的已申请人数
    /**
     * Its pages come from thirdBannerList, and ThirdBannerViewHolder draws each one.
     */
    @BindView(R.id.third_banner)
    MZBannerView thirdBanner;//0经验开店轮播图
    /**
     * The four third0 to third3 groups are filled from the solo, thousand, high-earning and
     * champion sections of the getHomePageProject reply. Their click ids are off by one from the
     * views: third0Btn opens thirdId1, up to third3Btn opening thirdId4.
     */
    @BindView(R.id.third_0_img)
    ImageView third0Img;
    @BindView(R.id.third_0_name)
    TextView third0Name;
    @BindView(R.id.third_0_how)
    TextView third0How;
    @BindView(R.id.third_1_img)
    ImageView third1Img;
    @BindView(R.id.third_1_name)
    TextView third1Name;
    @BindView(R.id.third_1_how)
    TextView third1How;
    @BindView(R.id.third_2_img)
    ImageView third2Img;
    @BindView(R.id.third_2_name)
    TextView third2Name;
    @BindView(R.id.third_2_how)
    TextView third2How;
    @BindView(R.id.third_3_img)
    ImageView third3Img;
    @BindView(R.id.third_3_name)
    TextView third3Name;
    @BindView(R.id.third_3_how)
    TextView third3How;
    /**
     * getThirdData fills this with the company address of the time-limited recruit project.
     */
    @BindView(R.id.third_address)
    TextView thirdAddress;//实地考察的已申请项目的地址
    /**
     * Horizontal row of cityData; a tap marks the position and loads that city's projects into
     * thirdProjectListview.
     */
    @BindView(R.id.third_address_listview)
    RecyclerView thirdAddressListview;
    /**
     * Horizontal row of ForCityListData, which initDataForCity replaces for the selected city.
     */
    @BindView(R.id.third_project_listview)
    RecyclerView thirdProjectListview;


    /**
     * Horizontal row of category tags from initTaskMenu. onResume checks this field before
     * reloading the project list for tagId.
     */
    @BindView(R.id.tag_listview)
    RecyclerView tagListview;
    /**
     * img, name and content show the first news item of page 1, which is not added to
     * newsListData; see getNews.
     */
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.content)
    TextView content;
    /**
     * Horizontal row of freeBeanList; a tap opens a class or an article, depending on the item's
     * type.
     */
    @BindView(R.id.free_listview)
    RecyclerView freeListview;//班级
    /**
     * Ranking list fed by getTop, which asks for three entries of the ranking picked in tl2.
     */
    @BindView(R.id.listview_sort)
    RecyclerView listviewSort;//排行榜
    /**
     * Three-column grid of whProListData; smallProjectListview below uses the same adapter class
     * over smallProListData.
     */
    @BindView(R.id.wh_project_listview)
    RecyclerView whProjectListview;
    @BindView(R.id.small_project_listview)
    RecyclerView smallProjectListview;
    /**
     * Two-column grid of assignmentBeanArrayList, the project list that inttTask loads for the
     * selected tag.
     */
    @BindView(R.id.find_bissness_listview)
    RecyclerView findBissnessListview;
    @BindView(R.id.task_more)
    TextView taskMore;
    @BindView(R.id.top_more)
    TextView topMore;
    @BindView(R.id.news_listview)
    RecyclerView newsListview;
    @BindView(R.id.zixun_more)
    TextView zixunMore;
    @BindView(R.id.cy_more)
    TextView cyMore;
    @BindView(R.id.fivety_listview)
    RecyclerView fivetyListview;
    /**
     * Gets this activity as touch listener in initView, so onTouch sees every gesture on the page.
     */
    @BindView(R.id.myscroll)
    NestedScrollView myscroll;
    @BindView(R.id.tv_banner)
    TextBannerView tvBanner;
    @BindView(R.id.third_0_btn)
    LinearLayout third0Btn;
    @BindView(R.id.third_1_btn)
    LinearLayout third1Btn;
    @BindView(R.id.third_2_btn)
    LinearLayout third2Btn;
    @BindView(R.id.third_3_btn)
    LinearLayout third3Btn;
    /**
     * Opens the web detail page of the news item whose id getNews stored in newTopId.
     */
    @BindView(R.id.btn_news_top)
    LinearLayout btnNewsTop;
    @BindView(R.id.btn_a)
    ImageView btnA;
    @BindView(R.id.btn_b)
    ImageView btnB;
    @BindView(R.id.btn_c)
    ImageView btnC;
    @BindView(R.id.btn_custom)
    ImageView btnCustom;
    @BindView(R.id.btn_d)
    ImageView btnD;
    @BindView(R.id.btn_youxiangmu)
    ImageView btnYouxiangmu;
    @BindView(R.id.btn_zhaoxiangmu)
    ImageView btnZhaoxiangmu;
    @BindView(R.id.more)
    TextView more;
    @BindView(R.id.more1)
    TextView more1;
    /**
     * Two ranking tabs from mTitles_2; selecting index 0 or 1 calls getTop with type 1 or 2.
     */
    @BindView(R.id.tl_2)
    SegmentTabLayout tl2;

    /**
     * Pauses the auto-scroll of the main banner; onResume starts it again, so the two calls stay
     * paired across the pause and resume cycle.
     */
    @Override
    public void onPause() {
        super.onPause();
        banner.pause();//暂停轮播
    }

    /**
     * Stops the text banner's animation while the screen is hidden; onResume restarts it.
     */
    @Override
    protected void onStop() {
        super.onStop();
        tvBanner.stopViewAnimator();
    }

    /**
     * Runs on first show and on each return. It restarts both banners, refreshes the city label
     * and reloads page 1 of the project list for the current tagId.
     */
    @Override
    public void onResume() {
        super.onResume();
        tvBanner.startViewAnimator();
        // Any exception from setting the city label is printed and dropped, so the banner restart
        // and the reload below still run.
        try {
            city.setText(TApplication.ALLCITY);//返回赋值给控件
        } catch (Exception e) {
            e.printStackTrace();
        }
        // banner has to be found in initView before this runs; onCreate does that before the first
        // onResume.
        banner.start();//开始轮播
        // On the first resume tagId is still "0", so this sends a request with type "0". Once
        // initTaskMenu's reply arrives, it sends another one for the first real tag.
        // taskRequestSeq then drops whichever earlier reply comes back late.
        if (tagListview != null) {
            // pageIndex goes back to 1 because getNews also reads it, and inttTask always asks for
            // that page.
            pageIndex = 1;
            inttTask(tagId);
        }
    }

    /**
     * Items for the two-column fivetyListview, filled once by getFive from onCreate.
     */
    List<getInspectProject.DatasBean> fiveListData = new ArrayList<>();
    /**
     * Items for the horizontal freeListview, filled by getCYHriData.
     */
    List<bigClass.DatasBean.LastPrefectureBean> freeBeanList = new ArrayList<>();
    FivetyAdapter fivetyAdapter;

    /**
     * Found with findViewById in initView instead of ButterKnife. It has to be set before onResume
     * and before initBanner's reply uses it.
     */
    private MZBannerView banner;
    private HorizontalPagerAdapter adapter;
    private List<ModelHomeEntrance> homeEntrances;
    private PageMenuLayout<ModelHomeEntrance> mPageMenuLayout;
    private IndicatorView entranceIndicatorView1;
    /**
     * Backs projectAdapter. Each accepted inttTask reply clears and refills it, and clicks index
     * into it by adapter position.
     */
    private List<getProjectList.DatasBean> assignmentBeanArrayList = new ArrayList<>();
    private ProjectAdapter projectAdapter;
    /**
     * Backs thirdProjectAdapter; initDataForCity clears and refills it for the tapped city.
     */
    private List<getProjectList.DatasBean> ForCityListData = new ArrayList<>();
    /**
     * Parallel to bannerList: entry i here is the record behind image URL i there. The click
     * handler and OnBannerClick look records up by page position, so the two lists have to be
     * built in the same order.
     */
    private List<getCarouselImg.DatasBean.CarouselImgBean> bannerListData = new ArrayList<>();
    private ArrayList<String> bannerList = new ArrayList<>();
    /**
     * Same pairing as bannerListData and bannerList, but for banner1 and the advertising reply.
     */
    private List<getAdvertising.DatasBean> bannerListData1 = new ArrayList<>();
    private ArrayList<String> bannerList1 = new ArrayList<>();
    /**
     * Category id sent by inttTask. It starts as "0", becomes the first tag's id when initTaskMenu
     * succeeds, and changes to the tapped tag's id on each tag click.
     */
    private String tagId = "0";
    private List<getRootGoodsType.DatasBean> territorysListBeans = new ArrayList<>();
    private HomeTagAdapter homeTagAdapter;
    private HomeBigAdapter freeAdapter;
    /**
     * City names shown in thirdAddressListview; getCity appends the reply and loads the first one.
     */
    private List<String> cityData = new ArrayList<>();
    private ThirdAddressAdapter thirdAddressAdapter;
    private ThirdProjectAdapter thirdProjectAdapter;
    /**
     * Page number shared by getNews and inttTask. onResume and tag clicks set it back to 1, and
     * getNews uses 1 to decide whether to clear its list and fill the header.
     */
    private int pageIndex = 1;//页数
    /**
     * Counts project-list requests. inttTask captures the incremented value, and a reply is
     * applied only when its captured value still equals this field. For example, a tap on tag A
     * sends seq 1 and a tap on tag B sends seq 2; if A's reply comes back after that, 1 differs
     * from 2 and it is dropped.
     */
    private int taskRequestSeq = 0;
    /**
     * Lines for tvBanner; initTextBanner appends every entry of its reply here.
     */
    private List<String> list = new ArrayList<>();
    private List<getWhProject.DatasBean> whProListData = new ArrayList<>();
    private List<getWhProject.DatasBean> smallProListData = new ArrayList<>();
    private WHProAdapter whProAdapter;
    private WHProAdapter smallProAdapter;
    /**
     * The twenty fixed category tiles of pagemenu1. Each carries a name, an icon resource and the
     * id passed to RedAttractListActivity.
     */
    private List<ModelHomeEntrance> homeEntrances1;
    private PageMenuLayout<ModelHomeEntrance> mPageMenuLayout1;
    /**
     * Titles for tl2; a tab's index plus one is the type sent to getTop.
     */
    private String[] mTitles_2 = {"品牌加盟榜单", "暴利品牌排行榜"};

    private List<getInformationList.DatasBean> newsListData = new ArrayList<>();
    NewsAdapter newsAdapter;
    /**
     * Id of the first news item on page 1, used by onViewClicked. It stays 0 until getNews
     * succeeds.
     */
    private int newTopId;

    private List<top.DatasBean> topListData = new ArrayList<>();
    TopsAdapter topsAdapter;

    /**
     * Ids from the getHomePageProject reply, kept as strings and parsed with Integer.valueOf on
     * click. thirdId0 is the time-limited recruit project, and thirdId1 to thirdId4 are the solo,
     * thousand, high-earning and champion projects.
     */
    private String thirdId0;
    private String thirdId1;
    private String thirdId2;
    private String thirdId3;
    private String thirdId4;

    /**
     * Records behind the thirdBanner pages, kept in the same order as the image URLs in
     * thirdBannerList so ThirdBannerViewHolder can read a title and count by position.
     */
    private List<getHomePageProject.DatasBean.NoExperienceOpenShopBean> thirdBannerListData = new ArrayList<>();
    private ArrayList<String> thirdBannerList = new ArrayList<>();

    /**
     * Static reference to the live instance. onCreate sets it and onDestroy clears it.
     */
    public static HomePageActivity getInstance;

    /**
     * Order matters here. ButterKnife binding and initView must run before any request, because
     * every reply handler writes to bound views or to adapters that initView creates. The requests
     * themselves are independent of each other, and each reply is handled on the main thread.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_page);
        //绑定
        ButterKnife.bind(this);
        // Assigned right after binding, so code reading getInstance gets an instance whose views
        // already exist.
        getInstance = this;
        //初始化主页数据
        initView();
        //banner数据轮播
        initBanner();
        //刷新token
        updateToken();
        //文字轮播
        initTextBanner();
        //初始化项目种类菜单
        initTaskMenu();
        // The two project grids, then the class row, the ranking (type 1 matches the default first
        // tab), news, the featured projects, the cities and the inspect grid are loaded in turn.
        getWhProject();
        getSmallProject();
        //初始化创业者轮播数据
        getCYHriData();
        //品牌销售榜
        getTop(1);
        //最新资讯
        getNews();
        //0经验轮播
        getThirdData();

        // Fills the city row; on success it also loads the first city's projects.
        getCity();
        // Uses TApplication.CITY as read at this moment; the request is not repeated when the city
        // changes later.
        getFive();
    }

    /**
     * Requests the inspect projects for TApplication.CITY and appends each returned item to
     * fiveListData before notifying fivetyAdapter. Replies with a non-zero code are ignored, and
     * so are errors, so the grid stays empty.
     */
    private void getFive() {
        HttpServiceClientJava.getInstance().getInspectProject(TApplication.CITY)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<getInspectProject>() {
                    @Override
                    public void onNext(getInspectProject getInspectProject) {
                        if (getInspectProject.getCode() == 0) {
                            // Appends rather than replaces; the list starts empty because this
                            // runs once from onCreate.
                            for (int i = 0; i < getInspectProject.getDatas().size(); i++) {
                                fiveListData.add(getInspectProject.getDatas().get(i));
                            }
                            fivetyAdapter.notifyDataSetChanged();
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

    //初始化城市
    private void getCity() {
        // Loads the city names for the address row. A zero code appends them to cityData and
        // refreshes the adapter; non-zero codes and errors are ignored.
        HttpServiceClientJava.getInstance().getProjectCities()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<getProjectCities>() {
                    @Override
                    public void onNext(getProjectCities mResult) {
                        if (mResult.getCode() == 0) {
                            for (int i = 0; i < mResult.getDatas().size(); i++) {
                                cityData.add(mResult.getDatas().get(i));
                            }
                            thirdAddressAdapter.notifyDataSetChanged();
                            // The first city in the reply is loaded by default. An empty reply
                            // loads nothing.
                            if (mResult.getDatas().size() > 0) {
                                initDataForCity(mResult.getDatas().get(0));
                            }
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
     * Loads the featured-project block. The five sections fill the recruit card and the four small
     * cards and store their ids in thirdId0 to thirdId4. The no-experience list then becomes the
     * thirdBanner pages. A non-zero code or a request error is shown as a toast.
     */
    private void getThirdData() {
        HttpServiceClientJava.getInstance().getHomePageProject()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<getHomePageProject>() {

                    @Override
                    public void onNext(getHomePageProject getHomePageProject) {
                        if (0 == getHomePageProject.getCode()) {
                            // Any exception while reading the sections, for example a missing
                            // section, is printed and skips every later step, including the banner
                            // setup.
                            try {
                                getHomePageProject.DatasBean mDatas = getHomePageProject.getDatas();
                                // The ids are stored first, so if a later step throws, the click
                                // handlers still get the ids that were already read.
                                thirdId0 = mDatas.getTimeLimitRecruit().getId();
                                thirdId1 = mDatas.getSoloOpenShop().getId();
                                thirdId2 = mDatas.getThousandOpenShop().getId();
                                thirdId3 = mDatas.getHighEarningProject().getId();
                                thirdId4 = mDatas.getChampionProject().getId();
                                thirdDaojishi.setText("截止日期：" + mDatas.getTimeLimitRecruit().getRecruitEndDate());
                                // The images load through Glide with MainActivity.getInstence as
                                // the context instead of this activity.
                                Glide.with(MainActivity.getInstence).load(mDatas.getTimeLimitRecruit().getProjectImg()).into(thirdImg);
                                thirdName.setText(mDatas.getTimeLimitRecruit().getProjectTitle());
                                btn_third_shidikaocha.setText("剩余" + mDatas.getTimeLimitRecruit().getResidueCount() + "名额");
                                thirdHow.setText(mDatas.getTimeLimitRecruit().getApplyCount() + "");
                                thirdAddress.setText(mDatas.getTimeLimitRecruit().getCompanyAddress());
                                Glide.with(MainActivity.getInstence).load(mDatas.getSoloOpenShop().getProjectImg()).into(third0Img);
                                third0Name.setText(mDatas.getSoloOpenShop().getProjectTitle());
                                // Each small card shows its apply count followed by the label
                                // text, e.g. a count of 12 becomes "12" plus the suffix.
                                third0How.setText(mDatas.getSoloOpenShop().getApplyForJoinCount() + "人申请加盟");
                                Glide.with(MainActivity.getInstence).load(mDatas.getThousandOpenShop().getProjectImg()).into(third1Img);
                                third1Name.setText(mDatas.getThousandOpenShop().getProjectTitle());
                                third1How.setText(mDatas.getThousandOpenShop().getApplyForJoinCount() + "人申请加盟");
                                Glide.with(MainActivity.getInstence).load(mDatas.getHighEarningProject().getProjectImg()).into(third2Img);
                                third2Name.setText(mDatas.getHighEarningProject().getProjectTitle());
                                third2How.setText(mDatas.getHighEarningProject().getApplyForJoinCount() + "人申请加盟");
                                Glide.with(MainActivity.getInstence).load(mDatas.getChampionProject().getProjectImg()).into(third3Img);
                                third3Name.setText(mDatas.getChampionProject().getProjectTitle());
                                third3How.setText(mDatas.getChampionProject().getApplyForJoinCount() + "人申请加盟");
                                //经验轮播
                                thirdBannerListData.clear();
                                thirdBannerList.clear();
                                for (int i = 0; i < getHomePageProject.getDatas().getNoExperienceOpenShop().size(); i++) {
                                    thirdBannerListData.add(getHomePageProject.getDatas().getNoExperienceOpenShop().get(i));
                                }
                                // Builds the URL list from the records just copied, keeping index
                                // i in both lists for the same project.
                                for (int j = 0; j < thirdBannerListData.size(); j++) {
                                    thirdBannerList.add(thirdBannerListData.get(j).getProjectImg());
                                }
                                // Pages advance every 5000 ms, slower than the main banner's 3000
                                // ms.
                                thirdBanner.setDelayedTime(5000);//设置轮播锁隔时间
                                // A tap opens the project whose id is at the same index in
                                // thirdBannerListData, converted from String to int for startPro.
                                thirdBanner.setBannerPageClickListener((view, position) -> {
                                    startPro(Integer.valueOf(thirdBannerListData.get(position).getId()));
                                });
                                // 设置指示器不可见
                                thirdBanner.setIndicatorVisible(false);
                                // The holder factory creates a new ThirdBannerViewHolder for each
                                // page view the banner asks for.
                                thirdBanner.setPages(thirdBannerList, () -> new ThirdBannerViewHolder());
                                thirdBanner.start();//开始轮播
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            Toast.makeText(HomePageActivity.this, getHomePageProject.getDesc(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(HomePageActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Loads one page of ten news items of type "0" for the value of pageIndex at call time. On
     * page 1 the first item goes to the header views and newTopId, and the rest go to
     * newsListData. A non-zero code shows getMessage, and errors show the exception message.
     */
    private void getNews() {
        HttpServiceClientJava.getInstance().getInformationList("0", pageIndex, 10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<getInformationList>() {

                    @Override
                    public void onNext(getInformationList getInformationList) {
                        if (getInformationList.getCode() == 0) {
                            // Only page 1 clears the list; any other page would be appended after
                            // the existing rows.
                            if (1 == pageIndex) {
                                newsListData.clear();
                            }
                            for (int i = 0; i < getInformationList.getDatas().size(); i++) {
                                // Example: ten items on page 1 give one header item plus nine list
                                // rows. On any later page, all ten items would go into the list.
                                if (i == 0 && 1 == pageIndex) {
                                    newTopId = getInformationList.getDatas().get(0).getId();
                                    name.setText(getInformationList.getDatas().get(0).getActivityName());
                                    Glide.with(HomePageActivity.this).load(getInformationList.getDatas().get(0).getIndexPicUrl()).into(img);
                                    content.setText(getInformationList.getDatas().get(0).getActivityContent());
                                } else {
                                    newsListData.add(getInformationList.getDatas().get(i));
                                }
                            }
                            // Runs even when the reply is empty, in which case page 1 ends up with
                            // an empty list and an unchanged header.
                            newsAdapter.notifyDataSetChanged();
                        } else {
                            Toast.makeText(HomePageActivity.this, getInformationList.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(HomePageActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Fetches the top three entries, page 1 with size 3, of ranking type 1 or 2 and replaces
     * topListData with them. Errors are ignored, and a non-zero code shows getMessage.
     */
    private void getTop(int type) {
        HttpServiceClientJava.getInstance().top(type + "", 1, 3)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<top>() {

                    @Override
                    public void onNext(top top) {
                        if (top.getCode() == 0) {
                            // Clearing first means switching tabs shows only the new ranking's
                            // three entries.
                            topListData.clear();
                            for (int i = 0; i < top.getDatas().size(); i++) {
                                topListData.add(top.getDatas().get(i));
                            }
                            topsAdapter.notifyDataSetChanged();
                        } else {
                            Toast.makeText(HomePageActivity.this, top.getMessage(), Toast.LENGTH_SHORT).show();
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


    //初始化创业者轮播数据
    private void getCYHriData() {
        // Loads the class and article items for the current uid and appends the free-prefecture
        // part of the reply to freeBeanList. The reply's other parts are not read here.
        HttpServiceClientJava.getInstance().bigClass(UserInfoUtil.getUid(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<bigClass>() {

                    @Override
                    public void onNext(bigClass bigClass) {
                        if (bigClass.getCode() == 0) {
                            // Appends to the list; onCreate is the only caller.
                            for (int i = 0; i < bigClass.getDatas().getFreePrefecture().size(); i++) {
                                freeBeanList.add(bigClass.getDatas().getFreePrefecture().get(i));
                            }
                            freeAdapter.notifyDataSetChanged();
                        } else {
                            Toast.makeText(HomePageActivity.this, bigClass.getDesc(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(HomePageActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Loads the small-capital projects into smallProListData, replacing what was there, and
     * refreshes the grid. Non-zero codes show getDesc, and errors show the exception message.
     */
    private void getSmallProject() {
        HttpServiceClientJava.getInstance().getSmallCapital()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<getWhProject>() {

                    @Override
                    public void onNext(getWhProject getWhProject) {
                        if (getWhProject.getCode() == 0) {
                            smallProListData.clear();
                            for (int i = 0; i < getWhProject.getDatas().size(); i++) {
                                smallProListData.add(getWhProject.getDatas().get(i));
                            }
                            smallProAdapter.notifyDataSetChanged();
                        } else {
                            Toast.makeText(HomePageActivity.this, getWhProject.getDesc(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(HomePageActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Same flow as getSmallProject, but with getWhProject's reply and whProListData.
     */
    private void getWhProject() {
        HttpServiceClientJava.getInstance().getWhProject()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<getWhProject>() {

                    @Override
                    public void onNext(getWhProject getWhProject) {
                        if (getWhProject.getCode() == 0) {
                            whProListData.clear();
                            for (int i = 0; i < getWhProject.getDatas().size(); i++) {
                                whProListData.add(getWhProject.getDatas().get(i));
                            }
                            whProAdapter.notifyDataSetChanged();
                        } else {
                            Toast.makeText(HomePageActivity.this, getWhProject.getDesc(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(HomePageActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Loads the root category tags, appends them to territorysListBeans, and when there is at
     * least one, selects the first tag's id and loads its projects. Failures are shown with Toasty
     * error toasts.
     */
    private void initTaskMenu() {
        HttpServiceClientJava.getInstance().getRootGoodsType()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<getRootGoodsType>() {

                    @Override
                    public void onNext(getRootGoodsType getRootGoodsType) {
                        if (getRootGoodsType.getCode() == 0) {
                            for (int i = 0; i < getRootGoodsType.getDatas().size(); i++) {
                                territorysListBeans.add(getRootGoodsType.getDatas().get(i));
                            }
                            homeTagAdapter.notifyDataSetChanged();
                            // With an empty reply, tagId keeps its previous value and no project
                            // request is sent from here.
                            if (territorysListBeans.size() > 0) {
                                tagId = territorysListBeans.get(0).getId() + "";
                                inttTask(tagId);
                            }
                        } else {
                            Toasty.error(HomePageActivity.this, getRootGoodsType.getDesc(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toasty.error(HomePageActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends two independent requests, the carousel for banner and the advertising list for
     * banner1. Each one fills its record list and its parallel URL list, sets a tap handler and
     * sets the pages. Only the carousel reply starts its banner here.
     */
    private void initBanner() {
        HttpServiceClientJava.getInstance().getCarouselImg()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<getCarouselImg>() {

                    @Override
                    public void onNext(getCarouselImg getCarouselImg) {
                        if (getCarouselImg.getCode() == 0) {
                            // Clearing both lists first keeps URL index i paired with record index
                            // i, which the tap handler relies on.
                            bannerListData.clear();
                            bannerList.clear();
                            for (int i = 0; i < getCarouselImg.getDatas().getCarouselImg().size(); i++) {
                                bannerListData.add(getCarouselImg.getDatas().getCarouselImg().get(i));
                            }
                            for (int i = 0; i < bannerListData.size(); i++) {
                                bannerList.add(bannerListData.get(i).getAdPic());
                            }
                            // Pages change every 3000 ms.
                            banner.setDelayedTime(3000);//设置轮播间隔时间
                            banner.setBannerPageClickListener((view, position) -> {
                                // Routing rule: a project id that is non-empty, non-null and not
                                // the text "null" opens ProjectDetailsActivity. Otherwise a
                                // non-empty, non-null ad URL opens WebDetailsActivity. If both
                                // tests fail, the tap does nothing.
                                if (!"".equals(bannerListData.get(position).getProjectId()) && bannerListData.get(position).getProjectId() != null && !"null".equals(bannerListData.get(position).getProjectId())) {
                                    Intent intent = new Intent(HomePageActivity.this, ProjectDetailsActivity.class);
                                    intent.putExtra("id", bannerListData.get(position).getProjectId());
                                    startActivity(intent);
                                } else {
                                    // Only reached when the project id fails the test above.
                                    if (!"".equals(bannerListData.get(position).getAdUrl()) && bannerListData.get(position).getAdUrl() != null) {
                                        Intent intent = new Intent(HomePageActivity.this, WebDetailsActivity.class);
                                        intent.putExtra("url", bannerListData.get(position).getAdUrl());
                                        intent.putExtra("title", "详情");
                                        startActivity(intent);
                                    }
                                }
                            });
                            // setPages runs after the click listener is set, and before start.
                            banner.setPages(bannerList, () -> new BannerViewHolder());
                            // An exception from starting the carousel is printed and dropped, so
                            // the reply handler still finishes.
                            try {
                                banner.start();//开始轮播
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            Toast.makeText(HomePageActivity.this, getCarouselImg.getDesc(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(HomePageActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        // Sent right after the carousel request, without waiting for it; the two replies may
        // arrive in either order.
        HttpServiceClientJava.getInstance().getAdvertising()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<getAdvertising>() {

                    @Override
                    public void onNext(getAdvertising getAdvertising) {
                        if (getAdvertising.getCode() == 0) {
                            bannerListData1.clear();
                            bannerList1.clear();
                            for (int i = 0; i < getAdvertising.getDatas().size(); i++) {
                                bannerListData1.add(getAdvertising.getDatas().get(i));
                            }
                            for (int i = 0; i < bannerListData1.size(); i++) {
                                bannerList1.add(bannerListData1.get(i).getAdPic());
                            }
                            // The delay is 800000 ms, which is over thirteen minutes between
                            // pages.
                            banner1.setDelayedTime(800000);//设置轮播间隔时间
                            banner1.setBannerPageClickListener((view, position) -> {
                                if (!"".equals(bannerListData1.get(position).getProjectId()) && bannerListData1.get(position).getProjectId() != null && !"null".equals(bannerListData1.get(position).getProjectId())) {
                                    Intent intent = new Intent(HomePageActivity.this, ProjectDetailsActivity.class);
                                    intent.putExtra("id", bannerListData1.get(position).getProjectId());
                                    startActivity(intent);
                                } else {
                                    if (!"".equals(bannerListData1.get(position).getAdUrl()) && bannerListData1.get(position).getAdUrl() != null) {
                                        Intent intent = new Intent(HomePageActivity.this, WebDetailsActivity.class);
                                        intent.putExtra("url", bannerListData1.get(position).getAdUrl());
                                        intent.putExtra("title", "详情");
                                        startActivity(intent);
                                    }
                                }
                            });
                            // BannerViewHolder1 inflates banner_item2 instead of banner_item and
                            // otherwise draws its pages like BannerViewHolder.
                            banner1.setPages(bannerList1, () -> new BannerViewHolder1());
                        } else {
                            Toast.makeText(HomePageActivity.this, getAdvertising.getDesc(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(HomePageActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Requests up to 20 projects of page pageIndex for the given category id. The reply replaces
     * assignmentBeanArrayList, but only if no newer call has been made in the meantime.
     */
    private void inttTask(String typeId) {
        // Increments the shared counter and keeps this call's value in the observer, so onNext can
        // compare it later.
        final int seq = ++taskRequestSeq;
        // The uid comes from UserInfoUtil, and the literal "" and "1" arguments are sent as
        // written.
        HttpServiceClientJava.getInstance().getProjectList(UserInfoUtil.getUid(this), "", typeId, "", "", "1", pageIndex, 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<getProjectList>() {

                    @Override
                    public void onNext(getProjectList getProjectList) {
                        // A stale reply returns before the code check, so it neither changes the
                        // list nor shows a toast.
                        if (seq != taskRequestSeq) {
                            return;
                        }
                        if (getProjectList.getCode() == 0) {
                            // The list is replaced, not appended to, so each tag or resume shows
                            // only the latest page.
                            assignmentBeanArrayList.clear();
                            for (int i = 0; i < getProjectList.getDatas().size(); i++) {
                                assignmentBeanArrayList.add(getProjectList.getDatas().get(i));
                            }
                            projectAdapter.notifyDataSetChanged();
                        } else {
                            Toast.makeText(HomePageActivity.this, getProjectList.getDesc(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(HomePageActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Loads the scrolling notice lines, appends them to list and hands the whole list with the
     * notice icon to tvBanner.
     */
    private void initTextBanner() {
        HttpServiceClientJava.getInstance().getRegisterCarousel()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<TextBannerResult>() {

                    @Override
                    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                    public void onNext(TextBannerResult textBannerResult) {
                        // The @RequiresApi annotation on this method matches the getDrawable(int)
                        // call below, which needs API 21.
                        if (textBannerResult.getCode() == 0) {
                            for (int i = 0; i < textBannerResult.getDatas().getProjectCarouselList().size(); i++) {
                                list.add(textBannerResult.getDatas().getProjectCarouselList().get(i));
                            }
                            // Passes the accumulated list, so a second successful reply would show
                            // the lines of both replies.
                            tvBanner.setDatasWithDrawableIcon(list, getDrawable(R.drawable.notice), 15, 3);
                        } else {
                            Toast.makeText(HomePageActivity.this, textBannerResult.getDesc(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(HomePageActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends the stored uid and token. A zero code does nothing, code 400 clears the stored login,
     * and any other code or a request error shows a Toasty error.
     */
    private void updateToken() {
        HttpServiceClientJava.getInstance().updateToken(UserInfoUtil.getUid(this), UserInfoUtil.getToken(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<JavaResult>() {

                    @Override
                    public void onNext(JavaResult result) {
                        if (result.getCode() != 0) {
                            // The login is cleared without any message; other screens then see
                            // isLogin as false and send the user to reLogin on their next tap.
                            if (400 == result.getCode()) {
                                UserInfoUtil.clearLogin(HomePageActivity.this);
                            } else {
                                Toasty.error(HomePageActivity.this, result.getDesc(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toasty.error(HomePageActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Creates every list's layout manager, adapter and click handler over the list fields that the
     * request methods later fill. Because the adapters hold the same list objects, the requests
     * only need to change the lists and call notifyDataSetChanged. It also finds banner and sets
     * up the fixed category page menu.
     */
    private void initView() {

        // Two columns, so items are placed left, right, left and so on.
        fivetyListview.setLayoutManager(new GridLayoutManager(HomePageActivity.this, 2));
        fivetyAdapter = new FivetyAdapter(HomePageActivity.this, fiveListData);
        fivetyListview.setAdapter(fivetyAdapter);
        // Item clicks read the project id at the tapped position and pass it to
        // ProjectDetailsActivity as a string extra.
        fivetyAdapter.setOnItemClickListener((view, position) -> {
            if (UserInfoUtil.isLogin(HomePageActivity.this)) {
                Intent intent = new Intent(HomePageActivity.this, ProjectDetailsActivity.class);
                intent.putExtra("id", fiveListData.get(position).getId() + "");
                startActivity(intent);
            } else {
                HelpUtils.reLogin(HomePageActivity.this);
            }
        });

        listviewSort.setLayoutManager(new LinearLayoutManager(HomePageActivity.this));
        topsAdapter = new TopsAdapter(HomePageActivity.this, topListData);
        listviewSort.setAdapter(topsAdapter);
        topsAdapter.setOnItemClickListener((view, position) -> {
            if (UserInfoUtil.isLogin(HomePageActivity.this)) {
                Intent intent = new Intent(HomePageActivity.this, ProjectDetailsActivity.class);
                intent.putExtra("id", topListData.get(position).getId() + "");
                startActivity(intent);
            } else {
                HelpUtils.reLogin(HomePageActivity.this);
            }
        });

        newsListview.setLayoutManager(new LinearLayoutManager(HomePageActivity.this));
        newsAdapter = new NewsAdapter(HomePageActivity.this, newsListData);
        newsListview.setAdapter(newsAdapter);
        newsAdapter.setOnItemClickListener((view, position) -> {
            if (UserInfoUtil.isLogin(HomePageActivity.this)) {
                Intent intent = new Intent(HomePageActivity.this, WebDetailsActivity.class);
                // The detail URL is built from URLRoot with the tapped item's id and the current
                // uid as query values.
                intent.putExtra("url", HttpServiceClientJava.URLRoot + "usermanage/web/informationDetail?id=" + newsListData.get(position).getId() + "&uid=" + UserInfoUtil.getUid(HomePageActivity.this));
                intent.putExtra("title", "详情");
                startActivity(intent);
            } else {
                HelpUtils.reLogin(HomePageActivity.this);
            }
        });

        LinearLayoutManager freeLayoutManager = new LinearLayoutManager(this);
        freeLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        freeListview.setLayoutManager(freeLayoutManager);
        freeAdapter = new HomeBigAdapter(HomePageActivity.this, freeBeanList);
        freeListview.setAdapter(freeAdapter);
        // Picks the screen by getDryCargoType: "1" opens ClassDetailsActivity and "2" opens an
        // article web page. Any other value does nothing.
        freeAdapter.setOnItemClickListener((view, position) -> {
            if (UserInfoUtil.isLogin(HomePageActivity.this)) {
                switch (freeBeanList.get(position).getDryCargoType()) {
                    case "1":
                        Intent intent = new Intent(HomePageActivity.this, ClassDetailsActivity.class);
                        intent.putExtra("id", freeBeanList.get(position).getId() + "");
                        startActivity(intent);
                        break;
                    case "2"://文章
                        Intent intent1 = new Intent(HomePageActivity.this, TextDetailsWebActivity.class);
                        intent1.putExtra("title", "文章详情");
                        intent1.putExtra("url", HttpServiceClientJava.URLRoot + "usermanage/web/articleDetailPage?aid=" + freeBeanList.get(position).getId() + "&uid=" + UserInfoUtil.getUid(HomePageActivity.this));
                        startActivity(intent1);
                        break;
                }
            } else {
                HelpUtils.reLogin(HomePageActivity.this);
            }
        });

        // Tab data has to be set before the listener is added.
        tl2.setTabData(mTitles_2);
        tl2.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Tab 0 asks for ranking type 1 and tab 1 for type 2; onTabReselect does nothing,
                // so tapping the current tab again does not reload.
                switch (position) {
                    case 0:
                        getTop(1);
                        break;

                    case 1:
                        getTop(2);
                        break;
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        // Three-column grid; a tap passes the int id straight to startPro.
        whProjectListview.setLayoutManager(new GridLayoutManager(HomePageActivity.this, 3));
        whProAdapter = new WHProAdapter(HomePageActivity.this, whProListData);
        whProjectListview.setAdapter(whProAdapter);
        whProAdapter.setOnItemClickListener((view, position) -> {
            if (UserInfoUtil.isLogin(HomePageActivity.this)) {
                startPro(whProListData.get(position).getId());
            } else {
                HelpUtils.reLogin(HomePageActivity.this);
            }
        });

        // Second WHProAdapter instance, backed by its own list, so the two grids can change
        // independently.
        smallProjectListview.setLayoutManager(new GridLayoutManager(HomePageActivity.this, 3));
        smallProAdapter = new WHProAdapter(HomePageActivity.this, smallProListData);
        smallProjectListview.setAdapter(smallProAdapter);
        smallProAdapter.setOnItemClickListener((view, position) -> {
            if (UserInfoUtil.isLogin(HomePageActivity.this)) {
                startPro(smallProListData.get(position).getId());
            } else {
                HelpUtils.reLogin(HomePageActivity.this);
            }
        });

        LinearLayoutManager tagLayoutManager = new LinearLayoutManager(this);
        tagLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        tagListview.setLayoutManager(tagLayoutManager);
        homeTagAdapter = new HomeTagAdapter(HomePageActivity.this, territorysListBeans);
        tagListview.setAdapter(homeTagAdapter);
        // Tapping a tag highlights it, stores its id in tagId, goes back to page 1 and reloads the
        // projects. A quick second tap wins, because taskRequestSeq drops the first reply.
        homeTagAdapter.setOnItemClickListener((view, position) -> {
            homeTagAdapter.setPos(position);
            tagId = territorysListBeans.get(position).getId() + "";
            pageIndex = 1;
            inttTask(tagId);
        });

        // Must be set here so that onResume's banner.start and the carousel reply find a view.
        banner = findViewById(R.id.banner);

        findBissnessListview.setLayoutManager(new GridLayoutManager(HomePageActivity.this, 2));
        // Fixed size and disabled nested scrolling let the grid lay out all its rows inside
        // myscroll, which handles the scrolling itself.
        findBissnessListview.setHasFixedSize(true);
        findBissnessListview.setNestedScrollingEnabled(false);
        projectAdapter = new ProjectAdapter(HomePageActivity.this, assignmentBeanArrayList);
        findBissnessListview.setAdapter(projectAdapter);
        projectAdapter.setOnItemClickListener((view, position) -> {
            if (UserInfoUtil.isLogin(HomePageActivity.this)) {
                Intent intent = new Intent(HomePageActivity.this, ProjectDetailsActivity.class);
                intent.putExtra("id", "" + assignmentBeanArrayList.get(position).getId());
                startActivity(intent);
            } else {
                HelpUtils.reLogin(HomePageActivity.this);
            }
        });
        // onTouch returns false, so the scroll view still handles the touches after this listener
        // has seen them.
        myscroll.setOnTouchListener(this);
        entranceIndicatorView1 = findViewById(R.id.main_home_entrance_indicator1);
        mPageMenuLayout1 = findViewById(R.id.pagemenu1);

        // The order of adds is the order the tiles are shown in. The ids are not sorted, e.g. the
        // fourth tile carries id 2.
        homeEntrances1 = new ArrayList<>();
        homeEntrances1.add(new ModelHomeEntrance("全部", R.drawable.red_att20, 20));
        homeEntrances1.add(new ModelHomeEntrance("网红项目", R.drawable.red_att17, 17));
        homeEntrances1.add(new ModelHomeEntrance("餐饮", R.drawable.red_att1, 1));
        homeEntrances1.add(new ModelHomeEntrance("教育", R.drawable.red_att2, 2));
        homeEntrances1.add(new ModelHomeEntrance("母婴", R.drawable.red_att3, 3));
        homeEntrances1.add(new ModelHomeEntrance("酒店", R.drawable.red_att4, 4));
        homeEntrances1.add(new ModelHomeEntrance("环保", R.drawable.red_att9, 9));
        homeEntrances1.add(new ModelHomeEntrance("美容", R.drawable.red_att10, 10));
        homeEntrances1.add(new ModelHomeEntrance("零售", R.drawable.red_att11, 11));
        homeEntrances1.add(new ModelHomeEntrance("服装", R.drawable.red_att12, 12));
        homeEntrances1.add(new ModelHomeEntrance("家居", R.drawable.red_att5, 5));
        homeEntrances1.add(new ModelHomeEntrance("酒水", R.drawable.red_att6, 6));
        homeEntrances1.add(new ModelHomeEntrance("珠宝", R.drawable.red_att8, 8));
        homeEntrances1.add(new ModelHomeEntrance("宠物", R.drawable.red_att13, 13));
        homeEntrances1.add(new ModelHomeEntrance("娱乐", R.drawable.red_att14, 14));
        homeEntrances1.add(new ModelHomeEntrance("家纺", R.drawable.red_att15, 15));
        homeEntrances1.add(new ModelHomeEntrance("食品", R.drawable.red_att16, 16));
        homeEntrances1.add(new ModelHomeEntrance("建材", R.drawable.red_att7, 7));
        homeEntrances1.add(new ModelHomeEntrance("汽车", R.drawable.red_att18, 18));
        homeEntrances1.add(new ModelHomeEntrance("其他", R.drawable.red_att19, 19));
        // Each tile holder finds its icon and label once in initView and fills them in bindView
        // from the model.
        mPageMenuLayout1.setPageDatas(homeEntrances1, new PageMenuViewHolderCreator() {
            @Override
            public AbstractHolder<ModelHomeEntrance> createHolder(View view) {
                return new AbstractHolder<ModelHomeEntrance>(view) {
                    private ImageView entranceIconImageView1;
                    private TextView entranceNameTextView1;

                    @Override
                    protected void initView(View view) {
                        entranceIconImageView1 = view.findViewById(R.id.entrance_image);
                        entranceNameTextView1 = view.findViewById(R.id.entrance_name);
                        // Sets each tile's height to a quarter of the screen width, e.g. 270 px on
                        // a 1080 px wide screen.
                        view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) (ScreenUtil.getScreenWidth() / 4f)));
                    }

                    @Override
                    public void bindView(RecyclerView.ViewHolder holder, ModelHomeEntrance model, int i) {
                        entranceNameTextView1.setText(model.getName());
                        entranceIconImageView1.setImageResource(model.getImage());
                        // A logged-in tap opens RedAttractListActivity with the tile's name and
                        // int id; otherwise the user goes to reLogin.
                        holder.itemView.setOnClickListener((view) -> {
                            if (UserInfoUtil.isLogin(HomePageActivity.this)) {
                                Intent intent = new Intent(HomePageActivity.this, RedAttractListActivity.class);
                                intent.putExtra("name", model.getName());
                                intent.putExtra("id", model.getId());
                                startActivity(intent);
                            } else {
                                HelpUtils.reLogin(HomePageActivity.this);
                            }

                        });
                    }
                };
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_home_entrance;
            }
        });
        // getPageCount is read after setPageDatas, because the page count depends on the twenty
        // tiles just added.
        entranceIndicatorView1.setIndicatorCount(mPageMenuLayout1.getPageCount());
        mPageMenuLayout1.setOnPageListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                entranceIndicatorView1.setCurrentIndicator(position);
            }
        });

        LinearLayoutManager addressLayoutManager = new LinearLayoutManager(HomePageActivity.this);
        addressLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        thirdAddressListview.setLayoutManager(addressLayoutManager);
        thirdAddressAdapter = new ThirdAddressAdapter(HomePageActivity.this, cityData);
        thirdAddressListview.setAdapter(thirdAddressAdapter);
        // The tap highlights the city and loads its projects, without a login check.
        thirdAddressAdapter.setOnItemClickListener((view, position) -> {
            thirdAddressAdapter.setPos(position);
            initDataForCity(cityData.get(position));
        });

        LinearLayoutManager thirdProjectLayoutManager = new LinearLayoutManager(HomePageActivity.this);
        thirdProjectLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        thirdProjectListview.setLayoutManager(thirdProjectLayoutManager);
        thirdProjectAdapter = new ThirdProjectAdapter(HomePageActivity.this, ForCityListData);
        thirdProjectListview.setAdapter(thirdProjectAdapter);
        // Opens the project without a login check; the id is converted from String to int for
        // startPro.
        thirdProjectAdapter.setOnItemClickListener((view, position) -> {
            startPro(Integer.valueOf(ForCityListData.get(position).getId()));
        });
    }

    /**
     * Requests up to 20 projects for the given city, page 0, and replaces ForCityListData with
     * them. Non-zero codes and errors are ignored, so the row keeps its previous projects.
     */
    private void initDataForCity(String city) {
        HttpServiceClientJava.getInstance().getProjectListForCity(city, 0, 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<getProjectList>() {
                    @Override
                    public void onNext(getProjectList getProjectList) {
                        if (getProjectList.getCode() == 0) {
                            // Replies have no request counter, so if two city taps are close
                            // together, the later reply to arrive is the one shown.
                            ForCityListData.clear();
                            for (int i = 0; i < getProjectList.getDatas().size(); i++) {
                                ForCityListData.add(getProjectList.getDatas().get(i));
                            }
                            thirdProjectAdapter.notifyDataSetChanged();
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
     * Both AbsListView scroll callbacks are empty; only onTouch has behavior here.
     */
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }

    /**
     * Runs for each touch on myscroll and coordinates with fields on MainActivity.getInstence: the
     * start position, the last lift time, the timer and the floating-image flag. It always returns
     * false, so the scroll view goes on to scroll.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A press within 1500 ms of the last lift cancels the timer that the last lift
                // started.
                if (System.currentTimeMillis() - MainActivity.getInstence.upTime < 1500) {
                    MainActivity.getInstence.timer.cancel();
                }
                // Stores the press position as the base for the first move.
                MainActivity.getInstence.startY = event.getY();
                break;
            // The three size values read here are not used by any branch below.
            case MotionEvent.ACTION_UP:
                int childHeight = myscroll.getChildAt(0).getMeasuredHeight();
                int scrollY = myscroll.getScrollY();
                int height = myscroll.getHeight();
                // When the floating image is hidden, a lift stores the time, makes a new Timer and
                // calls st() on MainActivity.
                if (!MainActivity.getInstence.isShowFloatImage) {
                    MainActivity.getInstence.upTime = System.currentTimeMillis();
                    MainActivity.getInstence.timer = new Timer();
                    MainActivity.getInstence.st();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Example: startY 500 and a move to 488 give 12, which is above 10, so a shown
                // floating image is hidden by moveDistance; a move to 495 (5) would not hide it.
                if ((Math.abs(MainActivity.getInstence.startY - event.getY())) > 10) {
                    if (MainActivity.getInstence.isShowFloatImage) {
                        MainActivity.getInstence.hideFloatImage(MainActivity.getInstence.moveDistance);
                    }
                }
                // Updated on each move, so the test above compares the last two move positions,
                // not the distance from the first press.
                MainActivity.getInstence.startY = event.getY();
                break;

        }
        // Returning false leaves the event unconsumed, so NestedScrollView still scrolls.
        return false;
    }

    /**
     * OnBannerListener callback. It opens a web page for the carousel record at the given
     * position, with its id in the URL and its ad name as the title.
     */
    @Override
    public void OnBannerClick(int position) {
        Intent intent = new Intent(HomePageActivity.this, WebDetailsActivity.class);
        intent.putExtra("url", "http://203.0.113.10:8081/app/usermanage/activity/activityDetail?activityId=" + bannerListData.get(position).getId());
        intent.putExtra("title", bannerListData.get(position).getAdName() + "");
        startActivity(intent);
    }


    /**
     * Passes the current city to the picker; the label is refreshed from TApplication.ALLCITY in
     * onResume when the user comes back.
     */
    @OnClick(R.id.city)
    public void onClick() {
        Intent intent = new Intent(HomePageActivity.this, SelectCityActivity.class);
        intent.putExtra("locCity", TApplication.ALLCITY);
        startActivity(intent);
    }

    /**
     * newTopId is 0 until getNews succeeds, so a tap before that builds the URL with id 0.
     */
    @OnClick(R.id.btn_news_top)
    public void onViewClicked() {
        if (UserInfoUtil.isLogin(HomePageActivity.this)) {
            Intent intent = new Intent(HomePageActivity.this, WebDetailsActivity.class);
            intent.putExtra("url", HttpServiceClientJava.URLRoot + "usermanage/web/informationDetail?id=" + newTopId + "&uid=" + UserInfoUtil.getUid(HomePageActivity.this));
            intent.putExtra("title", "详情");
            startActivity(intent);
        } else {
            HelpUtils.reLogin(HomePageActivity.this);
        }
    }

    /**
     * Sends an inspection application for the given project id with the user's uid. On success it
     * updates thirdHow with the new apply count and shows the reply text in a modal dialog.
     * Failures are shown as toasts.
     */
    private void applyInspect(String item) {
        HttpServiceClientJava.getInstance().applyHeadInspect(UserInfoUtil.getUid(this), item)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<applyHeadInspect>() {

                    @Override
                    public void onNext(applyHeadInspect apply) {
                        if (0 == apply.getCode()) {
                            thirdHow.setText(apply.getDatas().getApplyCount() + "");
                            // The dialog cannot be closed by tapping outside, so its OK button,
                            // which dismisses it, is the way to close it.
                            final DefaultDialog defaultDialog = new DefaultDialog(HomePageActivity.this);
                            defaultDialog.setCanceledOnTouchOutside(false);
                            defaultDialog.show();
                            // The custom layout is set as content after show(), and its text and
                            // button are then wired.
                            View v = View.inflate(HomePageActivity.this, R.layout.dialog_custom, null);
                            defaultDialog.setContentView(v);
                            TextView text = v.findViewById(R.id.text);
                            Button ok = v.findViewById(R.id.ok);
                            text.setText(apply.getDesc());
                            ok.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    defaultDialog.dismiss();
                                }
                            });
                        } else {
                            Toast.makeText(HomePageActivity.this, apply.getDesc(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(HomePageActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Opens ProjectDetailsActivity with the int id turned into the string "id" extra that the
     * detail screen reads elsewhere in this class.
     */
    private void startPro(int item) {
        Intent intent = new Intent(HomePageActivity.this, ProjectDetailsActivity.class);
        intent.putExtra("id", item + "");
        startActivity(intent);
    }

    /**
     * One handler for all the listed views. A logged-out user is sent to reLogin whatever the view
     * is. For a logged-in user, the view id selects a list, a detail screen or another activity.
     */
    @OnClick({R.id.more, R.id.btn_zhaoxiangmu, R.id.btn_a, R.id.btn_b, R.id.btn_c, R.id.btn_d, R.id.more1, R.id.zixun_more, R.id.btn_nes, R.id.task_more, R.id.btn_third_shidikaocha, R.id.msg, R.id.top_more, R.id.cy_more, R.id.search, R.id.btn_youxiangmu, R.id.btn_custom, R.id.third_0_btn, R.id.third_1_btn, R.id.third_2_btn, R.id.third_3_btn})
    public void onClick(View view) {
        // Catches NumberFormatException from the Integer.valueOf calls on thirdId0 to thirdId4.
        // Before getThirdData succeeds they are null, and Integer.valueOf(null) throws that
        // exception, so the tap is printed and ignored.
        try {
            if (UserInfoUtil.isLogin(HomePageActivity.this)) {
                switch (view.getId()) {
                    case R.id.more://网红项目跟多
                        // The category ids 1, 2, 4, 5, 6 and 7 are sent to ProjectChildActivity as
                        // string extras; ThirdBannerViewHolder sends 3.
                        int projectId1 = 1;//网红项目
                        Intent intent = new Intent(HomePageActivity.this, ProjectChildActivity.class);
                        intent.putExtra("title", "网红项目");
                        intent.putExtra("id", "" + projectId1);
                        startActivity(intent);
                        break;
                    case R.id.more1://小本创业更多
                        int projectId2 = 2;//小本创业
                        Intent intent1 = new Intent(HomePageActivity.this, ProjectChildActivity.class);
                        intent1.putExtra("title", "小本创业");
                        intent1.putExtra("id", "" + projectId2);
                        startActivity(intent1);
                        break;
                    case R.id.zixun_more://创业资讯
                        Intent intent2 = new Intent(HomePageActivity.this, ActivityActivity.class);
                        intent2.putExtra("state", 1);
                        startActivity(intent2);
                        break;
                    case R.id.cy_more://创业者
                        HelpUtils.startActivityNoFinsh(this, BigClassActivity.class);
                        break;
                    // task_more and search both open the full list with the same extras as the
                    // first page-menu tile, name "全部" and int id 20.
                    case R.id.task_more:
                        Intent intent3 = new Intent(HomePageActivity.this, RedAttractListActivity.class);
                        intent3.putExtra("name", "全部");
                        intent3.putExtra("id", 20);
                        startActivity(intent3);
                        break;
                    case R.id.search:
                        Intent intent4 = new Intent(HomePageActivity.this, RedAttractListActivity.class);
                        intent4.putExtra("name", "全部");
                        intent4.putExtra("id", 20);
                        startActivity(intent4);
                        break;
                    case R.id.top_more:
                        HelpUtils.startActivityNoFinsh(this, SaleTopActivity.class);
                        break;
                    // Applies for thirdId0, the time-limited recruit project; a null id is passed
                    // on to applyInspect as it is.
                    case R.id.btn_third_shidikaocha://实地考察
                        applyInspect(thirdId0);
                        break;
                    case R.id.btn_youxiangmu:
                        HelpUtils.startActivityNoFinsh(this, CompanyIntoActivity.class);
                        break;
                    case R.id.btn_zhaoxiangmu://找项目
                        startActivity(new Intent(this, RedCustomSendActivity.class));
                        break;
                    case R.id.btn_a://单人开店
                        int projectId4 = 4;//单人开店
                        Intent intent5 = new Intent(HomePageActivity.this, ProjectChildActivity.class);
                        intent5.putExtra("title", "单人开店");
                        intent5.putExtra("id", "" + projectId4);
                        startActivity(intent5);
                        break;
                    case R.id.btn_b://千元开店
                        int projectId5 = 5;//千元开店
                        Intent intent6 = new Intent(HomePageActivity.this, ProjectChildActivity.class);
                        intent6.putExtra("title", "千元开店");
                        intent6.putExtra("id", "" + projectId5);
                        startActivity(intent6);
                        break;
                    case R.id.btn_c://高收益项目
                        int projectId6 = 6;//高收益项目
                        Intent intent7 = new Intent(HomePageActivity.this, ProjectChildActivity.class);
                        intent7.putExtra("title", "高收益项目");
                        intent7.putExtra("id", "" + projectId6);
                        startActivity(intent7);
                        break;
                    case R.id.btn_d://年销冠军项目
                        int projectId7 = 7;//年销冠军项目
                        Intent intent8 = new Intent(HomePageActivity.this, ProjectChildActivity.class);
                        intent8.putExtra("title", "年销冠军项目");
                        intent8.putExtra("id", "" + projectId7);
                        startActivity(intent8);
                        break;
                    case R.id.btn_custom:
                        HelpUtils.startActivityNoFinsh(this, AttractMemberActiviy.class);
                        break;
                    // btn_nes opens the recruit project thirdId0; the four third buttons below
                    // open thirdId1 to thirdId4.
                    case R.id.btn_nes:
                        startPro(Integer.valueOf(thirdId0));
                        break;
                    case R.id.third_0_btn:
                        startPro(Integer.valueOf(thirdId1));
                        break;
                    case R.id.third_1_btn:
                        startPro(Integer.valueOf(thirdId2));
                        break;
                    case R.id.third_2_btn:
                        startPro(Integer.valueOf(thirdId3));
                        break;
                    case R.id.third_3_btn:
                        startPro(Integer.valueOf(thirdId4));
                        break;
                    case R.id.msg://消息
                        startActivity(new Intent(HomePageActivity.this, MessageActivity.class));
                        break;
                }
            } else {
                HelpUtils.reLogin(HomePageActivity.this);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    /**
     * MZBannerView page holder for the carousel. createView inflates banner_item and keeps its
     * ImageView, and onBind loads the page's URL into it with Glide. The type parameter is named
     * String, so inside this class String means that parameter, not java.lang.String.
     */
    public class BannerViewHolder<String> implements MZViewHolder<String> {
        private ImageView mImageView;

        @Override
        public View createView(Context context) {
            //返回页面布局文件
            View view = LayoutInflater.from(context).inflate(R.layout.banner_item, null);
            mImageView = (ImageView) view.findViewById(R.id.banner_image);
            return view;
        }

        /**
         * data is the bannerList entry for this page, an image URL, and Glide loads it as given.
         */
        @Override
        public void onBind(Context context, int position, String data) {
            //数据绑定
            Glide.with(HomePageActivity.this).load(data).into(mImageView);
        }
    }

    /**
     * Page holder for banner1; the only difference from BannerViewHolder is the banner_item2
     * layout.
     */
    public class BannerViewHolder1<String> implements MZViewHolder<String> {
        private ImageView mImageView;

        @Override
        public View createView(Context context) {
            //返回页面布局文件
            View view = LayoutInflater.from(context).inflate(R.layout.banner_item2, null);
            mImageView = (ImageView) view.findViewById(R.id.banner_image);
            return view;
        }

        @Override
        public void onBind(Context context, int position, String data) {
            //数据绑定
            Glide.with(HomePageActivity.this).load(data).into(mImageView);
        }
    }

    /**
     * Page holder for thirdBanner. Besides the image it shows the title and apply count, read from
     * thirdBannerListData by position, and it has an open button that leads to category 3.
     */
    public class ThirdBannerViewHolder<String> implements MZViewHolder<String> {
        private Round5ImageView mImageView;
        private ImageView zOpen;
        private TextView name;
        private TextView how;

        @Override
        public View createView(Context context) {
            //返回页面布局文件
            View view = LayoutInflater.from(context).inflate(R.layout.banner_third, null);
            mImageView = view.findViewById(R.id.img);
            zOpen = view.findViewById(R.id.z_open);
            name = view.findViewById(R.id.name);
            how = view.findViewById(R.id.how);
            // The listener is set once per created view and opens the same category list on
            // whichever page it is tapped.
            zOpen.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int projectId3 = 3;//0经验开店
                    Intent intent9 = new Intent(HomePageActivity.this, ProjectChildActivity.class);
                    intent9.putExtra("title", "0经验开店");
                    intent9.putExtra("id", "" + projectId3);
                    startActivity(intent9);
                }
            });
            return view;
        }

        /**
         * data is the image URL at this position, and the title and count are read from
         * thirdBannerListData at the same index, which is why both lists are built in one order.
         */
        @Override
        public void onBind(Context context, int position, String data) {
            //数据绑定
            Glide.with(MainActivity.getInstence).load(data).into(mImageView);
            // position indexes thirdBannerListData directly, so this list has to be at least as
            // long as the page list given to setPages.
            name.setText(thirdBannerListData.get(position).getProjectTitle());
            how.setText(thirdBannerListData.get(position).getApplyForJoinCount() + "");
        }
    }

    /**
     * Clears the static reference before the framework teardown.
     */
    @Override
    protected void onDestroy() {
        // Clears the reference only if it still points at this instance. If a new instance's
        // onCreate has already replaced it, the old instance's onDestroy leaves the new reference
        // in place.
        if (getInstance == this) {
            getInstance = null;
        }
        super.onDestroy();
    }
}
