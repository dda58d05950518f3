package com.beldazo.mobile.activity;

import android.view.View;
import android.view.View.OnClickListener;

class ShopInfoBackListener implements OnClickListener{
	
	final ShopInfoActivity activity;
	
	ShopInfoBackListener(ShopInfoActivity activity){
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		
		// Same effect as the back key: the info page finishes.
		this.activity.close();
	
	}
	
}
