/*
 * Shows a progress overlay on the BeldazoWebView while a page loads. The overlay is hidden once
 * progress passes 70. It is inflated and added to the view only once, with the loading flag
 * guarding against adding it again.
 */
package com.beldazo.mobile.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import com.beldazo.mobile.R;

class ProgressWebChromeClient extends WebChromeClient {
    final BeldazoWebView webView;


    ProgressWebChromeClient(BeldazoWebView webView) {
        this.webView = webView;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        // For example, 71 hides the overlay while 70 keeps it shown; the container must already
        // exist if the first report is above 70.
        if (newProgress > 70) {
            webView.container.setVisibility(View.GONE);
        } else {
            // Once loading is true, later pages reuse the same overlay and only toggle its
            // visibility.
            if (!webView.loading) {
                webView.container = (RelativeLayout) LayoutInflater.from(webView.context).inflate(R.layout.progress_circle, null);
                webView.addView(webView.container, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                webView.loading = true;
            }
            webView.container.setVisibility(View.VISIBLE);
        }
    }
}
