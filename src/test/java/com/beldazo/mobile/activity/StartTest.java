/*
 * Robolectric test of which screen the app opens at start. launch() builds the activity that the
 * package's launcher intent names and returns the intent that activity started next. The test runs
 * it once with empty preferences and once with a stored user and store state, and SdkTest also
 * uses launch() to drive the SDK.
 */
package com.beldazo.mobile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.GridView;
import android.widget.TextView;


import com.a.config.SdkConfig;
import com.beldazo.mobile.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * Resolves the launcher activity by class name through the package manager, so the test
     * follows whatever the manifest declares. It returns null if that activity started nothing.
     */
    static Intent launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity main = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void opensWelcomeWithoutAccountAndHomeWithStore() throws Exception {
        assertEquals(LoginRegisterActivity.class.getName(), launch().getComponent().getClassName());
        // The launch is also expected to leave SdkConfig.enabled set.
        assertTrue(SdkConfig.enabled);

        // commit writes synchronously, so the values are in place before the next launch reads
        // them.
        RuntimeEnvironment.getApplication().getSharedPreferences("haihuanshared", 0).edit()
                .putString("user", "u").putString("create_store_state", "1").commit();
        Intent home = launch();
        assertEquals(IndexActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(1, home.getIntExtra("flag", 0));
        IndexActivity index = Robolectric.buildActivity(IndexActivity.class, home).setup().get();
        GridView grid = index.findViewById(R.id.gridview);
        // The built IndexActivity's grid is expected to hold six items, the sixth labelled "设置中心".
        assertEquals(6, grid.getChildCount());
        assertEquals("设置中心", ((TextView) grid.getChildAt(5).findViewById(R.id.tv_item)).getText().toString());
    }
}
