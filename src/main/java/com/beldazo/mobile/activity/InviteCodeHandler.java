/*
 * Routes InviteCodeActivity's messages. Code 301 opens the store-creation screen with a String
 * URL, and code 10000 opens a GeneralActivity from a List. Other codes are ignored.
 */
package com.beldazo.mobile.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import java.util.List;

class InviteCodeHandler extends Handler {
	final InviteCodeActivity activity;
	InviteCodeHandler(InviteCodeActivity activity) {
		this.activity =activity;
	}
	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 301:
			Intent storeIntent = new Intent();
			storeIntent.setClass(activity, CreateStoreActivity.class);
			String storeUrl = (String) msg.obj;
			storeIntent.putExtra("url", storeUrl);
			activity.startActivity(storeIntent);
			break;
		case 10000:
			// List layout: 0 is the URL and 1 is the title; the list is kept on the activity's
			// pageInfo field.
			activity.pageInfo = (List)msg.obj;
			Intent contactIntent = new Intent();
			String contactUrl = (String)activity.pageInfo.get(0);
			String contactText = (String)activity.pageInfo.get(1);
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
