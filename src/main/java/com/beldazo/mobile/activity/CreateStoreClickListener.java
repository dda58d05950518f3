/*
 * Click listener that closes CreateStoreActivity through its close method when the attached view
 * is tapped.
 */
package com.beldazo.mobile.activity;

import android.view.View;

class CreateStoreClickListener implements View.OnClickListener {

	final CreateStoreActivity activity;

	CreateStoreClickListener(CreateStoreActivity createstoreactivity) {
		super();
		activity = createstoreactivity;
	}

	@Override
	public void onClick(View view) {
		activity.close();
	}
}
