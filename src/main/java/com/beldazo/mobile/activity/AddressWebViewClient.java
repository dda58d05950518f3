/*
 * Keeps https shop pages inside the address WebView and sends every other link to an external
 * ACTION_VIEW intent.
 */
package com.beldazo.mobile.activity;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class AddressWebViewClient extends WebViewClient {
	final AddressActivity activity;
	
	AddressWebViewClient(AddressActivity activity) {
		this.activity = activity;
	}
	
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (BaseWebViewClient.isShopPage(url))
            view.loadUrl(url);
        else
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        // Returning true stops the WebView from loading the URL itself, because both branches
        // already handled it.
        return true;
    }
}
