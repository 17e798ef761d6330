/*
 * Shows a web page, given by the "url" and "title" intent extras, in a WebView with a progress
 * bar, plus an agree button. Before loading, a URL ending in "uid=" gets the current user's id
 * appended. WebView settings enable JavaScript and DOM storage, and the cache mode follows the
 * network state checked at load time. Tapping agree hands off to FirstPayActivity through
 * HelpUtils.startActivityFinsh.
 */
package com.welvilin.pig.mine;

import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvilin.pig.BaseActivity;
import com.welvilin.pig.R;
import com.welvilin.pig.utils.HelpUtils;
import com.welvilin.pig.utils.UserInfoUtil;

public class ArgeeFirstPayActivity extends BaseActivity {
    @BindView(R.id.webview)
    WebView webview;
    String url;
    String title;
    @BindView(R.id.progressBar1)
    ProgressBar pg;
    @BindView(R.id.agree)
    Button agree;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_argee_first_pay);
        ButterKnife.bind(this);
        initTitle();
    }

    private void initTitle() {
        //getData
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        // Only an empty string stops setup here; the title, back button and WebView are then never
        // configured.
        if("".equals(url)) {
            return;
        }
        try{
            String sub4URL = url.substring(url.length()-4,url.length());
            if("uid=".equals(sub4URL)) {
                url += UserInfoUtil.getUid(this);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        setTitle(title);
        setContent_color(Color.parseColor("#000000"));
        getLeftMenu().setOnClickListener(view -> {
            finish();
        });
        setWebView();

    }

    private void setWebView() {
        WebSettings ws = webview.getSettings();
        ws.setJavaScriptEnabled(true);
        ws.setRenderPriority(WebSettings.RenderPriority.HIGH);
        ws.setDomStorageEnabled(true);
        ws.setDatabaseEnabled(true);
        // The database and app cache settings share this one path under the files directory.
        String dir = getFilesDir().getAbsolutePath() + "APP_CACAHE_DIRNAME";
        ws.setDatabasePath(dir);
        ws.setAppCachePath(dir);
        ws.setAppCacheEnabled(false);
        ws.setLoadWithOverviewMode(true);
        ws.setJavaScriptEnabled(true);
        //设置自适应屏幕，两者合用
        ws.setUseWideViewPort(true); //将图片调整到适合webView的大小
        ws.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        //缩放操作
        ws.setSupportZoom(true); //支持缩放，默认为true。是下面那个的前提。
        ws.setBuiltInZoomControls(false); //设置内置的缩放控件。若为false，则该WebView不可缩放
        //其他细节操作
        ws.setAllowFileAccess(true); //设置可以访问文件
        ws.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN); //支持内容重新布局
        ws.setDefaultTextEncodingName("UTF-8");
        // With a network, the cache is used normally; without one, cached copies are preferred
        // even when stale.
        if(isNetworkAvailable(getApplicationContext())) {
            ws.setCacheMode(WebSettings.LOAD_DEFAULT);
        }else {
            ws.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }
        webview.loadUrl(url);
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //重写此方法表明点击网页里面的链接还是在当前的webview里跳转，不跳到浏览器那边
                view.loadUrl(url);
                return true;
            }
        });
        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The bar hides only at exactly 100; every other value shows it and sets its
                // progress.
                if (newProgress == 100) {
                    pg.setVisibility(View.GONE);//加载完网页进度条消失
                } else {
                    pg.setVisibility(View.VISIBLE);//开始加载网页时显示进度条
                    pg.setProgress(newProgress);//设置进度值
                }
            }
        });
    }
    /**
     * True only when an active network exists and reports itself connected; a missing
     * ConnectivityManager counts as offline.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager mgr = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (mgr != null) {
            NetworkInfo network = mgr.getActiveNetworkInfo();
            if (network != null && network.isConnected()
                    && network.getState() == NetworkInfo.State.CONNECTED) {
                return true;
            }
        }
        return false;
    }

    @OnClick(R.id.agree)
    public void onViewClicked() {
        //同意点击
        HelpUtils.startActivityFinsh(ArgeeFirstPayActivity.this,FirstPayActivity.class);
    }
}
