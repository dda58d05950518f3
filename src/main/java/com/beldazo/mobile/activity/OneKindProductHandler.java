/*
 * Turns messages for OneKindProductActivity into navigation. 10000 keeps a string list on the
 * activity and opens GeneralActivity with its URL and title. 304 opens ProductIntroductionActivity
 * with the URL string from obj and the product id from arg1.
 */
package com.beldazo.mobile.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import java.util.List;

class OneKindProductHandler extends Handler {

	final OneKindProductActivity activity;

	OneKindProductHandler(OneKindProductActivity activity) {
		this.activity = activity;
	}

	public void handleMessage(Message message) {
		switch(message.what){
		case 10000:
			// The list must hold at least two entries, the URL first and the title second.
			this.activity.items = (List<String>)message.obj;
			Intent intent = new Intent();
			String url = this.activity.items.get(0);
			String title = this.activity.items.get(1);
			intent.setClass(this.activity, GeneralActivity.class);
			intent.putExtra("url",url);
			intent.putExtra("title", title);
			activity.startActivity(intent);
			break;
		case 304:
		Intent intent2 = new Intent();
		int productId = message.arg1;
		// url is the variable declared in case 10000; switch cases share one scope, and it is
		// assigned here before use.
		url = (String)message.obj;
		intent2.setClass(this.activity, ProductIntroductionActivity.class);
		intent2.putExtra("url",url);
		intent2.putExtra("productId",productId);
		activity.startActivity(intent2);
			break;
		default:
			break;
		}

	}
	

}
