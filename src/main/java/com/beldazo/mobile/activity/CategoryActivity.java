package com.beldazo.mobile.activity;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;

import com.beldazo.mobile.R;

public class CategoryActivity extends BaseActivity
{
  private Handler handler = new CategoryHandler(this);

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
  protected void onCreate(Bundle paramBundle)
  {
    super.onCreate(paramBundle);
    setContentView(R.layout.category);
    String str1 = "https://wd.shop.example" + getIntent().getStringExtra("url");
    String str2;
    if (!"wd.shop.example".equalsIgnoreCase(Uri.parse(str1).getHost()))
      str2 = str1;
    else if (str1.contains("?"))
      str2 = str1 + "&username=" + getUserName() + "&password=" + getPassword();
    else
      str2 = str1 + "?username=" + getUserName() + "&password=" + getPassword();
    this.webView = ((BeldazoWebView)findViewById(R.id.webview));
    initWebView();
    this.webView.loadUrl(str2);
    findViewById(R.id.shop_back).setOnClickListener(new CategoryClickListener(this));
  }

  @Override
  protected void onResume()
  {
    super.onResume();
    this.webView.loadUrl("javascript:refresh_all()");
  }
}
