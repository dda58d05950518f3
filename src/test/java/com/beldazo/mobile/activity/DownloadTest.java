/*
 * Robolectric tests of the update download, the storage checks and image saving. All run against a
 * local stub server whose addresses replace AppUrls before each test, and external storage is
 * mounted with ample space, so only the tests that change it reach the error paths.
 */
package com.beldazo.mobile.activity;

import static com.beldazo.mobile.activity.Pages.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Message;

import com.beldazo.mobile.R;
import com.beldazo.mobile.stub.ShopStubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class DownloadTest {
    ShopStubServer server;
    /**
     * Where the update file is expected to land; tests compare its bytes, or check that it is
     * absent when storage is short.
     */
    File apk = new File(Environment.getExternalStorageDirectory(), "download/" + AppUrls.apkFileName);

    @Before
    public void serve() throws Exception {
        server = new ShopStubServer(new File("stubs/data"));
        AppUrls.versionUrl = server.url(ShopStubServer.VERSION_PATH);
        AppUrls.apkDownloadUrl = server.url(ShopStubServer.APK_PATH);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Registers 100000 total, free and available blocks so the download passes the free-space
        // check; noOrTooLittleStorageOnlyWarns later overrides this with a single free block.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100000, 100000, 100000);
    }

    @After
    public void stop() {
        // Stops the stub server that serve started, once per test.
        server.stop();
    }

    /**
     * Reads the download notification by id 0; null means none was posted.
     */
    Notification download() {
        return shadowOf((NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(0);
    }

    @Test
    public void newerVersionIsDownloadedAndOffersTheInstaller() throws Exception {
        // versionChecked is cleared so that opening the shop runs its version check; the field is
        // static, so a value left behind by another test could skip the check.
        MyShopActivity.versionChecked = false;
        open(page(MyShopActivity.class, "/shop.html"));
        // The dialog appears only after the stub server answers, so it is polled for rather than
        // expected at once.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(app().getString(R.string.app_update_confirm), shadowOf(dialog).getMessage().toString());
        // In this dialog the negative button accepts the update and starts the download.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();

        // onPostExecute, after the file is closed, clears the "100%" text
        waitFor(() -> download() != null && "下载完成,点击安装".equals(shadowOf(download()).getContentTitle())
                && "".equals(shadowOf(download()).getContentText()));
        assertFalse(dialog.isShowing());
        // The saved file must match the stub APK byte for byte.
        assertArrayEquals(Files.readAllBytes(new File("stubs/data" + ShopStubServer.APK_PATH).toPath()), Files.readAllBytes(apk.toPath()));
        // The notification's PendingIntent carries the saved file's Uri, typed as an Android
        // package, so tapping it installs that file.
        Intent install = shadowOf(download().contentIntent).getSavedIntent();
        assertEquals(Uri.fromFile(apk), install.getData());
        assertEquals("application/vnd.android.package-archive", install.getType());
    }

    @Test
    public void sameVersionAsksNothingAndCancelDownloadsNothing() {
        MyShopActivity.versionChecked = false;
        MyShopActivity shop = open(page(MyShopActivity.class, "/shop.html"));
        // A message with what 8, arg1 1 and "1.0" posts no dialog; the same message below with
        // arg1 2 and "1.1" does.
        shop.getHandler().sendMessage(Message.obtain(null, 8, 1, 0, "1.0"));
        next(shop);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // versionChecked is cleared again before the second message, as it was before the screen
        // was opened.
        MyShopActivity.versionChecked = false;
        shop.getHandler().sendMessage(Message.obtain(null, 8, 2, 0, "1.1"));
        next(shop);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Here the positive button declines, so closing the dialog leaves no download
        // notification.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        next(shop);
        assertFalse(dialog.isShowing());
        assertNull(download());
    }

    @Test
    public void noOrTooLittleStorageOnlyWarns() {
        MyShopActivity shop = open(page(MyShopActivity.class, "/shop.html"));
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
        // Message 9 is sent straight to the handler; with storage removed it only shows the
        // insert-card toast.
        shop.getHandler().sendMessage(Message.obtain(null, 9));
        next(shop);
        assertEquals(app().getString(R.string.warning_insert_sdcard), ShadowToast.getTextOfLatestToast());

        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // 100 blocks with only 1 free and 1 available leaves too little room, so the second send
        // only warns about memory.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100, 1, 1);
        shop.getHandler().sendMessage(Message.obtain(null, 9));
        next(shop);
        assertEquals(app().getString(R.string.sdcard_memory_not_enough), ShadowToast.getTextOfLatestToast());
        assertNull(download());
        // Neither warning path may create the file or post a notification.
        assertFalse(apk.exists());
    }

    @Test
    public void aFailedSaveShowsNoSuccess() throws Exception {
        // a file where the folder should be: the JPEG can't be written
        assertTrue(new File(Environment.getExternalStorageDirectory(), "ShopImages").createNewFile());
        // Saving a 1x1 bitmap must fail quietly here: no success toast and no media-scan
        // broadcast.
        GeneralActivity.saveImage(app(), Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888), "a");
        assertNull(ShadowToast.getLatestToast());
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().isEmpty());
    }

    @Test
    public void shareImagesAreSavedAndTextCopied() throws Exception {
        GeneralActivity general = open(page(GeneralActivity.class, "/g.html"));
        // Two image addresses are passed comma-joined, together with the text to copy; flag 902
        // saves each image and copies the text.
        new JsBridge(general).jumpPictureAndWords(server.url("/img/a.jpg") + "," + server.url("/img/b.jpg"), "文案", 902);
        File dir = new File(Environment.getExternalStorageDirectory(), "ShopImages");
        // Each file name is the URL's last segment plus ".jpg", and one toast per image is awaited
        // before anything is read.
        waitFor(() -> new File(dir, "a.jpg.jpg").exists() && new File(dir, "b.jpg.jpg").exists() && ShadowToast.shownToastCount() == 2);
        byte[] saved = Files.readAllBytes(new File(dir, "a.jpg.jpg").toPath());
        // A saved JPEG starts with the bytes FF D8.
        assertEquals((byte) 0xFF, saved[0]);
        assertEquals((byte) 0xD8, saved[1]);
        assertEquals("图片保存成功", ShadowToast.getTextOfLatestToast());
        // The first broadcast asks the media scanner to index a file inside the save folder.
        Intent scan = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
        assertTrue(scan.getData().getPath().startsWith(dir.getPath()));
        // The clipboard is read through android.text.ClipboardManager, which the clipboard service
        // also implements.
        android.text.ClipboardManager clip = (android.text.ClipboardManager) general.getSystemService(Context.CLIPBOARD_SERVICE);
        assertNotNull(clip.getText());
        assertEquals("文案", clip.getText().toString());
    }
}
