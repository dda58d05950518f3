/*
 * Hosts a shop page in a plain WebView and answers a ValueCallback when a result for request code
 * 4 comes back. onCreate joins the intent's url path to the shop host, adds username and password
 * query parameters, allows file access and JavaScript, exposes a JsBridge as jsobject, loads the
 * page, then installs the FitStore web view and chrome clients. fileCallback is a public field
 * that onActivityResult answers once and then resets. Each resume calls the page's refresh_all.
 */
package com.beldazo.mobile.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.beldazo.mobile.R;

public class FitStoreActivity extends BaseActivity {
    
    private Handler handler = new FitStoreHandler(this);
    private WebView fitStoreWebView;
    /**
     * Stays null until something assigns it; onActivityResult does nothing while it is null.
     */
    public ValueCallback fileCallback;
    public void close() {
        finish();
    }
    @Override
    Handler getHandler() {
        return this.handler;
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode,
            Intent intent) {
        switch (requestCode) {
        case 4:
            if (null == this.fileCallback) return;
            // A missing intent or any result other than RESULT_OK yields a null Uri, and the
            // callback still receives it.
            Uri result = intent == null || resultCode != RESULT_OK ? null : intent.getData();
            fileCallback.onReceiveValue(result);
            // Reset so that a second result for code 4 stops at the null check.
            this.fileCallback = null;
            break;
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fit_store);
        Intent intent = getIntent();
        String url = "https://shop.example" + intent.getStringExtra("url");
        
        if ("shop.example".equalsIgnoreCase(Uri.parse(url).getHost())) {
            if (url.contains("?")) {
                url += "&username=" + getUserName() + "&password=" + getPassword();
            } else {
                url += "?username=" + getUserName() + "&password=" + getPassword();
            }
        }
        this.fitStoreWebView = (WebView) findViewById(R.id.webview);
        this.fitStoreWebView.getSettings().setAllowFileAccess(true);
        
        WebSettings settings = this.fitStoreWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        // The bridge object is reachable from page scripts under the name jsobject.
        this.fitStoreWebView.addJavascriptInterface(new JsBridge(this), "jsobject");
        this.fitStoreWebView.loadUrl(url);
        
        this.fitStoreWebView.setWebViewClient(new FitStoreWebViewClient(this));
        this.fitStoreWebView.setWebChromeClient(new FitStoreChromeClient(this, new WebChromeClient()));
        
        findViewById(R.id.shop_back).setOnClickListener(new FitStoreClickListener(this));
    }
    @Override
    protected void onResume() {
        super.onResume();
        // This also runs right after onCreate, so refresh_all is called on the first display too.
        this.fitStoreWebView.loadUrl("javascript:refresh_all()");
    }
    
}
