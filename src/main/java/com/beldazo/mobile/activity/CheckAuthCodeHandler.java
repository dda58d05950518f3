/*
 * Handles CheckAuthCodeActivity messages. Code 2 saves a user and passwd pair to the private
 * haihuanshared preferences, 301 opens CreateStoreActivity with the url in msg.obj, and 10000
 * opens GeneralActivity with a url and title. Cases 2 and 10000 keep the received list in
 * activity.authCodes.
 */
package com.beldazo.mobile.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;

import java.util.List;

class CheckAuthCodeHandler extends Handler {
	final CheckAuthCodeActivity activity;
	
	CheckAuthCodeHandler(CheckAuthCodeActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void handleMessage(Message msg) {
        switch (msg.what) {
        case 2:
            activity.authCodes = (List<String>)msg.obj;
            SharedPreferences preferences = activity.getSharedPreferences(
                    "haihuanshared", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = preferences.edit();
            // Index 0 is stored as user and index 1 as passwd, so the list needs both entries.
            editor.putString("user", (String) activity.authCodes.get(0));
            editor.putString("passwd", (String) activity.authCodes.get(1));
            // commit writes synchronously on this thread, so the values are persisted before the
            // next message is handled.
            editor.commit();
            break;
        case 301:
            Intent intent2 = new Intent();
            intent2.setClass(activity, CreateStoreActivity.class);
            intent2.putExtra("url", (String) msg.obj);
            activity.startActivity(intent2);
            break;
        case 10000:
            activity.authCodes = (List<String>)msg.obj;
            Intent intent3 = new Intent();
            // For 10000 the same list field is reused, with index 0 as the url and index 1 as the
            // title.
            String url = (String) activity.authCodes.get(0);
            String title = (String) activity.authCodes.get(1);
            intent3.setClass(activity, GeneralActivity.class);
            intent3.putExtra("url", url);
            intent3.putExtra("title", title);
            activity.startActivity(intent3);
            break;
        default:
            break;
        }
    }
}
