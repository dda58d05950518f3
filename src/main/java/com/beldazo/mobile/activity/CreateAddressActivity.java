/*
 * Shows a web page in a plain WebView, starting from a path carried by the launching intent.
 * onCreate puts the shop host in front of the path, appends the user name and password from
 * BaseActivity as query parameters, turns on JavaScript and file access, exposes a JsBridge to the
 * page as jsobject, loads the page and installs the CreateAddress clients. fileCallback holds a
 * pending ValueCallback that onActivityResult answers once and then clears. Each resume asks the
 * page to run refresh_all.
 */
package com.beldazo.mobile.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.beldazo.mobile.R;

public class CreateAddressActivity extends BaseActivity {
    
    private Handler handler = new CreateAddressHandler(this);
    private WebView createWebView;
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
        // Only request code 4 is handled; any other code is ignored.
        switch (requestCode) {
        case 4:
            if (null == fileCallback) return;
            // The Uri is null when no intent came back or the result is not RESULT_OK, and the
            // callback still receives that null.
            Uri result = intent == null || resultCode != RESULT_OK ? null : intent.getData();
            fileCallback.onReceiveValue(result);
            // Clearing the field means a second result for code 4 returns early at the null check
            // instead of answering the same callback twice.
            fileCallback = null;
            break;
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.create_address);
        Intent intent = getIntent();
        String url = "https://shop.example" + intent.getStringExtra("url");

        if ("shop.example".equalsIgnoreCase(Uri.parse(url).getHost())) {
            // The separator depends on an existing query: "...?id=5" gets "&username=", while a
            // bare path gets "?username=".
            if (url.contains("?")) {
                url += "&username=" + getUserName() + "&password=" + getPassword();
            } else {
                url += "?username=" + getUserName() + "&password=" + getPassword();
            }
        }
        createWebView = (WebView) findViewById(R.id.create_webview);

        createWebView.getSettings().setAllowFileAccess(true);

        createWebView.getSettings().setJavaScriptEnabled(true);

        createWebView.addJavascriptInterface(new JsBridge(this), "jsobject");
        createWebView.loadUrl(url);
        createWebView.setWebViewClient(new CreateAddressWebViewClient(this));
        createWebView.setWebChromeClient(new CreateAddressChromeClient(this, new WebChromeClient()));

        
        findViewById(R.id.shop_back).setOnClickListener(new CreateAddressClickListener(this));
    }
    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, so refresh_all is called on first start as well
        // as on every return to this screen.
        createWebView.loadUrl("javascript:refresh_all()");
    }
    
}
