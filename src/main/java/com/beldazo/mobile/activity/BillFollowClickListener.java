/*
 * Click handler that closes the owning BillFollowActivity through its close method, whatever view
 * was tapped.
 */
package com.beldazo.mobile.activity;

import android.view.View;

class BillFollowClickListener implements View.OnClickListener {
	final BillFollowActivity activity;
	
	BillFollowClickListener(BillFollowActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
        activity.close();
		
	}
}
