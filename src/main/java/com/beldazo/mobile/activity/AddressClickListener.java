/*
 * Click handler that closes the owning AddressActivity through its close method, whatever view was
 * tapped.
 */
package com.beldazo.mobile.activity;

import android.view.View;

class AddressClickListener implements View.OnClickListener {
	final AddressActivity activity;
	
	AddressClickListener(AddressActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
        activity.close();
	}
}
