/*
 * Robolectric tests of the sign-in screens. Each test drives a page's JsBridge calls, then reads
 * the started Intent and the shared preferences to check where it routed and what account state
 * was saved.
 */
package com.beldazo.mobile.activity;

import static com.beldazo.mobile.activity.Pages.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import com.beldazo.mobile.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    @Test
    public void welcomeHidesSplashAndOpensLoginAndRegister() throws Exception {
        LoginRegisterActivity welcome = open(new Intent(app(), LoginRegisterActivity.class));
        View splash = welcome.findViewById(R.id.loading);
        assertEquals(View.VISIBLE, splash.getVisibility());
        // waitFor idles the main looper for up to about 15 seconds until the splash is gone, so
        // the clicks below happen after it.
        waitFor(() -> splash.getVisibility() == View.GONE);
        welcome.findViewById(R.id.login_btn).performClick();
        // next pops each started Intent in order, so the register click below is checked against
        // its own Intent and not the login one.
        assertEquals(LoginActivity.class.getName(), next(welcome).getComponent().getClassName());
        welcome.findViewById(R.id.register_btn).performClick();
        assertEquals(RegisterActivity.class.getName(), next(welcome).getComponent().getClassName());
        welcome.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // Back on the welcome screen is expected to move the task behind other apps.
        assertTrue(shadowOf(welcome).isTaskMovedToBack());
    }

    @Test
    public void logInSavesAccountAndStoreThenRoutes() {
        LoginActivity login = open(new Intent(app(), LoginActivity.class));
        // The Intent carries no url extra, so this screen loads its own fixed login address on the
        // shop host.
        assertEquals("https://shop.example/102/MicroShop/html/login/app/android/login.html", firstUrl);
        new JsBridge(login).saveUserAccount("u", "p");
        new JsBridge(login).saveCreateStore("1");
        // Flag 101 routes to MyShopActivity. The preferences are checked after next has idled the
        // looper, so anything the bridge posted has already run.
        new JsBridge(login).jumpPage("/shop.html", 101);
        assertOpens(MyShopActivity.class, "/shop.html", next(login));
        assertEquals("u", prefs().getString("user", null));
        assertEquals("p", prefs().getString("passwd", null));
        assertEquals("1", prefs().getString("create_store_state", null));
        new JsBridge(login).jumpPage("/invite.html", 203);
        assertOpens(InviteCodeActivity.class, "/invite.html", next(login));
    }

    @Test
    public void registerChecksAuthCodeSavesAccountAndCreatesStore() {
        RegisterActivity register = open(new Intent(app(), RegisterActivity.class));
        // Flags 201, 202 and 301 walk from register to getting a code, checking it and creating a
        // store, each screen opened from the previous one's Intent.
        new JsBridge(register).jumpPage("/get.html", 201);
        GetAuthCodeActivity get = open(next(register));
        // With no saved account, the username and password parameters are appended empty.
        assertEquals("https://shop.example/get.html?username=&password=", firstUrl);
        new JsBridge(get).jumpPage("/check.html", 202);
        CheckAuthCodeActivity check = open(next(get));
        new JsBridge(check).saveUserAccount("u", "p");
        new JsBridge(check).jumpPage("/create.html", 301);
        assertOpens(CreateStoreActivity.class, "/create.html", next(check));
        assertEquals("u", prefs().getString("user", null));
    }

    @Test
    public void createStoreSavesStateAndOpensShop() {
        CreateStoreActivity create = open(page(CreateStoreActivity.class, "/create.html"));
        new JsBridge(create).saveCreateStore("1");
        // Flag 302 opens the success screen, and from there flag 300 opens the shop.
        new JsBridge(create).jumpPage("/success.html", 302);
        CreateStoreSuccessActivity success = open(next(create));
        assertEquals("1", prefs().getString("create_store_state", null));
        new JsBridge(success).jumpPage("/shop.html", 300);
        assertOpens(MyShopActivity.class, "/shop.html", next(success));
    }

    @Test
    public void logoutClearsAccountAndOpensWelcome() {
        // Seeds an account so the logout has entries to remove.
        prefs().edit().putString("user", "u").putString("create_store_state", "1").commit();
        SetUpActivity setUp = open(page(SetUpActivity.class, "/setUp.html"));
        new JsBridge(setUp).Logout();
        // Logout returns to LoginRegisterActivity, the same welcome screen the first test opens
        // directly.
        assertEquals(LoginRegisterActivity.class.getName(), next(setUp).getComponent().getClassName());
        assertFalse(prefs().contains("user"));
        assertFalse(prefs().contains("create_store_state"));
    }
}
