/*
 * Hosts the invitation-code page in a BeldazoWebView, sets the shop_back button to
 * RegisterBackListener, and exposes a RegisterHandler through getHandler. Each resume calls the
 * page's refresh_all JavaScript function.
 */
package com.beldazo.mobile.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;

import com.beldazo.mobile.R;

import java.util.List;

public class RegisterActivity extends BaseActivity {

	List<String> items3;
	
	private Handler handler = new RegisterHandler(this);
	
	@SuppressLint("JavascriptInterface")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.register);
		webView = (BeldazoWebView) findViewById(R.id.webview);
		// initWebView runs before loadUrl so the view is set up before the page starts loading.
		initWebView();
		webView.loadUrl("https://shop.example/102/ShopApp/html/login/app/android/inviteCode.html");
		findViewById(R.id.shop_back).setOnClickListener(
				new RegisterBackListener(this));
	}
	
	public void closePage() {
		finish();
	}
	
	@Override
	protected BeldazoWebView getWebView() {
		return webView;
	}

	@Override
	protected void onResume() {
		super.onResume();
		// onResume also runs right after onCreate, so refresh_all can be called while the
		// invitation page is still loading.
		webView.loadUrl("javascript:refresh_all()");
	}
	
	@Override
	Handler getHandler() {
		return handler;
	}
	
}
