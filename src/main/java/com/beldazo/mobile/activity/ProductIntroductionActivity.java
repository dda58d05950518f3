/*
 * Shows one product's introduction in a web view. The URL carries the stored credentials and the
 * productId from the intent. ShareSDK is started before the web view is set up. Back taps go to
 * ProductIntroductionBackListener, and each resume calls the page's refresh_all script.
 */
package com.beldazo.mobile.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;

import com.beldazo.mobile.R;

import java.util.HashMap;

/**
 * 商品介绍画面
 */
public class ProductIntroductionActivity extends BaseActivity implements PlatformActionListener {
	SharePopupWindow shareHelper;
	String shareText = "";
	String shareImage = "";
	String shareTitle = "";
	String shareUrl = "";
	private Handler handler = new ProductIntroductionHandler(this);

	public void closePage() {
		// 关闭窗口
		finish();
	}

	@Override
	Handler getHandler() {
		return handler;
	}

	@Override
	protected BeldazoWebView getWebView() {
		return webView;
	}

	/*
	 * 监听回调
	 */
	@Override
	public void onCancel(Platform platform, int action) {
		Message msg = new Message();
		msg.what = 0;
	}

	/*
	 * 监听回调
	 */
	@Override
	public void onComplete(Platform platform, int action, HashMap<String, Object> res) {
		Message msg = new Message();
		msg.arg1 = 1;
		msg.arg2 = action;
		msg.obj = platform;
	}

	/* 启动处理 */
	@SuppressLint("JavascriptInterface")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.product_introduction);
		Intent intent = this.getIntent();
		String url = "https://wd.shop.example" + intent.getStringExtra("url");
		// This always joins with "?". For example, "/product" with productId 7 becomes
		// "/product?username=...&password=...&productId=7"; a missing productId gives 0.
		if ("wd.shop.example".equalsIgnoreCase(Uri.parse(url).getHost()))
			url = url + "?username=" + getUserName() + "&password=" + getPassword() + "&productId=" + intent.getIntExtra("productId", 0);
		// The SDK is started in onCreate, so it is ready before the page or any share action can
		// use it.
		ShareSDK.initSDK(this);
		webView = ((BeldazoWebView) findViewById(R.id.webview));
		initWebView();
		webView.loadUrl(url);
		findViewById(R.id.shop_back).setOnClickListener(new ProductIntroductionBackListener(this));
	}

	/*
	 * 监听回调
	 */
	@Override
	public void onError(Platform platform, int action, Throwable t) {
		Message msg = new Message();
		msg.what = 1;
	}

	@Override
	protected void onResume() {
		super.onResume();
		// This runs on every resume, including the first one after onCreate.
		webView.loadUrl("javascript:refresh_all()");
	}
}
