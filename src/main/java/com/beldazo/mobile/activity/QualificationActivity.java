/*
 * Shows the qualification certificate page in a web view. It loads the site base plus the intent's
 * url path, with the stored user name and password added when the host matches. Back taps go to
 * QualificationBackListener, and each resume calls refresh_all.
 */
package com.beldazo.mobile.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;

import com.beldazo.mobile.R;

/**
 * 资质证书画面
 */
public class QualificationActivity extends BaseActivity {
	private Handler handler = new QualificationHandler(this);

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
		setContentView(R.layout.qualification);
		Intent intent = this.getIntent();
		String url = "https://wd.shop.example" + intent.getStringExtra("url");
		// "/cert" becomes "/cert?username=...&password=..."; a path that already has a query gets
		// "&" instead.
		if ("wd.shop.example".equalsIgnoreCase(Uri.parse(url).getHost()))
			url = url.contains("?") ? url + "&username=" + getUserName() + "&password=" + getPassword() : url + "?username=" + getUserName() + "&password=" + getPassword();
		webView = ((BeldazoWebView) findViewById(R.id.webview));
		initWebView();
		webView.loadUrl(url);
		findViewById(R.id.shop_back).setOnClickListener(new QualificationBackListener(this));
	}

	@Override
	protected void onResume() {
		super.onResume();
		// This runs on every resume, including the first one after onCreate.
		webView.loadUrl("javascript:refresh_all()");
	}
}
