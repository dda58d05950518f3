/*
 * Checks that a web page's file input, routed through the screen's ForwardingWebChromeClient,
 * opens a chooser with request code 4, and that the chooser's result, or its absence, comes back
 * to the page's callback.
 */
package com.beldazo.mobile.activity;

import static com.beldazo.mobile.activity.Pages.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FilePickerTest {
    @Test
    public void pickedFileOrNoneGoesBackToThePage() {
        AddressActivity address = open(page(AddressActivity.class, "/address.html"));
        // The chrome client is taken from the first WebView found in the decor view, which is the
        // one the screen installed.
        ForwardingWebChromeClient chrome = (ForwardingWebChromeClient) webView(address.getWindow().getDecorView()).getWebChromeClient();
        // Collects whatever the callback is given, in order, including null.
        List<Uri> received = new ArrayList<>();

        // Both the three-argument and the two-argument overloads reach the saved callback.
        chrome.openFileChooser(received::add, "image/*", "camera");
        ShadowActivity.IntentForResult picker = shadowOf(address).getNextStartedActivityForResult();
        assertEquals(4, picker.requestCode);
        // The started intent wraps, in EXTRA_INTENT, a GET_CONTENT request for openable files, as
        // a chooser intent does.
        Intent content = picker.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_GET_CONTENT, content.getAction());
        assertTrue(content.hasCategory(Intent.CATEGORY_OPENABLE));
        shadowOf(address).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://files/1")));
        assertEquals(Uri.parse("content://files/1"), received.get(0));

        chrome.openFileChooser(received::add, "image/*");
        // A cancelled pick still answers the callback, with null, and leaves uploadCallback
        // cleared.
        shadowOf(address).receiveResult(shadowOf(address).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertEquals(2, received.size());
        assertNull(received.get(1));
        assertNull(address.uploadCallback);
    }

    @Test
    public void fitStorePicksAFileAndOpensTheShop() {
        MyShopActivity shop = open(page(MyShopActivity.class, "/shop.html"));
        // Flag 303 opens FitStoreActivity, whose address gets empty account parameters.
        new JsBridge(shop).jumpPage("/fit.html", 303);
        FitStoreActivity fit = open(next(shop));
        assertEquals("https://shop.example/fit.html?username=&password=", firstUrl);
        List<Uri> received = new ArrayList<>();
        ((ForwardingWebChromeClient) webView(fit.getWindow().getDecorView()).getWebChromeClient()).openFileChooser(received::add, "image/*");
        ShadowActivity.IntentForResult picker = shadowOf(fit).getNextStartedActivityForResult();
        assertEquals(4, picker.requestCode);
        shadowOf(fit).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://files/2")));
        assertEquals(Uri.parse("content://files/2"), received.get(0));

        // Flag 300 from the fit screen goes back to the shop with the reload extra set to "1".
        new JsBridge(fit).jumpPage("/myshop.html", 300);
        Intent back = next(fit);
        assertOpens(MyShopActivity.class, "/myshop.html", back);
        assertEquals("1", back.getStringExtra("reload"));
    }
}
