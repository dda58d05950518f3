/*
 * Click listener that calls closePage on the owning OptionFeedbackActivity each time the bound
 * view is clicked.
 */
package com.beldazo.mobile.activity;

import android.view.View;
import android.view.View.OnClickListener;

class OptionFeedbackBackListener implements OnClickListener{
	
	final OptionFeedbackActivity activity;
	
	OptionFeedbackBackListener(OptionFeedbackActivity activity){
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		this.activity.closePage();
	}
	
}
