/*
 * Shows an income page in a web view. The intent's url path is joined to the site base, the stored
 * user name and password are added as parameters when the host matches, and the web view loads it.
 * Back taps go to MyIncomeClickListener. A returned result, or a new intent with integer reload 1,
 * reloads the page; each resume calls refresh_all.
 */
package com.beldazo.mobile.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;

import com.beldazo.mobile.R;

public class MyIncomeActivity extends BaseActivity {
	private Handler handler = new MyIncomeHandler(this);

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

	/**
	 * 监听其他画面返回的消息
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The activity reloads only when the result code is 1 and the reload extra is the string
		// "1".
		if (resultCode == 1) {
			Bundle b = data.getExtras();
			String reload = b.getString("reload");
			if (reload.equals("1")) {
				webView.reload();
			}
		}
	}

	/* 启动处理 */
	@SuppressLint("JavascriptInterface")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.myincome);

		/* 画面显示 */
		Intent intent = this.getIntent();
		String url = "https://wd.shop.example" + intent.getStringExtra("url");
		if ("wd.shop.example".equalsIgnoreCase(Uri.parse(url).getHost()))
			url = url.contains("?") ? url + "&username=" + getUserName() + "&password=" + getPassword() : url + "?username=" + getUserName() + "&password=" + getPassword();
		webView = ((BeldazoWebView) findViewById(R.id.webview));
		initWebView();
		webView.loadUrl(url);

		findViewById(R.id.shop_back).setOnClickListener(new MyIncomeClickListener(this));
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);

		/* 画面刷新处理请求 */
		int reload = intent.getIntExtra("reload", 0);
		if (reload == 1) {
			webView.reload();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// This runs on every resume, including the first one after onCreate.
		webView.loadUrl("javascript:refresh_all()");
	}
}
