/*
 * Handles bridge messages for the channel-income screen. Code 5 builds a share popup from a
 * four-item list and shows it at the bottom of the screen, and the other codes open pages with a
 * url extra. List payloads are kept in items2 before they are read, so each new list replaces the
 * previous one. Codes that are not listed are ignored.
 */
package com.beldazo.mobile.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;

import com.beldazo.mobile.R;

import java.util.List;

class MyChannelIncomeHandler extends Handler {
	
	final MyChannelIncomeActivity activity;
	
	MyChannelIncomeHandler (MyChannelIncomeActivity activity) {
		this.activity = activity;
	}
	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		// Reads the list as description, title, link and image at indexes 0 to 3, so a list with
		// fewer than four items throws. A new SharePopupWindow is created for every share request,
		// and its listener is set before the params are applied and the popup is shown.
		case 5:
			activity.items2 = (List<String>) msg.obj;
			activity.shareHelper=new SharePopupWindow(activity);
			activity.shareHelper.setPlatformActionListener(activity);
			ShareParams sp = new ShareParams();
			String contentDescription = activity.items2.get(0);
			String title = activity.items2.get(1);
			String url = activity.items2.get(2);
			// relative share links are resolved against the buyer site
			if (url.indexOf("://") < 0) {
				// A path such as /p/12 gets the buyer host put in front of it, and any value that
				// contains :// is kept as given.
				url = "http://buyer.shop.example" + url;
			}
			String imageUrl = activity.items2.get(3);
			sp.setImageUrl(imageUrl);
			sp.setText(contentDescription);
			sp.setTitle(title);
			sp.setUrl(url);
			activity.shareHelper.initShareParams(sp);
			activity.shareHelper.showShareWindow();
			activity.shareHelper.showAtLocation((View) activity.findViewById(R.id.myincome),
			        Gravity.BOTTOM | Gravity.CENTER, 0, 0);
			break;
		// Request code 0 sends UpdateAccountActivity's result back to this activity's
		// onActivityResult.
		case 402:
			Intent appointIntent = new Intent();
			String apptUrl = (String) msg.obj;
			appointIntent.setClass(activity, UpdateAccountActivity.class);
			appointIntent.putExtra("url", apptUrl);
			activity.startActivityForResult(appointIntent, 0);
			break;
		case 10000:
			activity.items2 = (List<String>) msg.obj;
			Intent intentChange = new Intent();
			String urlData = activity.items2.get(0);
			String titleData = activity.items2.get(1);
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
		// Works like code 10000 but starts GeneralActivity with FLAG_ACTIVITY_NEW_TASK; the list
		// again needs the URL at index 0 and the title at index 1.
		case 20000:
			activity.items2 = (List<String>) msg.obj;
			Intent intentBill = new Intent();
			intentBill.setClass(activity,GeneralActivity.class);
			intentBill.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			String urlDataClose = activity.items2.get(0);
			String titleDataClose = activity.items2.get(1);
			intentBill.putExtra("url", urlDataClose);
			intentBill.putExtra("title", titleDataClose);
			activity.startActivity(intentBill);
			break;
		}
	}
}
