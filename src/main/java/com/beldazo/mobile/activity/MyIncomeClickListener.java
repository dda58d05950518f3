/*
 * Closes the income page through closePage on the owning activity whenever the attached view is
 * clicked.
 */
package com.beldazo.mobile.activity;

import android.view.View;

class MyIncomeClickListener implements View.OnClickListener {
	
	final MyIncomeActivity activity;
	
	MyIncomeClickListener(MyIncomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View arg0) {
		activity.closePage();
	}

}
