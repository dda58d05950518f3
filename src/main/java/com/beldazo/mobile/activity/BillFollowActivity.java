/*
 * Shows a page from the intent's "url" extra in the bill_webview BeldazoWebView. It adds the
 * stored credentials only when the host is the site's own, and refreshes the page on each resume.
 */
package com.beldazo.mobile.activity;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;

import com.beldazo.mobile.R;

public class BillFollowActivity extends BaseActivity
{
  private Handler handler = new BillFollowHandler(this);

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
    setContentView(R.layout.bill_follow);
    // Reads the extra through getExtras(), so the intent must carry an extras bundle; if it
    // carries none, getExtras() returns null and this line throws.
    String url = "https://wd.shop.example" + getIntent().getExtras().getString("url");
    String fullUrl;
    if (!"wd.shop.example".equalsIgnoreCase(Uri.parse(url).getHost()))
      fullUrl = url;
    else if (url.contains("?"))
      fullUrl = url + "&username=" + getUserName() + "&password=" + getPassword();
    else
      fullUrl = url + "?username=" + getUserName() + "&password=" + getPassword();
    // Uses its own view ids (bill_webview, billfollow_back) rather than the shared webview and
    // shop_back.
    this.webView = ((BeldazoWebView)findViewById(R.id.bill_webview));
    initWebView();
    this.webView.loadUrl(fullUrl);
    findViewById(R.id.billfollow_back).setOnClickListener(new BillFollowClickListener(this));
  }

  @Override
  protected void onResume()
  {
    super.onResume();
    // Calls refresh_all on every return to the screen.
    this.webView.loadUrl("javascript:refresh_all()");
  }
}
