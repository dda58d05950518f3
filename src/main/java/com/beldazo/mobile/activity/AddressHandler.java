/*
 * Routes messages sent to AddressActivity into screen changes. 30001 opens CreateAddressActivity
 * and 30002 opens UpdateAddressActivity; each passes the URL string from obj with reload set to
 * "1" and uses a slide-in animation. 10000 stores a string list on the activity and opens
 * GeneralActivity with that list's URL and title.
 */
package com.beldazo.mobile.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.beldazo.mobile.R;

import java.util.List;

class AddressHandler extends Handler {

	final AddressActivity activity;

	AddressHandler(AddressActivity activity) {
		this.activity = activity;
	}
	public void handleMessage(Message message) {
		switch (message.what) {
		case 30001: {
			Intent intent = new Intent();
			String url = (String) message.obj;
			intent.setClass(this.activity, CreateAddressActivity.class);
			intent.putExtra("url", url);
			intent.putExtra("reload", "1");
			this.activity.startActivity(intent);
			// overridePendingTransition has to come right after startActivity so the left-push
			// animation applies to this transition.
			activity.overridePendingTransition(R.anim.push_left_in,
					R.anim.push_left_out);
			break;
		}
		case 30002: {
			Intent intent = new Intent();
			String url = (String) message.obj;
			intent.setClass(this.activity, UpdateAddressActivity.class);
			intent.putExtra("url", url);
			intent.putExtra("reload", "1");
			this.activity.startActivity(intent);
			activity.overridePendingTransition(R.anim.push_left_in,
					R.anim.push_left_out);
			break;
		}
		case 10000: {
			// Each 10000 message replaces activity.items; the list needs at least two entries
			// (URL, then title), or get(1) throws IndexOutOfBoundsException.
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
