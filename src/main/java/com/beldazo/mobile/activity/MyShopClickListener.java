/*
 * Click listener that calls MyShopActivity.goToIndex on every click and does nothing else.
 */
package com.beldazo.mobile.activity;

import android.view.View;
import android.view.View.OnClickListener;

class MyShopClickListener implements OnClickListener{
	
	final MyShopActivity activity;
	
	MyShopClickListener(MyShopActivity activity){
		this.activity = activity;
	}
	
	public void onClick(View v){
		activity.goToIndex();
		
	}
			
}
