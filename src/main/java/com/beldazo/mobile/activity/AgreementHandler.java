/*
 * Handler bound to an AgreementActivity whose handleMessage ignores every message, so anything
 * posted to it has no effect.
 */
package com.beldazo.mobile.activity;

import android.os.Handler;
import android.os.Message;

class AgreementHandler extends Handler {
	final AgreementActivity activity;
	
	AgreementHandler(AgreementActivity activity) {
		this.activity = activity;
	}
	
    @Override
    public void handleMessage(Message msg) {
    }
}
