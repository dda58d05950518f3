/*
 * Handler tied to a GeneralActivity that ignores every message it is given.
 */
package com.beldazo.mobile.activity;

import android.os.Handler;
import android.os.Message;

class GeneralEmptyHandler extends Handler {
	final GeneralActivity activity;

	GeneralEmptyHandler(GeneralActivity activity) {
		this.activity = activity;
	}
//不处理任何消息
	@Override
	public void handleMessage(Message msg) {
	}
}
