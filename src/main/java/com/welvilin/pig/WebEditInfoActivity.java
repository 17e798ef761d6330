/*
 * The web editor of a long text (an article's content, a brand's details, an opening guide): it
 * loads the editor page whose url the caller sends. When the page has saved the text it calls
 * android.close(), and "完成" does the same; either way the screen closes with RESULT_OK and the
 * caller fetches the saved text from the server. Back closes it without a result.
 */
package com.welvilin.pig;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

public class WebEditInfoActivity extends BaseQActivity {

    @BindView(R.id.webview)
    WebView webview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_web_edit_info);
        ButterKnife.bind(this);
        setTitle("编辑");
        setContent_color(Color.parseColor("#ffffff"));
        getLeftMenu().setOnClickListener(v -> finish());
        getRightMenu().setText("完成");
        getRightMenu().setOnClickListener(v -> close());
        setWebView();
    }

    /**
     * The editor page to load; the callers send it as "url".
     */
    protected String getUrl() {
        return getIntent().getStringExtra("url");
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void setWebView() {
        WebSettings webSetting = webview.getSettings();
        webSetting.setJavaScriptEnabled(true);
        webSetting.setDomStorageEnabled(true);
        webSetting.setDefaultTextEncodingName("UTF-8");
        webview.addJavascriptInterface(this, "android");
        webview.setWebViewClient(new WebViewClient());
        webview.loadUrl(getUrl());
    }

    /**
     * The editor has saved its text.
     */
    @JavascriptInterface
    public void close() {
        runOnUiThread(() -> {
            setResult(RESULT_OK);
            finish();
        });
    }
}
