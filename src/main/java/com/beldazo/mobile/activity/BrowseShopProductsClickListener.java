/*
 * Click handler that closes the owning BrowseShopProductsActivity through its close method,
 * whatever view was tapped.
 */
package com.beldazo.mobile.activity;

import android.view.View;

class BrowseShopProductsClickListener implements View.OnClickListener {
	final BrowseShopProductsActivity activity;
	
	BrowseShopProductsClickListener(BrowseShopProductsActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
        activity.close();
		
	}
}
