/*
 * Robolectric tests for the SDK's update check and session counting. Both tests drive the app
 * through its own launch path (StartTest.launch) or a built activity, and check what lands in
 * shared preferences, the notification manager and the static ServerUrls, SdkConfig and
 * com.a.a.b.config fields. Each test sets the statics before acting, so the launched code reads
 * the values the test wrote.
 */
package com.beldazo.mobile.activity;

import static com.beldazo.mobile.activity.Pages.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;

import com.a.config.SdkConfig;
import com.a.config.ServerUrls;
import com.beldazo.mobile.stub.ShopStubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.net.InetAddress;
import java.net.ServerSocket;

@RunWith(RobolectricTestRunner.class)
public class SdkTest {
    /**
     * Binds a loopback socket on a port the system picks (0), closes it at once and returns an
     * update URL on that port. A request to it then finds nothing listening and fails with no
     * answer.
     */
    static String closedAddress() throws Exception {
        ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        socket.close();
        return "http://127.0.0.1:" + socket.getLocalPort() + "/update";
    }

    @Test
    public void updateCheckTriesEachServerAndShowsAnUpdate() throws Exception {
        ShopStubServer server = new ShopStubServer(new File("stubs/data"));
        try {
            // The unreachable address comes first. The test expects the result to hold the stub
            // server's APK URL, so the check must go past the failed address to the second one.
            ServerUrls.updateUrls = new String[] { closedAddress(), server.url("/update") };
            StartTest.launch();
            waitFor(() -> com.a.a.b.config.finished);
            // The stub server answers an update POST with result url(APK_PATH), status verCode and
            // info verName from its version file. The checks below therefore expect status 2 and
            // info "1.1" stored under "sdk_update" (mode 0 is MODE_PRIVATE).
            assertEquals(server.url(ShopStubServer.APK_PATH), com.a.a.b.config.result);
            SharedPreferences saved = app().getSharedPreferences("sdk_update", 0);
            assertEquals(2, saved.getInt("status", 0));
            assertEquals("1.1", saved.getString("info", null));
            // The notification posted under id 1 is expected to show the version name as its text.
            Notification shown = shadowOf((NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(1);
            assertEquals("1.1", shadowOf(shown).getContentText());

            // With only the unreachable address, the second launch is expected to finish with a
            // null result rather than keep the earlier URL.
            ServerUrls.updateUrls = new String[] { closedAddress() };
            StartTest.launch();
            waitFor(() -> com.a.a.b.config.finished);
            assertNull(com.a.a.b.config.result);
        } finally {
            // Stopped in finally, so the server's port is released even when an assertion fails.
            server.stop();
        }
    }

    @Test
    public void resumeWithinTimeoutKeepsTheSession() throws Exception {
        // The sleeps treat this timeout as milliseconds. After 100 ms the pause and resume come
        // with no gap, so the session goes on: sessions stays 1 and duration is at least 100. The
        // later 600 ms pause is past 500, so the resume counts a second session.
        SdkConfig.sessionTimeout = 500;
        ActivityController<SetUpActivity> setUp = Robolectric.buildActivity(SetUpActivity.class, page(SetUpActivity.class, "/s.html")).setup();
        SharedPreferences analytics = app().getSharedPreferences("sdk_analytics", 0);
        Thread.sleep(100);
        setUp.pause();
        setUp.resume();
        assertEquals(1, analytics.getInt("sessions", 0));
        assertTrue(analytics.getLong("duration", 0) >= 100);

        setUp.pause();
        Thread.sleep(600);
        setUp.resume();
        assertEquals(2, analytics.getInt("sessions", 0));
        // Puts the static timeout back at 30000 for code that runs after this test.
        SdkConfig.sessionTimeout = 30000L;
    }
}
