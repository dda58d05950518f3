/*
 * Click listener that calls closePage on the owning ProductIntroductionActivity each time the
 * bound view is clicked.
 */
package com.beldazo.mobile.activity;

import android.view.View;
import android.view.View.OnClickListener;

class ProductIntroductionBackListener implements OnClickListener{
	
	final ProductIntroductionActivity activity;
	
	ProductIntroductionBackListener(ProductIntroductionActivity activity){
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		this.activity.closePage();
	}
	
}
