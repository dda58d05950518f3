/*
 * Handles messages for the login/register screen. Code 4, posted by SplashDelayThread after its
 * delay, hides the loading view. Code 10000 keeps its list in items and opens GeneralActivity,
 * taking the URL from index 0 and the title from index 1.
 */
package com.beldazo.mobile.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import java.util.List;

class LoginRegisterHandler extends Handler {
	final LoginRegisterActivity activity;

	LoginRegisterHandler(LoginRegisterActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 4:
			activity.hideLoading();
			break;
		case 10000:
			activity.items = (List<String>) msg.obj;
			Intent intent = new Intent();
			String url = activity.items.get(0);
			String title = activity.items.get(1);
			intent.setClass(activity, GeneralActivity.class);
			intent.putExtra("url", url);
			intent.putExtra("title", title);
			activity.startActivity(intent);
			break;
			
		}
	}
}
