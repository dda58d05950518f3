/*
 * Shows a site page, built from the intent's "url" extra, in a BeldazoWebView that the base class
 * configures. It adds the stored credentials to the query only for the site's own host, closes on
 * the back key and refreshes the page on each resume.
 */
package com.beldazo.mobile.activity;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;

import com.beldazo.mobile.R;

public class AgreementActivity extends BaseActivity
{
  private Handler handler = new AgreementHandler(this);

  public void close()
  {
    finish();
  }

  @Override
  Handler getHandler()
  {
    return this.handler;
  }

  @Override
  protected BeldazoWebView getWebView()
  {
    return this.webView;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.agreement);
    String url = "https://wd.shop.example" + getIntent().getStringExtra("url");
    String fullUrl;
    // Host is compared ignoring case, so "WD.SHOP.EXAMPLE" still counts as the site's own host and
    // gets the credentials appended.
    if (!"wd.shop.example".equalsIgnoreCase(Uri.parse(url).getHost()))
      fullUrl = url;
    else if (url.contains("?"))
      fullUrl = url + "&username=" + getUserName() + "&password=" + getPassword();
    else
      fullUrl = url + "?username=" + getUserName() + "&password=" + getPassword();
    this.webView = ((BeldazoWebView)findViewById(R.id.webview));
    initWebView();
    this.webView.loadUrl(fullUrl);
    findViewById(R.id.shop_back).setOnClickListener(new AgreementClickListener(this));
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event)
  {
    // Only the first back event is acted on: it closes the screen and consumes the event. Repeats
    // while the key is held, and every other key, return false.
    if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0))
    {
      finish();
      return true;
    }
    return false;
  }

  @Override
  protected void onResume()
  {
    super.onResume();
    // Calls the page's refresh_all function on every resume.
    this.webView.loadUrl("javascript:refresh_all()");
  }
}
