/*
 * Shows a web page in a WebView and lets that page drive native actions through a JavaScript
 * bridge named "android". onCreate binds the views and calls initTitle, which reads the "url" and
 * "title" extras, may append the user id, sets up the title bar and then calls setWebView to
 * configure and load the page. Pages call close, intoDetails or share through the bridge. share
 * checks login and its arguments on the UI thread, goes through check for the camera permission,
 * and ends in initShare, which builds the share media and shows a popup at the bottom of the
 * screen. The web, mPopupWindow and pendingShare fields carry state from one of these steps to the
 * next.
 */
package com.welvilin.pig;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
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

import com.welvilin.pig.login.OAuthActivity;
import com.welvilin.pig.news.ProjectDetailsActivity;
import com.welvilin.pig.utils.HelpUtils;
import com.welvilin.pig.utils.UserInfoUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import es.dmoral.toasty.Toasty;

public class WebDetailsActivity extends BaseQActivity {

    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.progressBar1)
    ProgressBar pg;
    String url, title;

    /**
     * Holds the media built by the latest initShare call; the platform click listeners read this
     * field when they are clicked, not when they were created.
     */
    private UMWeb web;
    // 定义一个UMShareListener
    private UMShareListener shareListener = new UMShareListener() {
        //分享开始的回调
        @Override
        public void onStart(SHARE_MEDIA platform) {
            mPopupWindow.dismiss();
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            mPopupWindow.dismiss();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            mPopupWindow.dismiss();

        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {

            mPopupWindow.dismiss();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_web_details);
        ButterKnife.bind(this);
        initTitle();
    }

    /**
     * Reads the page address and title from the intent. An empty URL returns here, before the
     * title bar and the WebView are set up.
     */
    private void initTitle() {
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        if ("".equals(url)) {
            return;
        }
        // If the URL ends with "uid=", the logged-in user's id is appended, so "...?uid=" becomes
        // "...?uid=" followed by the id. A URL shorter than four characters makes substring throw;
        // the exception is caught, so the URL loads unchanged.
        try {
            String uid = url.substring(url.length() - 4, url.length());
            if ("uid=".equals(uid)) {
                url = url + UserInfoUtil.getUid(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.setTitle(title);
        this.setContent_color(Color.parseColor("#ffffff"));
        this.getLeftMenu().setOnClickListener(v -> finish());
        setWebView();
    }

    @SuppressLint("JavascriptInterface")
    private void setWebView() {
        // Applies the WebView settings, registers the bridge, starts loading url and only then
        // attaches the clients that handle later navigations and progress.
        WebSettings webSetting = webview.getSettings();
        webSetting.setJavaScriptEnabled(true);
        webSetting.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSetting.setDomStorageEnabled(true);
        webSetting.setDatabaseEnabled(true);
        // The database path and the app-cache path share one location, built by appending the
        // literal directly to the files directory path; the app cache itself is switched off just
        // below.
        String dir = getFilesDir().getAbsolutePath() + "APP_CACAHE_DIRNAME";
        webSetting.setDatabasePath(dir);
        webSetting.setAppCachePath(dir);
        webSetting.setAppCacheEnabled(false);
        webSetting.setLoadWithOverviewMode(true);
        webSetting.setJavaScriptEnabled(true);
        // 支持文件读取
        webSetting.setAllowFileAccess(true);
        webSetting.setSupportZoom(true);
        webSetting.setBuiltInZoomControls(false);
        webSetting.setUseWideViewPort(true);
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSetting.setLoadWithOverviewMode(true);
        webSetting.setDefaultTextEncodingName("UTF-8");
        // 支持缩放
        webSetting.setSupportZoom(true);
        // This later call overrides the false set above, so built-in zoom controls end up enabled.
        webSetting.setBuiltInZoomControls(true);

        // 支持插件
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.FROYO) {
            webview.getSettings().setPluginState(WebSettings.PluginState.OFF);
        } else {
            webview.getSettings().setPluginState(WebSettings.PluginState.ON);
        }
        // https页面只放行http的图片等被动内容
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // The bridge is registered before the first load so that the opening page can call close,
        // intoDetails and share as methods of window.android.
        webview.addJavascriptInterface(this, "android");
        webview.loadUrl(url);
        webview.setWebViewClient(new WebViewClient() {
            // Every navigation is taken over, because the method always returns true. The WebView
            // never follows a link by itself; the link is either handed to another app or loaded
            // again here.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.e("WebDetailsActivity", url);
                // URLs containing this marker go to whichever app handles them, through
                // ACTION_VIEW. If no app can, the exception is printed and the current page stays.
                if (url.contains("snssdk1128")) {
                    try {
                        Uri uri = Uri.parse(url);
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        intent.setFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // Only pages of the site that the screen was opened on keep the bridge.
                    if (TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(WebDetailsActivity.this.url).getHost())) {
                        view.addJavascriptInterface(WebDetailsActivity.this, "android");
                    } else {
                        view.removeJavascriptInterface("android");
                    }
                    // The bridge is changed before this load because WebView applies interface
                    // changes on the next page load. For example, on a screen opened on host a, a
                    // link on host a keeps window.android and a link on host b drops it.
                    view.loadUrl(url);
                }
                return true;
            }
        });
        //进度条
        webview.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar hides; any other value shows it with that progress, so it
                // reappears when a later page starts loading.
                if (newProgress == 100) {
                    pg.setVisibility(View.GONE);
                } else {
                    pg.setVisibility(View.VISIBLE);
                    pg.setProgress(newProgress);
                }
            }
        });
    }

    //授权成功
    @JavascriptInterface
    public void close() {
        // Called by the page: shows a success toast and closes this screen.
        Toasty.success(this, "授权成功", Toast.LENGTH_SHORT).show();
        finish();
    }

    //页面跳转
    @JavascriptInterface
    public void intoDetails(String id) {
        // Opens the project details for the given id and finishes this screen, so Back from the
        // details screen does not return to this page.
        Intent intent = new Intent(this, ProjectDetailsActivity.class);
        intent.putExtra("id", id);
        startActivity(intent);
        finish();
    }

    /**
     * Bridge entry for sharing. A user who is not logged in is sent to the login screen instead.
     * Any null or empty argument shows a toast and stops. The arguments are passed on reordered:
     * descr becomes the thumbnail image, url the link and webUrl the description, as check and
     * initShare read them.
     */
    @JavascriptInterface
    public void share(String title, String descr, String url, String webUrl) {
        // Bridge calls come on a background thread; the toasts and the popup need the UI thread.
        runOnUiThread(() -> {
            if (!UserInfoUtil.isLogin(this)) {
                HelpUtils.startActivityNoFinsh(this, OAuthActivity.class);
                return;
            }
            if (title == null || "".equals(title)) {
                Toast.makeText(this, "分享标题为空", Toast.LENGTH_SHORT).show();
                return;
            }
            if (descr == null || "".equals(descr)) {
                Toast.makeText(this, "分享图片为空", Toast.LENGTH_SHORT).show();
                return;
            }
            if (url == null || "".equals(url)) {
                Toast.makeText(this, "分享地址为空", Toast.LENGTH_SHORT).show();
                return;
            }
            if (webUrl == null || "".equals(webUrl)) {
                Toast.makeText(this, "分享描述为空", Toast.LENGTH_SHORT).show();
                return;
            }
            check(title, webUrl, descr, url);
        });
    }

    //动态权限适配
    private void check(String title, String desf, String img, String folid) {
        // On Android 6.0 and later only the camera permission is checked, but all three
        // permissions are requested with code 1. The share is saved in pendingShare and resumed by
        // onRequestPermissionsResult. On earlier versions permissions are granted at install, so
        // the share goes ahead at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int shaer_camer = ActivityCompat.checkSelfPermission(WebDetailsActivity.this, Manifest.permission.CAMERA);
            if (shaer_camer != PackageManager.PERMISSION_GRANTED) {
                pendingShare = () -> initShare(title, desf, img, folid);
                ActivityCompat.requestPermissions(WebDetailsActivity.this,
                        new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            } else {
                initShare(title, desf, img, folid);
            }
        } else
            initShare(title, desf, img, folid);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A share that waited for the camera goes on once it is granted.
        if (requestCode == 1 && pendingShare != null && ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            pendingShare.run();
        }
        // Cleared whatever the outcome, so a denied request drops the share and a later request
        // cannot run it again.
        pendingShare = null;
    }

    /**
     * Builds the share media and shows the platform picker; a null or empty description returns
     * without showing anything.
     */
    private void initShare(String title, String desf, String img, String folid) {
        if ("".equals(desf) || desf == null) {
            return;
        }
        // folid is the link, img the thumbnail source and desf the description.
        web = new UMWeb(folid);
        web.setTitle(title);
        UMImage thumb = new UMImage(WebDetailsActivity.this, img);
        web.setThumb(thumb);  //缩略图
        web.setDescription(desf);
        View mView = View.inflate(this, R.layout.dialog_share, null);
        LinearLayout ll_share_chat = (LinearLayout) mView.findViewById(R.id.ll_share_chat);
        LinearLayout ll_share_friend = (LinearLayout) mView.findViewById(R.id.ll_share_friend);
        LinearLayout ll_share_qq_friend = (LinearLayout) mView.findViewById(R.id.ll_share_qq_friend);
        LinearLayout ll_share_qq_zone = (LinearLayout) mView.findViewById(R.id.ll_share_qq_zone);
        LinearLayout ll_share_sina = (LinearLayout) mView.findViewById(R.id.ll_share_sina);
        ll_share_sina.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    new ShareAction(WebDetailsActivity.this).withMedia(web).setPlatform(SHARE_MEDIA.SINA)
                            .setCallback(shareListener).share();
            }
        });
        ll_share_chat.setOnClickListener(view -> {
                new ShareAction(this).withMedia(web).setPlatform(SHARE_MEDIA.WEIXIN)
                        .setCallback(shareListener).share();
        });
        ll_share_friend.setOnClickListener(view -> {
                new ShareAction(this).withMedia(web).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                        .setCallback(shareListener).share();
        });
        ll_share_qq_friend.setOnClickListener(v -> {
                new ShareAction(this).withMedia(web).setPlatform(SHARE_MEDIA.QQ)
                        .setCallback(shareListener).share();
            // The QQ and Qzone rows also dismiss the popup right after starting the share, in
            // addition to the dismiss in shareListener.
            if (mPopupWindow != null) {
                mPopupWindow.dismiss();
            }
        });
        ll_share_qq_zone.setOnClickListener(v -> {
                new ShareAction(this).withMedia(web).setPlatform(SHARE_MEDIA.QZONE)
                        .setCallback(shareListener).share();
            if (mPopupWindow != null) {
                mPopupWindow.dismiss();
            }
        });
        // The whole dialog view plays push_bottom_in while its inner layout plays push_bottom_out.
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.push_bottom_in);
        mView.startAnimation(animation);
        LinearLayout ll_layout = (LinearLayout) mView.findViewById(R.id.layout);
        ll_layout.startAnimation(AnimationUtils.loadAnimation(this, R.anim.push_bottom_out));
        // Created once and reused: each later call only swaps in the new content view, resets the
        // dismiss listener and shows the popup again.
        if (mPopupWindow == null) {
            mPopupWindow = new PopupWindow(this);
            mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
            mPopupWindow.setFocusable(true);
            mPopupWindow.setOutsideTouchable(true);
        }
        // The window is dimmed to 0.7 before the popup shows, and any dismissal (outside touch,
        // share callback or row click) restores full opacity.
        mPopupWindow.setOnDismissListener(() -> darkenBackground(1f));
        darkenBackground(0.7f);
        mPopupWindow.setContentView(mView);
        // pg only supplies the window to attach to; Gravity.BOTTOM with zero offsets puts the
        // popup at the bottom of the screen.
        mPopupWindow.showAtLocation(pg, Gravity.BOTTOM, 0, 0);
        mPopupWindow.update();
    }

    /**
     * initShare creates and shows this popup; shareListener and the QQ and Qzone rows dismiss it.
     */
    public PopupWindow mPopupWindow;
    /**
     * The share that waits for the camera permission asked for in check().
     */
    private Runnable pendingShare;

    /**
     * Returns true only when the connectivity service exists and the active network reports both
     * isConnected and the CONNECTED state; a missing service or no active network gives false.
     */
    public static boolean isNetworkAvailable(Context mContext) {
        ConnectivityManager connectivityManager = (ConnectivityManager) mContext.
                getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            if (networkInfo != null && networkInfo.isConnected() && networkInfo.getState() == NetworkInfo.State.CONNECTED) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets the alpha of the whole activity window: 0.7f while the share popup is up and 1f after
     * it closes. Any exception is printed and ignored.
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

}
