/*
 * Shows the address-editing page in its own WebView rather than the shared BeldazoWebView, and
 * sets up JavaScript, file access, a JsBridge named "jsobject", and its own web and chrome
 * clients. fileCallback is public so other code can park a pending file-choice callback in it.
 * onActivityResult with request code 4 answers that callback with the picked Uri, or null, and
 * then clears it. Each resume calls refresh_all on the page.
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

/**
 * 修改收货地址页面
 */
public class UpdateAddressActivity extends BaseActivity {

	/**
	 * Set up directly in onCreate; the base class's webView field is not used for this page.
	 */
	private WebView updateWebView;

	private Handler handler = new UpdateAddressHandler(this);

	public ValueCallback fileCallback;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.update_address);
		// A missing extra gives host "shop.examplenull", which fails the check, so no query
		// parameters are added.
		String url = "https://shop.example" + getIntent().getStringExtra("url");
		if ("shop.example".equalsIgnoreCase(Uri.parse(url).getHost())) {
			// For example, "/addr?id=5" takes "&username=…" and "/addr" takes "?username=…".
			if (url.contains("?")) {
				url = url + "&username=" + getUserName() + "&password=" + getPassword();
			} else {
				url = url + "?username=" + getUserName() + "&password=" + getPassword();
			}
		}
		updateWebView = (WebView) findViewById(R.id.update_webview);
		updateWebView.getSettings().setAllowFileAccess(true);
		updateWebView.getSettings().setJavaScriptEnabled(true);
		// The interface is registered before loadUrl so the first page load can already reach
		// jsobject.
		updateWebView.addJavascriptInterface(new JsBridge(this), "jsobject");
		updateWebView.loadUrl(url);
		updateWebView.setWebViewClient(new UpdateAddressWebViewClient(this));
		updateWebView.setWebChromeClient(new UpdateAddressChromeClient(this,
				new WebChromeClient()));
		findViewById(R.id.shop_back).setOnClickListener(new UpdateAddressClickListener(this));
	}

	public void closePage() {
		finish();
	}

	@Override
	protected void onResume() {
		super.onResume();
		updateWebView.loadUrl("javascript:refresh_all()");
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
                // A cancelled pick, a failed result or a missing intent all send null, so the page
                // still gets an answer.
                Uri uri = (intent == null || resultCode != RESULT_OK) ? null : intent.getData();  
                fileCallback.onReceiveValue(uri);  
                // Cleared so a later result cannot reach a callback that has already been
                // answered.
                fileCallback = null;
            }
            break;  
        }  
    }  
}
