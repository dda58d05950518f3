/*
 * Shows a first-level product category in a web view. The page URL carries the stored user name
 * and password plus the searchType extra. Back and category taps go to their own listeners. A new
 * intent with reload "1" loads a fresh URL built the same way, and each resume calls the page's
 * refresh_all script.
 */
package com.beldazo.mobile.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;

import com.beldazo.mobile.R;

/**
 * 一级分类画面
 */
public class OneKindProductActivity extends BaseActivity {
	private Handler handler = new OneKindProductHandler(this);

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

	/* 启动处理 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.one_kind_product);
		Intent intent = this.getIntent();
		String url = "https://wd.shop.example" + intent.getStringExtra("url");
		// searchType is added only together with the credentials and defaults to 0. For example,
		// "/kind" with searchType 3 becomes "/kind?username=...&password=...&searchType=3".
		if ("wd.shop.example".equalsIgnoreCase(Uri.parse(url).getHost()))
			url = url.contains("?") ? url + "&username=" + getUserName() + "&password=" + getPassword() + "&searchType=" + intent.getIntExtra("searchType", 0) : url + "?username=" + getUserName() + "&password=" + getPassword()
					+ "&searchType=" + intent.getIntExtra("searchType", 0);
		webView = ((BeldazoWebView) findViewById(R.id.webview));
		initWebView();
		webView.loadUrl(url);
		findViewById(R.id.shop_back).setOnClickListener(new OneKindProductBackListener(this));
		findViewById(R.id.category).setOnClickListener(new OneKindProductCategoryListener(this));
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		/* 画面刷新处理请求 */
		String reload = intent.getStringExtra("reload");
		// The URL is rebuilt from the new intent, so both the path and the searchType can change
		// between visits.
		if (reload.equals("1")) {
			String url = "https://wd.shop.example" + intent.getStringExtra("url");
			if ("wd.shop.example".equalsIgnoreCase(Uri.parse(url).getHost()))
				url = url.contains("?") ? url + "&username=" + getUserName() + "&password=" + getPassword() + "&searchType=" + intent.getIntExtra("searchType", 0) : url + "?username=" + getUserName() + "&password=" + getPassword()
						+ "&searchType=" + intent.getIntExtra("searchType", 0);
			webView.loadUrl(url);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// This runs on every resume, including the first one after onCreate.
		webView.loadUrl("javascript:refresh_all()");
	}
}
