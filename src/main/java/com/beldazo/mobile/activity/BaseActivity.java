/*
 * Common base for the web-page screens: it reads stored credentials, configures a subclass's
 * BeldazoWebView and reports pause and resume to Analytics. Subclasses supply getHandler and, to
 * have their web view set up, override getWebView. They must assign webView before calling
 * initWebView, which does nothing while getWebView returns null.
 */
package com.beldazo.mobile.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;

import com.a.config.Analytics;

import java.util.List;

public abstract class BaseActivity extends Activity
{
  protected List<String> items;
  protected Boolean loaded = false;
  private int tabIndex = 0;
  protected BeldazoWebView webView;

  abstract Handler getHandler();

  // URL-encoded: both go into the query string of the pages that the screens load
  protected String getPassword()
  {
    // Reads from the "haihuanshared" preferences in private mode; a missing value becomes an empty
    // string before encoding.
    return Uri.encode(getSharedPreferences("haihuanshared", MODE_PRIVATE).getString("passwd", ""));
  }

  protected BeldazoWebView getWebView()
  {
    // The default of null makes initWebView skip all setup for screens that do not override this
    // method.
    return null;
  }

  protected String getUserName()
  {
    return Uri.encode(getSharedPreferences("haihuanshared", MODE_PRIVATE).getString("user", ""));
  }

  protected void initWebView()
  {
    BeldazoWebView view = getWebView();
    if (view != null)
    {
      view.setBackgroundColor(Color.TRANSPARENT);
      // A transparent background plus a spinner-style progress indicator.
      view.setProgressStyle(BeldazoWebView.STYLE_SPINNER);
      view.setJavaScriptEnabled(true);
      view.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
      // Each call installs a new JsBridge bound to this activity under the name "jsobject".
      view.addJsInterface(new JsBridge(this), "jsobject");
      view.setWebViewClient(new BaseWebViewClient(this));
    }
  }

  @Override
  @SuppressLint({"JavascriptInterface"})
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event)
  {
    // Only the first press is acted on; key repeats while back is held return false.
    if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0))
    {
      finish();
      return true;
    }
    return false;
  }

  @Override
  public void onPause()
  {
    super.onPause();
    // Paired with Analytics.onResume below, so the analytics session follows the activity's
    // visible lifetime.
    Analytics.onPause(this);
  }

  @Override
  protected void onResume()
  {
    super.onResume();
    Analytics.onResume(this);
    // A new BaseActivityHandler for this activity is registered with JsBridge on each resume.
    JsBridge.registerListener(new BaseActivityHandler(this));
  }
}
