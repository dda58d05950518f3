/*
 * On click, opens CategoryActivity on the fixed category.html page path with a plain
 * startActivity, so no result comes back, and slides the new screen in from the left.
 */
package com.beldazo.mobile.activity;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import com.beldazo.mobile.R;

class OneKindProductCategoryListener implements OnClickListener{
	
	final OneKindProductActivity activity;
	
	OneKindProductCategoryListener(OneKindProductActivity activity){
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(activity, CategoryActivity.class);
		intent.putExtra("url", "/102/ExampleShop/html/shop/android/category.html");
		activity.startActivity(intent);
		// This comes after startActivity so the push-left animation applies to the transition just
		// started.
		this.activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
	}
	
}
