/*
 * Shows one activity's details as HTML in a WebView and lets script in that page start a share or
 * close the screen. onCreate reads the id and title extras, then initData fetches the detail off
 * the main thread and passes its HTML to setWebView, which sets up the WebView, registers this
 * activity as the "android" JavaScript bridge and loads the string. A share call from the page
 * passes login and field checks, then check, which may park it in pendingShare until a permission
 * answer arrives, then initShare, which builds the shared web payload and shows the reused
 * mPopupWindow. shareListener and darkenBackground close the popup and undo its window dimming.
 */
package com.welvilin.pig.home;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvilin.pig.BaseQActivity;
import com.welvilin.pig.R;
import com.welvilin.pig.login.OAuthActivity;
import com.welvilin.pig.service.HttpServiceClientJava;
import com.welvilin.pig.service.result.ActivityDetailsResult;
import com.welvilin.pig.utils.HelpUtils;
import com.welvilin.pig.utils.UserInfoUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import es.dmoral.toasty.Toasty;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

public class ActivityDetailsActivity extends BaseQActivity {

    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.progressBar1)
    ProgressBar pg;
    /**
     * Holds the HTML last taken from a code-0 response; it stays empty until one arrives.
     */
    String htmlStr = "";
    String id;
    /**
     * Share payload built by initShare and read by all five platform buttons; each initShare call
     * replaces it, so the buttons always share the latest values.
     */
    private UMWeb web;
    String title;
    /**
     * Created on the first initShare and reused afterwards. shareListener dismisses it with no
     * null check, and shares only start from buttons inside it, so it already exists by then.
     */
    public PopupWindow mPopupWindow;
    /**
     * The share that waits for the camera permission asked for in check().
     */
    private Runnable pendingShare;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_web_details);
        ButterKnife.bind(this);
        // Both extras must be read before initTitle and initData use them; id goes unchanged to
        // selectActivityDetail.
        id = getIntent().getStringExtra("id");
        title = getIntent().getStringExtra("title");
        initTitle();
        initData(id);
    }

    private void initData(String id) {
        // The request runs on the io scheduler and results are delivered on the main thread, so
        // setWebView and the toasts run on the UI thread.
        HttpServiceClientJava.getInstance().selectActivityDetail(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<ActivityDetailsResult>() {

                    @Override
                    public void onNext(ActivityDetailsResult result) {
                        // Only code 0 counts as success; any other code shows the server's desc
                        // text and leaves the WebView empty.
                        if (result.getCode() == 0) {
                            htmlStr = result.getDatas().getActivityDsc();
                            Log.e("ActivityDetailsActivity",htmlStr);
                            setWebView(htmlStr);
                        } else {
                            Toast.makeText(ActivityDetailsActivity.this, result.getDesc(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parse failures show the exception message, and the page stays
                        // blank.
                        Toast.makeText(ActivityDetailsActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void initTitle() {
        setTitle(title);
        setContent_color(Color.parseColor("#f6f6f6"));
        // The toolbar's left menu view acts as back and only closes the screen.
        getLeftMenu().setOnClickListener(view->{

                finish();


        });
    }
    @SuppressLint("JavascriptInterface")
    private void setWebView(String htmlStr) {
        WebSettings webSettings = webview.getSettings();
        // JavaScript must be on for page script to reach close and share through the bridge.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        String dir= getFilesDir().getAbsolutePath()+ "APP_CACAHE_DIRNAME";
        webSettings.setDatabasePath(dir);
        webSettings.setAppCachePath(dir);
        webSettings.setAppCacheEnabled(false);
        webSettings.setLoadWithOverviewMode(true);// 缩放至屏幕的大小
        webSettings.setJavaScriptEnabled(true);// 设置支持javascript脚本
        webSettings.setAllowFileAccess(true);// 设置允许访问文件数据

        webSettings.setSupportZoom(true);//设置是否支持变焦
        webSettings.setBuiltInZoomControls(false);
        webSettings.setUseWideViewPort(true);//加载出来的页面是否使用屏幕宽度

        // SINGLE_COLUMN together with the wide viewport and overview mode fits the server's HTML
        // to the screen width.
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDefaultTextEncodingName("UTF-8");
        // Cache mode follows connectivity at load time: online uses normal HTTP caching, offline
        // prefers cached copies and goes to the network only when none exists.
        if (isNetworkAvailable(getApplicationContext())) {
            webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        } else {
            webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }
        // Exposes this activity's @JavascriptInterface methods, close and share, to page script as
        // window.android; it is added before the load so the first page sees it.
        webview.addJavascriptInterface(this,"android");
        Log.e("ActivityDetailsActivity",htmlStr);
        // The markup comes from the activityDsc string with no base URL, not from a fetched page.
        webview.loadDataWithBaseURL(null, htmlStr, "text/html", "utf-8", null);
        webview.setWebViewClient(new WebViewClient() {
            // Any link the page follows opens in this same WebView, and the bridge is removed
            // first so the followed page can no longer call close or share.
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.removeJavascriptInterface("android");
                view.loadUrl(url);
                return true;
            }
        });
        webview.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The bar stays visible and shows the percentage while loading, and hides once
                // progress reaches 100.
                if (newProgress == 100) {

                    pg.setVisibility(View.GONE);
                } else {
                    pg.setVisibility(View.VISIBLE);
                    pg.setProgress(newProgress);
                }
            }
        });
    }

    /**
     * Called from page script: shows a success toast, then finishes the activity.
     */
    @JavascriptInterface
    public void close(){
        Toasty.success(this,"授权成功", Toast.LENGTH_SHORT).show();
        finish();
    }
    /**
     * Called by page script with four strings. All must be non-null and non-empty; they are
     * checked in the order title, image, url, desc, and the first one missing stops the share with
     * its own toast. A logged-out user is sent to OAuthActivity and the share is dropped.
     */
    @JavascriptInterface
    public void share( String title, String image, String url ,String desc){
        // Bridge calls come on a background thread; the toasts and the popup need the UI thread.
        runOnUiThread(() -> {
            if (UserInfoUtil.isLogin(this)) {
                if (title==null||"".equals(title)){
                    Toast.makeText(this, "分享标题为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (image==null||"".equals(image)){
                    Toast.makeText(this, "分享图片为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (url==null||"".equals(url)){
                    Toast.makeText(this, "分享地址为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (desc==null||"".equals(desc)){
                    Toast.makeText(this, "分享描述为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                // check takes its arguments in the order title, desc, image, url, not in share's
                // order.
                check(title,desc, image, url);
            } else {
                HelpUtils.startActivityNoFinsh(this, OAuthActivity.class);
            }
        });
    }

    /**
     * On Android M and above, the share waits until the camera permission is granted; older
     * versions grant permissions at install, so the share goes straight to initShare. The request
     * also asks for storage read and write, but only the camera result is tested, here and in
     * onRequestPermissionsResult.
     */
    private void check(String title, String desc, String image, String url) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                    != PackageManager.PERMISSION_GRANTED) {
                //打开手机 相机读取、相机允许申请
                pendingShare = () -> initShare(title, desc, image, url);
                // Request code 1 is the value onRequestPermissionsResult matches.
                ActivityCompat.requestPermissions(this,
                        new String[]{
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.CAMERA,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        1);
            } else {
                initShare(title,desc, image,url);
            }
        } else {
            initShare(title,desc, image,url);
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A share that waited for the camera goes on once it is granted.
        if (requestCode == 1 && pendingShare != null && ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            pendingShare.run();
        }
        pendingShare = null;
    }

    private void initShare(String title, String desc, String images, String url) {
        // Nothing is shown when desc is null or empty. For null, "".equals(null) is false, so the
        // first test passes and desc!=null then fails without throwing.
        if (!"".equals(desc)&&desc!=null) {
            web= new UMWeb(url);
            web.setTitle(title);//标题
            UMImage umImage=new UMImage(this,images);

            web.setThumb(umImage);  //图片
            web.setDescription(desc);//描述

            View inflate = View.inflate(this, R.layout.dialog_share, null);
            LinearLayout ll_share_chat = inflate.findViewById(R.id.ll_share_chat);
            LinearLayout ll_share_friend = inflate.findViewById(R.id.ll_share_friend);
            LinearLayout ll_share_qq_friend = inflate.findViewById(R.id.ll_share_qq_friend);
            LinearLayout ll_share_qq_zone = inflate.findViewById(R.id.ll_share_qq_zone);
            LinearLayout ll_share_sina = inflate.findViewById(R.id.ll_share_sina);

            // Each of the five rows shares the same web payload to one SHARE_MEDIA target, with
            // shareListener as the callback.
            ll_share_sina.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    new ShareAction(ActivityDetailsActivity.this).withMedia(web)
                            .setPlatform(SHARE_MEDIA.SINA)
                            .setCallback(shareListener).share();

                }
            });

            ll_share_chat.setOnClickListener(view -> {
                new ShareAction(ActivityDetailsActivity.this).withMedia(web)
                        .setPlatform(SHARE_MEDIA.WEIXIN)
                        .setCallback(shareListener).share();

            });

            ll_share_friend.setOnClickListener(view -> new ShareAction(ActivityDetailsActivity.this).withMedia(web)
                    .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)

                    .setCallback(shareListener).share());

            ll_share_qq_friend.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    new ShareAction(ActivityDetailsActivity.this).withMedia(web)
                            .setPlatform(SHARE_MEDIA.QQ)
                            .setCallback(shareListener).share();
                    // The QQ and QZONE rows also dismiss the popup right after starting the share,
                    // on top of the listener's own dismiss.
                    if(mPopupWindow!=null){
                        mPopupWindow.dismiss();
                    }

                }
            });

            ll_share_qq_zone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    new ShareAction(ActivityDetailsActivity.this).withMedia(web)
                            .setPlatform(SHARE_MEDIA.QZONE)
                            .setCallback(shareListener).share();
                    if(mPopupWindow!=null){
                        mPopupWindow.dismiss();
                    }
                }
            });

            // The outer view animates with push_bottom_in, while the inner layout gets
            // push_bottom_out.
            inflate.startAnimation(AnimationUtils.loadAnimation(this, R.anim.push_bottom_in));
            LinearLayout ll_popup = inflate.findViewById(R.id.layout);
            ll_popup.startAnimation(AnimationUtils.loadAnimation(this, R.anim.push_bottom_out));

            // The popup is configured only once. Later calls keep its size and touch settings and
            // only swap the content view. Focusable plus outside-touchable with a background
            // drawable lets a tap outside, or back, close it.
            if (mPopupWindow == null) {
                mPopupWindow = new PopupWindow(this);
                mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
                mPopupWindow.setFocusable(true);
                mPopupWindow.setOutsideTouchable(true);
            }
            // The dismiss listener restores full window alpha, pairing with the 0.7 dim on the
            // next line. It is set before showing, so every way of dismissing undoes the dim.
            mPopupWindow.setOnDismissListener(() -> darkenBackground(1f));
            darkenBackground(0.7f);
            mPopupWindow.setContentView(inflate);
            // pg only supplies the window to attach to; Gravity.BOTTOM with zero offsets places
            // the popup at the bottom of the screen.
            mPopupWindow.showAtLocation(pg, Gravity.BOTTOM, 0, 0);
            mPopupWindow.update();
        }
    }
    /**
     * Every share outcome (start, result, error, cancel) just closes the popup; none of them tells
     * the user how the share went.
     */
    private UMShareListener shareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {
            mPopupWindow.dismiss();

        }

        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            mPopupWindow.dismiss();
        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            mPopupWindow.dismiss();
        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            mPopupWindow.dismiss();
        }

    };
    /**
     * Returns true only when an active network exists, reports itself connected and has state
     * CONNECTED; a missing ConnectivityManager or no active network gives false.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(  Context.CONNECTIVITY_SERVICE);
        if (connectivity != null) {
            NetworkInfo info = connectivity.getActiveNetworkInfo();
            if (info != null && info.isConnected()
                    && info.getState() == NetworkInfo.State.CONNECTED) {
                return true;
            }
        }
        return false;
    }
    /**
     * Sets the activity window's alpha: 0.7 while the popup is up and 1 when it is dismissed. Any
     * exception is printed and ignored.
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
        // 　　addFlags： 窗口的标志方式。它指出如何处理窗口的布局，闪烁模式，窗体的属性的标志。
    }

}
