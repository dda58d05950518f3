/*
 * Tests how GeneralActivity and several other screens build their URLs and route JsBridge jumps,
 * covering account parameters, titles, order ids, for-result starts and reloads.
 */
package com.beldazo.mobile.activity;

import static com.beldazo.mobile.activity.Pages.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.beldazo.mobile.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class PagesTest {
    @Test
    public void generalPageShowsTitleAndSendsAccountOnlyToTheShop() {
        // The password holds & and #, which must be percent-encoded in the query.
        prefs().edit().putString("user", "u").putString("passwd", "p&q#").commit();
        GeneralActivity general = open(page(GeneralActivity.class, "/a.html?x=1").putExtra("title", "标题"));
        assertEquals("标题", ((TextView) general.findViewById(R.id.tv_head)).getText().toString());
        // A relative url extra gets the shop host prefix and then the account, with p&q# becoming
        // p%26q%23.
        assertEquals("https://shop.example/a.html?x=1&username=u&password=p%26q%23", firstUrl);
        GeneralActivity other = open(page(GeneralActivity.class, "http://other.example/b.html"));
        // An address on another host is loaded untouched, without the account.
        assertEquals("http://other.example/b.html", firstUrl);
        open(page(CategoryActivity.class, "@other.example/c.html"));
        assertEquals("https://wd.shop.example@other.example/c.html", firstUrl);
        // jumpInfoPage with flag 10000 opens another GeneralActivity carrying the title extra.
        new JsBridge(other).jumpInfoPage("/c.html", "C", 10000);
        Intent next = next(other);
        assertOpens(GeneralActivity.class, "/c.html", next);
        assertEquals("C", next.getStringExtra("title"));
    }

    @Test
    public void ordersOpenBillFollowAndItemWithOrderId() {
        MyOrderActivity orders = open(page(MyOrderActivity.class, "/orders.html"));
        new JsBridge(orders).jumpPage("/follow.html", 588);
        assertOpens(BillFollowActivity.class, "/follow.html", next(orders));
        // Flag 502 with 12 opens a screen whose address ends in orderId=12, after the empty
        // account parameters.
        new JsBridge(orders).jumpDataPage("/item.html", 502, 12);
        open(next(orders));
        assertEquals("https://wd.shop.example/item.html?username=&password=&orderId=12", firstUrl);
    }

    @Test
    public void incomeUpdatesAccountAndReloadsWhenSentBack() {
        MyIncomeActivity income = open(page(MyIncomeActivity.class, "/income.html"));
        new JsBridge(income).jumpPage("/account.html", 402);
        // next runs the posted jump; the screen is then read from the for-result list, with
        // request code 0.
        next(income);
        ShadowActivity.IntentForResult account = shadowOf(income).getNextStartedActivityForResult();
        assertOpens(UpdateAccountActivity.class, "/account.html", account.intent);
        assertEquals(0, account.requestCode);
        UpdateAccountActivity update = open(account.intent);
        // Flag 401 with an empty path sends an Intent back to MyIncomeActivity.
        new JsBridge(update).jumpPage("", 401);
        Intent back = next(update);
        assertEquals(MyIncomeActivity.class.getName(), back.getComponent().getClassName());
        // Delivering that Intent as a new Intent must reload the income web view exactly once.
        income.onNewIntent(back);
        assertEquals(1, shadowOf(webView(income.getWindow().getDecorView())).getReloadInvocations());
    }

    @Test
    public void aboutOpensQualificationWithTitleAndFeedbackCloses() {
        AboutActivity about = open(page(AboutActivity.class, "/m/android/about.php"));
        // Flag 306 opens QualificationInfoActivity, which shows the passed title in its header.
        new JsBridge(about).jumpInfoPage("/q.html", "资质", 306);
        QualificationInfoActivity info = open(next(about));
        assertEquals("资质", ((TextView) info.findViewById(R.id.tv_head)).getText().toString());
        OptionFeedbackActivity feedback = open(page(OptionFeedbackActivity.class, "/feedback.html"));
        // Flag 100 with an empty path finishes the feedback screen.
        new JsBridge(feedback).jumpPage("", 100);
        next(feedback);
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void articleOpensItsInfoWithTitle() {
        ExcellentArcActivity articles = open(page(ExcellentArcActivity.class, "/arc.html"));
        // Flag 901 opens ExcellentArcInfoActivity with the title extra.
        new JsBridge(articles).jumpInfoPage("/info.html", "文章", 901);
        Intent info = next(articles);
        assertOpens(ExcellentArcInfoActivity.class, "/info.html", info);
        assertEquals("文章", info.getStringExtra("title"));
    }
}
