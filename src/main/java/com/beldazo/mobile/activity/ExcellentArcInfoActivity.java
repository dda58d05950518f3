/*
 * Displays one shop page in a BeldazoWebView under a header whose text comes from the intent's
 * title extra, and implements ShareSDK's PlatformActionListener. onCreate joins the url path extra
 * to the shop host, sets the title, appends username and password query parameters when the host
 * matches, binds and initialises the web view, then loads the page. The back button gets an
 * ExcellentArcInfoClickListener, and every resume asks the page to run refresh_all.
 */
package com.beldazo.mobile.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.beldazo.mobile.R;

import java.util.HashMap;

public class ExcellentArcInfoActivity extends BaseActivity implements PlatformActionListener {
	
	private TextView titleView;
	SharePopupWindow shareHelper;
	/**
	 * This is the Handler that getHandler gives BaseActivity for this screen.
	 */
	private Handler handler = new ExcellentArcInfoHandler(this);
	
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
    public void onCancel(Platform arg0, int arg1) {
      //取消
        Message msg = new Message();        
        msg.what = 0;        
    }
	@Override
    public void onComplete(Platform platform, int action,
            HashMap<String, Object> arg2) {
      //成功
        Message msg = new Message();        
        msg.arg1 = 1;
        msg.arg2 = action;
        msg.obj = platform;
    }
	@Override
	@SuppressLint("JavascriptInterface")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.excellent_arc_info);
        Intent intent = getIntent();
        String url = "https://shop.example" + intent.getStringExtra("url");
        this.titleView = ((TextView)findViewById(R.id.tv_head));
        // The header shows the intent's title extra as given.
        titleView.setText(intent.getStringExtra("title"));
        if ("shop.example".equalsIgnoreCase(Uri.parse(url).getHost())) {
            // A path that already has a query takes "&username=", one without takes "?username=".
            if (url.contains("?")) {
                url += "&username=" + getUserName() + "&password=" + getPassword();
            } else {
                url += "?username=" + getUserName() + "&password=" + getPassword();
            }
        }
        // The field must be bound before initWebView, which configures it.
        webView = (BeldazoWebView) findViewById(R.id.webview);
        initWebView();
        webView.loadUrl(url);
        
        findViewById(R.id.shop_back).setOnClickListener(new ExcellentArcInfoClickListener(this));
    }
	@Override
    public void onError(Platform arg0, int arg1, Throwable arg2) {
	    Message msg = new Message();        
        msg.what = 1;        
    }
    @Override
    protected void onResume() {
        super.onResume();
        // onResume follows onCreate too, so refresh_all runs on first show as well as on return.
        webView.loadUrl("javascript:refresh_all()");
    }
    
}
