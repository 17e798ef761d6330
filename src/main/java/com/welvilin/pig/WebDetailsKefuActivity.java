/*
 * Shows a web page in a WebView, with no JavaScript bridge and no sharing. onCreate binds the
 * views and calls initTitle, which reads the "url" and "title" extras, may append the user id,
 * sets up the title bar and then calls setWebView. setWebView picks the cache mode from
 * isNetworkAvailable, loads the page and keeps every followed link inside the same WebView. Both
 * the title bar's left button and the view with id back finish the screen.
 */
package com.welvilin.pig;

import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvilin.pig.utils.UserInfoUtil;

public class WebDetailsKefuActivity extends BaseQActivity {

    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.progressBar1)
    ProgressBar pg;
    String url, title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_web_details);
        ButterKnife.bind(this);
        initTitle();
    }

    private void initTitle() {
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        // An empty URL returns here, before the title and the WebView are set up.
        if ("".equals(url)) {
            return;
        }
        // A URL ending in "uid=" gets the user id appended and logged. A URL shorter than four
        // characters makes substring throw; the exception is caught and the URL loads unchanged.
        try {
            String uid = url.substring(url.length() - 4, url.length());
            if ("uid=".equals(uid)) {
                url = url + UserInfoUtil.getUid(this);
                Log.d("WebDetailsActivity", "addid");
                Log.d("WebDetailsActivity", url);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.setTitle(title);
        this.setContent_color(Color.parseColor("#ffffff"));
        this.getLeftMenu().setOnClickListener(v -> finish());
        setWebView();
    }

    private void setWebView() {
        WebSettings webSetting = webview.getSettings();
        webSetting.setJavaScriptEnabled(true);
        webSetting.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSetting.setDomStorageEnabled(true);
        webSetting.setDatabaseEnabled(true);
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
        // The cache mode is chosen once, when the screen is set up; a connection change after this
        // point does not update it.
        if (isNetworkAvailable(getApplicationContext())) {
            webSetting.setCacheMode(WebSettings.LOAD_DEFAULT); // 根据cache-control获取数据。
        } else {
            webSetting.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK); // 没网，则优先从本地缓存获取
        }

        webview.loadUrl(url);
        webview.setWebViewClient(new WebViewClient() {
            // Loading the link here and returning true keeps every navigation inside this WebView
            // instead of handing it to another app.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        //进度条
        webview.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar hides; any other value shows it with that progress.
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
     * Returns true only when the connectivity service exists and the active network is connected
     * and in the CONNECTED state; otherwise returns false.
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
     * The generated binding wires the view with id back to this method.
     */
    @OnClick(R.id.back)
    public void onClick() {
        finish();
    }
}
