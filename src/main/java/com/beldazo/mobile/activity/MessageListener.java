/*
 * Default receiver for JsBridge that ignores every message; subclasses override onMessage to act
 * on them.
 */
package com.beldazo.mobile.activity;

import android.os.Message;

public class MessageListener {
	public void onMessage(Message message) {
		//do nothing here
	}
}
