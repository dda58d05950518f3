/*
 * Handler for BrowseShopProductsActivity that reads each message's what code but takes no action
 * on any message.
 */
package com.beldazo.mobile.activity;

import android.os.Handler;
import android.os.Message;

class BrowseShopProductsHandler extends Handler {
	final BrowseShopProductsActivity activity;
	
	BrowseShopProductsHandler(BrowseShopProductsActivity activity) {
		this.activity = activity;
	}
	
    @Override
    public void handleMessage(Message msg) {
        int what = msg.what;
    }
}
