/*
 * Runs on the main thread for the shop screen and handles both the app update flow and the
 * navigation the page bridge asks for. Code 8 compares the offered version number with the
 * installed versionCode once per process, guarded by the static versionChecked flag, and shows a
 * confirmation dialog. Accepting the dialog posts code 9, which shows a progress notification and
 * starts an ApkDownloadTask that saves to the download folder on external storage. Code 5 builds
 * and shows a share popup, and the remaining codes start activities with values taken from obj and
 * arg1. The activity's shareTitle is written by codes 5, 10000 and 20000 and read by code 900.
 */
package com.beldazo.mobile.activity;

import android.app.AlertDialog;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.TaskStackBuilder;
import android.view.Gravity;
import android.view.View;

import com.beldazo.mobile.R;

import java.util.List;

class MyShopHandler extends Handler {

	final MyShopActivity activity;

	MyShopHandler(MyShopActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		// download the new version after the user confirmed the update
		case 9:
			// Proceeds only if checkStorage returns true; otherwise no notification or download
			// happens and nothing retries.
			if (activity.checkStorage()) {
				//start notification
				activity.notificationBuilder = new NotificationCompat.Builder(MyShopActivity.activityInstance)
					.setSmallIcon(R.drawable.msg)
					.setContentTitle("正在下载最新版本:" + activity.newVersion)
					.setContentText("0%")
					.setTicker(activity.getString(R.string.app_name))
					.setProgress(100, 0, true)
					.setLargeIcon(BitmapFactory.decodeResource(MyShopActivity.activityInstance.getResources(), R.drawable.beldazo));
				// The content intent reopens MyShopActivity with its parent stack, so Back from
				// the notification moves up through the parents. FLAG_UPDATE_CURRENT replaces the
				// extras of any existing PendingIntent with request code 0.
				Intent resultIntent = new Intent(MyShopActivity.activityInstance, MyShopActivity.class);
				TaskStackBuilder stackBuilder = TaskStackBuilder.create(MyShopActivity.activityInstance);				
				stackBuilder.addParentStack(MyShopActivity.class);
				stackBuilder.addNextIntent(resultIntent);
				PendingIntent resultPendingIntent = stackBuilder.getPendingIntent(0,PendingIntent.FLAG_UPDATE_CURRENT);
				activity.notificationBuilder.setContentIntent(resultPendingIntent);
				activity.notificationManager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
				// Posts the notification with id 0, so any later notify with id 0 replaces this
				// entry rather than adding another. The progress starts indeterminate, out of a
				// maximum of 100.
				activity.notificationManager.notify(0, activity.notificationBuilder.build());
				FileDownloadTask task = new ApkDownloadTask(this);
				System.out.println(Environment.getExternalStorageDirectory()+ "/download/" + AppUrls.apkFileName);
				// The save path is set before execute so that it is in place when the task starts.
				// The file is named AppUrls.apkFileName inside the download folder at the root of
				// external storage.
				task.setSavePath(Environment.getExternalStorageDirectory()+ "/download/" + AppUrls.apkFileName);
				task.execute(AppUrls.apkDownloadUrl);
			}
			break;
		case 8:
			if (MyShopActivity.versionChecked == false) {
				// If the package lookup throws, the exception is swallowed and versionChecked
				// stays false, so the next code 8 tries again.
				PackageInfo pInfo = null;
				try {
					pInfo = MyShopActivity.activityInstance.getPackageManager().getPackageInfo(
							MyShopActivity.activityInstance.getPackageName(), 0);
					activity.versionCode = pInfo.versionCode;
					// obj carries the offered version name and arg1 its version number.
					activity.newVersion = (String) msg.obj;
					JsBridge.setVersion(pInfo.versionName);
					System.out.println("current version:"+pInfo.versionName+",new version:"+activity.newVersion);
					// For example, an installed versionCode of 12 with arg1 at 13 shows the
					// dialog, while arg1 at 12 or lower shows nothing.
					if (msg.arg1 > activity.versionCode) {
						//show a confirm dialog here
						AlertDialog.Builder builder = new AlertDialog.Builder(MyShopActivity.activityInstance);
						builder.setMessage(activity.getString(R.string.app_update_confirm));
						builder.setTitle(activity.getString(R.string.app_update_title));
						// The button labelled with button_cancel is the positive button and only
						// closes the dialog. The button labelled with button_ok is the negative
						// button and posts code 9 through ConfirmUpdateClickListener.
						builder.setPositiveButton(activity.getString(R.string.button_cancel), new CancelUpdateClickListener(this));
						builder.setNegativeButton(activity.getString(R.string.button_ok), new ConfirmUpdateClickListener(this));
						AlertDialog alertDialog = builder.create();
						// Touches outside the dialog do not close it, so the user has to choose a
						// button.
						alertDialog.setCanceledOnTouchOutside(false);
						alertDialog.show();
					}
					// Set after every successful lookup, whether or not a dialog was shown, so the
					// check does not run again in this process.
					MyShopActivity.versionChecked = true;
				} catch (PackageManager.NameNotFoundException e) {
				}
			}
			break;
		case 5:
			// Reads the list as text, title, path and image at indexes 0 to 3. The path always
			// gets the buyer host put in front of it, so it has to be relative. The values stay on
			// the activity as shareText, shareTitle, shareUrl and shareImage for later use.
			List<String> list = (List<String>) msg.obj;
			activity.shareHelper=new SharePopupWindow(activity);
			activity.shareHelper.setPlatformActionListener(activity);
			ShareParams sp = new ShareParams();
			activity.shareText = list.get(0);
			activity.shareTitle = list.get(1);
			activity.shareUrl = "http://buyer.shop.example"+ list.get(2);
			activity.shareImage = list.get(3);

			sp.setImageUrl(activity.shareImage);
			sp.setText(activity.shareText);
			sp.setTitle(activity.shareTitle);
			sp.setUrl(activity.shareUrl);
			activity.shareHelper.initShareParams(sp);
			activity.shareHelper.showShareWindow();
			// The popup is anchored to the myshop view at the bottom centre, with no offset.
			activity.shareHelper.showAtLocation((View) activity.findViewById(R.id.myshop),
			        Gravity.BOTTOM | Gravity.CENTER, 0, 0);
			break;
			// Returns to IndexActivity with flag 0 and finishes this activity so it leaves the
			// back stack. overridePendingTransition has to follow startActivity to apply to that
			// transition.
			case 100:
				Intent toHome=new Intent();
				toHome.setClass(activity, IndexActivity.class);
				toHome.putExtra("flag", 0);
					activity.startActivity(toHome);
					activity.overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
					activity.finish();
				break;
			// arg1 is passed on as the searchType extra, and the left-slide animation is applied
			// to the new page.
			case 307:
				Intent intentOneKind = new Intent(activity,OneKindProductActivity.class);
				intentOneKind.putExtra("url", (String)msg.obj);
				intentOneKind.putExtra("searchType", msg.arg1);
				activity.startActivity(intentOneKind);
				activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
				break;
			case 256:
				Intent linkIntent = new Intent();
				String urlData = (String) msg.obj;
				linkIntent.setClass(activity, ShopInfoActivity.class);
				linkIntent.putExtra("url", urlData);
				activity.startActivity(linkIntent);
				break;
			case 404:
				Intent channelIntent = new Intent();
				String channelUrl = (String) msg.obj;
				channelIntent.setClass(activity,MyChannelIncomeActivity.class);
				channelIntent.putExtra("url", channelUrl);
				activity.startActivity(channelIntent);
				break;
			// arg1 carries the product id, which is passed on as the int extra productId.
			case 304:
				Intent intent = new Intent();
				String url = (String) msg.obj;
				int productId=msg.arg1;
				intent.setClass(activity, ProductIntroductionActivity.class);
				intent.putExtra("url", url);
				intent.putExtra("productId", productId);
				activity.startActivity(intent);
				break;
					case 800:
						Intent securityIntent = new Intent();
						String securityUrl = (String) msg.obj;
						securityIntent.setClass(activity, SafetyActivity.class);
						securityIntent.putExtra("url", securityUrl);
						activity.startActivity(securityIntent);
						break;
						case 1000:
				    		String urlBbsData = (String) msg.obj;
				    		
				    		Intent newIntent=new Intent(activity,BbsActivity.class);
				    		newIntent.putExtra("url", urlBbsData);
				    		activity.startActivity(newIntent);
				    		break;
							// The shop id is appended as a further query parameter, so the URL has
							// to contain a query already; for example, a URL ending in ?a=1 with
							// shop 7 gives ?a=1&shopId=7. The title is whatever shareTitle was
							// last set to, which may still be null.
							case 900:
								List<String> item=(List<String>)msg.obj;
								Intent artIntent = new Intent();
			    				String urlArt = item.get(0);
			    				String shopId=item.get(1);
			    				artIntent.setClass(activity,ExcellentArcActivity.class);
			    				artIntent.putExtra("url", urlArt+"&shopId="+shopId);
			    				artIntent.putExtra("title", activity.shareTitle);
			    				activity.startActivity(artIntent);
			    				break;
								case 303:
									Intent intentOne = new Intent();
				    				String urlOne = (String) msg.obj;
				    				intentOne.setClass(activity,FitStoreActivity.class);
				    				intentOne.putExtra("url", urlOne);
				    				activity.startActivity(intentOne);
									break;
									// Besides opening GeneralActivity in a new task, this
									// overwrites shareTitle with the page title, which a later
									// code 900 then reuses.
									case 10000:
										List<String> items=(List<String>)msg.obj;
										Intent artOpenIntent = new Intent();
										String urlOpenArt = items.get(0);
										activity.shareTitle = items.get(1);
										artOpenIntent.setClass(activity,
												GeneralActivity.class);
										artOpenIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
										artOpenIntent.putExtra("url", urlOpenArt);
										artOpenIntent.putExtra("title", activity.shareTitle);
										activity.startActivity(artOpenIntent);
										break;
										// Behaves exactly like code 10000 in this handler.
										case 20000:
											List<String> closeItems=(List<String>)msg.obj;
											Intent artCloseIntent = new Intent();
											String urlCloseArt = closeItems.get(0);
											activity.shareTitle = closeItems.get(1);
											artCloseIntent.setClass(activity,
													GeneralActivity.class);
											artCloseIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
											artCloseIntent.putExtra("url", urlCloseArt);
											artCloseIntent.putExtra("title", activity.shareTitle);
											activity.startActivity(artCloseIntent);
											break;
										}
	}
}
