package com.beldazo.mobile.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class FitStoreWebViewClient extends WebViewClient {

	final FitStoreActivity activity;

	FitStoreWebViewClient(FitStoreActivity fitstoreactivity) {
		super();
		activity = fitstoreactivity;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView webview, String s) {
		webview.loadUrl(s);
		return true;
	}
}
