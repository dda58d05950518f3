/*
 * Handles UpdateAddressActivity messages. Code 30000 opens AddressActivity for the url in msg.obj
 * with reload set and a slide-left transition, and 10000 opens GeneralActivity with a url and
 * title from a string list stored in activity.items.
 */
package com.beldazo.mobile.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.beldazo.mobile.R;

import java.util.List;

class UpdateAddressHandler extends Handler {
	final UpdateAddressActivity activity;
	
	UpdateAddressHandler(UpdateAddressActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void handleMessage(Message msg) {
        switch (msg.what) {
        case 30000:
        {
            Intent intent2 = new Intent();
            String url2 = (String) msg.obj;
            intent2.setClass(activity, AddressActivity.class);
            intent2.putExtra("url", url2);
            // reload travels as the string extra 1, so the receiver reads it as a string.
            intent2.putExtra("reload", "1");
            activity.startActivity(intent2);
            // overridePendingTransition must follow startActivity directly to apply to this
            // launch.
            activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
            break;
        }
        case 10000:
            activity.items = (List<String>)msg.obj;
            Intent intent3 = new Intent();
            // The list must hold the url at index 0 and the title at index 1.
            String url3 = activity.items.get(0);
            String title = activity.items.get(1);
            intent3.setClass(activity, GeneralActivity.class);
            intent3.putExtra("url", url3);
            intent3.putExtra("title", title);
            activity.startActivity(intent3);
            break;
        default:
            break;
        }
    }
}
