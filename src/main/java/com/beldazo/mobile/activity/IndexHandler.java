/*
 * Handles IndexActivity's messages: what 4, the code SplashThread sends after its delay, hides the
 * loading screen, and every other code is ignored.
 */
package com.beldazo.mobile.activity;

import android.os.Handler;
import android.os.Message;

/**
 * 首页消息处理
 *
 */
class IndexHandler extends Handler {
	final IndexActivity activity;
	IndexHandler(IndexActivity activity) {
		this.activity = activity;
	}
	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 4:
			//关闭启动画面
			activity.hideLoading();
			break;
		default:
			break;
		}
	}
}
