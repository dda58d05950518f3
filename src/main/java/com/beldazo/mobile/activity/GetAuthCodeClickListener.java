/*
 * Click handler that closes its GetAuthCodeActivity on any click, whatever view was clicked.
 */
package com.beldazo.mobile.activity;

import android.view.View;

class GetAuthCodeClickListener implements View.OnClickListener {
	final GetAuthCodeActivity activity;

	GetAuthCodeClickListener(GetAuthCodeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.close();
	}
}
