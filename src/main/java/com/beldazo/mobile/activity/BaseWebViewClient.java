/*
 * Keeps navigation inside the WebView only for https pages on the shop host or its subdomains, and
 * hands every other link to an external ACTION_VIEW intent. The other web view clients reuse
 * isShopPage.
 */
package com.beldazo.mobile.activity;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class BaseWebViewClient extends WebViewClient {
    final BaseActivity activity;

    protected BaseWebViewClient(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // only the shop's https pages stay in the view that carries jsobject; other links open in the browser
        if (isShopPage(url))
            view.loadUrl(url);
        else
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        // Returning true tells the WebView not to load the URL itself, since both branches already
        // handled it.
        return true;
    }

    /**
     * String.valueOf turns a missing host into the text null, which never matches. The suffix
     * check needs a leading dot, so m.shop.example passes but othershop.example fails.
     */
    static boolean isShopPage(String url) {
        Uri uri = Uri.parse(url);
        String host = String.valueOf(uri.getHost()).toLowerCase();
        return "https".equals(uri.getScheme()) && (host.equals("shop.example") || host.endsWith(".shop.example"));
    }
}
