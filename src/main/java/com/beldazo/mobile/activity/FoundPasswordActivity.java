/*
 * Loads a shop page in a BeldazoWebView from the intent's url path joined to the shop host. Unlike
 * the other shop screens, it adds no username or password query parameters. The webview field is
 * bound before BaseActivity's initWebView runs, and the page loads after that. Each resume calls
 * the page's refresh_all.
 */
package com.beldazo.mobile.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.beldazo.mobile.R;

import java.util.List;

public class FoundPasswordActivity extends BaseActivity {
    
    List storeList;
    private Handler handler = new FoundPasswordHandler(this);
    public void close() {
        finish();
    }
    @Override
    Handler getHandler() {
        return this.handler;
    }
    @Override
    protected BeldazoWebView getWebView() {
        return this.webView;
    }
    @Override
    @SuppressLint("JavascriptInterface")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.found_password);
        Intent intent = getIntent();
        String url = "https://shop.example" + intent.getStringExtra("url");
        
        // Bound before initWebView so that setup acts on this view.
        this.webView = (BeldazoWebView) findViewById(R.id.webview);
        initWebView();
        webView.loadUrl(url);
        
        findViewById(R.id.shop_back).setOnClickListener(new FoundPasswordClickListener(this));
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Also runs after the first onCreate.
        webView.loadUrl("javascript:refresh_all()");
    }
    
}
