/*
 * Turns messages posted to AboutActivity's handler into screen launches: the message code picks
 * the target activity, and the payload, a list whose first two entries are a URL and a title, is
 * stored on the activity and passed on as intent extras.
 */
package com.beldazo.mobile.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import java.util.List;

class AboutHandler extends Handler {
	final AboutActivity activity;

	AboutHandler(AboutActivity aboutactivity) {
		super();
		activity = aboutactivity;
	}

	@Override
	public void handleMessage(Message message) {
		switch (message.what) {
		case 10000:
			Intent intent;
			// The list replaces activity.items, so the activity keeps the latest payload; a list
			// with fewer than two entries throws IndexOutOfBoundsException when it is read below.
			activity.items = (List) message.obj;
			intent = new Intent();
			String url = activity.items.get(0);
			String title = activity.items.get(1);
			intent.setClass(activity, GeneralActivity.class);
			intent.putExtra("url", url);
			intent.putExtra("title",title);
			activity.startActivity(intent);
			break;
		case 306:
			activity.items = (List) message.obj;
			String url3 = activity.items.get(0);
			String title3 = activity.items.get(1);
			Intent intent3 = new Intent();
			intent3.setClass(activity, QualificationInfoActivity.class);
			intent3.putExtra("url", url3);
			intent3.putExtra("title", title3);
			activity.startActivity(intent3);
			break;
		}
	}
}
