/*
 * Click listener that closes ExcellentArcActivity through its close method when the attached view
 * is tapped.
 */
package com.beldazo.mobile.activity;

import android.view.View;

class ExcellentArcClickListener implements View.OnClickListener {

	final ExcellentArcActivity activity;

	ExcellentArcClickListener(ExcellentArcActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.close();
	}
}
