/*
 * Sends a page's file-input request to the system chooser, parking the callback in
 * UpdateAddressActivity.fileCallback so the activity can answer it when the chooser returns.
 */
package com.beldazo.mobile.activity;

import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;

/**
 * 网页选择文件：保存回调，打开文件选择画面
 */
class UpdateAddressChromeClient extends ForwardingWebChromeClient {
	final UpdateAddressActivity activity;

	UpdateAddressChromeClient(UpdateAddressActivity activity, WebChromeClient client) {
		super(client);
		this.activity = activity;
	}

	@Override
	public void openFileChooser(ValueCallback<Uri> filePathCallback) {
		activity.fileCallback = filePathCallback;
		// Uses the same request code, 4, as the other chrome clients in this package.
		activity.startActivityForResult(fileChooserIntent(), 4);
	}
}
