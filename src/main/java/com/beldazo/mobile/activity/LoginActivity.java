/*
 * Opens the shop's fixed login page in the BeldazoWebView held by BaseActivity, using no intent
 * extras and adding no credentials to the address. The webview field is bound before initWebView
 * so that setup acts on it, and the page loads afterwards. The back button gets a
 * LoginClickListener, and each resume calls refresh_all in the page.
 */
package com.beldazo.mobile.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;

import com.beldazo.mobile.R;

import java.util.List;

public class LoginActivity extends BaseActivity {
    List<String> storeList;
    private Handler handler = new LoginHandler(this);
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
        setContentView(R.layout.login);
        
        this.webView = (BeldazoWebView) findViewById(R.id.webview);
        initWebView();
        // The address is fixed here and does not depend on the launching intent.
        String url = "https://shop.example/102/MicroShop/html/login/app/android/login.html";
        webView.loadUrl(url);
        
        findViewById(R.id.shop_back).setOnClickListener(new LoginClickListener(this));
    }
    @Override
    protected void onResume() {
        super.onResume();
        // This also runs right after onCreate, on the first display.
        webView.loadUrl("javascript:refresh_all()");
    }
    
}
