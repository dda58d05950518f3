/*
 * Click handler that closes the owning CheckNewAuthCodeActivity through its close method, whatever
 * view was tapped.
 */
package com.beldazo.mobile.activity;

import android.view.View;

class CheckNewAuthCodeClickListener implements View.OnClickListener {
	final CheckNewAuthCodeActivity activity;
	
	CheckNewAuthCodeClickListener(CheckNewAuthCodeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
        activity.close();
	}
}
