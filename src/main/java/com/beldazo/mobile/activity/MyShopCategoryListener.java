/*
 * On click, opens CategoryActivity on a fixed category2 page path with startActivityForResult, so
 * the outcome returns to MyShopActivity under request code 0.
 */
package com.beldazo.mobile.activity;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

class MyShopCategoryListener implements OnClickListener{
	
	final MyShopActivity activity;
	
	MyShopCategoryListener(MyShopActivity activity){
		this.activity = activity;
	}
	
	public void onClick(View v){
		Intent intent = new Intent();
		intent.setClass(activity, CategoryActivity.class);
		intent.putExtra("url", "/102/ExampleShop/html/shop/android/category2.html");
		activity.startActivityForResult(intent,0);
	}
			
}
