/*
 * Click handler that closes the owning CategoryActivity through its close method, whatever view
 * was tapped.
 */
package com.beldazo.mobile.activity;

import android.view.View;

class CategoryClickListener implements View.OnClickListener {
	final CategoryActivity activity;
	
	CategoryClickListener(CategoryActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
        activity.close();
		
	}
}
