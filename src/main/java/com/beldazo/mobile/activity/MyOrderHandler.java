/*
 * Opens follow-on pages for the order screen from bridge messages. Code 10000 opens
 * GeneralActivity with a URL and title from a list kept in items, code 502 opens an order's detail
 * page, and code 588 opens BillFollowActivity. Other codes are ignored.
 */
package com.beldazo.mobile.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import java.util.List;

class MyOrderHandler extends Handler {
	
	final MyOrderActivity activity;
	
	MyOrderHandler (MyOrderActivity activity) {
		this.activity = activity;
	}
	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 10000:
			activity.items = (List<String>) msg.obj;
			Intent intentChange = new Intent();
			String urlData = activity.items.get(0);
			String titleData = activity.items.get(1);
			intentChange.setClass(activity,GeneralActivity.class);
			intentChange.putExtra("url", urlData);
			intentChange.putExtra("title", titleData);
			activity.startActivity(intentChange);
			break;
		// Matches the three-argument jumpDataPage: the URL is in obj and the number in arg1 is
		// passed on as the int extra orderId.
		case 502:
			Intent orderIntent = new Intent();
			String url = (String) msg.obj;
			orderIntent.setClass(activity, OrderItemActivity.class);
			orderIntent.putExtra("url", url);
			orderIntent.putExtra("orderId", msg.arg1);
			activity.startActivity(orderIntent);
			break;
		case 588:
			Intent followIntent = new Intent();
			String followUrl = (String) msg.obj;
			followIntent.setClass(activity, BillFollowActivity.class);
			followIntent.putExtra("url", followUrl);
			activity.startActivity(followIntent);
			break;
		}
	}
}
