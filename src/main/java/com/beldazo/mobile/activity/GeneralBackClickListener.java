/*
 * Click handler that closes its GeneralActivity on any click, whatever view was clicked.
 */
package com.beldazo.mobile.activity;

import android.view.View;

class GeneralBackClickListener implements View.OnClickListener {
	final GeneralActivity activity;

	GeneralBackClickListener(GeneralActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.close();
	}
}
