/*
 * Routes CheckNewAuthCodeActivity messages by what code. Codes 4 and 2 persist values to the
 * private haihuanshared preferences, 301 and 101 open CreateStoreActivity or MyShopActivity with
 * the url in msg.obj, and 10000 opens GeneralActivity with a url and title. List payloads are kept
 * in activity.authCodes.
 */
package com.beldazo.mobile.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;

import java.util.List;

class CheckNewAuthCodeHandler extends Handler {
	final CheckNewAuthCodeActivity activity;
	
	CheckNewAuthCodeHandler(CheckNewAuthCodeActivity activity) {
		this.activity = activity;
	}
	
    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
        case 4:
        {
            // The braces give case 4 its own scope, so case 2 can declare preferences and editor
            // again.
            activity.authCodes = (List<String>)msg.obj;
            SharedPreferences preferences = activity.getSharedPreferences(
                    "haihuanshared", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = preferences.edit();
            // Only index 0 is read here, and it is stored under create_store_state.
            editor.putString("create_store_state", (String) activity.authCodes.get(0));
            editor.commit();
            break;
        }
        case 2:
            activity.authCodes = (List<String>)msg.obj;
            SharedPreferences preferences = activity.getSharedPreferences(
                    "haihuanshared", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = preferences.edit();
            // user and passwd come from indexes 0 and 1 of the list, so both must be present.
            editor.putString("user", (String) activity.authCodes.get(0));
            editor.putString("passwd", (String) activity.authCodes.get(1));
            editor.commit();
            break;
        case 301:
            Intent intent2 = new Intent();
            intent2.setClass(activity, CreateStoreActivity.class);
            intent2.putExtra("url", (String) msg.obj);
            activity.startActivity(intent2);
            break;
        case 101:
            Intent intent3 = new Intent();
            intent3.setClass(activity, MyShopActivity.class);
            intent3.putExtra("url", (String) msg.obj);
            activity.startActivity(intent3);
            break;
        case 10000:
            activity.authCodes = (List<String>)msg.obj;
            Intent intent4 = new Intent();
            // msg.obj must be a list with at least two strings: the url, then the title.
            String url = (String) activity.authCodes.get(0);
            String title = (String) activity.authCodes.get(1);
            intent4.setClass(activity, GeneralActivity.class);
            intent4.putExtra("url", url);
            intent4.putExtra("title", title);
            activity.startActivity(intent4);
            break;
        default:
            break;
        }
    }
}
