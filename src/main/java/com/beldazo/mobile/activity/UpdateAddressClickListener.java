/*
 * Calls closePage on the owning UpdateAddressActivity whenever the attached view is clicked,
 * whatever view it was.
 */
package com.beldazo.mobile.activity;

import android.view.View;

class UpdateAddressClickListener implements View.OnClickListener {
	final UpdateAddressActivity activity;
	
	UpdateAddressClickListener(UpdateAddressActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		activity.closePage();
		
	}
}
