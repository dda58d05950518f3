/*
 * Shows an APK download in the MyShopActivity notification, which always uses notification id 0.
 * Each progress value arrives as one Integer, and only multiples of 20 repaint the bar. At 100 the
 * notification gets a tap action that opens the downloaded file as an Android package. A non-null
 * final result reposts the notification with the completion title.
 */
package com.beldazo.mobile.activity;

import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import java.io.File;

class ApkDownloadTask extends FileDownloadTask{
	
	final MyShopHandler downloader;
	
	ApkDownloadTask(MyShopHandler downloader){
		super();
		this.downloader = downloader;
	}
	
	protected void updateProgress(Integer ...values) {
		super.onProgressUpdate(values);
		
		// At 100 this block runs and then the multiple-of-20 block below runs too, so the empty
		// text set here becomes "100%" in the posted notification.
		if(values[0]==100){
			downloader.activity.notificationBuilder.setContentTitle("下载完成,点击安装");
			downloader.activity.notificationBuilder.setAutoCancel(true);
			downloader.activity.notificationBuilder.setContentText("");
			
			System.out.println("send intent to update");
    		downloader.activity.notifyIntent = new Intent(Intent.ACTION_VIEW);
    		downloader.activity.notifyIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    		// The path is the external storage root plus /download/ plus AppUrls.apkFileName, so
    		// the download has to have written the file there.
    		downloader.activity.notifyIntent.setDataAndType(Uri.fromFile(new File(Environment.getExternalStorageDirectory()
    				+ "/download/"
    				+ AppUrls.apkFileName)), "application/vnd.android.package-archive");
    		// The pending intent uses the static MyShopActivity.activityInstance and request code
    		// 0 with FLAG_UPDATE_CURRENT, so a repeat download refreshes the same pending intent.
    		downloader.activity.pendingIntent = PendingIntent.getActivity(MyShopActivity.activityInstance,0,downloader.activity.notifyIntent,
    				PendingIntent.FLAG_UPDATE_CURRENT);
    		downloader.activity.notificationBuilder.setContentIntent(downloader.activity.pendingIntent);
		}
		// Example: 40 shows 40 of 100 with text "40%", while 45 posts nothing until 60 arrives.
		if(values[0]%20==0){
			downloader.activity.notificationBuilder.setProgress(100, values[0],false);
			downloader.activity.notificationBuilder.setContentText(values[0]+"%");
			downloader.activity.notificationManager.notify(0, downloader.activity.notificationBuilder.build());
		}
	}
	
	protected void showCompleteNotification(String result){
		super.onPostExecute(result);
		downloader.activity.notificationBuilder.setContentTitle("下载完成,点击安装");
		downloader.activity.notificationBuilder.setContentText("");
		downloader.activity.notificationManager.notify(0, downloader.activity.notificationBuilder.build());
		
	}
	
	/**
	 * A null result posts nothing further, so the last progress notification stays.
	 */
	@Override
	protected void onPostExecute(Object result){
		if (result != null)
			showCompleteNotification((String)result);
	}
	
	@Override
	protected void onPreExecute(){
		super.onPreExecute();
	}
	
	@Override
	protected void onProgressUpdate(Object ...values){
		// publishProgress hands over an Object[] holding one Integer
		updateProgress((Integer)values[0]);
	}
}
