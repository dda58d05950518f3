/*
 * Robolectric test of the share popup opened through the page's JavaScript bridge. Each item click
 * goes through the ShareSDK stub, whose Platform.share logs "<name> share <params>" under the tag
 * "ShareSDK", and the test reads that log back to see what was shared. It also checks the window
 * dimming the popup applies and removes, and the copy-link item's clipboard text and toast.
 */
package com.beldazo.mobile.activity;

import static com.beldazo.mobile.activity.Pages.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.widget.GridView;

import com.beldazo.mobile.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ShareTest {
    /**
     * JUnit makes a new instance for each test method, so each test gets a freshly opened
     * GeneralActivity.
     */
    GeneralActivity general = open(page(GeneralActivity.class, "/g.html").putExtra("title", "T"));

    /**
     * Asks the bridge for the share page, then idles the main looper so that work queued there
     * runs before shareHelper is read. Each call opens the popup again.
     */
    SharePopupWindow share() {
        new JsBridge(general).jumpSharePage("文字", "标题", "/p/1", "http://img.shop.example/1.jpg", 5);
        shadowOf(Looper.getMainLooper()).idle();
        return general.shareHelper;
    }

    /**
     * Clicks a grid item by position, with a null view and the position as id, and returns the
     * newest ShareSDK log message, or "" when none was logged. Logs are not cleared between
     * clicks, so an item that shares nothing returns the previous message, which is why the result
     * of clicking item 4 is ignored.
     */
    String clickItem(int position) {
        GridView grid = share().getContentView().findViewById(R.id.share_gridview);
        grid.performItemClick(null, position, position);
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("ShareSDK");
        return logs.isEmpty() ? "" : logs.get(logs.size() - 1).msg;
    }

    @Test
    public void popupDimsAndSharesToEachTarget() {
        SharePopupWindow popup = share();
        assertTrue(popup.isShowing());
        assertEquals(5, popup.adapter.getCount());
        assertEquals(0.5f, general.getWindow().getAttributes().alpha, 0f);

        String wechat = clickItem(0);
        assertTrue(wechat, wechat.startsWith("Wechat share"));
        // The params are a HashMap printed by toString as key=value pairs, so each value is
        // checked as a substring. The relative "/p/1" is expected to be joined to the buyer host.
        for (String value : new String[] { "text=文字", "title=标题", "url=http://buyer.shop.example/p/1", "imageUrl=http://img.shop.example/1.jpg" })
            assertTrue(wechat, wechat.contains(value));
        // A finished share is expected to dismiss the popup and set the window alpha back from 0.5
        // to 1.
        assertFalse(general.shareHelper.isShowing());
        assertEquals(1f, general.getWindow().getAttributes().alpha, 0f);

        String qq = clickItem(2);
        // QQ is expected to take the link as titleUrl.
        assertTrue(qq, qq.startsWith("QQ share") && qq.contains("titleUrl=http://buyer.shop.example/p/1"));

        clickItem(4);
        ClipboardManager clip = (ClipboardManager) general.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("http://buyer.shop.example/p/1", clip.getText().toString());
        assertEquals("链接复制成功", ShadowToast.getTextOfLatestToast());

        popup = share();
        // Cancel must also dismiss the popup and remove the dimming.
        popup.getContentView().findViewById(R.id.btn_cancel).performClick();
        assertFalse(popup.isShowing());
        assertEquals(1f, general.getWindow().getAttributes().alpha, 0f);
    }
}
