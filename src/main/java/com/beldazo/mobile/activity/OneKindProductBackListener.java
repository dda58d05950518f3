/*
 * Click listener that calls closePage on the owning OneKindProductActivity each time the bound
 * view is clicked.
 */
package com.beldazo.mobile.activity;

import android.view.View;
import android.view.View.OnClickListener;

class OneKindProductBackListener implements OnClickListener{
	
	final OneKindProductActivity activity;
	
	OneKindProductBackListener(OneKindProductActivity activity){
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		
		this.activity.closePage();
	}
	
}
