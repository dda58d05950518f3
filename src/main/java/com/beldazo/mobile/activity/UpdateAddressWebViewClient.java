package com.beldazo.mobile.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class UpdateAddressWebViewClient extends WebViewClient {
	final UpdateAddressActivity activity;
	
	UpdateAddressWebViewClient(UpdateAddressActivity activity) {
		this.activity = activity;
	}
	
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
