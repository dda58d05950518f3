/*
 * Closes the channel-income page by calling closePage on the owning activity, whichever view was
 * clicked.
 */
package com.beldazo.mobile.activity;

import android.view.View;

class MyChannelIncomeClickListener implements View.OnClickListener {
	
	final MyChannelIncomeActivity activity;
	
	MyChannelIncomeClickListener(MyChannelIncomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View arg0) {
		activity.closePage();
	}

}
