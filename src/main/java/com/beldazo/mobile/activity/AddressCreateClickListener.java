/*
 * When clicked, opens CreateAddressActivity and hands it a fixed relative page path as its url
 * extra.
 */
package com.beldazo.mobile.activity;

import android.content.Intent;
import android.view.View;

class AddressCreateClickListener implements View.OnClickListener {
	final AddressActivity activity;
	
	AddressCreateClickListener(AddressActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(activity, CreateAddressActivity.class);
        intent.putExtra("url", "/102/MobileShop/html/realNameAuthentication/android/createAddress.html");
        // Request code 0 routes the result back to AddressActivity's onActivityResult when the
        // opened activity finishes.
        activity.startActivityForResult(intent, 0);
		
	}
}
