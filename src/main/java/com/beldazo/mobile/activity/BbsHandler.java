/*
 * Dispatches BbsActivity messages by what code: 10000 opens GeneralActivity and 901 opens
 * ExcellentArcInfoActivity, each with a url and title, and 5 builds and shows a share popup. Each
 * case first stores msg.obj, a list of strings, in activity.items.
 */
package com.beldazo.mobile.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;

import com.beldazo.mobile.R;

import java.util.List;

class BbsHandler extends Handler {
	final BbsActivity activity;
	
	BbsHandler(BbsActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void handleMessage(Message msg) {
        switch (msg.what) {
        case 10000:
            Intent intent = new Intent();
            // msg.obj must be a list with the url at index 0 and the title at index 1; a shorter
            // list throws.
            activity.items = (List<String>) msg.obj;
            String url = activity.items.get(0);
            String title = activity.items.get(1);
            intent.setClass(activity, GeneralActivity.class);
            intent.putExtra("url", url);
            intent.putExtra("title", title);
            activity.startActivity(intent);
            break;
        case 901: {
        	activity.items = (List<String>) msg.obj;
        	String url1 = activity.items.get(0);
        	String title1 = activity.items.get(1);
        	Intent intent1 = new Intent();
        	intent1.setClass(activity, ExcellentArcInfoActivity.class);
        	intent1.putExtra("url", url1);
        	intent1.putExtra("title", title1);
        	activity.startActivity(intent1);
        	break;
        }
        case 5:
        	activity.items = (List<String>) msg.obj;
        	// A new popup is built for every share message, and the activity itself receives the
        	// platform callbacks.
        	activity.shareHelper = new SharePopupWindow(this.activity);
        	activity.shareHelper.setPlatformActionListener(activity);
        	
            ShareParams share = new ShareParams();
            
            String shareText = activity.items.get(0);
            String shareTitle = activity.items.get(1);
            String shareUrl = "http://buyer.shop.example" + activity.items.get(2);
            String shareImage = activity.items.get(3);
            
            share.setImageUrl(shareImage);
            share.setText(shareText);
            share.setTitle(shareTitle);
            share.setUrl(shareUrl);
            
            activity.shareHelper.initShareParams(share);
            activity.shareHelper.showShareWindow();

            // showShareWindow only builds the content and dims the window, so this call is what
            // makes the popup appear, at the bottom centre over excellent_arc.
            activity.shareHelper.showAtLocation((View) this.activity.findViewById(R.id.excellent_arc),
            		Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        	break;
        default:
            break;
        }
    }
}
