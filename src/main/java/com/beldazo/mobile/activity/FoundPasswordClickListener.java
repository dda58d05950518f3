/*
 * Click listener that closes FoundPasswordActivity through its close method when the attached view
 * is tapped.
 */
package com.beldazo.mobile.activity;

import android.view.View;

class FoundPasswordClickListener implements View.OnClickListener {

	final FoundPasswordActivity activity;

	FoundPasswordClickListener(FoundPasswordActivity foundpasswordactivity) {
		super();
		activity = foundpasswordactivity;
	}

	@Override
	public void onClick(View view) {
		activity.close();
	}
}
