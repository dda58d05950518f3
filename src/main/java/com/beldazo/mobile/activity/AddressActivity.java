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
  protected void onActivityResult(int paramInt1, int paramInt2, Intent paramIntent)
  {
    switch (paramInt1)
    {
    case 4:
      // hand the picked file (or null when cancelled) back to the web page
      if (this.uploadCallback != null)
      {
        Uri localUri = null;
        if ((paramIntent != null) && (paramInt2 == -1))
          localUri = paramIntent.getData();
        this.uploadCallback.onReceiveValue(localUri);
        this.uploadCallback = null;
      }
      break;
    default:
      break;
    }
  }

  @Override
  protected void onCreate(Bundle paramBundle)
  {
    super.onCreate(paramBundle);
    setContentView(R.layout.address);
    String str1 = "https://wd.shop.example" + getIntent().getStringExtra("url");
    String str2;
    if (!"wd.shop.example".equalsIgnoreCase(Uri.parse(str1).getHost()))
      str2 = str1;
    else if (str1.contains("?"))
      str2 = str1 + "&username=" + getUserName() + "&password=" + getPassword();
    else
      str2 = str1 + "?username=" + getUserName() + "&password=" + getPassword();
    this.addressWebView = ((WebView)findViewById(R.id.address_webview));
    this.addressWebView.getSettings().setAllowFileAccess(true);
    this.addressWebView.getSettings().setJavaScriptEnabled(true);
    this.addressWebView.addJavascriptInterface(new JsBridge(this), "jsobject");
    this.addressWebView.loadUrl(str2);
    this.addressWebView.setWebViewClient(new AddressWebViewClient(this));
    this.addressWebView.setWebChromeClient(new AddressChromeClient(this, new WebChromeClient()));
    findViewById(R.id.shop_back).setOnClickListener(new AddressClickListener(this));
    findViewById(R.id.add_address).setOnClickListener(new AddressCreateClickListener(this));
  }

  @Override
  protected void onResume()
  {
    super.onResume();
    this.addressWebView.loadUrl("javascript:refresh_all()");
  }
}
