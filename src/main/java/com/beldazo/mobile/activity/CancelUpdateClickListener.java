package com.beldazo.mobile.activity;

import android.content.DialogInterface;

class CancelUpdateClickListener implements DialogInterface.OnClickListener {

	final MyShopHandler owner;
	
	CancelUpdateClickListener(MyShopHandler owner) {
		this.owner = owner;
	}
	
	@Override
	public void onClick(DialogInterface acd, int arg1) {
		acd.dismiss();
	}

}
