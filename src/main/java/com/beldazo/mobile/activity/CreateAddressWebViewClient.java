/*
 * Keeps WebView navigation inside CreateAddressActivity for URLs that BaseWebViewClient.isShopPage
 * accepts, and hands every other URL to an external ACTION_VIEW intent.
 */
package com.beldazo.mobile.activity;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class CreateAddressWebViewClient extends WebViewClient {

	final CreateAddressActivity activity;

	CreateAddressWebViewClient(CreateAddressActivity activity) {
		super();
		this.activity = activity;
	}

	// 页面内本店的跳转都在当前页面进行, 其他链接交给浏览器
	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		if (BaseWebViewClient.isShopPage(url))
			view.loadUrl(url);
		else
			activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
		// Returning true in both branches tells the WebView the load was handled here, so it never
		// navigates on its own.
		return true;
	}

}
