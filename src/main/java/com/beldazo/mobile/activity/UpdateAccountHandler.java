/*
 * Routes UpdateAccountActivity messages. Code 401 opens MyIncomeActivity and 404 opens
 * MyChannelIncomeActivity, both with an int reload of 1, and 10000 opens GeneralActivity with a
 * url and title from a string list kept in activity.items.
 */
package com.beldazo.mobile.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import java.util.List;

class UpdateAccountHandler extends Handler {
	final UpdateAccountActivity activity;
	
	UpdateAccountHandler(UpdateAccountActivity activity) {
		this.activity = activity;
	}
	
    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
        case 401:
        {
            Intent intent1 = new Intent();
            intent1.setClass(activity, MyIncomeActivity.class);
            intent1.putExtra("reload", 1);
            activity.startActivity(intent1);
            break;
        }
        case 404:
        {
            Intent intent = new Intent();
            intent.setClass(activity, MyChannelIncomeActivity.class);
            // FLAG_ACTIVITY_NEW_TASK lets the system place this page in a task matching its
            // affinity, and setFlags replaces any earlier flags.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("reload", 1);
            activity.startActivity(intent);
            break;
        }
        case 10000:
        {
            activity.items = (List<String>)msg.obj;
            Intent intent = new Intent();
            // The list needs the url at index 0 and the title at index 1.
            String url = activity.items.get(0);
            String title = activity.items.get(1);
            intent.setClass(activity, GeneralActivity.class);
            intent.putExtra("url", url);
            intent.putExtra("title", title);
            activity.startActivity(intent);
            break;
        }
        default:
            break;
        }
    }
}
