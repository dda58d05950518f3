/*
 * Walks through a password reset: flag 104 opens the new-code check, which saves the account and
 * store state and then opens the shop with flag 101.
 */
package com.beldazo.mobile.activity;

import static com.beldazo.mobile.activity.Pages.*;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FoundPasswordTest {
    @Test
    public void resetSavesAccountAndStoreThenOpensShop() {
        FoundPasswordActivity found = open(page(FoundPasswordActivity.class, "/found.html"));
        new JsBridge(found).jumpPage("/check.html", 104);
        CheckNewAuthCodeActivity check = open(next(found));
        // The check page is loaded under a different host prefix from the login screens.
        assertEquals("https://wd.shop.example/check.html?username=&password=", firstUrl);

        new JsBridge(check).saveUserAccount("u", "p");
        new JsBridge(check).saveCreateStore("1");
        new JsBridge(check).jumpPage("/shop.html", 101);
        assertOpens(MyShopActivity.class, "/shop.html", next(check));
        // The saved values are read after next, once the posted bridge calls have run.
        assertEquals("u", prefs().getString("user", null));
        assertEquals("p", prefs().getString("passwd", null));
        assertEquals("1", prefs().getString("create_store_state", null));
    }
}
