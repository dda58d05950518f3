/*
 * Accepts the update offer: posts a message with code 9 to the shop activity's handler, where
 * MyShopHandler checks storage and starts the download, and then closes the dialog.
 */
package com.beldazo.mobile.activity;

import android.content.DialogInterface;
import android.os.Message;

class ConfirmUpdateClickListener implements DialogInterface.OnClickListener {

	final MyShopHandler owner;
	
	ConfirmUpdateClickListener(MyShopHandler owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		Message msg=new Message();
		msg.what=9;
		owner.activity.getHandler().sendMessage(msg);
		dialog.dismiss();
	}
}
