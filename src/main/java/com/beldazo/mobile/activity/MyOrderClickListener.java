/*
 * Closes the order page by calling closePage on the owning activity for any click on the attached
 * view.
 */
package com.beldazo.mobile.activity;

import android.view.View;

class MyOrderClickListener implements View.OnClickListener {
	
	final MyOrderActivity activity;
	
	MyOrderClickListener(MyOrderActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View arg0) {
		activity.closePage();
	}

}
