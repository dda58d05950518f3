/*
 * Calls closePage on the owning UpdateAccountChannelActivity whenever the attached view is
 * clicked, regardless of which view it was.
 */
package com.beldazo.mobile.activity;

import android.view.View;

class UpdateAccountChannelClickListener implements View.OnClickListener {
	final UpdateAccountChannelActivity activity;
	
	UpdateAccountChannelClickListener(UpdateAccountChannelActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.closePage();		
	}
}
