/*
 * Click handler that closes the owning CreateAddressActivity through its close method, whatever
 * view was tapped.
 */
package com.beldazo.mobile.activity;

import android.view.View;

class CreateAddressClickListener implements View.OnClickListener {
	final CreateAddressActivity activity;
	
	CreateAddressClickListener(CreateAddressActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
        activity.close();
	}
}
