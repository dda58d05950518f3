/*
 * Keeps WebView navigation inside FitStoreActivity for URLs that BaseWebViewClient.isShopPage
 * accepts, and opens every other URL through an ACTION_VIEW intent.
 */
package com.beldazo.mobile.activity;

import android.content.Intent;
import android.net.Uri;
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
		if (BaseWebViewClient.isShopPage(s))
			webview.loadUrl(s);
		else
			activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(s)));
		// True in both branches, so the WebView never performs a load itself.
		return true;
	}
}
