package com.beldazo.mobile.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class AddressWebViewClient extends WebViewClient {
	final AddressActivity activity;
	
	AddressWebViewClient(AddressActivity activity) {
		this.activity = activity;
	}
	
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
