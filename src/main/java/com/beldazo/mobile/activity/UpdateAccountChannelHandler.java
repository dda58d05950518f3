/*
 * Handles UpdateAccountChannelActivity messages. Code 401 opens GeneralActivity with only a reload
 * flag, and 10000 opens GeneralActivity with a url and title taken from the string list in
 * msg.obj.
 */
package com.beldazo.mobile.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import java.util.List;

class UpdateAccountChannelHandler extends Handler {
	final UpdateAccountChannelActivity activity;
	
	UpdateAccountChannelHandler(UpdateAccountChannelActivity activity) {
		this.activity = activity;
	}
	
    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
        case 401:
        {
            Intent intent2 = new Intent();
            intent2.setClass(activity, GeneralActivity.class);
            // reload is an int extra here, unlike the string reload used by the address handlers.
            intent2.putExtra("reload", 1);
            activity.startActivity(intent2);
            break;
        }
        case 10000:
        {
            activity.items = (List<String>)msg.obj;
            Intent intent = new Intent();
            // Index 0 is the url and index 1 is the title, so both must be present.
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
