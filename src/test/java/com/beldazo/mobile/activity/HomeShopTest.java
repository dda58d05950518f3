/*
 * Tests the home grid, the shop screen, and the category and product routes. Clicks and JsBridge
 * jumps are followed through next, and the web view's first and last loaded URLs show how each
 * screen builds its address from the url extra, the saved account and any extras.
 */
package com.beldazo.mobile.activity;

import static com.beldazo.mobile.activity.Pages.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.widget.GridView;

import com.beldazo.mobile.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeShopTest {
    @Test
    public void homeEntriesOpenTheirPagesAndBackGoesBehind() {
        IndexActivity home = open(new Intent(app(), IndexActivity.class));
        GridView grid = home.findViewById(R.id.gridview);
        // screens and paths are parallel arrays: grid position i must open screens[i] with
        // paths[i].
        Class<?>[] screens = { MyShopActivity.class, MyOrderActivity.class, MyIncomeActivity.class, OptionFeedbackActivity.class, AboutActivity.class, SetUpActivity.class };
        String[] paths = { "/102/ShopApp/html/shop/android/browseShopProducts.html", "/102/ShopApp/html/stockOrder/android/stockOrderList.html",
                "/102/ShopApp/html/pay/android/myIncome.html", "/102/ShopApp/html/stockOrder/android/optionFeedback.html", "/m/android/about.php",
                "/102/ShopApp/html/personalCenter/android/setUp.html" };
        for (int i = 0; i < 6; i++) {
            // Each item is clicked in turn, and next pops that click's Intent, so each check sees
            // only its own.
            grid.performItemClick(grid.getChildAt(i), i, i);
            assertOpens(screens[i], paths[i], next(home));
        }
        home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(shadowOf(home).isTaskMovedToBack());
        // Back hides the task but keeps the home screen alive.
        assertFalse(home.isFinishing());
    }

    @Test
    public void myShopLoadsWithAccountAndRoutes() {
        prefs().edit().putString("user", "u").putString("passwd", "p").commit();
        MyShopActivity shop = open(page(MyShopActivity.class, "/shop.html"));
        // The saved user and password are appended as query parameters after the url extra.
        assertEquals("https://wd.shop.example/shop.html?username=u&password=p", firstUrl);
        shop.onNewIntent(page(MyShopActivity.class, "/shop.html?t=1").putExtra("reload", "1"));
        // An Intent with reload set makes the screen load the new address; because that address
        // already has a query, the account is joined with & instead of ?.
        assertEquals("https://wd.shop.example/shop.html?t=1&username=u&password=p", lastUrl(shop));
        shop.findViewById(R.id.category).performClick();
        // The category button starts its screen for a result with a fixed path, so its Intent is
        // read from the for-result list.
        assertOpens(CategoryActivity.class, "/102/ExampleShop/html/shop/android/category2.html", shadowOf(shop).getNextStartedActivityForResult().intent);
        // With flag 304, jumpDataPage's number goes into the productId extra.
        new JsBridge(shop).jumpDataPage("/product.html", 304, 42);
        Intent product = next(shop);
        assertOpens(ProductIntroductionActivity.class, "/product.html", product);
        assertEquals(42, product.getIntExtra("productId", 0));
        shop.findViewById(R.id.shop_back).performClick();
        assertEquals(IndexActivity.class.getName(), next(shop).getComponent().getClassName());
        // shop_back opens the home screen and finishes the shop.
        assertTrue(shop.isFinishing());
    }

    @Test
    public void categoryOpensOneKindWhichReloadsAndOpensProducts() {
        CategoryActivity category = open(page(CategoryActivity.class, "/category.html"));
        new JsBridge(category).jumpDataPage("/kind.html", 307, 3);
        OneKindProductActivity kind = open(next(category));
        // The searchType from jumpDataPage, 3 here, is appended after the account parameters.
        assertEquals("https://wd.shop.example/kind.html?username=&password=&searchType=3", firstUrl);
        kind.onNewIntent(page(OneKindProductActivity.class, "/kind2.html?t=1").putExtra("reload", "1").putExtra("searchType", 5));
        // The new Intent's searchType, 5, replaces the old one in the reloaded address.
        assertEquals("https://wd.shop.example/kind2.html?t=1&username=&password=&searchType=5", lastUrl(kind));
        new JsBridge(kind).jumpDataPage("/product.html", 304, 7);
        Intent product = next(kind);
        assertOpens(ProductIntroductionActivity.class, "/product.html", product);
        assertEquals(7, product.getIntExtra("productId", 0));
    }

    @Test
    public void shopInfoLoadsTheRawLinkAndBackCloses() {
        // An absolute http address is loaded as given, with no prefix and no account.
        ShopInfoActivity info = open(page(ShopInfoActivity.class, "http://other.example/x"));
        assertEquals("http://other.example/x", firstUrl);
        info.findViewById(R.id.shop_back).performClick();
        assertTrue(info.isFinishing());
    }
}
