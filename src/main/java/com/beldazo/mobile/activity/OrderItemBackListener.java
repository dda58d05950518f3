/*
 * Click listener that calls closePage on the owning OrderItemActivity each time the bound view is
 * clicked.
 */
package com.beldazo.mobile.activity;

import android.view.View;
import android.view.View.OnClickListener;

class OrderItemBackListener implements OnClickListener{
	
	final OrderItemActivity activity;
	
	OrderItemBackListener(OrderItemActivity activity){
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		this.activity.closePage();
	}
	
}
