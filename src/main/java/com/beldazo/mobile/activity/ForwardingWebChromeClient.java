/*
 * Wraps another WebChromeClient and passes each callback it overrides straight to that delegate,
 * returning the delegate's result unchanged. A subclass only overrides the callbacks it wants to
 * change and relies on super to forward the rest. The single delegate is fixed at construction and
 * shared by every forwarded call. The three openFileChooser overloads all funnel into the
 * one-argument form, which passes only the callback on, and fileChooserIntent builds a chooser for
 * any openable content type.
 */
package com.beldazo.mobile.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Message;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebStorage;
import android.webkit.WebView;

/** 
 * 通过这个代理模式，能避免每个方法都要实现一遍
 *
 */
abstract class ForwardingWebChromeClient extends WebChromeClient {
    /**
     * Set once by the constructor and never replaced; it must be non-null, since every forwarding
     * method dereferences it directly.
     */
    private WebChromeClient delegate;

    /**
     * The class declares no abstract methods; it is abstract only so that a concrete subclass
     * supplies the behaviour that differs.
     */
    protected ForwardingWebChromeClient(WebChromeClient client) {
        this.delegate = client;
    }

    public Bitmap getDefaultVideoPoster() {
        return delegate.getDefaultVideoPoster();
    }

    public View getVideoLoadingProgressView() {
        return delegate.getVideoLoadingProgressView();
    }

    public void getVisitedHistory(ValueCallback<String[]> cb) {
        delegate.getVisitedHistory(cb);
    }

    public void onCloseWindow(WebView window) {
        delegate.onCloseWindow(window);
    }

    public void onConsoleMessage(String message, int lineNumber, String sourceID) {
        delegate.onConsoleMessage(message, lineNumber, sourceID);
    }

    /**
     * The boolean comes from the delegate, so the delegate alone decides whether the message
     * counts as handled.
     */
    public boolean onConsoleMessage(ConsoleMessage cm) {
        return delegate.onConsoleMessage(cm);
    }

    /**
     * The delegate's boolean is returned as is, so the delegate decides whether a new window is
     * created.
     */
    public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        return delegate.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
    }

    public void onExceededDatabaseQuota(String url, String databaseIdentifier, long quota,
            long estimatedDatabaseSize, long totalQuota,
            WebStorage.QuotaUpdater quotaUpdater) {
        delegate.onExceededDatabaseQuota(url, databaseIdentifier, quota, estimatedDatabaseSize,
                totalQuota, quotaUpdater);
    }

    public void onGeolocationPermissionsHidePrompt() {
        delegate.onGeolocationPermissionsHidePrompt();
    }

    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        delegate.onGeolocationPermissionsShowPrompt(origin, callback);
    }

    public void onHideCustomView() {
        delegate.onHideCustomView();
    }

    /**
     * For the JS dialog callbacks, a true result from the delegate means it has taken charge of
     * the dialog and must confirm or cancel the JsResult itself.
     */
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        return delegate.onJsAlert(view, url, message, result);
    }

    public boolean onJsBeforeUnload(WebView view, String url, String message, JsResult result) {
        return delegate.onJsBeforeUnload(view, url, message, result);
    }

    public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        return delegate.onJsConfirm(view, url, message, result);
    }

    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        return delegate.onJsPrompt(view, url, message, defaultValue, result);
    }

    public boolean onJsTimeout() {
        return delegate.onJsTimeout();
    }

    public void onProgressChanged(WebView view, int newProgress) {
        delegate.onProgressChanged(view, newProgress);
    }

    public void onReachedMaxAppCacheSize(long requiredStorage, long quota, WebStorage.QuotaUpdater quotaUpdater) {
        delegate.onReachedMaxAppCacheSize(requiredStorage, quota, quotaUpdater);
    }

    public void onReceivedIcon(WebView view, Bitmap icon) {
        delegate.onReceivedIcon(view, icon);
    }

    public void onReceivedTitle(WebView view, String title) {
        delegate.onReceivedTitle(view, title);
    }

    public void onReceivedTouchIconUrl(WebView view, String url, boolean precomposed) {
        delegate.onReceivedTouchIconUrl(view, url, precomposed);
    }

    public void onRequestFocus(WebView view) {
        delegate.onRequestFocus(view);
    }

    public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        delegate.onShowCustomView(view, callback);
    }

    /**
     * 网页选择文件用的Intent，选中的结果以请求码4交回
     */
    static Intent fileChooserIntent() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");
        return Intent.createChooser(intent, "选择文件");
    }

    public void openFileChooser(ValueCallback<Uri> filePathCallback) {
        ((ForwardingWebChromeClient) delegate).openFileChooser(filePathCallback);
    }

    /**
     * acceptType is dropped, so every caller gets the same unfiltered handling.
     */
    public void openFileChooser(ValueCallback<Uri> filePathCallback, String acceptType) {
        openFileChooser(filePathCallback);
    }

    /**
     * acceptType and capture are both ignored, and the call reaches the same single-argument path.
     */
    public void openFileChooser(ValueCallback<Uri> filePathCallback, String acceptType, String capture) {
        openFileChooser(filePathCallback);
    }
}
