/*
 * Click handler that closes the owning BbsActivity through its close method, whatever view was
 * tapped.
 */
package com.beldazo.mobile.activity;

import android.view.View;

class BbsClickListener implements View.OnClickListener {
	final BbsActivity activity;
	
	BbsClickListener(BbsActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
        activity.close();
		
	}
}
