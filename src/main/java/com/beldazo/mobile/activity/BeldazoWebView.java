/*
 * Wraps a WebView in a RelativeLayout so a screen can place one view in its layout and set up the
 * page through pass-through methods. Every constructor stores the context and then calls
 * initWebView, which creates the inner WebView, stretches it over the whole layout and attaches a
 * ProgressWebChromeClient. All setters reach the inner WebView or its WebSettings, so they depend
 * on initWebView having run, which each constructor guarantees before returning.
 */
package com.beldazo.mobile.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

public class BeldazoWebView extends RelativeLayout {

	private WebView webView = null;
	private ProgressBar progressBar = null;
	RelativeLayout container = null;
	private int barHeight = 8;
	boolean loading = false;
	Context context;
	public static int STYLE_SPINNER = 1;
	public static int STYLE_HORIZONTAL = 2;
	private int progressStyle = STYLE_HORIZONTAL;

	@SuppressLint("JavascriptInterface")
	public BeldazoWebView(Context context) {
		super(context);
		this.context = context;

		initWebView();
	}

	public BeldazoWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		initWebView();
	}

	public BeldazoWebView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
		initWebView();
	}

	/**
	 * Runs from every constructor, so the inner WebView exists whether the wrapper is built in
	 * code or inflated from XML.
	 */
	private void initWebView() {
		webView = new WebView(this.context);
		// MATCH_PARENT in both directions makes the page fill the wrapper.
		RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		addView(webView, param);
		// The progress client is given this wrapper instance, not the inner WebView.
		webView.setWebChromeClient(new ProgressWebChromeClient(this));
	}

	public void reload() {
		webView.reload();
	}

	/**
	 * Pass-through: the object's methods become callable from page scripts under the given name.
	 */
	public void addJsInterface(Object object, String name) {
		webView.addJavascriptInterface(object, name);
	}

	public void loadUrl(String url) {
		webView.loadUrl(url);

	}

	public void setBarHeight(int h) {
		this.barHeight = h;
	}

	public void setBuiltInZoomControls(boolean enable) {
		webView.getSettings().setBuiltInZoomControls(enable);
	}

	public void setCacheMode(int mode) {
		webView.getSettings().setCacheMode(mode);
	}

	/**
	 * Overrides the layout's own setClickable and forwards the flag to the inner WebView only, so
	 * the wrapper's clickable state stays unchanged.
	 */
	@Override
	public void setClickable(boolean enable) {
		webView.setClickable(enable);
	}

	public void setJavaScriptEnabled(boolean enable) {
		webView.getSettings().setJavaScriptEnabled(enable);
	}

	public void setProgressStyle(int style) {
		this.progressStyle = style;
	}

	public void setSupportZoom(boolean enable) {
		webView.getSettings().setSupportZoom(enable);
	}

	public void setUseWideViewPort(boolean enable) {
		webView.getSettings().setUseWideViewPort(enable);
	}

	public void setWebViewClient(WebViewClient client) {
		webView.setWebViewClient(client);
	}
}
