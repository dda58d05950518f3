/*
 * Shows a shop page in a BeldazoWebView, built from a path passed in the launching intent.
 * onCreate adds the stored user name and password as query parameters when the URL's host matches,
 * then loads the page. onResume asks the page to refresh itself.
 */
package com.beldazo.mobile.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;

import com.beldazo.mobile.R;

import java.util.List;

public class GetAuthCodeActivity extends BaseActivity {
    
    List storeList;
    private Handler handler = new GetAuthCodeHandler(this);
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
        setContentView(R.layout.get_auth_code);
        Intent intent = getIntent();
        String url = "https://shop.example" + intent.getStringExtra("url");
        
        if ("shop.example".equalsIgnoreCase(Uri.parse(url).getHost())) {
            // If the URL already has a query, the parameters join it with "&": "/a?x=1" becomes
            // "/a?x=1&username=…".
            if (url.contains("?")) {
                url += "&username=" + getUserName() + "&password=" + getPassword();
            } else {
                url += "?username=" + getUserName() + "&password=" + getPassword();
            }
        }

        // Set before initWebView and loadUrl, since getWebView returns this field.
        this.webView = (BeldazoWebView) findViewById(R.id.webview);
        initWebView();
        webView.loadUrl(url);
        
        
        findViewById(R.id.shop_back).setOnClickListener(new GetAuthCodeClickListener(this));
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Also runs right after onCreate, because onResume follows it.
        webView.loadUrl("javascript:refresh_all()");
    }
    
}
