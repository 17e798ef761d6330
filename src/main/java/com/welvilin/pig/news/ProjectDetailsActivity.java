/*
 * Shows one franchise project's detail screen: a native top part filled from a detail request, and
 * a WebView bottom part that calls back into the activity through a JavaScript bridge named
 * "android". onCreate reads the project id from the Intent, then wires the views and the WebView,
 * starts the detail and scrolling-message requests, and starts a timed loop that blinks a tag
 * panel. Buttons send follow, apply and relation requests keyed by that id and the user's uid,
 * then update the screen or show a result dialog. Sharing checks login, the fields and a
 * permission before it opens a bottom popup that dims the window while shown.
 */
package com.welvilin.pig.news;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.welvilin.pig.Context;
import com.welvilin.pig.R;
import com.welvilin.pig.WebDetailsKefuActivity;
import com.welvilin.pig.adapter.ProjectTagAdapter;
import com.welvilin.pig.bissness.BussnessSelectTimeActivity;
import com.welvilin.pig.home.MainActivity;
import com.welvilin.pig.home.QualificationProofActivity;
import com.welvilin.pig.login.OAuthActivity;
import com.welvilin.pig.service.HttpServiceClientJava;
import com.welvilin.pig.service.result.JavaResult;
import com.welvilin.pig.service.result.getProjectCarouselMsg;
import com.welvilin.pig.service.result.getProjectDetailTopPart;
import com.welvilin.pig.shopinto.ClaimActivity;
import com.welvilin.pig.utils.HelpUtils;
import com.welvilin.pig.utils.UserInfoUtil;
import com.welvilin.pig.views.DefaultDialog;
import com.kd.easybarrage.Barrage;
import com.kd.easybarrage.BarrageView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import es.dmoral.toasty.Toasty;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 项目详情
 */
public class ProjectDetailsActivity extends AppCompatActivity {
    @BindView(R.id.web)
    WebView webview;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.btn_follow)
    ImageView btnFollow;
    @BindView(R.id.btn_share)
    ImageView btnShare;
    @BindView(R.id.kefu)
    ImageView kefu;
    @BindView(R.id.banner)
    MZBannerView banner;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.tv_follow)
    TextView tvFollow;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.btn_shidikaocha)
    ImageView btnShidikaocha;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_project_name)
    TextView tvProjectName;
    @BindView(R.id.tv_how)
    TextView tvHow;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.iv_callcenter)
    ImageView ivCallcenter;
    @BindView(R.id.btn_callcenter)
    LinearLayout btnCallcenter;

    /**
     * Tag texts for the horizontal tag list; initView hands this same list to the adapter, and
     * initData clears and refills it in place rather than replacing it, so the adapter keeps
     * seeing the list that gets filled.
     */
    List<String> tagListData = new ArrayList<>();
    @BindView(R.id.tag_listview)
    RecyclerView tagListview;
    @BindView(R.id.tv_project_zhuyingyw)
    TextView tvProjectZhuyingyw;
    @BindView(R.id.tv_project_regist_year)
    TextView tvProjectRegistYear;
    @BindView(R.id.tv_project_area)
    TextView tvProjectArea;
    @BindView(R.id.tv_zhiyingdian)
    TextView tvZhiyingdian;
    @BindView(R.id.tv_jiamengdian)
    TextView tvJiamengdian;
    @BindView(R.id.btn_get_open_shop)
    TextView btnGetOpenShop;
    @BindView(R.id.show_tag1)
    LinearLayout showTag1;
    @BindView(R.id.yilingqu)
    TextView yilingqu;
    @BindView(R.id.barrageView)
    BarrageView barrageView;
    @BindView(R.id.btn_renling)
    TextView btnRenling;
    @BindView(R.id.btn_lingqu)
    ImageView btnLingqu;

    /**
     * Project id from the "id" extra; it is set in onCreate before any request or URL is built,
     * and becomes null if the Intent has no such extra.
     */
    String id = "";

    /**
     * Banner image URLs, rebuilt from scratch each time detail data arrives.
     */
    private ArrayList<String> bannerList = new ArrayList<>();

    /**
     * The four share fields stay empty until initData succeeds, so share() rejects a tap made
     * before the detail response arrives and shows the empty-title toast.
     */
    String titleStr = "";
    /**
     * First project image, used as the share thumbnail; it stays empty when the project has no
     * images, so sharing then stops at the empty-image toast.
     */
    String imgStr = "";
    String urlStr = "";
    String descStr = "";

    /**
     * Pauses the banner's automatic paging while the screen is not in front; onResume starts it
     * again.
     */
    @Override
    public void onPause() {
        super.onPause();
        banner.pause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        banner.start();
    }

    /**
     * Releases the resources this instance started: scrolling messages, queued blink messages, the
     * detail request and the shared popup.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        barrageView.destroy();
        // Drops pending messages 3 and 4; otherwise the show/hide loop would keep posting itself
        // and touching views of a destroyed activity.
        handler.removeCallbacksAndMessages(null);
        if (detailObserver != null) {
            detailObserver.dispose();
        }
        // The popup field is static, so another instance may own it by now, for example the new
        // detail screen opened by intoDetails; it is dismissed and cleared only when its content
        // view was built with this activity.
        if (mPopupWindow != null && mPopupWindow.getContentView() != null && mPopupWindow.getContentView().getContext() == this) {
            mPopupWindow.dismiss();
            mPopupWindow = null;
        }
    }

    /**
     * The order matters: views must be bound before initView touches them, id must be read before
     * any URL or request uses it, and initView must create projectTagAdapter before the detail
     * response tries to refresh it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //透明状态栏
        Window window = getWindow();
        // Lets the layout draw under the status bar; from Lollipop on, that bar is also made
        // transparent.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        setContentView(R.layout.activity_project_details);
        ButterKnife.bind(this);
        id = getIntent().getStringExtra("id");
        initView();
        initData();
        // Starts the tag panel loop: message 3 shows it after 5 s, then it is hidden at 12 s,
        // shown again at 19 s, and so on every 7 s.
        handler.sendEmptyMessageDelayed(3, 5000);
        initDanMu();

    }


    /**
     * Scrolling messages collected from the carousel request and handed to barrageView.
     */
    private List<Barrage> mBarrages = new ArrayList<>();

    /**
     * Loads the scrolling messages on an IO thread and applies them on the main thread. Each text
     * becomes white text on the aphblack color; a nonzero code or a failed request leaves the view
     * empty.
     */
    private void initDanMu() {
        HttpServiceClientJava.getInstance().getProjectCarouselMsg(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<getProjectCarouselMsg>() {
                    @Override
                    public void onNext(getProjectCarouselMsg it) {
                        if (it.getCode() == 0) {
                            for (int i = 0; i < it.getDatas().size(); i++) {
                                mBarrages.add(new Barrage(it.getDatas().get(i), R.color.white, R.color.aphblack));
                            }
                            barrageView.setBarrages(mBarrages);
                        }
                    }

                    @Override
                    public void onError(Throwable it) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    String inspectAble;//是否可以预约实地考察
    ProjectTagAdapter projectTagAdapter;
    /**
     * Follow state from the server, "0" meaning not followed; it stays null until detail data
     * arrives, which is what follow() waits for.
     */
    String followState;
    /**
     * Follower count as text, kept in step with tvFollow; follow() adds or subtracts one locally
     * after each successful toggle.
     */
    String attentionCount;
    /**
     * Kept as a field only so onDestroy can dispose the detail request; the other requests are
     * subscribed anonymously.
     */
    private DisposableObserver<getProjectDetailTopPart> detailObserver;

    /**
     * Requests the top-part details for this project and user, then fills the banner, the text
     * fields, the follow icon, the tags and the share fields. A nonzero code or a failure only
     * shows a toast, and every field keeps its previous value.
     */
    private void initData() {
        HttpServiceClientJava.getInstance().getProjectDetailTopPart(id, UserInfoUtil.getUid(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(detailObserver = new DisposableObserver<getProjectDetailTopPart>() {
                    @Override
                    public void onNext(getProjectDetailTopPart it) {
                        if (0d == it.getCode()) {
                            inspectAble = it.getDatas().getInspectAble();
                            if ("1".equals(inspectAble)) {//是否可进行实地考察   1--可进行实地考察  0--可获取开店方案
                                btnGetOpenShop.setText("立即预约实地考察");
                            } else {
                                btnGetOpenShop.setText("立即获取开店方案");
                            }
                            /*
                             * 已领取显示，没领取不显示
                             * **/
                            if ("1".equals(it.getDatas().getApplyForState())) {
                                // An applyForState of "1" means already received: the received
                                // label shows and the receive button is disabled so it cannot be
                                // tapped again.
                                yilingqu.setVisibility(View.VISIBLE);
                                btnLingqu.setEnabled(false);
                            } else {
                                yilingqu.setVisibility(View.GONE);
                            }
                            //轮播图
                            bannerList.clear();
                            // Every pass stores element 0 in imgStr, so imgStr always ends up as
                            // the first image; with an empty list the loop never runs and imgStr
                            // stays as it was.
                            for (int i = 0; i < it.getDatas().getProjectImages().size(); i++) {
                                imgStr = it.getDatas().getProjectImages().get(0);
                                bannerList.add(it.getDatas().getProjectImages().get(i));
                            }
                            // Pages turn every 3000 ms; a new BannerViewHolder is supplied for
                            // each page.
                            banner.setDelayedTime(3000);
                            banner.setPages(bannerList, () -> new BannerViewHolder());
                            // Any exception from starting the banner is printed and swallowed, so
                            // the rest of the fields are still filled.
                            try {
                                banner.start();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            //分享信息赋值
                            titleStr = descStr = it.getDatas().getProjectTitle();
                            // The share URL carries the project id and an empty uid value; title
                            // and description both use the project title.
                            urlStr = HttpServiceClientJava.URLRoot + "usermanage/web/projectDetailPage?projectId=" + id + "&uid=";

                            name.setText(titleStr);
                            //信息赋值
                            tvProjectName.setText(it.getDatas().getProjectName());
                            tvHow.setText(it.getDatas().getApplyForJoinCount());
                            tvMoney.setText(it.getDatas().getInvestMoney());
                            tvTime.setText(it.getDatas().getAddTime());
                            tvProjectZhuyingyw.setText(it.getDatas().getMainProject());
                            tvProjectRegistYear.setText(it.getDatas().getBrandRegisterDate() + "年");
                            tvProjectArea.setText(it.getDatas().getCompanyAddress());
                            tvZhiyingdian.setText(it.getDatas().getDirectSaleCount() + "家");
                            tvJiamengdian.setText(it.getDatas().getFranchiseeCount() + "家");
                            tvShare.setText(it.getDatas().getTransmitCount());
                            // The count is stored as well as shown, because follow() does its
                            // arithmetic on this string.
                            attentionCount = it.getDatas().getAttentionCount();
                            tvFollow.setText(attentionCount);
                            //是否收藏
                            followState = it.getDatas().getAlreadyAttention();
                            // Only "0" shows the unfollowed icon; any other value, including null,
                            // shows the followed one.
                            if ("0".equals(followState)) {
                                Glide.with(MainActivity.getInstence).load(R.drawable.big_shoucang_nol).into(btnFollow);
                            } else {
                                Glide.with(MainActivity.getInstence).load(R.drawable.big_shoucang_sel).into(btnFollow);
                            }
                            //标签
                            tagListData.clear();
                            for (int i = 0; i < it.getDatas().getTags().size(); i++) {
                                tagListData.add(it.getDatas().getTags().get(i));
                            }
                            // The adapter holds tagListData itself, so after the in-place refill
                            // only a refresh is needed.
                            projectTagAdapter.notifyDataSetChanged();
                        } else {
                            Toast.makeText(ProjectDetailsActivity.this, it.getMessage(), Toast.LENGTH_SHORT).show();
                        }

                    }

                    @Override
                    public void onError(Throwable it) {
                        Toast.makeText(ProjectDetailsActivity.this, it.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {
                    }
                });


    }

    /**
     * Configures the WebView with JavaScript, DOM storage and database storage on and the app
     * cache off, registers this activity as the "android" bridge, and loads the bottom page for
     * this project and uid. It also builds the horizontal tag list over tagListData.
     */
    @SuppressLint("JavascriptInterface")
    private void initView() {
        Glide.with(this).load(R.drawable.giflxkf).into(ivCallcenter);
        WebSettings webSettings = webview.getSettings();
        //如果访问的页面中有Javascript，则webview必须设置支持Javascript
        webSettings.setJavaScriptEnabled(true);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);

        //开启 DOM storage API 功能
        webSettings.setDomStorageEnabled(true);
        //开启 database storage API 功能
        webSettings.setDatabaseEnabled(true);
        // The text is joined to the files directory path with no separator, and the result is used
        // for both the database and app cache paths.
        String cacheDirPath = getFilesDir().getAbsolutePath() + "APP_CACAHE_DIRNAME";
        //设置数据库缓存路径
        webSettings.setDatabasePath(cacheDirPath);
        //设置  Application Caches 缓存目录
        webSettings.setAppCachePath(cacheDirPath);
        //关闭 Application Caches 功能
        webSettings.setAppCacheEnabled(false);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true); // 允许访问文件
        webSettings.setSupportZoom(true);//支持缩放
        webSettings.setBuiltInZoomControls(false);//是否显示缩放按钮
        webSettings.setUseWideViewPort(true);//自适应屏幕
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDefaultTextEncodingName("UTF-8");
        webview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webview.getSettings().setLoadWithOverviewMode(true);   // 设置WebView是否调整重置web视图  即满足当前屏幕大小调整
        // Every public method here marked @JavascriptInterface becomes callable from page script
        // as android.methodName(...).
        webview.addJavascriptInterface(this, "android");//添加js监听
        webview.loadUrl(HttpServiceClientJava.URLRoot + "usermanage/web/projectDetailBottomPage?" +
                "projectId=" + id + "&uid=" + UserInfoUtil.getUid(this));
        //标签列表
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // The tags scroll sideways in a single row.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        tagListview.setLayoutManager(linearLayoutManager);
        projectTagAdapter = new ProjectTagAdapter(this, tagListData);
        tagListview.setAdapter(projectTagAdapter);
    }


    //打开其他项目详情
    @JavascriptInterface
    public void intoDetails(String data) {
        // Called from the page with another project's id. The new screen is started for that id
        // and this one finishes, so Back does not come back through a chain of detail screens.
        Intent intent = new Intent(ProjectDetailsActivity.this, ProjectDetailsActivity.class);
        intent.putExtra("id", data);
        startActivity(intent);
        finish();
    }

    /**
     * Supplies one page view for the banner and loads the image URL given for its position; the
     * class's type parameter is named String and stands in for the element type.
     */
    public class BannerViewHolder<String> implements MZViewHolder<String> {
        private ImageView mImageView;

        @Override
        public View createView(android.content.Context context) {
            // 返回页面布局文件
            View view = LayoutInflater.from(context).inflate(R.layout.banner_item, null);
            // The ImageView is kept from createView so that onBind can load into it.
            mImageView = (ImageView) view.findViewById(R.id.banner_image);
            return view;
        }

        @Override
        public void onBind(android.content.Context context, int position, String data) {
            // 数据绑定
            Glide.with(ProjectDetailsActivity.this).load(data).into(mImageView);

        }
    }

    /**
     * Lets the page open the time picker; the chosen time comes back through onActivityResult with
     * request code 1003.
     */
    @JavascriptInterface
    public void xuanshijian() {
        startActivityForResult(new Intent(ProjectDetailsActivity.this, BussnessSelectTimeActivity.class), 1003);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any other result returns before super.onActivityResult is called.
        if (resultCode != RESULT_OK) {
            return;
        }
        // Request 1003 is the time picker opened by xuanshijian; its "start_time" extra is passed
        // back to the page.
        if (requestCode == 1003 && resultCode == RESULT_OK) {
            String formatStartStr = data.getStringExtra("start_time");
            // The value is put between double quotes as a JavaScript string literal, so a
            // start_time of 10:00 runs setDate("10:00") in the page.
            webview.loadUrl("javascript:setDate(\"" + formatStartStr + "\")");
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    //js弹框方法
    @JavascriptInterface
    public void alert() {
        // Shows the success dialog with the iknow5 image; it can only be closed by tapping that
        // image, since touches outside are ignored.
        final DefaultDialog dialog = new DefaultDialog(ProjectDetailsActivity.this);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        View view = View.inflate(this, R.layout.dialog_success, null);
        dialog.setContentView(view);
        LinearLayout ll_get_shidi = (LinearLayout) view.findViewById(R.id.img);
        ll_get_shidi.setBackgroundResource(R.drawable.iknow5);
        ll_get_shidi.setOnClickListener(v -> dialog.dismiss());
    }

    /**
     * Builds the same dialog and image as alert().
     */
    @JavascriptInterface
    public void alert1() {
        final DefaultDialog dialog = new DefaultDialog(ProjectDetailsActivity.this);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        View view = View.inflate(this, R.layout.dialog_success, null);
        dialog.setContentView(view);
        LinearLayout ll_get_shidi = (LinearLayout) view.findViewById(R.id.img);
        ll_get_shidi.setBackgroundResource(R.drawable.iknow5);
        ll_get_shidi.setOnClickListener(v -> dialog.dismiss());
    }

    /**
     * Shows a short toast with the text passed from the page.
     */
    @JavascriptInterface
    public void alert2(String str) {
        Toast.makeText(this, str, Toast.LENGTH_SHORT).show();
    }

    //查看完整资质
    @JavascriptInterface
    public void seeFullQualification(String url) {
        // Opens the qualification screen, passing the page's value under the "id" extra.
        Intent i = new Intent(ProjectDetailsActivity.this, QualificationProofActivity.class);
        i.putExtra("id", url);
        startActivity(i);
    }


    /**
     * ButterKnife routes the taps of all listed views here; views with the same action share a
     * case.
     */
    @OnClick({R.id.back, R.id.btn_follow, R.id.btn_share, R.id.kefu, R.id.btn_shidikaocha, R.id.iv_callcenter, R.id.btn_get_open_shop, R.id.btn_lingqu, R.id.btn_renling, R.id.btn_callcenter})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.btn_follow://关注
                follow();
                break;
            case R.id.btn_share:
                share(titleStr, imgStr, urlStr, descStr);
                break;
            case R.id.kefu:
            // Both customer-service views open the same web screen at Context.CALL_URL.
            case R.id.btn_callcenter:
                Intent intent = new Intent(this, WebDetailsKefuActivity.class);
                intent.putExtra("url", Context.CALL_URL);
                intent.putExtra("title", "在线客服");
                startActivity(intent);
                break;
            // The inspection button and the open-shop button both send the same relation request
            // through into().
            case R.id.btn_shidikaocha:
                into();
                break;
            case R.id.btn_get_open_shop:
                into();
                break;
            // The animated call-center image sends the apply request instead of opening customer
            // service.
            case R.id.iv_callcenter:
                openShop();
                break;
            case R.id.btn_lingqu://领取
                lq();
                break;
            case R.id.btn_renling://认领
                // Claiming happens on its own screen, which receives the project id.
                Intent intentClaim = new Intent(this, ClaimActivity.class);
                intentClaim.putExtra("id", id);
                startActivity(intentClaim);
                break;
        }
    }

    /**
     * Sends an apply request for this user and project. On code 0 it shows the success dialog with
     * the iknwn1 image; otherwise it toasts the server's description.
     */
    private void openShop() {
        HttpServiceClientJava.getInstance().applyFor(UserInfoUtil.getUid(this), id + "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<JavaResult>() {
                    @Override
                    public void onNext(JavaResult it) {
                        if (it.getCode() == 0) {
                            final DefaultDialog dialog = new DefaultDialog(ProjectDetailsActivity.this);
                            dialog.setCanceledOnTouchOutside(false);
                            dialog.show();
                            View view = View.inflate(ProjectDetailsActivity.this, R.layout.dialog_success, null);
                            dialog.setContentView(view);
                            LinearLayout ll_get_shidi = (LinearLayout) view.findViewById(R.id.img);
                            ll_get_shidi.setBackgroundResource(R.drawable.iknwn1);
                            ll_get_shidi.setOnClickListener(v -> dialog.dismiss());
                        } else {
                            Toast.makeText(ProjectDetailsActivity.this, it.getDesc(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable it) {
                        Toast.makeText(ProjectDetailsActivity.this, it.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }

    /**
     * Toggles the follow state on the server, then mirrors the change locally with no reload.
     */
    private void follow() {
        // Until detail data has arrived, both values are null and the tap does nothing, so there
        // is no state yet to toggle against.
        if (followState == null || attentionCount == null) {
            return;
        }
        HttpServiceClientJava.getInstance().attentionProject(UserInfoUtil.getUid(this), id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<JavaResult>() {
                    @Override
                    public void onNext(JavaResult it) {
                        // A nonzero code leaves the icon and count unchanged and shows nothing.
                        if (it.getCode() == 0) {
                            if ("0".equals(followState)) {
                                followState = "1";
                                // Relies on attentionCount being a plain integer string: with
                                // followState "0" and a count of "12", a success sets the state to
                                // "1" and shows 13; the next success sets it back to "0" and shows
                                // 12.
                                attentionCount = (Integer.valueOf(attentionCount) + 1) + "";
                                tvFollow.setText(attentionCount);
                                Glide.with(ProjectDetailsActivity.this).load(R.drawable.big_shoucang_sel).into(btnFollow);
                            } else {
                                followState = "0";
                                attentionCount = (Integer.valueOf(attentionCount) - 1) + "";
                                tvFollow.setText(attentionCount);
                                Glide.with(ProjectDetailsActivity.this).load(R.drawable.big_shoucang_nol).into(btnFollow);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable it) {
                        Toast.makeText(ProjectDetailsActivity.this, it.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Sends a relation request for this user and project with the arguments 11 and 3, and on
     * success shows a dialog whose image depends on inspectAble.
     */
    private void into() {
        HttpServiceClientJava.getInstance().addOrRemoveRelation(UserInfoUtil.getUid(this), id, 11, 3)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<JavaResult>() {
                    @Override
                    public void onNext(JavaResult it) {
                        if (it.getCode() == 0) {
                            final DefaultDialog dialog = new DefaultDialog(ProjectDetailsActivity.this);
                            dialog.setCanceledOnTouchOutside(false);
                            dialog.show();
                            View view = View.inflate(ProjectDetailsActivity.this, R.layout.dialog_success, null);
                            dialog.setContentView(view);
                            LinearLayout ll_get_shidi = (LinearLayout) view.findViewById(R.id.img);
                            // The dialog image matches the button text chosen in initData: iknow5
                            // when inspection can be booked, ikown2 otherwise.
                            if ("1".equals(inspectAble)) {
                                ll_get_shidi.setBackgroundResource(R.drawable.iknow5);
                            } else {
                                ll_get_shidi.setBackgroundResource(R.drawable.ikown2);
                            }
                            ll_get_shidi.setOnClickListener(v -> dialog.dismiss());

                        } else {
                            Toast.makeText(ProjectDetailsActivity.this, it.getDesc(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable it) {
                        Toast.makeText(ProjectDetailsActivity.this, it.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Sends a relation request with the arguments 10 and 3; on code 0 it shows the received label
     * and a success toast, and on a nonzero code it shows nothing.
     */
    private void lq() {
        HttpServiceClientJava.getInstance().addOrRemoveRelation(UserInfoUtil.getUid(this), id, 10, 3)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<JavaResult>() {
                    @Override
                    public void onNext(JavaResult it) {
                        if (it.getCode() == 0) {
                            yilingqu.setVisibility(View.VISIBLE);
                            Toast.makeText(ProjectDetailsActivity.this, "领取成功", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable it) {
                        Toast.makeText(ProjectDetailsActivity.this, it.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }

    /**
     * Reports the share result from the share library as a long toast; a failure adds the error
     * message, and starting a share shows nothing.
     */
    private UMShareListener shareListener = new UMShareListener() {

        @Override

        public void onStart(SHARE_MEDIA platform) {
        }

        @Override

        public void onResult(SHARE_MEDIA platform) {
            Toasty.success(ProjectDetailsActivity.this, "分享成功", Toast.LENGTH_LONG).show();
        }

        @Override

        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toasty.error(ProjectDetailsActivity.this, "分享失败" + t.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override

        public void onCancel(SHARE_MEDIA platform) {
            Toasty.info(ProjectDetailsActivity.this, "分享已取消", Toast.LENGTH_LONG).show();

        }

    };
    /**
     * Static and shared; the activity instance that created it releases it in onDestroy.
     */
    public static PopupWindow mPopupWindow;
    /**
     * The share content built by the latest initShare call; the platform buttons read this field
     * when they are tapped.
     */
    private UMWeb web;

    /**
     * Without a login it opens the login screen and shares nothing. With a login, each field must
     * be neither null nor empty, checked in the order title, image, URL, description, and the
     * first that fails stops the share with its own toast.
     */
    public void share(String title, String img, String url, String desc) {
        if (UserInfoUtil.isLogin(this)) {
            if (title == null || "".equals(title)) {
                Toast.makeText(this, "分享标题为空", Toast.LENGTH_SHORT).show();
                return;
            }
            if (img == null || "".equals(img)) {
                Toast.makeText(this, "分享图片为空", Toast.LENGTH_SHORT).show();
                return;
            }
            if (url == null || "".equals(url)) {
                Toast.makeText(this, "分享地址为空", Toast.LENGTH_SHORT).show();
                return;
            }
            if (desc == null || "".equals(desc)) {
                Toast.makeText(this, "分享描述为空", Toast.LENGTH_SHORT).show();
                return;
            }
            //检查权限
            check(title, desc, img, url);
        } else {
            HelpUtils.startActivityNoFinsh(this, OAuthActivity.class);
        }
    }

    /**
     * From Android M on, only the CAMERA grant is checked. If it is missing, three permissions are
     * requested and this call does not open the share panel; if it is granted, or on older
     * versions, the panel opens at once.
     */
    private void check(String title, String desc, String img, String url) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            } else {
                initShare(title, desc, img, url);
            }
        } else {
            initShare(title, desc, img, url);
        }
    }

    /**
     * @param title   标题
     * @param content 内容
     * @param img     图片
     * @param url     链接
     */
    private void initShare(String title, String content, String img, String url) {
        // Builds the panel only when the description is non-empty; otherwise the method does
        // nothing.
        if (!("".equals(content) || content == null)) {
            // The thumbnail is built from the image URL string and attached to a web link share
            // with title and description.
            UMImage image = new UMImage(this, img);//图片
            web = new UMWeb(url);
            web.setTitle(title);
            web.setThumb(image);
            web.setDescription(content);
            View view = View.inflate(this, R.layout.dialog_share, null);
            //微信分享
            LinearLayout ll_share_chat = (LinearLayout) view.findViewById(R.id.ll_share_chat);
            //朋友圈
            LinearLayout ll_share_friend = (LinearLayout) view.findViewById(R.id.ll_share_friend);
            //qq分享
            LinearLayout ll_share_qq_friend = (LinearLayout) view.findViewById(R.id.ll_share_qq_friend);
            LinearLayout ll_share_qq_zone = (LinearLayout) view.findViewById(R.id.ll_share_qq_zone);
            LinearLayout ll_share_sina = (LinearLayout) view.findViewById(R.id.ll_share_sina);
            // Each platform button shares the same web content to its platform and reports through
            // shareListener.
            ll_share_sina.setOnClickListener(v -> {
                new ShareAction(this).withMedia(web)
                        .setPlatform(SHARE_MEDIA.SINA).setCallback(shareListener).share();
            });
            ll_share_chat.setOnClickListener(v -> {
                //分享微信
                new ShareAction(this).withMedia(web)
                        .setPlatform(SHARE_MEDIA.WEIXIN).setCallback(shareListener).share();
                mPopupWindow.dismiss();
            });
            ll_share_friend.setOnClickListener(v -> {
                //分享朋友圈
                new ShareAction(this).withMedia(web)
                        .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).setCallback(shareListener).share();
                mPopupWindow.dismiss();
            });
            ll_share_qq_friend.setOnClickListener(v -> {
                //分享QQ
                new ShareAction(this).withMedia(web)
                        .setPlatform(SHARE_MEDIA.QQ).setCallback(shareListener).share();
                if (mPopupWindow != null) {
                    mPopupWindow.dismiss();
                }
            });
            ll_share_qq_zone.setOnClickListener(v -> {
                //分享QQ空间
                new ShareAction(this).withMedia(web)
                        .setPlatform(SHARE_MEDIA.QZONE).setCallback(shareListener).share();
                if (mPopupWindow != null) {
                    mPopupWindow.dismiss();
                }
            });
            //第一步，获取动画
            Animation mAnimation = AnimationUtils.loadAnimation(this, R.anim.push_bottom_in);
            //第二步，让对应的组件开启动画
            view.startAnimation(mAnimation);
            // The whole panel view runs push_bottom_in while its inner layout runs
            // push_bottom_out.
            LinearLayout layout = (LinearLayout) view.findViewById(R.id.layout);
            Animation mAnimation1 = AnimationUtils.loadAnimation(this, R.anim.push_bottom_out);
            layout.startAnimation(mAnimation1);
            // mPopupWindow is static; it is created per activity instance and reused across its
            // shares. Only its content view and dismiss listener are replaced on each share.
            if (mPopupWindow == null || mPopupWindow.getContentView() == null || mPopupWindow.getContentView().getContext() != this) {
                // Its content view is set later in this method, so the popup built here belongs to
                // this activity until another instance replaces it.
                mPopupWindow = new PopupWindow(this);
                mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                // An empty background drawable combined with focus and outside touch lets a tap
                // outside the panel or Back dismiss it.
                mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
                mPopupWindow.setFocusable(true);
                mPopupWindow.setOutsideTouchable(true);
            }
            // add OnDismissListener to change the brightness of backGround
            mPopupWindow.setOnDismissListener(() -> darkenBackground(1f));
            // change the brightness of backGround
            darkenBackground(0.7f);
            // The dismiss listener and the 0.7 dim are set before the popup is shown, so any way
            // of closing it brings the window back to full brightness through
            // darkenBackground(1f).
            mPopupWindow.setContentView(view);
            // The panel is anchored to the bottom of the window that holds the share button.
            mPopupWindow.showAtLocation(btnShare, Gravity.BOTTOM, 0, 0);
            mPopupWindow.update();
        }
    }

    /**
     * Sets the window's alpha, where 1 is fully opaque and 0.7 is the dimmed level used while the
     * share panel is open, and adds the dim-behind flag. Any exception is printed and ignored.
     */
    public void darkenBackground(Float bgcolor) {
        try {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.alpha = bgcolor;
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            getWindow().setAttributes(lp);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Drives the tag panel's blink loop on the main thread: what 3 shows the panel and what 4
     * hides it, and each step schedules the other.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 3:
                    visi1();
                    break;
                case 4:
                    hidd1();
                    break;
            }
        }
    };

    /**
     * Shows the tag panel with the pop_show animation and schedules the hide 7 s later.
     */
    private void visi1() {
        showTag1.setAnimation(AnimationUtils.loadAnimation(this, R.anim.pop_show));
        showTag1.setVisibility(View.VISIBLE);
        handler.sendEmptyMessageDelayed(4, 7000);
    }

    /**
     * Hides the tag panel and schedules it to show again after 7 s, so the cycle keeps going until
     * onDestroy removes the pending messages.
     */
    private void hidd1() {
        showTag1.setVisibility(View.GONE);
        handler.sendEmptyMessageDelayed(3, 7000);
    }

}
