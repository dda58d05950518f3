/*
 * Robolectric test of the page WebView in GeneralActivity. It covers how the view's WebViewClient
 * routes links, how its WebChromeClient toggles the loading overlay with progress, and how a
 * JsBridge call reaches the activity in front. It calls the clients the shadow recorded directly
 * instead of loading pages.
 */
package com.beldazo.mobile.activity;

import static com.beldazo.mobile.activity.Pages.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebViewTest {
    @Test
    public void linksStayOverlayFollowsProgressAndBridgeReachesTheFront() {
        GeneralActivity general = open(page(GeneralActivity.class, "/a.html"));
        WebView web = webView(general.getWindow().getDecorView());
        // A link on the shop host is handled (true) by loading it into the same view, so it
        // becomes the last loaded URL.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://shop.example/b.html"));
        assertEquals("https://shop.example/b.html", shadowOf(web).getLastLoadedUrl());
        // any other link goes to the browser, away from the view that carries jsobject
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://other.example/c.html"));
        assertEquals("https://shop.example/b.html", shadowOf(web).getLastLoadedUrl());
        assertEquals(Intent.ACTION_VIEW, next(general).getAction());

        WebChromeClient chrome = shadowOf(web).getWebChromeClient();
        // Progress 50 keeps the overlay container visible, 80 hides it and a later 10 shows it
        // again, so the threshold lies above 50 and at most 80.
        chrome.onProgressChanged(web, 50);
        assertEquals(View.VISIBLE, general.webView.container.getVisibility());
        chrome.onProgressChanged(web, 80);
        assertEquals(View.GONE, general.webView.container.getVisibility());
        chrome.onProgressChanged(web, 10);
        assertEquals(View.VISIBLE, general.webView.container.getVisibility());
        // After the overlay has been shown twice, the view is expected to still have two children,
        // so the overlay is reused rather than added again.
        assertEquals(2, general.webView.getChildCount());

        MyOrderActivity front = open(page(MyOrderActivity.class, "/orders.html"));
        // only the order screen routes 588, and it is in front
        new JsBridge(general).jumpPage("/follow.html", 588);
        // The bridge is built on general, which is behind, yet the page is expected to open from
        // front's started intents.
        assertOpens(BillFollowActivity.class, "/follow.html", next(front));
    }
}
