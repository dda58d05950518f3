/*
 * Whenever the share popup closes, by any route, restores the host window to full opacity and
 * undoes the dimming applied on show.
 */
package com.beldazo.mobile.activity;

import android.widget.PopupWindow;

class SharePopupDismissListener implements PopupWindow.OnDismissListener {
	final SharePopupWindow popup;
	
	SharePopupDismissListener(SharePopupWindow popup) {
		this.popup = popup;
	}
	
    @Override
    public void onDismiss() {
    	popup.backgroundAlpha(1f);
    }
}
