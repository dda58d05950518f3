/*
 * Handler bound to a ShopInfoActivity whose handleMessage discards every message, so posting to it
 * has no effect.
 */
package com.beldazo.mobile.activity;

import android.os.Handler;
import android.os.Message;

class ShopInfoHandler extends Handler {

	final ShopInfoActivity activity;

	ShopInfoHandler(ShopInfoActivity activity) {
		this.activity = activity;
	}

	public void handleMessage(Message message) {

	}

}
