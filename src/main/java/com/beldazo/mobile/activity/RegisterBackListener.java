/*
 * Click listener that calls closePage on the owning RegisterActivity each time the bound view is
 * clicked.
 */
package com.beldazo.mobile.activity;

import android.view.View;
import android.view.View.OnClickListener;

class RegisterBackListener implements OnClickListener{
	
	final RegisterActivity activity;
	
	RegisterBackListener(RegisterActivity activity){
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		this.activity.closePage();
	}
	
}
