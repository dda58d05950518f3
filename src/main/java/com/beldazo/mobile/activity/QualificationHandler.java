/*
 * Handles messages for QualificationActivity. 306 opens QualificationInfoActivity and 10000 opens
 * GeneralActivity, each with a URL and title taken from a string list. Other codes are ignored.
 */
package com.beldazo.mobile.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import java.util.List;

class QualificationHandler extends Handler {

	final QualificationActivity activity;

	QualificationHandler(QualificationActivity activity) {
		this.activity = activity;
	}

	public void handleMessage(Message message) {
		switch(message.what){
		case 306:
			// Both cases overwrite activity.items with the latest list, which must hold the URL at
			// index 0 and the title at index 1.
			this.activity.items = (List<String>)message.obj;
			String url = this.activity.items.get(0);
			String title = this.activity.items.get(1);
			Intent intent = new Intent();
			intent.setClass(this.activity, QualificationInfoActivity.class);
			intent.putExtra("url", url);
			intent.putExtra("title", title);
			this.activity.startActivity(intent);
				break;
		case 10000:
			this.activity.items = (List<String>)message.obj;
			Intent intent2 = new Intent();
			String url2 = this.activity.items.get(0);
			String title2 = this.activity.items.get(1);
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
