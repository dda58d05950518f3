/*
 * Bridges MessageListener callbacks to a BaseActivity by forwarding each Message to the activity's
 * Handler, which processes it on that handler's looper.
 */
package com.beldazo.mobile.activity;

import android.os.Message;

class BaseActivityHandler extends MessageListener {
	final BaseActivity activity;
	
	BaseActivityHandler(BaseActivity activity) {
		this.activity = activity;
	}
	
    @Override
    public void onMessage(Message msg) {
    	activity.getHandler().sendMessage(msg);
    }
}
