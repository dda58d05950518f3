/*
 * Background thread that waits three seconds, then sends a message with what 4 to the activity's
 * handler; if interrupted, it skips the rest of the wait and still sends the message.
 */
package com.beldazo.mobile.activity;

import android.os.Message;

/**
 * 开启启动画面的延时
 *
 */
class SplashThread extends Thread {
    final IndexActivity activity;

    SplashThread(IndexActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            Thread.sleep(3000L);
        } catch (InterruptedException ex) {
        }
        Message message = new Message();
        message.what = 4;
        activity.getHandler().sendMessage(message);
    }
}
