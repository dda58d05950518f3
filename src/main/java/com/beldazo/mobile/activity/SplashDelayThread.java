/*
 * Waits three seconds off the main thread, then posts code 4 so that LoginRegisterHandler hides
 * the loading view; an interrupt only shortens the wait.
 */
package com.beldazo.mobile.activity;

import android.os.Message;

class SplashDelayThread extends Thread {

	final LoginRegisterActivity activity;
	
	SplashDelayThread(LoginRegisterActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void run() {
		try {
			sleep(3000);
		} catch (InterruptedException e) {
		}
		Message msg = new Message();
		msg.what = 4;
		activity.getHandler().sendMessage(msg);
	}
	
}
