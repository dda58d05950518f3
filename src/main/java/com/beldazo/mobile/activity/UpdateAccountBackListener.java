/*
 * Calls backToPreviousPage on the owning UpdateAccountActivity whenever the attached view is
 * clicked, whatever view it was.
 */
package com.beldazo.mobile.activity;

import android.view.View;

class UpdateAccountBackListener implements View.OnClickListener {
	final UpdateAccountActivity activity;
	
	UpdateAccountBackListener(UpdateAccountActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.backToPreviousPage();
	}
}
