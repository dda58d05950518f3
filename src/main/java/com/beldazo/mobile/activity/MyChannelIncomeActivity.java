/*
 * Shows a channel page in a web view. onCreate joins the intent's url path to the site base and
 * adds the stored user name and password as query parameters when the host matches. It then loads
 * the result into the BeldazoWebView that initWebView prepares. Back taps go to
 * MyChannelIncomeClickListener. A returned result or a new intent asking for reload reloads the
 * page, and every resume calls the page's refresh_all script.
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
import java.util.List;

public class MyChannelIncomeActivity extends BaseActivity implements PlatformActionListener {
	List<String> items2;
	private TextView titleView;
	SharePopupWindow shareHelper;
	private String shareTitle = "";
	private String shareText = "";
	private String shareUrl = "";
	private String shareImage = "";
	private int shareType = 0;
	private Handler handler = new MyChannelIncomeHandler(this);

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
		// Only result code 1 with a reload extra of "1" reloads; every other result leaves the
		// page as it is.
		if (resultCode == 1) {
			Bundle b = data.getExtras();
			String reload = b.getString("reload");
			if (reload.equals("1")) {
				webView.reload();
			}
		}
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

	/*
	 * 监听回调
	 */
	@Override
	public void onError(Platform platform, int action, Throwable t) {
		Message msg = new Message();
		msg.what = 1;
	}

	/* 启动处理 */
	@SuppressLint("JavascriptInterface")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.myincome);
		Intent intent = this.getIntent();
		String url = "https://wd.shop.example" + intent.getStringExtra("url");
		// The separator depends on the existing query. "/a?x=1" becomes
		// "/a?x=1&username=...&password=...", while "/a" becomes "/a?username=...&password=...".
		if ("wd.shop.example".equalsIgnoreCase(Uri.parse(url).getHost()))
			url = url.contains("?") ? url + "&username=" + getUserName() + "&password=" + getPassword() : url + "?username=" + getUserName() + "&password=" + getPassword();
		webView = ((BeldazoWebView) findViewById(R.id.webview));
		initWebView();
		webView.loadUrl(url);
		titleView = (TextView) findViewById(R.id.tv_head);
		titleView.setText("渠道经理");
		findViewById(R.id.shop_back).setOnClickListener(new MyChannelIncomeClickListener(this));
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
		// This runs on every resume, including the first one right after onCreate.
		webView.loadUrl("javascript:refresh_all()");
	}
}
