/*
 * Thread that sleeps three seconds and then calls MyShopActivity.checkVersion.
 */
package com.beldazo.mobile.activity;

class MyShopSplashThread extends Thread{
	final MyShopActivity activity;
	MyShopSplashThread(MyShopActivity activity){
		this.activity = activity;
	}
	public void run(){
		try {
			// checkVersion runs on this background thread, and an interrupt during the sleep skips
			// it entirely.
			sleep(3000);
			activity.checkVersion();
		} catch (InterruptedException e) {
			
		}
	}
		
}
