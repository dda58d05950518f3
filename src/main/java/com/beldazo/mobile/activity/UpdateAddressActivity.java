package com.beldazo.mobile.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.beldazo.mobile.R;

/**
 * 修改收货地址页面
 */
public class UpdateAddressActivity extends BaseActivity {

	private WebView webView4;

	private Handler handler = new UpdateAddressHandler(this);

	public ValueCallback fileCallback;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.update_address);
		String url = "https://shop.example" + getIntent().getStringExtra("url");
		if ("shop.example".equalsIgnoreCase(Uri.parse(url).getHost())) {
			if (url.contains("?")) {
				url = url + "&username=" + getUserName() + "&password=" + getPassword();
			} else {
				url = url + "?username=" + getUserName() + "&password=" + getPassword();
			}
		}
		webView4 = (WebView) findViewById(R.id.update_webview);
		webView4.getSettings().setAllowFileAccess(true);
		webView4.getSettings().setJavaScriptEnabled(true);
		webView4.addJavascriptInterface(new JsBridge(this), "jsobject");
		webView4.loadUrl(url);
		webView4.setWebViewClient(new UpdateAddressWebViewClient(this));
		webView4.setWebChromeClient(new UpdateAddressChromeClient(this,
				new WebChromeClient()));
		findViewById(R.id.shop_back).setOnClickListener(new UpdateAddressClickListener(this));
	}

	public void closePage() {
		finish();
	}

	@Override
	protected void onResume() {
		super.onResume();
		webView4.loadUrl("javascript:refresh_all()");
	}

	@Override
	Handler getHandler() {
		return handler;
	}
	
// 请求码为4时表示网页选择文件的回调，把选中文件的Uri交回网页
    @Override  
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {  
    	switch (requestCode) {
        case 4:  
        	if (fileCallback != null) {  
                Uri uri = (intent == null || resultCode != RESULT_OK) ? null : intent.getData();  
                fileCallback.onReceiveValue(uri);  
                fileCallback = null;
            }
            break;  
        }  
    }  
}
