/*
 * Handles messages for QualificationInfoActivity; only 10000 acts, and other codes are ignored.
 */
package com.beldazo.mobile.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import java.util.List;

class QualificationInfoHandler extends Handler {

	final QualificationInfoActivity activity;

	QualificationInfoHandler(QualificationInfoActivity activity) {
		this.activity = activity;
	}

	public void handleMessage(Message message) {
		switch(message.what){
		case 10000:
			// The list replaces activity.items and needs at least two entries, URL then title.
			this.activity.items = (List<String>)message.obj;
			Intent intent = new Intent();
			String url = this.activity.items.get(0);
			String title = this.activity.items.get(1);
			intent.setClass(this.activity, GeneralActivity.class);
			intent.putExtra("url",url);
			intent.putExtra("title", title);
			activity.startActivity(intent);
			break;
		default:
			break;
		}

	}

}
