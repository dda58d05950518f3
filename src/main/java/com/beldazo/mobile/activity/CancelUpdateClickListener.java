/*
 * Closes the update confirmation dialog when the user declines, without posting any message, so no
 * download starts.
 */
package com.beldazo.mobile.activity;

import android.content.DialogInterface;

class CancelUpdateClickListener implements DialogInterface.OnClickListener {

	final MyShopHandler owner;
	
	CancelUpdateClickListener(MyShopHandler owner) {
		this.owner = owner;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}

}
