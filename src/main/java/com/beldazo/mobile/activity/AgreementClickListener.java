/*
 * Click handler that closes the owning AgreementActivity through its close method, whatever view
 * was tapped.
 */
package com.beldazo.mobile.activity;

import android.view.View;

class AgreementClickListener implements View.OnClickListener {
	final AgreementActivity activity;
	
	AgreementClickListener(AgreementActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
        activity.close();
		
	}
}
