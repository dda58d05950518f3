/*
 * Click listener that calls closePage on the owning QualificationInfoActivity each time the bound
 * view is clicked.
 */
package com.beldazo.mobile.activity;

import android.view.View;
import android.view.View.OnClickListener;

class QualificationInfoBackListener implements OnClickListener{
	
	final QualificationInfoActivity activity;
	
	QualificationInfoBackListener(QualificationInfoActivity activity){
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		this.activity.closePage();
	}
	
}
