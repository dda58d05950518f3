/*
 * Shows the common questions page in a web view. It loads the site base plus the url extra, adding
 * the stored user name and password when the host matches. The back button and the back key both
 * close it, and each resume calls refresh_all.
 */
package com.beldazo.mobile.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;

import com.beldazo.mobile.R;

/**
 * 常见问题画面
 */
public class QuestionsActivity extends BaseActivity {
	private Handler handler = new QuestionsHandler(this);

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
		setContentView(R.layout.questions);
		Intent intent = this.getIntent();
		String url = "https://wd.shop.example" + intent.getStringExtra("url");
		// A path with "?" gets "&username=...", and one without gets "?username=...".
		if ("wd.shop.example".equalsIgnoreCase(Uri.parse(url).getHost()))
			url = url.contains("?") ? url + "&username=" + getUserName() + "&password=" + getPassword() : url + "?username=" + getUserName() + "&password=" + getPassword();
		webView = ((BeldazoWebView) findViewById(R.id.webview));
		initWebView();
		webView.loadUrl(url);
		findViewById(R.id.shop_back).setOnClickListener(new QuestionsBackListener(this));
	}

	/* 返回键响应 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// This finishes the screen on the first back press and consumes the event, so repeats from
		// a held key are not handled here.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			finish();
			return true;
		} else
			return false;
	}

	@Override
	protected void onResume() {
		super.onResume();
		// This runs on every resume, including the first one after onCreate.
		webView.loadUrl("javascript:refresh_all()");
	}
}
