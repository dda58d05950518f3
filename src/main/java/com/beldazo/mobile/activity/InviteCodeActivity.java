/*
 * Shows an invite-code page in a BeldazoWebView from the intent's url path under the shop host,
 * with the stored username and password added as query parameters when the host matches. The
 * webview field is bound before initWebView from BaseActivity runs, and the page loads afterwards.
 * A first back press closes the screen with finish, and every resume asks the page to run
 * refresh_all.
 */
package com.beldazo.mobile.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;

import com.beldazo.mobile.R;

import java.util.List;

public class InviteCodeActivity extends BaseActivity {
	List pageInfo;
	private Handler handler = new InviteCodeHandler(this);
    public void close() {
        finish();
    }
    @Override
    Handler getHandler() {
        return this.handler;
    }
    @Override
    protected BeldazoWebView getWebView() {
        return this.webView;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.invite_code);
        Intent intent = getIntent();
        String url = "https://shop.example" + intent.getStringExtra("url");

        if ("shop.example".equalsIgnoreCase(Uri.parse(url).getHost())) {
            // An existing query takes "&username=", and a plain path takes "?username=".
            if (url.contains("?")) {
                url += "&username=" + getUserName() + "&password=" + getPassword();
            } else {
                url += "?username=" + getUserName() + "&password=" + getPassword();
            }
        }

        webView = (BeldazoWebView)findViewById(R.id.webview);
        initWebView();
        webView.loadUrl(url);
        findViewById(R.id.shop_back).setOnClickListener(new InviteCodeClickListener(this));
    }
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A back press that is not a repeat finishes the screen; repeats and other keys return
        // false.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
        	this.finish();
            return true;
        } else {
            return false;
        }
    }
	@Override
	protected void onResume() {
        super.onResume();
        // Runs after the first onCreate as well as on every return.
        webView.loadUrl("javascript:refresh_all()");
    }
}
