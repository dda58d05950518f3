/*
 * Opens a shop page in a BeldazoWebView. The address is built from the shop host plus the path in
 * the "url" extra, and the user name and password are added as query parameters when the host
 * matches. The back key and the shop_back button both close the activity. Every resume calls the
 * page's refresh_all function.
 */
package com.beldazo.mobile.activity;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;

import com.beldazo.mobile.R;

public class SafetyActivity extends BaseActivity {

	private Handler handler = new SafetyHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.safety);
		// A missing extra is concatenated as "null", giving host "shop.examplenull"; that fails
		// the host check, so no query parameters are added.
		String url = "https://shop.example" + getIntent().getStringExtra("url");
		if ("shop.example".equalsIgnoreCase(Uri.parse(url).getHost())) {
			// Example: "/a?x=1" gets "&username=…&password=…" appended, while "/a" gets
			// "?username=…&password=…".
			if (url.contains("?")) {
				url = url + "&username=" + getUserName() + "&password=" + getPassword();
			} else {
				url = url + "?username=" + getUserName() + "&password=" + getPassword();
			}
		}
		webView = (BeldazoWebView) findViewById(R.id.webview);
		initWebView();
		webView.loadUrl(url);
		findViewById(R.id.shop_back).setOnClickListener(
				new SafetyBackListener(this));
	}

	public void closePage() {
		finish();
	}

	@Override
	protected BeldazoWebView getWebView() {
		return webView;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// 继承了Activity的onKeyDown方法
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			
			finish();

			return true;
		}
		return false;
	}

	@Override
	protected void onResume() {
		super.onResume();
		webView.loadUrl("javascript:refresh_all()");
	}

	@Override
	Handler getHandler() {
		return handler;
	}

}
