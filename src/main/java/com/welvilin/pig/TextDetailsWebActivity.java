/*
 * Shows a web page named by intent extras in a WebView and lets that page call into the app
 * through a JavaScript bridge named "android". onCreate binds the views and reads the url,
 * appending the logged-in user's id when the url ends in "uid=-1". setWebView then configures the
 * WebView, loads the page and installs clients that route navigation and drive the progress bar;
 * onResume repeats the id step once the user has logged in. Bridge methods close the screen, open
 * payment, login, qualification and claim screens, or start a share, which may wait for the camera
 * permission and then shows a bottom popup of share targets. A share success and open() call
 * JavaScript functions back on the page.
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

import com.welvilin.pig.home.QualificationProofActivity;
import com.welvilin.pig.login.OAuthActivity;
import com.welvilin.pig.shopinto.ClaimActivity;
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

public class TextDetailsWebActivity extends AppCompatActivity {
    String title;
    /**
     * Page address from the "url" extra, possibly with the user id appended; the WebViewClient
     * also compares each navigation's host against it to decide whether the bridge stays attached.
     */
    String url;
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.progressBar1)
    ProgressBar pg;
    /**
     * Points at the most recently created instance from onCreate until that same instance's
     * onDestroy.
     */
    public static TextDetailsWebActivity getInstance;
    /**
     * Created once on the first share and reused afterwards; each share only replaces its content
     * view.
     */
    public PopupWindow mPopupWindow;
    /**
     * The share that waits for the camera permission asked for in check().
     */
    private Runnable pendingShare;
    /**
     * Page shared by every popup button; a later share overwrites it, and the listeners read it at
     * click time.
     */
    private UMWeb web;


    @Override
    protected void onResume() {
        super.onResume();
        // webview is null only before ButterKnife.bind in onCreate, so this guard skips any resume
        // that comes before binding.
        if (webview != null) {
            if (UserInfoUtil.isLogin(this)) {//授权后
                try {
                    // The url is reloaded only when it still ends in the placeholder, for example
                    // "...&uid=-1". After the id is appended, such as 42, the last six chars
                    // become "d=-142", so later resumes do not reload again. A url shorter than
                    // six chars throws inside substring, and the catch leaves it unloaded here.
                    if ("uid=-1".equals(url.substring(url.length() - 6, url.length()))) {
                        url = url + UserInfoUtil.getUid(this);//拼接用户id
                        setWebView();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text_details_web);
        StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));
        ButterKnife.bind(this);
        // Published right after binding, so anything reaching the screen through this field sees
        // bound views.
        getInstance = this;
        initTitle();
    }

    private void initTitle() {
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        // An empty extra stops before setWebView, leaving the WebView blank and unconfigured.
        if ("".equals(url)) {
            return;
        }
        if (UserInfoUtil.isLogin(this)) {//授权后
            // Same suffix test as onResume; if the user is not logged in yet, the placeholder
            // stays and onResume appends the id after login.
            try {
                if ("uid=-1".equals(url.substring(url.length() - 6, url.length()))) {
                    url = url + UserInfoUtil.getUid(this);//拼接用户id
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        setWebView();
    }

    @SuppressLint("JavascriptInterface")
    private void setWebView() {
        WebSettings setting = webview.getSettings();
        setting.setJavaScriptEnabled(true);
        setting.setRenderPriority(WebSettings.RenderPriority.HIGH);
        setting.setDomStorageEnabled(true);
        setting.setDatabaseEnabled(true);
        String dir = this.getFilesDir().getAbsolutePath() + "APP_CACAHE_DIRNAME";
        setting.setDatabasePath(dir);
        setting.setAppCachePath(dir);
        setting.setAppCacheEnabled(false);
        setting.setLoadWithOverviewMode(true);
        setting.setJavaScriptEnabled(true); //支持js
        setting.setAllowFileAccess(true);
        setting.setSupportZoom(true); //支持缩放
        setting.setBuiltInZoomControls(false);
        setting.setUseWideViewPort(true);
        setting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        setting.setLoadWithOverviewMode(true); //缩放至屏幕的大小
        setting.setDefaultTextEncodingName("UTF-8");
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.FROYO) {
            webview.getSettings().setPluginState(WebSettings.PluginState.OFF);
        } else {
            webview.getSettings().setPluginState(WebSettings.PluginState.ON);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // Registers this activity's @JavascriptInterface methods under the name "android" for the
        // first page.
        webview.addJavascriptInterface(this, "android");
        webview.loadUrl(url);

        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.e("WebDetailsActivity", url);
                // URLs carrying this marker are handed to the system as an ACTION_VIEW intent
                // instead of being loaded here; an ActivityNotFoundException or a parse failure is
                // caught and only printed.
                if (url.contains("snssdk1128")) {//判断是不是抖音启动的web页
                    try {
                        Uri content_url = Uri.parse(url);
                        Intent intent = new Intent(Intent.ACTION_VIEW, content_url);
                        intent.setFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // Only pages of the site that the screen was opened on keep the bridge.
                    if (TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(TextDetailsWebActivity.this.url).getHost())) {
                        view.addJavascriptInterface(TextDetailsWebActivity.this, "android");
                    } else {
                        view.removeJavascriptInterface("android");
                    }
                    // The bridge is added for links on the starting host and removed for links on
                    // any other host before the load; a null host on either side counts as equal
                    // only when both are null.
                    view.loadUrl(url);
                }
                // Returning true in every branch means the WebView never navigates on its own;
                // each load goes through the branches above.
                return true;
            }
        });

        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar is hidden; any lower value shows it again with that progress, so
                // a new page load brings the bar back.
                if (newProgress == 100) {
                    pg.setVisibility(View.GONE);
                } else {
                    pg.setVisibility(View.VISIBLE);
                    pg.setProgress(newProgress);
                }
            }
        });
    }

    @JavascriptInterface
    public void close() {
        finish();
    }

    @JavascriptInterface
    public void reward(String bdSjqZh, String jeSjqZh) {
        // Null and empty strings are rejected with a toast, and no payment screen is opened.
        if (bdSjqZh == null || "".equals(bdSjqZh)) {
            Toasty.info(this, "打赏人账号不可为空", Toast.LENGTH_SHORT).show();
        } else if (jeSjqZh == null || "".equals(jeSjqZh)) {
            Toasty.info(this, "打赏金额不能为空", Toast.LENGTH_SHORT).show();
        } else {
            // The page's two strings go through unchanged as the "username" and "payAmount"
            // extras; the other extras are fixed for every call from this method.
            Intent intent = new Intent(this, WXPayEntryActivity.class);
            intent.putExtra("payType", "2");
            intent.putExtra("payMembership", 0);
            intent.putExtra("username", bdSjqZh);
            intent.putExtra("payAmount", jeSjqZh);
            intent.putExtra("selectWhCount", "0");
            startActivity(intent);

        }
    }

    @JavascriptInterface
    public void login() {
        HelpUtils.reLogin(this);
    }

    //分享
    @JavascriptInterface
    public void share(String fxBt, String fxFmTp, String fxBjTp, String fxMs) {
        // Bridge calls come on a background thread; the toasts and the popup need the UI thread.
        runOnUiThread(() -> {
            // The login state is read when the block runs on the UI thread, not when the page made
            // the call.
            if (UserInfoUtil.isLogin(this)) {
                if (fxBt == null || "".equals(fxBt)) {
                    Toast.makeText(this, "分享标题为空", Toast.LENGTH_SHORT).show();
                } else if (fxFmTp == null || "".equals(fxFmTp)) {
                    Toast.makeText(this, "分享图片为空", Toast.LENGTH_SHORT).show();
                } else if (fxBjTp == null || "".equals(fxBjTp)) {
                    Toast.makeText(this, "分享地址为空", Toast.LENGTH_SHORT).show();
                } else if (fxMs == null || "".equals(fxMs)) {
                    Toast.makeText(this, "分享描述为空", Toast.LENGTH_SHORT).show();
                } else {
                    // The arguments are reordered here to title, description, thumbnail image and
                    // link address, which is the order that check and initShare expect.
                    check(fxBt, fxMs, fxFmTp, fxBjTp);
                }
            } else {
                // A logged-out user is sent to OAuthActivity and the share is dropped rather than
                // kept for later.
                HelpUtils.startActivityNoFinsh(this, OAuthActivity.class);
            }
        });
    }

    private void check(String fxBt, String fxMs, String fxFmTp, String fxBjTp) {
        // Runtime permissions exist only from Android M on, so older versions share at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ActivityCompat.checkSelfPermission(TextDetailsWebActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                // Only the latest request is kept; a second share before the result replaces the
                // first.
                pendingShare = () -> initShare(fxBt, fxMs, fxFmTp, fxBjTp);
                // Asks for both storage permissions and the camera under request code 1, but only
                // the camera grant decides whether the pending share continues.
                ActivityCompat.requestPermissions(TextDetailsWebActivity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            } else {
                initShare(fxBt, fxMs, fxFmTp, fxBjTp);
            }
        } else {
            initShare(fxBt, fxMs, fxFmTp, fxBjTp);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A share that waited for the camera goes on once it is granted.
        if (requestCode == 1 && pendingShare != null && ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            pendingShare.run();
        }
        // Cleared on every result, so a denied request drops the share and a later result cannot
        // replay it.
        pendingShare = null;
    }

    private void initShare(String fxBt, String fxms, String fxFmTp, String fxBjTp) {
        // share() already rejects an empty description, so this check only matters for other
        // callers; on an empty or null description nothing is shown.
        if (!"".equals(fxms) && fxms != null) {
            // The link becomes the shared page, and the image string is loaded by UMImage as the
            // thumbnail.
            web = new UMWeb(fxBjTp);
            web.setTitle(fxBt);//标题
            UMImage image = new UMImage(this, fxFmTp);//缩略图
            web.setThumb(image);  //缩略图
            web.setDescription(fxms);//描述
            View view = View.inflate(this, R.layout.dialog_share, null);
            LinearLayout weixin = (LinearLayout) view.findViewById(R.id.ll_share_chat);
            LinearLayout friendWeixin = (LinearLayout) view.findViewById(R.id.ll_share_friend);
            LinearLayout qqFriend = (LinearLayout) view.findViewById(R.id.ll_share_qq_friend);
            LinearLayout qqZone = (LinearLayout) view.findViewById(R.id.ll_share_qq_zone);
            LinearLayout weibo = (LinearLayout) view.findViewById(R.id.ll_share_sina);
            weibo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new ShareAction(TextDetailsWebActivity.this).withMedia(web)
                            .setPlatform(SHARE_MEDIA.SINA)
                            .setCallback(shareListener)
                            .share();
                }
            });


            // mPopupWindow is never null here, because these buttons live in its content view and
            // can only be clicked after it has been created and shown.
            weixin.setOnClickListener(v -> {
                new ShareAction(this).withMedia(web)
                        .setPlatform(SHARE_MEDIA.WEIXIN)
                        .setCallback(shareListener).share();
                mPopupWindow.dismiss();
            });

            friendWeixin.setOnClickListener(v -> {
                new ShareAction(this).withMedia(web)
                        .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                        .setCallback(shareListener).share();
                mPopupWindow.dismiss();
            });
            qqFriend.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new ShareAction(TextDetailsWebActivity.this).withMedia(web)
                            .setPlatform(SHARE_MEDIA.QQ)
                            .setCallback(shareListener)
                            .share();
                    if (mPopupWindow != null) {
                        mPopupWindow.dismiss();
                    }
                }
            });
            qqZone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new ShareAction(TextDetailsWebActivity.this).withMedia(web)
                            .setPlatform(SHARE_MEDIA.QZONE)
                            .setCallback(shareListener)
                            .share();
                    if (mPopupWindow != null) {
                        mPopupWindow.dismiss();
                    }
                }
            });
            // Starts the push_bottom_in animation on the whole sheet and push_bottom_out on its
            // inner layout.
            view.startAnimation(AnimationUtils.loadAnimation(this, R.anim.push_bottom_in));
            LinearLayout layout = (LinearLayout) view.findViewById(R.id.layout);
            layout.startAnimation(AnimationUtils.loadAnimation(this, R.anim.push_bottom_out));
            // The width, height, background and touch settings are applied only on first creation
            // and kept for later shares.
            if (mPopupWindow == null) {
                mPopupWindow = new PopupWindow(this);
                mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
                mPopupWindow.setFocusable(true);
                mPopupWindow.setOutsideTouchable(true);
            }

            // Dimming to 0.7 on show and restoring 1 on dismiss are paired, so any way the popup
            // closes (a button, an outside touch or back) undims the window.
            mPopupWindow.setOnDismissListener(() -> darkenBackground(1f));
            darkenBackground(0.7f);
            mPopupWindow.setContentView(view);
            // pg only serves as the anchor that supplies the window token; Gravity.BOTTOM with
            // zero offsets pins the sheet to the screen bottom.
            mPopupWindow.showAtLocation(pg, Gravity.BOTTOM, 0, 0);
            mPopupWindow.update();
        }
    }

    /**
     * Called back by the share library for every ShareAction built in initShare; only a successful
     * result notifies the page.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            // After the toast, noti() runs the page's alreadyShare() so the page can react to the
            // share.
            Toasty.success(TextDetailsWebActivity.this, "分享成功", Toast.LENGTH_LONG).show();
            noti();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toasty.error(TextDetailsWebActivity.this, "分享失败" + t.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toasty.info(TextDetailsWebActivity.this, "分享已取消", Toast.LENGTH_LONG).show();
        }
    };


    public static boolean isNetworkAvailable(Context cxt) {
        // Returns false when there is no connectivity service, no active network, or the active
        // network is not both connected and in the CONNECTED state.
        ConnectivityManager manager = (ConnectivityManager) cxt.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo networkinfo = manager.getActiveNetworkInfo();
        return networkinfo != null && networkinfo.isConnected() && networkinfo.getState() == NetworkInfo.State.CONNECTED;
    }


    /**
     * 设置添加屏幕的背景透明度
     */
    public void darkenBackground(Float bgcolor) {
        try {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            // 1 keeps the window fully opaque and 0.7 lets 30% of what lies behind show through;
            // FLAG_DIM_BEHIND is added again on every call, and any failure is only printed.
            lp.alpha = bgcolor;
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            getWindow().setAttributes(lp);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    //分享回调
    @SuppressLint("SetJavaScriptEnabled")
    private void noti() {
        // Runs the page function alreadyShare(); it must exist in the loaded page's global scope
        // to have any effect.
        webview.loadUrl("javascript:alreadyShare()");
    }

    //通知页面已打赏
    @SuppressLint("SetJavaScriptEnabled")
    public void open() {
        // Not annotated with @JavascriptInterface, so pages cannot reach it through the bridge; it
        // runs the page's alreadyOfferMoney() function.
        webview.loadUrl("javascript:alreadyOfferMoney()");
    }

    @JavascriptInterface
    public void seeFullQualification(String id) {
        // The id from the page is passed through unchanged, including null or empty, as the "id"
        // extra.
        Intent intent = new Intent(this, QualificationProofActivity.class);
        intent.putExtra("id", id);
        startActivity(intent);

    }


    @JavascriptInterface
    public void claim(String id) {
        Intent intent = new Intent(this, ClaimActivity.class);
        intent.putExtra("id", id);
        startActivity(intent);


    }

    @Override
    protected void onDestroy() {
        // Compares with this before clearing, so destroying an older instance does not wipe the
        // reference to a newer one created meanwhile.
        if (getInstance == this) {
            getInstance = null;
        }
        super.onDestroy();
    }
}
