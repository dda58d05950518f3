/*
 * Points every server address that start-up can reach at the stub server, then builds whichever
 * Activity the manifest names as launcher and reports the first screen it starts.
 */
package com.beldazo.mobile.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.a.config.ServerUrls;
import com.beldazo.mobile.stub.ShopStubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

/**
 * The app's start (README): launches the launcher Activity under Robolectric against the stub server
 * and prints the screen it opened. -Dbeldazo.user=NAME starts with that account saved and its store created.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        ShopStubServer server = new ShopStubServer(new File("stubs/data"));
        // The static URLs are replaced before the launcher is built, so any request made while it
        // starts goes to the stub server.
        AppUrls.versionUrl = server.url(ShopStubServer.VERSION_PATH);
        AppUrls.apkDownloadUrl = server.url(ShopStubServer.APK_PATH);
        ServerUrls.updateUrls = new String[] { server.url("/update") };
        Context context = RuntimeEnvironment.getApplication();
        String user = System.getProperty("beldazo.user");
        if (user != null)
            context.getSharedPreferences("haihuanshared", 0).edit().putString("user", user).putString("create_store_state", "1").commit();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // setup runs create, start, postCreate, resume and visible, so every screen the launcher
        // starts during those steps is recorded.
        Activity main = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        Intent opened = shadowOf(main).getNextStartedActivity();
        // The flag extra is printed only when it is present, so getIntExtra's default of 0 never
        // appears in the output.
        System.out.println("Started " + main.getLocalClassName() + ", which opened " + opened.getComponent().getShortClassName()
                + (opened.hasExtra("flag") ? " with flag " + opened.getIntExtra("flag", 0) : ""));
        server.stop();
    }
}
