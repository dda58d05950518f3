/*
 * Acts on FoundPasswordActivity's handler messages. Codes 104 and 105 take a URL string and open
 * CheckNewAuthCodeActivity or AgreementActivity with it. Code 10000 takes a list, stores it as
 * storeList, and opens GeneralActivity with the first entry as the URL and the second as the
 * title.
 */
package com.beldazo.mobile.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import java.util.List;

class FoundPasswordHandler extends Handler {

	final FoundPasswordActivity activity;

	FoundPasswordHandler(FoundPasswordActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message message) {
		Intent intent;
		switch (message.what) {
		case 104:
			intent = new Intent();
			intent.setClass(activity, CheckNewAuthCodeActivity.class);
			intent.putExtra("url", (String) message.obj);
			activity.startActivity(intent);
			break;

		case 105:
			intent = new Intent();
			intent.setClass(activity, AgreementActivity.class);
			intent.putExtra("url", (String) message.obj);
			activity.startActivity(intent);
			break;
		case 10000:
			// The cast to String below is needed because storeList is read as raw list entries.
			activity.storeList = (List) message.obj;
			Intent intent2 = new Intent();
			String url2 = (String) activity.storeList.get(0);
			String title2 = (String) activity.storeList.get(1);
			intent2.setClass(activity, GeneralActivity.class);
			intent2.putExtra("url", url2);
			intent2.putExtra("title",title2);
			activity.startActivity(intent2);
			break;
		}
	}
}
