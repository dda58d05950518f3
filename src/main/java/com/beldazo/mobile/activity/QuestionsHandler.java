/*
 * Handles messages for QuestionsActivity: 100 finishes the activity, 10000 opens GeneralActivity,
 * and other codes are ignored.
 */
package com.beldazo.mobile.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import java.util.List;

class QuestionsHandler extends Handler {

	final QuestionsActivity activity;

	QuestionsHandler(QuestionsActivity activity) {
		this.activity = activity;
	}

	public void handleMessage(Message message) {
		switch (message.what) {
			case 100:{
				this.activity.finish();
				break;
			}
			case 10000: {
				// The list replaces activity.items and needs the URL at index 0 and the title at
				// index 1.
				this.activity.items = (List<String>) message.obj;
				Intent intent = new Intent();
				String url = this.activity.items.get(0);
				String title = this.activity.items.get(1);
				intent.setClass(this.activity, GeneralActivity.class);
				intent.putExtra("url", url);
				intent.putExtra("title", title);
				this.activity.startActivity(intent);
				break;
			}
			default:
				break;
		}
	}

}
