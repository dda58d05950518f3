/*
 * Opens the account-update page in a BeldazoWebView at the shop host plus the "url" extra. When
 * the host matches, it appends a query separator and then the username and password parameters.
 * shop_back is wired to UpdateAccountBackListener, and each resume calls the page's refresh_all
 * function.
 */
package com.beldazo.mobile.activity;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;

import com.beldazo.mobile.R;

public class UpdateAccountActivity extends BaseActivity {

	private Handler handler = new UpdateAccountHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.update_account);
		String tmp = getIntent().getStringExtra("url");
		String url = "https://shop.example" + tmp;
		if ("shop.example".equalsIgnoreCase(Uri.parse(url).getHost())) {
			// The prefix puts any "?" well past index 0, so this test works the same as a contains
			// check: "/u?a=1" takes "&" and "/u" takes "?".
			if (url.indexOf("?") > 0) {
				url = (new StringBuilder(String.valueOf(url))).append("&")
						.toString();
			} else {
				url = (new StringBuilder(String.valueOf(url))).append("?")
						.toString();
			}
			// Runs after either separator branch, so the parameters always follow exactly one "?"
			// or "&".
			url = (new StringBuilder(String.valueOf(url))).append("username=")
					.append(getUserName()).append("&").append("password=").append(getPassword())
					.toString();
		}
		webView = (BeldazoWebView) findViewById(R.id.webview);
		initWebView();
		webView.loadUrl(url);
		findViewById(R.id.shop_back).setOnClickListener(
				new UpdateAccountBackListener(this));
	}

	public void backToPreviousPage() {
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
