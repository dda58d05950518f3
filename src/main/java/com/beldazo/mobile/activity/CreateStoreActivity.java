/*
 * Opens a shop page inside the BeldazoWebView that BaseActivity manages, reached through
 * getWebView. onCreate joins the intent's url extra to the shop host and adds the stored user name
 * and password as query parameters when the host matches. It then binds the webview field from the
 * layout before calling initWebView, loads the page and wires the back button. Every onResume asks
 * the page to run refresh_all.
 */
package com.beldazo.mobile.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;

import com.beldazo.mobile.R;

import java.util.List;

public class CreateStoreActivity extends BaseActivity {
    
    List storeList;
    private Handler handler = new CreateStoreHandler(this);
    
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
        setContentView(R.layout.create_store);
        
        Intent intent = getIntent();
        String url = "https://shop.example" + intent.getStringExtra("url");

        if ("shop.example".equalsIgnoreCase(Uri.parse(url).getHost())) {
            if (url.contains("?")) {
                url += "&username=" + getUserName() + "&password=" + getPassword();
            } else {
                url += "?username=" + getUserName() + "&password=" + getPassword();
            }
        }
        // The webview field must be set here because initWebView, called next, works on it.
        this.webView = (BeldazoWebView) findViewById(R.id.webview);
        initWebView();
        webView.loadUrl(url);
        
        findViewById(R.id.shop_back).setOnClickListener(new CreateStoreClickListener(this));
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first one right after onCreate.
        webView.loadUrl("javascript:refresh_all()");
    }
    
}
