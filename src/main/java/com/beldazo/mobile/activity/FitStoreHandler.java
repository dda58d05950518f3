/*
 * Acts on FitStoreActivity's handler messages. Code 300 opens MyShopActivity with a URL string, a
 * "reload" extra of "1" and a slide-left animation. Code 10000 stores a list payload as
 * activity.items and opens GeneralActivity with its first entry as the URL and its second as the
 * title.
 */
package com.beldazo.mobile.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.beldazo.mobile.R;

import java.util.List;

class FitStoreHandler extends Handler {

	final FitStoreActivity activity;

	FitStoreHandler(FitStoreActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message message) {
		Intent intent;
		switch (message.what) {
		case 300:
			intent = new Intent();
			String url1 = (String) message.obj;
			intent.setClass(activity, MyShopActivity.class);
			intent.putExtra("url", url1);
			// The other handlers here that open MyShopActivity do not set this extra.
			intent.putExtra("reload", "1");
			activity.startActivity(intent);
			activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
			break;
		case 10000:
			activity.items = (List) message.obj;
			intent = new Intent();
			String url = activity.items.get(0);
			String title = activity.items.get(1);
			intent.setClass(activity, GeneralActivity.class);
			intent.putExtra("url", url);
			intent.putExtra("title",title);
			activity.startActivity(intent);
			break;
		}
	}
}
