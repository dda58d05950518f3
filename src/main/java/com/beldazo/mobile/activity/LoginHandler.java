/*
 * Handles bridge messages for the login screen. Some codes open another activity with a url extra,
 * and others save values into the private shared-preferences file. Each List payload is first
 * stored in the activity's storeList and then read, so storeList always holds the last list
 * received. Codes that are not listed are ignored.
 */
package com.beldazo.mobile.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;

import java.util.List;

class LoginHandler extends Handler {
	final LoginActivity activity;

	LoginHandler(LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		// Needs a list of at least two items, with index 0 as the URL and index 1 as the title; a
		// shorter list throws IndexOutOfBoundsException.
		case 10000:
			activity.storeList = (List<String>) msg.obj;
			Intent intent = new Intent();
			String url = activity.storeList.get(0);
			String title = activity.storeList.get(1);
			intent.setClass(activity, GeneralActivity.class);
			intent.putExtra("url", url);
			intent.putExtra("title", title);
			activity.startActivity(intent);
			break;
		// Code 2 comes from saveUserAccount with a non-empty username. It saves the username under
		// user and the password under passwd, and commit writes to storage before returning.
		case 2:
			activity.storeList = (List<String>) msg.obj;
			SharedPreferences share = activity.getSharedPreferences(
					"haihuanshared", Context.MODE_PRIVATE);
			SharedPreferences.Editor edit = share.edit();
			edit.putString("user", activity.storeList.get(0));
			edit.putString("passwd", activity.storeList.get(1));
			edit.commit();
			break;
		// Code 4 comes from saveCreateStore with a non-empty state, which is kept under
		// create_store_state in the same file as the account.
		case 4:
			activity.storeList = (List<String>) msg.obj;
			SharedPreferences shareCreateStore = activity.getSharedPreferences(
					"haihuanshared", Context.MODE_PRIVATE);
			SharedPreferences.Editor editCreateStore = shareCreateStore.edit();
			editCreateStore.putString("create_store_state",
					activity.storeList.get(0));
			editCreateStore.commit();
			break;
		// Codes 301, 101, 103 and 203 each expect a String URL in obj, as jumpPage sends, and pass
		// it on as the url extra.
		case 301:
			Intent createIntent = new Intent();
			createIntent.setClass(activity, CreateStoreActivity.class);
			createIntent.putExtra("url", (String) msg.obj);
			activity.startActivity(createIntent);
			break;
		case 101:
			Intent giftIntent = new Intent();
			giftIntent.setClass(activity, MyShopActivity.class);
			giftIntent.putExtra("url", (String) msg.obj);
			activity.startActivity(giftIntent);
			break;
			case 103:
				Intent intentFoundPass = new Intent();
				intentFoundPass.setClass(activity, FoundPasswordActivity.class);
				intentFoundPass.putExtra("url", (String) msg.obj);
				activity.startActivity(intentFoundPass);
				break;
			case 203:
				Intent inviteIntent = new Intent();
				inviteIntent.setClass(activity, InviteCodeActivity.class);
				inviteIntent.putExtra("url", (String) msg.obj);
				activity.startActivity(inviteIntent);
				break;
		}
	}
}
