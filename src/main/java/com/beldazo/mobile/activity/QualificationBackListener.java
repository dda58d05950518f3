/*
 * Click listener that calls closePage on the owning QualificationActivity each time the bound view
 * is clicked.
 */
package com.beldazo.mobile.activity;

import android.view.View;
import android.view.View.OnClickListener;

class QualificationBackListener implements OnClickListener{
	
	final QualificationActivity activity;
	
	QualificationBackListener(QualificationActivity activity){
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		this.activity.closePage();
	}
	
}
