/*
 * Dismisses the share popup when clicked, which also fires its dismiss listener.
 */
package com.beldazo.mobile.activity;

import android.view.View;

class SharePopupCancelListener implements View.OnClickListener {
	final SharePopupWindow popup;
	
	SharePopupCancelListener(SharePopupWindow win) {
		this.popup = win;
	}
	
    @Override
    public void onClick(View v) {
        popup.dismiss();
    }
}
