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
  public void onCancel(Platform paramPlatform, int paramInt)
  {
    new Message().what = 0;
  }

  @Override
  public void onComplete(Platform paramPlatform, int paramInt, HashMap<String, Object> paramHashMap)
  {
    Message localMessage = new Message();
    localMessage.arg1 = 1;
    localMessage.arg2 = paramInt;
    localMessage.obj = paramPlatform;
  }

  @Override
  protected void onCreate(Bundle paramBundle)
  {
    super.onCreate(paramBundle);
    setContentView(R.layout.bbs);
    String str = "https://wd.shop.example" + getIntent().getStringExtra("url");
    this.webView = ((BeldazoWebView)findViewById(R.id.webview));
    initWebView();
    this.webView.loadUrl(str);
    ShareSDK.initSDK(this);
    findViewById(R.id.shop_back).setOnClickListener(new BbsClickListener(this));
  }

  @Override
  public void onError(Platform paramPlatform, int paramInt, Throwable paramThrowable)
  {
    new Message().what = 1;
  }

  @Override
  protected void onResume()
  {
    super.onResume();
    this.webView.loadUrl("javascript:refresh_all()");
  }
}
