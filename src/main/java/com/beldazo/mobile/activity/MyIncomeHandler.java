/*
 * Routes bridge messages for the income screen to other pages. Code 402 opens the account update
 * page for a result and code 501 opens the order page. Codes 10000 and 20000 open GeneralActivity
 * with a URL and title taken from a two-item list, which is first stored in items. Other codes are
 * ignored.
 */
package com.beldazo.mobile.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import java.util.List;

class MyIncomeHandler extends Handler {
	
	final MyIncomeActivity activity;
	
	MyIncomeHandler (MyIncomeActivity activity) {
		this.activity = activity;
	}
	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		// Started with request code 0, so UpdateAccountActivity returns its result to this
		// activity.
		case 402:
			Intent appointIntent = new Intent();
			String apptUrl = (String) msg.obj;
			appointIntent.setClass(activity, UpdateAccountActivity.class);
			appointIntent.putExtra("url", apptUrl);
			activity.startActivityForResult(appointIntent, 0);
			break;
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
		case 501:
			Intent orderIntent = new Intent();
			String orderUrl = (String) msg.obj;
			orderIntent.setClass(activity, MyOrderActivity.class);
			orderIntent.putExtra("url",orderUrl);
			activity.startActivity(orderIntent);
			break;
		// Same as code 10000, except that the new GeneralActivity is started with
		// FLAG_ACTIVITY_NEW_TASK.
		case 20000:
			activity.items = (List<String>) msg.obj;
			Intent intentBill = new Intent();
			intentBill.setClass(activity,GeneralActivity.class);
			intentBill.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			String urlDataClose = activity.items.get(0);
			String titleDataClose = activity.items.get(1);
			intentBill.putExtra("url", urlDataClose);
			intentBill.putExtra("title", titleDataClose);
			activity.startActivity(intentBill);
			break;
		}
	}
}
