/*
 * Helpers shared across the activity tests. open runs a screen's lifecycle and records in firstUrl
 * what its web view loaded during creation. next flushes posted work and pops the next started
 * Intent, and waitFor polls for the results of background work.
 */
package com.beldazo.mobile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.function.BooleanSupplier;

/** Test helper: starts screens as the app does and reads what they did. */
final class Pages {
    /** The URL that the last opened screen's web view loaded in onCreate. */
    static String firstUrl;

    static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    static SharedPreferences prefs() {
        // Mode 0 is MODE_PRIVATE; this file holds the account and store-state keys that the tests
        // read.
        return app().getSharedPreferences("haihuanshared", 0);
    }

    static Intent page(Class<?> screen, String url) {
        return new Intent(app(), screen).putExtra("url", url);
    }

    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(Intent intent) {
        try {
            Class<T> screen = (Class<T>) Class.forName(intent.getComponent().getClassName());
            ActivityController<T> controller = Robolectric.buildActivity(screen, intent).create();
            // Read straight after create, before the later lifecycle steps can load anything else.
            firstUrl = lastUrl(controller.get());
            // The remaining steps leave the screen resumed and visible, so clicks and key events
            // reach a shown screen.
            return controller.start().postCreate(null).resume().visible().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    static WebView webView(View view) {
        if (view instanceof WebView)
            return (WebView) view;
        // Depth-first search: the first WebView in child order wins, and null means there is none.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WebView found = webView(((ViewGroup) view).getChildAt(i));
            if (found != null)
                return found;
        }
        return null;
    }

    static String lastUrl(Activity screen) {
        WebView web = webView(screen.getWindow().getDecorView());
        // Returns null when the screen has no WebView.
        return web == null ? null : shadowOf(web).getLastLoadedUrl();
    }

    /** Runs what the page's bridge call posted and gives the Intent of the screen started next. */
    static Intent next(Activity screen) {
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity removes the Intent it returns, so repeated calls walk through the
        // starts in order and give null when none are left.
        return shadowOf(screen).getNextStartedActivity();
    }

    static void assertOpens(Class<?> screen, String url, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        assertEquals(url, intent.getStringExtra("url"));
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Up to 750 rounds of 20 ms, about 15 seconds, idling the main looper each round so that
        // callbacks posted by background threads get to run.
        for (int i = 0; i < 750 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // A final check, so that a timeout fails the test instead of passing silently.
        assertTrue(done.getAsBoolean());
    }
}
