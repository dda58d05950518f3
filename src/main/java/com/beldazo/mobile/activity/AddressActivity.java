/*
 * Loads a site page into a plain WebView that is set up here rather than through
 * BaseActivity.initWebView. It exposes JsBridge as "jsobject" and routes page file pickers through
 * onActivityResult. uploadCallback is public so other classes can set it, and a result for request
 * code 4 delivers the chosen Uri to it and clears it.
 */
package com.beldazo.mobile.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.beldazo.mobile.R;

public class AddressActivity extends BaseActivity
{
  private WebView addressWebView;
  private Handler handler = new AddressHandler(this);
  /**
   * Cleared after each answer, so the same pending callback is never called twice.
   */
  public ValueCallback<Uri> uploadCallback;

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
  protected void onActivityResult(int requestCode, int resultCode, Intent data)
  {
    switch (requestCode)
    {
    case 4:
      // hand the picked file (or null when cancelled) back to the web page
      if (this.uploadCallback != null)
      {
        Uri uri = null;
        // Both a non-OK result code and a missing intent lead to null being passed back.
        if ((data != null) && (resultCode == RESULT_OK))
          uri = data.getData();
        this.uploadCallback.onReceiveValue(uri);
        this.uploadCallback = null;
      }
      break;
    default:
      break;
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.address);
    String url = "https://wd.shop.example" + getIntent().getStringExtra("url");
    String fullUrl;
    if (!"wd.shop.example".equalsIgnoreCase(Uri.parse(url).getHost()))
      fullUrl = url;
    else if (url.contains("?"))
      fullUrl = url + "&username=" + getUserName() + "&password=" + getPassword();
    else
      fullUrl = url + "?username=" + getUserName() + "&password=" + getPassword();
    this.addressWebView = ((WebView)findViewById(R.id.address_webview));
    // File access and JavaScript are turned on directly on this view's settings, since this screen
    // does not use initWebView.
    this.addressWebView.getSettings().setAllowFileAccess(true);
    this.addressWebView.getSettings().setJavaScriptEnabled(true);
    this.addressWebView.addJavascriptInterface(new JsBridge(this), "jsobject");
    this.addressWebView.loadUrl(fullUrl);
    this.addressWebView.setWebViewClient(new AddressWebViewClient(this));
    // A fresh default WebChromeClient is passed into AddressChromeClient together with this
    // activity.
    this.addressWebView.setWebChromeClient(new AddressChromeClient(this, new WebChromeClient()));
    findViewById(R.id.shop_back).setOnClickListener(new AddressClickListener(this));
    // Two click targets: one goes back, the other starts creating an address through its own
    // listener.
    findViewById(R.id.add_address).setOnClickListener(new AddressCreateClickListener(this));
  }

  @Override
  protected void onResume()
  {
    super.onResume();
    // Asks the page to refresh every time the screen resumes, including the first time.
    this.addressWebView.loadUrl("javascript:refresh_all()");
  }
}
