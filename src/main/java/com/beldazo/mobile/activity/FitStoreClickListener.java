/*
 * Click listener that closes FitStoreActivity through its close method when the attached view is
 * tapped.
 */
package com.beldazo.mobile.activity;

import android.view.View;

class FitStoreClickListener implements View.OnClickListener {

	final FitStoreActivity activity;

	FitStoreClickListener(FitStoreActivity fitstoreactivity) {
		super();
		activity = fitstoreactivity;
	}

	@Override
	public void onClick(View view) {
		activity.close();
	}
}
