/*
 * Shows a shop-info page in a BeldazoWebView, loading the URL passed as the "url" intent extra.
 * The on-screen back button and the hardware back key both end the activity.
 */
package com.beldazo.mobile.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;

import com.beldazo.mobile.R;

public class ShopInfoActivity extends BaseActivity {

	/**
	 * The handler ignores every message it receives.
	 */
	private Handler handler = new ShopInfoHandler(this);
	
	Handler getHandler(){
		return handler;
	}


	public void close() {
		this.finish();
		
	}

	@Override
	protected BeldazoWebView getWebView() {
		return this.webView;
	}


	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// Only the first back-key event finishes the activity; repeats and any other key return
		// false without calling super.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
			
						
			finish();
			return true;
			
		}

		return false;

	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.myshopinfo);

		String url = this.getIntent().getStringExtra("url");
		// The web view is taken from the layout after setContentView and before initWebView runs
		// and loadUrl uses it.
		this.webView = (BeldazoWebView) this.findViewById(R.id.webview);
		this.initWebView();
		this.webView.loadUrl(url);
		
		this.findViewById(R.id.shop_back).setOnClickListener(new ShopInfoBackListener(this));
	}
	
}
