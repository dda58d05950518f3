/*
 * Forum screen that loads a site page into a BeldazoWebView set up by the base class. It
 * initialises ShareSDK when created and implements ShareSDK's PlatformActionListener to receive
 * share callbacks.
 */
package com.beldazo.mobile.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;

import com.beldazo.mobile.R;

import java.util.HashMap;

public class BbsActivity extends BaseActivity
  implements PlatformActionListener
{
  private Handler handler = new BbsHandler(this);
  SharePopupWindow shareHelper;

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
  public void onCancel(Platform platform, int action)
  {
    new Message().what = 0;
  }

  @Override
  public void onComplete(Platform platform, int action, HashMap<String, Object> res)
  {
    Message msg = new Message();
    msg.arg1 = 1;
    msg.arg2 = action;
    msg.obj = platform;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.bbs);
    // Unlike the sibling screens, the URL is loaded exactly as built, with no user name or
    // password added.
    String url = "https://wd.shop.example" + getIntent().getStringExtra("url");
    this.webView = ((BeldazoWebView)findViewById(R.id.webview));
    initWebView();
    this.webView.loadUrl(url);
    // ShareSDK is initialised on every creation of this screen, after the page load has started.
    ShareSDK.initSDK(this);
    findViewById(R.id.shop_back).setOnClickListener(new BbsClickListener(this));
  }

  @Override
  public void onError(Platform platform, int action, Throwable t)
  {
    new Message().what = 1;
  }

  @Override
  protected void onResume()
  {
    super.onResume();
    // Calls the page's refresh_all function on every resume.
    this.webView.loadUrl("javascript:refresh_all()");
  }
}
