/*
 * Click listener that calls closePage on the owning SetUpActivity each time the bound view is
 * clicked.
 */
package com.beldazo.mobile.activity;

import android.view.View;
import android.view.View.OnClickListener;

class SetUpBackListener implements OnClickListener{
	
	final SetUpActivity activity;
	
	SetUpBackListener(SetUpActivity activity){
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		this.activity.closePage();
	}
	
}
