/*
 * Click handler that closes the owning CheckAuthCodeActivity through its close method, whatever
 * view was tapped.
 */
package com.beldazo.mobile.activity;

import android.view.View;

class CheckAuthCodeClickListener implements View.OnClickListener {
	final CheckAuthCodeActivity activity;
	
	CheckAuthCodeClickListener(CheckAuthCodeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
        activity.close();
	}
}
