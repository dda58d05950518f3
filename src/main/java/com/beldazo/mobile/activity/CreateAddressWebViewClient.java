package com.beldazo.mobile.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class CreateAddressWebViewClient extends WebViewClient {

	final CreateAddressActivity activity;

	CreateAddressWebViewClient(CreateAddressActivity activity) {
		super();
		this.activity = activity;
	}

	// 页面内所有跳转都是在当前页面进行
	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		view.loadUrl(url);
		return true;
	}

}
