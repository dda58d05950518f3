/*
 * Click listener that closes ExcellentArcInfoActivity through its close method when the attached
 * view is tapped.
 */
package com.beldazo.mobile.activity;

import android.view.View;

class ExcellentArcInfoClickListener implements View.OnClickListener {

	final ExcellentArcInfoActivity activity;

	ExcellentArcInfoClickListener(ExcellentArcInfoActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.close();
	}
}
