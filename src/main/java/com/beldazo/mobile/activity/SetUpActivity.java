/*
 * Loads the settings page in a BeldazoWebView at the shop host plus the "url" extra. When the
 * parsed host is the shop host, it adds username and password query parameters. shop_back is wired
 * to SetUpBackListener, and every resume calls the page's refresh_all function.
 */
package com.beldazo.mobile.activity;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;

import com.beldazo.mobile.R;

/**
 * 设置页面
 */

public class SetUpActivity extends BaseActivity {

	private Handler handler = new SetUpHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.set_up);
		// If the extra is absent, "null" is appended, so the host becomes "shop.examplenull" and
		// the parameters below are skipped.
		String url = "https://shop.example" + getIntent().getStringExtra("url");
		if ("shop.example".equalsIgnoreCase(Uri.parse(url).getHost())) {
			// The separator depends on whether a query already exists, e.g. "/s?t=1" takes "&" and
			// "/s" takes "?".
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
				new SetUpBackListener(this));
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
		webView.loadUrl("javascript:refresh_all()");
	}

	@Override
	Handler getHandler() {
		return handler;
	}

}
