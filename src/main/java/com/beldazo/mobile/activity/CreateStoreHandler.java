/*
 * Handles CreateStoreActivity's handler messages, with the code choosing the action. Code 4 saves
 * the first entry of the list payload to the private "haihuanshared" preferences under
 * "create_store_state". Code 10000 opens GeneralActivity with the list's URL and title. Code 302
 * opens CreateStoreSuccessActivity with a plain string payload as its URL.
 */
package com.beldazo.mobile.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;

import java.util.List;

class CreateStoreHandler extends Handler {

	final CreateStoreActivity activity;

	CreateStoreHandler(CreateStoreActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message message) {
		SharedPreferences.Editor edit;
		switch (message.what) {
		case 4:
			activity.storeList = (List) message.obj;
			SharedPreferences sharedPreferences;
			sharedPreferences = activity.getSharedPreferences("haihuanshared", Context.MODE_PRIVATE);
			edit = sharedPreferences.edit();
			edit.putString("create_store_state", (String)activity.storeList.get(0));
			// commit writes synchronously and returns only after the value is stored, so a later
			// read of the same preferences sees it.
			edit.commit();
			break;
		case 10000:
			activity.storeList = (List) message.obj;
			Intent intent = new Intent();
			String url = (String) activity.storeList.get(0);
			String title = (String) activity.storeList.get(1);
			intent.setClass(activity, GeneralActivity.class);
			intent.putExtra("url", url);
			intent.putExtra("title",title);
			activity.startActivity(intent);
			break;
		case 302:
			Intent intent2 = new Intent();
			intent2.setClass(activity, CreateStoreSuccessActivity.class);
			intent2.putExtra("url", (String) message.obj);
			activity.startActivity(intent2);
			break;
		}

	}
}
