/*
 * Routes CategoryActivity messages. Code 307 opens OneKindProductActivity for the url in msg.obj
 * with a slide-left transition, and 10000 opens GeneralActivity with a url and title taken from a
 * string list.
 */
package com.beldazo.mobile.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.beldazo.mobile.R;

import java.util.List;

class CategoryHandler extends Handler {
	final CategoryActivity activity;
	
	CategoryHandler(CategoryActivity activity) {
		this.activity = activity;
	}
	
    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
        case 307:
            Intent intent = new Intent(activity, OneKindProductActivity.class);
            intent.putExtra("url", (String) msg.obj);
            intent.putExtra("reload", "1");
            // arg1 travels as the int extra searchType, while reload is passed as the string 1.
            intent.putExtra("searchType", msg.arg1);
            activity.startActivity(intent);
            // overridePendingTransition must come right after startActivity to apply to this
            // launch.
            activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
            break;
        case 10000:
            activity.items = (List<String>)msg.obj;
            Intent intent3 = new Intent();
            // The list kept in activity.items must hold the url at index 0 and the title at index
            // 1.
            String url = activity.items.get(0);
            String title = activity.items.get(1);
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
