/*
 * Click listener that closes CreateStoreSuccessActivity through its close method when the attached
 * view is tapped.
 */
package com.beldazo.mobile.activity;

import android.view.View;

class CreateStoreSuccessClickListener implements View.OnClickListener {

	final CreateStoreSuccessActivity activity;

	CreateStoreSuccessClickListener(CreateStoreSuccessActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.close();
	}
}
