/*
 * Shows a web page in a WebView and lets that page call back into the screen through a JavaScript
 * bridge named "android", which can close the screen, start a reward payment, trigger login or
 * open a share popup. The url and title come from the launching Intent, and a url ending in
 * "uid=-1" gets the logged-in user's uid appended, both at creation and again on resume after a
 * login. A share passes through share (UI thread, field checks), then check (camera permission,
 * possibly parked in pendingShare until onRequestPermissionsResult), then initShare (popup), and a
 * reported success calls the page's alreadyShare(). The no and yse buttons post state "2" or "1"
 * for the article id and close the screen on success.
 */
package com.welvilin.pig;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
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
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvilin.pig.login.OAuthActivity;
import com.welvilin.pig.service.HttpServiceClientJava;
import com.welvilin.pig.service.result.JavaResult;
import com.welvilin.pig.utils.HelpUtils;
import com.welvilin.pig.utils.UserInfoUtil;
import com.welvilin.pig.wxapi.WXPayEntryActivity;
import com.githang.statusbar.StatusBarCompat;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import es.dmoral.toasty.Toasty;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

public class TextDetailsWebActivitySh extends AppCompatActivity {
    /**
     * Holds the live instance from onCreate until its onDestroy so other code can reach it
     * statically; it is null before the first creation and after that instance is destroyed.
     */
    public static TextDetailsWebActivitySh getInstance;
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.progressBar1)
    ProgressBar pg;
    /**
     * Page address from the Intent; it can grow by the uid suffix, and its host is the reference
     * for deciding which navigations keep the bridge.
     */
    String url;
    String title;
    @BindView(R.id.no)
    TextView no;
    @BindView(R.id.yse)
    TextView yse;
    /**
     * Article id from the Intent, sent together with state by set().
     */
    String id;
    /**
     * "1" for yse or "2" for no, written by onClick just before set() reads it.
     */
    private String state;
    public PopupWindow mPopupWindow;
    /**
     * The share that waits for the camera permission asked for in check().
     */
    private Runnable pendingShare;
    /**
     * Media of the latest share; the popup's click listeners read this field at click time, so
     * they always post whatever initShare built last.
     */
    private UMWeb web;
    /**
     * Reports the outcome of each ShareAction started from the popup; only a success notifies the
     * page, through noti().
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toasty.success(TextDetailsWebActivitySh.this, "分享成功", Toast.LENGTH_LONG).show();
            noti();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toasty.error(TextDetailsWebActivitySh.this, "分享失败" + t.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toasty.info(TextDetailsWebActivitySh.this, "分享已取消", Toast.LENGTH_LONG).show();
        }
    };

    /**
     * Reloads once the user has logged in: a url still ending in "uid=-1" was built before login,
     * so the uid is appended to its end and setWebView loads it again. With a non-empty uid the
     * six-character tail no longer matches afterwards, so later resumes, including the first one
     * after initTitle already appended it, leave the page alone.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (null != webview) {
            if (UserInfoUtil.isLogin(TextDetailsWebActivitySh.this)) {
                try {
                    // A url shorter than six characters makes substring throw; the catch only logs
                    // it, so no reload happens.
                    if ("uid=-1".equals(url.substring(url.length() - 6, url.length()))) {
                        url = url + UserInfoUtil.getUid(TextDetailsWebActivitySh.this);
                        setWebView();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * ButterKnife.bind must come before initTitle, because setWebView uses the bound webview and
     * pg; id is read afterwards but before any button click can reach set().
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text_details_web_sh);
        StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));
        ButterKnife.bind(this);
        getInstance = this;
        initTitle();
        id = getIntent().getStringExtra("id");
    }

    /**
     * Reads url and title from the Intent and starts the first load; an empty url returns early
     * and leaves the WebView blank. A user who is already logged in gets the uid appended before
     * this first load.
     */
    private void initTitle() {
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        if ("".equals(url)) {
            return;
        } else {
            if (UserInfoUtil.isLogin(TextDetailsWebActivitySh.this)) {
                try {
                    if ("uid=-1".equals(url.substring(url.length() - 6, url.length()))) {
                        url = url + UserInfoUtil.getUid(TextDetailsWebActivitySh.this);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The load goes ahead even if the tail check threw, with the url left unchanged.
            setWebView();
        }
    }

    /**
     * Applies all settings, exposes this activity to page scripts as "android", starts loading url
     * and installs both clients; each call does all of this again, which is how onResume reloads
     * with the new url.
     */
    @SuppressLint("JavascriptInterface")
    @SuppressWarnings("all")
    private void setWebView() {
        // 获取Webview的配置信息
        WebSettings settings = webview.getSettings();
        // 支持JS
        settings.setJavaScriptEnabled(true);
        // 提高网页渲染的优先级
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);

        // 开启数据库功能
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        // 数据库与缓存共用的路径
        String dataPath = getFilesDir().getAbsolutePath() + "APP_CACAHE_DIRNAME";
        settings.setDatabasePath(dataPath);

        // 设置缓存存储的路径
        settings.setAppCachePath(dataPath);
        // 关闭应用缓存
        settings.setAppCacheEnabled(false);
        settings.setLoadWithOverviewMode(true);

        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(true); // 设置可以访问文件
        settings.setSupportZoom(true); // 设置可以支持缩放
        settings.setBuiltInZoomControls(false); // 不显示缩放工具
        settings.setUseWideViewPort(true);// 扩大比例的缩放
        //自适应屏幕
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setLoadWithOverviewMode(true);
        settings.setDefaultTextEncodingName("UTF-8");

        // Plugins are turned off only below Froyo; on every later version they are on.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.FROYO) {
            webview.getSettings().setPluginState(WebSettings.PluginState.OFF);
        } else {
            webview.getSettings().setPluginState(WebSettings.PluginState.ON);
        }


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        } //https页面只放行http的图片等被动内容


        // Only methods marked @JavascriptInterface are reachable from the page, which here are
        // close, reward, login and share; open and the private helpers are not.
        webview.addJavascriptInterface(this, "android");

        webview.loadUrl(url);

        webview.setWebViewClient(new WebViewClient() {

            // Every navigation returns true: it either goes to another app or is reloaded inside
            // this WebView, so none is left to the system browser.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.e("WebDetailsActivity", url);
                //抖音链接交给外部应用打开
                if (url.contains("snssdk1128")) {
                    // If no app can take the link, startActivity throws and the catch logs it; the
                    // navigation is still consumed.
                    try {
                        Uri uri = Uri.parse(url);
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        intent.setFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return true;
                }

                // Only pages of the site that the screen was opened on keep the bridge.
                if (TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(TextDetailsWebActivitySh.this.url).getHost())) {
                    view.addJavascriptInterface(TextDetailsWebActivitySh.this, "android");
                } else {
                    view.removeJavascriptInterface("android");
                }
                // The bridge state was chosen just above, so the new page starts with or without
                // "android" according to its host.
                view.loadUrl(url);// 使用当前WebView加载新的Url
                return true;
            }
        });
        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (newProgress == 100) {
                    //进度条消失
                    pg.setVisibility(View.GONE);
                } else {
                    pg.setVisibility(View.VISIBLE);
                    pg.setProgress(newProgress);
                }
            }
        });
    }

    //关闭界面
    @JavascriptInterface
    public void close() {
        finish();
    }

    //打赏
    @JavascriptInterface
    public void reward(String username, String money) {
        if (null == username || "".equals(username)) {
            Toasty.info(this, "打赏人账号不可为空", Toast.LENGTH_SHORT).show();
            return;
        }
        if (null == money || "".equals(money)) {
            Toasty.info(this, "打赏金额不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(this, WXPayEntryActivity.class);
        intent.putExtra("payType", "2");
        intent.putExtra("payMembership", 0);
        intent.putExtra("username", username);
        intent.putExtra("payAmount", money);
        intent.putExtra("selectWhCount", "0");
        startActivity(intent);
    }

    //登陆
    @JavascriptInterface
    public void login() {
        HelpUtils.reLogin(this);
    }

    //分享
    @JavascriptInterface
    public void share(String share_title, String share_logo, String click_url, String share_text) {
        // Bridge calls come on a background thread; the toasts and the popup need the UI thread.
        runOnUiThread(() -> {
            if (UserInfoUtil.isLogin(this)) {
                //分享
                if (null == share_title || "".equals(share_title)) {
                    Toast.makeText(this, "分享标题为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (null == share_logo || "".equals(share_logo)) {
                    Toast.makeText(this, "分享图片为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (null == click_url || "".equals(click_url)) {
                    Toast.makeText(this, "分享地址为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (null == share_text || "".equals(share_text)) {
                    Toast.makeText(this, "分享描述为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                check(share_title, share_text, share_logo, click_url);
            } else {
                HelpUtils.startActivityNoFinsh(this, OAuthActivity.class);
            }
        });
    }

    /**
     * Only the camera grant decides: when it is missing the share is parked in pendingShare and
     * all three permissions are requested under code 1; when it is present, and on every version
     * below M, the popup opens at once.
     */
    private void check(String title, String dec, String imagepath, String url) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int checkPermission1 = ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
            if (checkPermission1 != PackageManager.PERMISSION_GRANTED) {
                pendingShare = () -> initShare(title, dec, imagepath, url);
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.CAMERA,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            } else {
                initShare(title, dec, imagepath, url);
            }
        } else {
            initShare(title, dec, imagepath, url);
        }
    }

    /**
     * pendingShare is cleared on every result, so a refused request drops that share and a later
     * result for code 1 cannot replay it.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A share that waited for the camera goes on once it is granted.
        if (requestCode == 1 && pendingShare != null && ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            pendingShare.run();
        }
        pendingShare = null;
    }

    /**
     * Builds the UMWeb, inflates a fresh panel wired to five platforms, and shows it in the one
     * reused PopupWindow at the bottom while this window drops to 0.7 alpha; dismissing restores
     * 1. A null or empty description returns with nothing shown, a case share already rules out.
     */
    private void initShare(String title, String dec, String imagepath, String url) {
        if ("".equals(dec) || null == dec) {
            return;
        } else {
            web = new UMWeb(url);
            web.setTitle(title);//标题
            UMImage image = new UMImage(TextDetailsWebActivitySh.this, imagepath);
            web.setThumb(image);  //缩略图
            web.setDescription(dec);//描述
            View inflate = View.inflate(TextDetailsWebActivitySh.this, R.layout.dialog_share, null);
            LinearLayout chat = (LinearLayout) inflate.findViewById(R.id.ll_share_chat);
            LinearLayout ll_share_friend = (LinearLayout) inflate.findViewById(R.id.ll_share_friend);
            LinearLayout qq_friend = (LinearLayout) inflate.findViewById(R.id.ll_share_qq_friend);
            LinearLayout qq_zone = (LinearLayout) inflate.findViewById(R.id.ll_share_qq_zone);
            LinearLayout sina = (LinearLayout) inflate.findViewById(R.id.ll_share_sina);
            sina.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    new ShareAction(TextDetailsWebActivitySh.this)
                            .withMedia(web)
                            .setPlatform(SHARE_MEDIA.SINA)
                            .setCallback(shareListener)
                            .share();
                }
            });
            chat.setOnClickListener(view -> {
                new ShareAction(TextDetailsWebActivitySh.this)
                        .withMedia(web)
                        .setPlatform(SHARE_MEDIA.WEIXIN)
                        .setCallback(shareListener)
                        .share();
                // mPopupWindow is assigned before any panel is shown, so it is non-null whenever
                // this listener runs.
                mPopupWindow.dismiss();
            });
            ll_share_friend.setOnClickListener(view -> {
                new ShareAction(TextDetailsWebActivitySh.this)
                        .withMedia(web)
                        .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                        .setCallback(shareListener)
                        .share();
                mPopupWindow.dismiss();
            });
            qq_friend.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    new ShareAction(TextDetailsWebActivitySh.this)
                            .withMedia(web)
                            .setPlatform(SHARE_MEDIA.QQ)
                            .setCallback(shareListener)
                            .share();
                    if (mPopupWindow != null) {
                        mPopupWindow.dismiss();
                    }
                }
            });
            qq_zone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    new ShareAction(TextDetailsWebActivitySh.this)
                            .withMedia(web)
                            .setPlatform(SHARE_MEDIA.QZONE)
                            .setCallback(shareListener)
                            .share();
                    if (mPopupWindow != null) {
                        mPopupWindow.dismiss();
                    }
                }
            });

            Animation animation = AnimationUtils.loadAnimation(this, R.anim.push_bottom_in);
            inflate.startAnimation(animation);
            Animation animation1 = AnimationUtils.loadAnimation(this, R.anim.push_bottom_out);
            LinearLayout layout = (LinearLayout) inflate.findViewById(R.id.layout);
            layout.startAnimation(animation1);
            int px = ViewGroup.LayoutParams.WRAP_CONTENT;
            //首次使用时创建PopupWindow
            if (mPopupWindow == null) {
                // Width, height, background and focus are set only here on creation; later shares
                // reuse them and only swap the content view and dismiss listener.
                mPopupWindow = new PopupWindow(this);
                // 设置宽
                mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                // 设置高
                mPopupWindow.setHeight(px);
                //设置背景
                mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
                //获取焦点
                mPopupWindow.setFocusable(true);
                mPopupWindow.setOutsideTouchable(true);
            }
            /**
             * 销毁时背景重新设置亮度
             */
            mPopupWindow.setOnDismissListener(() -> darkenBackground(1f));
            /**
             * 弹出时背景变暗
             */
            darkenBackground(0.7f);
            mPopupWindow.setContentView(inflate);
            // pg only supplies the window token; Gravity.BOTTOM with zero offsets puts the panel
            // along the bottom edge of the window.
            mPopupWindow.showAtLocation(pg, Gravity.BOTTOM, 0, 0);//在哪个控件底部
            mPopupWindow.update();

        }
    }

    /**
     * True only when an active network exists, reports connected and is in the CONNECTED state; a
     * missing ConnectivityManager or no active network gives false. Static, so it needs no
     * instance of this screen.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            NetworkInfo networkInfo = cm.getActiveNetworkInfo();
            if (networkInfo != null && networkInfo.isConnected()) {
                if (networkInfo.getState() == NetworkInfo.State.CONNECTED) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 设置窗口背景的透明度
     */
    public void darkenBackground(Float bgcolor) {
        try {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            // Window alpha 1 is fully opaque; the popup path passes 0.7 so this window is 70
            // percent opaque while the panel is up, and the dismiss listener passes 1 back.
            lp.alpha = bgcolor;
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            getWindow().setAttributes(lp);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //分享成功回调
    @SuppressLint("SetJavaScriptEnabled")
    private void noti() {
        webview.loadUrl("javascript:alreadyShare()");
    }

    //打赏成功返回
    @SuppressLint("SetJavaScriptEnabled")
    public void open() {
        webview.loadUrl("javascript:alreadyOfferMoney()");
    }

    /**
     * Both buttons share this handler; only the state written before set() differs.
     */
    @OnClick({R.id.no, R.id.yse})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.no:
                //拒绝
                state = "2";
                set();
                break;
            case R.id.yse:
                //同意
                state = "1";
                set();
                break;
            default:
                break;
        }
    }

    /**
     * Posts id and state on an IO thread and handles the reply on the main thread: code 0 shows a
     * success toast and closes the screen, any other code shows the server's desc and keeps the
     * screen open, and any error shows the exception message.
     */
    private void set() {
        HttpServiceClientJava.getInstance().updateArticleAuthState(id, state).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<JavaResult>() {
                    @Override
                    public void onNext(JavaResult jvresult) {
                        if (0 == jvresult.getCode()) {
                            Toast.makeText(TextDetailsWebActivitySh.this, "操作成功", Toast.LENGTH_SHORT).show();
                            finish();
                        } else {
                            Toast.makeText(TextDetailsWebActivitySh.this, jvresult.getDesc(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(TextDetailsWebActivitySh.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Clears the static reference only if it still points here, so destroying an older
        // instance does not wipe a newer one registered by a later onCreate.
        if (getInstance == this) {
            getInstance = null;
        }
        super.onDestroy();
    }
}
