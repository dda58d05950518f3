/*
 * Routes GetAuthCodeActivity's messages by code. Codes 202 and 105 open the code-check and
 * agreement screens with a String URL from msg.obj. Code 10000 takes a List, stores it in the
 * activity's storeList field and opens a GeneralActivity. Any other code is ignored.
 */
package com.beldazo.mobile.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import java.util.List;

class GetAuthCodeHandler extends Handler {
	final GetAuthCodeActivity activity;

	GetAuthCodeHandler(GetAuthCodeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		// //////////////////////////校验验证码////////////////////////////////////////
		case 202:
			Intent inviteIntent = new Intent();
			inviteIntent.setClass(activity, CheckAuthCodeActivity.class);
			String authUrl = (String) msg.obj;
			inviteIntent.putExtra("url", authUrl);
			activity.startActivity(inviteIntent);
			break;
		// //////////////////////////协议////////////////////////////////////
		case 105:

			Intent agreementIntent = new Intent();
			agreementIntent.setClass(activity, AgreementActivity.class);
			String agreementUrl = (String) msg.obj;
			agreementIntent.putExtra("url", agreementUrl);
			activity.startActivity(agreementIntent);
			break;
		// /////////////////////////打开新页面///////////////////////////////////////
		case 10000:
			// List layout: 0 is the URL and 1 is the page title. The list stays on the activity
			// after the screen is started.
			activity.storeList = (List) msg.obj;
			Intent contactIntent = new Intent();
			String contactUrl = (String) activity.storeList.get(0);
			String contactText = (String) activity.storeList.get(1);
			contactIntent.setClass(activity, GeneralActivity.class);
			contactIntent.putExtra("url", contactUrl);
			contactIntent.putExtra("title", contactText);
			activity.startActivity(contactIntent);
			break;
		default:
			break;
		}
	}
}
