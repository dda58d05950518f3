/*
 * Turns registration messages into navigation. 201 opens GetAuthCodeActivity and 301 opens
 * CreateStoreActivity, each with the URL string from obj. 10000 opens GeneralActivity from a
 * string list kept in items3. Other codes are ignored.
 */
package com.beldazo.mobile.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import java.util.List;

class RegisterHandler extends Handler {

	final RegisterActivity activity;

	RegisterHandler(RegisterActivity activity) {
		this.activity = activity;
	}

	public void handleMessage(Message message) {
		switch(message.what){
		case 201:{
			Intent intent = new Intent();
			String url = (String) message.obj;
			intent.setClass(activity, GetAuthCodeActivity.class);
			intent.putExtra("url",url);
			activity.startActivity(intent);
			break;
		}
		case 301:
			// This case has no braces, so intent and url live in the switch's shared scope. The
			// braces around 201 keep its names from clashing, and 10000 uses intent2 and url2.
			Intent intent = new Intent();
			String url = (String) message.obj;
			intent.setClass(activity, CreateStoreActivity.class);
			intent.putExtra("url",url);
			activity.startActivity(intent);
			break;
		case 10000:
			// The list goes into items3, not items, and needs a URL at index 0 and a title at
			// index 1.
			this.activity.items3 = (List<String>)message.obj;
			Intent intent2 = new Intent();
			String url2 = this.activity.items3.get(0);
			String title2 = this.activity.items3.get(1);
			intent2.setClass(this.activity, GeneralActivity.class);
			intent2.putExtra("url",url2);
			intent2.putExtra("title", title2);
			activity.startActivity(intent2);
			break;
		default:
			break;
		}
	}

}
