/*
 * Turns a tap in the share grid into a share: the grid position goes to SharePopupWindow.shareTo,
 * and then the popup window is dismissed.
 */
package com.beldazo.mobile.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.PopupWindow;

class SharePopupItemClickListener implements AdapterView.OnItemClickListener {
	final SharePopupWindow popup;
	
	private PopupWindow window;
	
	public SharePopupItemClickListener(SharePopupWindow popup, PopupWindow window) {
		this.popup = popup;
		this.window = window;
    }

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		popup.shareTo(position);
        window.dismiss();
		
	}
}
