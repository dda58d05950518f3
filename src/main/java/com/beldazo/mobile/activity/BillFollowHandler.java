/*
 * Handler bound to a BillFollowActivity whose handleMessage ignores every message, so anything
 * posted to it has no effect.
 */
package com.beldazo.mobile.activity;

import android.os.Handler;
import android.os.Message;

class BillFollowHandler extends Handler {
	final BillFollowActivity activity;
	
	BillFollowHandler(BillFollowActivity activity) {
		this.activity = activity;
	}

    @Override
    public void handleMessage(Message msg) {
    }
}
