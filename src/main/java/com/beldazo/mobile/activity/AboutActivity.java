/*
 * Shows a site page in a BeldazoWebView, built from the path in the intent's "url" extra. The base
 * class sets the view up through getWebView and initWebView, and every resume asks the page to
 * refresh its data.
 */
package com.beldazo.mobile.activity;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;

import com.beldazo.mobile.R;

public class AboutActivity extends BaseActivity
{
  private Handler handler = new AboutHandler(this);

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
    setContentView(R.layout.about);
    // The extra is appended to a fixed origin. If the result parses to that same host, the stored
    // user name and password are added; otherwise the URL is loaded unchanged.
    String url = "https://wd.shop.example" + getIntent().getStringExtra("url");
    String fullUrl;
    if (!"wd.shop.example".equalsIgnoreCase(Uri.parse(url).getHost()))
      fullUrl = url;
    else if (url.contains("?"))
      fullUrl = url + "&username=" + getUserName() + "&password=" + getPassword();
    else
      fullUrl = url + "?username=" + getUserName() + "&password=" + getPassword();
    // webView must be assigned before initWebView, which reads it back through getWebView.
    this.webView = ((BeldazoWebView)findViewById(R.id.webview));
    initWebView();
    this.webView.loadUrl(fullUrl);
    findViewById(R.id.shop_back).setOnClickListener(new AboutClickListener(this));
  }

  @Override
  protected void onResume()
  {
    super.onResume();
    // Runs on every return to the screen, including the first, and calls the page's refresh_all
    // function.
    this.webView.loadUrl("javascript:refresh_all()");
  }
}
