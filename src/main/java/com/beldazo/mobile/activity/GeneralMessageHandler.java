/*
 * Dispatches GeneralActivity's messages on the looper of the thread that created the handler. Most
 * codes start another screen with a URL taken from msg.obj. A few codes take a List and write
 * fields on the activity, such as pendingList, currentTitle, imageUrl and copyText. Code 5 builds
 * share parameters and shows a share popup. Code 902 starts image downloads and copies text to the
 * clipboard, then notifies secondaryHandler. Code 100 returns to the index screen and finishes
 * this one. Any other code is ignored.
 */
package com.beldazo.mobile.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;

import com.beldazo.mobile.R;

import java.util.List;

class GeneralMessageHandler extends Handler {
	final GeneralActivity activity;

	GeneralMessageHandler(GeneralActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		// The type of msg.obj depends on the case: a List for 5, 902, 10000 and 900, and a String
		// URL for the rest; a mismatched object fails with ClassCastException.
		switch (msg.what) {
		// ///////////////////////////分享////////////////////////////////
		case 5:
			// List layout: 0 share text, 1 title, 2 link, 3 image URL. The title is kept on the
			// activity as currentTitle, and case 900 later reuses it.
			activity.pendingList = (List) msg.obj;
			// A new popup is built for every share message, and the activity itself receives the
			// platform callbacks.
			activity.shareHelper = new SharePopupWindow(activity);
			activity.shareHelper.setPlatformActionListener(activity);
			ShareParams sp = new ShareParams();
			String shareText = (String) activity.pendingList.get(0);
			activity.currentTitle = (String) activity.pendingList.get(1);
			String shareUrl = (String) activity.pendingList.get(2);
			if (shareUrl.indexOf("://") < 0) {
				shareUrl = "http://buyer.shop.example" + (String) activity.pendingList.get(2);
			} else {
				shareUrl = (String) activity.pendingList.get(2);
			}
			String imgUrl = (String) activity.pendingList.get(3);
			sp.setImageUrl(imgUrl);
			sp.setText(shareText);
			sp.setTitle(activity.currentTitle);
			sp.setUrl(shareUrl);
			activity.shareHelper.initShareParams(sp);
			activity.shareHelper.showShareWindow();
			// The popup is anchored to the view with id general, centred horizontally at the
			// bottom, with no offset.
			activity.shareHelper.showAtLocation((View) activity.findViewById(R.id.general), Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM, 0, 0);
			break;
		// 下载分享图片，并把分享文字复制到剪贴板
		case 902:
			// List layout: 0 is the comma-separated image URLs and 1 is the text to copy; element
			// 1 must be non-null because toString is called on it below.
			List list = (List) msg.obj;
			activity.imageUrls = (String) list.get(0);
			activity.copyText = (String) list.get(1);
			if (activity.imageUrls != null && !"".equals(activity.imageUrls)) {
				String[] shareArray = activity.imageUrls.trim().split(",");
				for (int i = 0; i < shareArray.length; i++) {
					activity.imageUrl = shareArray[i];
					int lpos = activity.imageUrl.lastIndexOf("/");
					// The file name is the text after the last "/"; a URL with no slash has
					// lastIndexOf -1, so substring(0) keeps the whole string.
					activity.imageFileName = activity.imageUrl.substring(lpos + 1, activity.imageUrl.length());
					// Each URL gets its own task, and the URL and file name travel as execute
					// arguments, so later loop iterations overwriting imageUrl and imageFileName
					// do not affect tasks already started.
					ImageDownloadTask task = new ImageDownloadTask(activity);
					task.execute(activity.imageUrl, activity.imageFileName);
				}
			}
			android.text.ClipboardManager clipboard = (android.text.ClipboardManager) activity
					.getSystemService(Context.CLIPBOARD_SERVICE);
			// The text is copied even when no image URLs were given.
			clipboard.setText(activity.copyText.toString());
			// obtainMessage() with no arguments gives what 0 and no payload, so secondaryHandler
			// gets a bare signal after the copy has happened.
			Message toastMsg = activity.secondaryHandler.obtainMessage();
			activity.secondaryHandler.sendMessage(toastMsg);
			break;
		// ///////////////////////////////打开新的div////////////////////////////////////////
		case 10000:
			// List layout: 0 is the URL and 1 is the title. This opens another GeneralActivity, so
			// these pages can stack.
			activity.pendingList = (List) msg.obj;
			Intent intent = new Intent();
			String url = (String) activity.pendingList.get(0);
			activity.currentTitle = (String) activity.pendingList.get(1);
			intent.setClass(activity, GeneralActivity.class);
			intent.putExtra("url", url);
			intent.putExtra("title", activity.currentTitle);
			activity.startActivity(intent);
			break;
		// ///////////////////////////////我的收入////////////////////////////////////////
		case 401:
			Intent intentIncome = new Intent();
			intentIncome.setClass(activity, MyIncomeActivity.class);
			// reload is put as the int 1, so the receiver must read it with getIntExtra.
			intentIncome.putExtra("reload", 1);
			activity.startActivity(intentIncome);
			break;
		// /////////////////////首页/////////////////////////////////
		case 100:
			Intent indexIntent = new Intent();
			indexIntent.setClass(activity, IndexActivity.class);
			indexIntent.putExtra("flag", 0);
			activity.startActivity(indexIntent);
			// The right-slide transition plays, then finish() drops this page, so Back from the
			// index screen does not come back here.
			activity.overridePendingTransition(R.anim.push_right_in,
					R.anim.push_right_out);
			activity.finish();
			break;
		// /////////////////////我的订单/////////////////////////////////
		case 501:
			Intent myOrderIntent = new Intent();
			String myOrderUrl = (String) msg.obj;
			myOrderIntent.setClass(activity, MyOrderActivity.class);
			myOrderIntent.putExtra("url", myOrderUrl);
			activity.startActivity(myOrderIntent);
			break;
		// /////////////////////更新开户行信息/////////////////////////////////
		case 402:
			Intent updateAccountIntent = new Intent();
			String updateAccountUrl = (String) msg.obj;
			updateAccountIntent.setClass(activity, UpdateAccountActivity.class);
			updateAccountIntent.putExtra("url",
					updateAccountUrl);
			// Request code 0 sends the result back to this activity's onActivityResult.
			activity.startActivityForResult(updateAccountIntent, 0);
			break;
		// /////////////////////我的店铺////////////////////////////////////////
		case 300:
			Intent shopIntent = new Intent();
			String shopUrl = (String) msg.obj;
			shopIntent.setClass(activity, MyShopActivity.class);
			shopIntent.putExtra("url", shopUrl);
			// Here reload is a String "1", unlike the int used for the income screen.
			shopIntent.putExtra("reload",
					"1");
			activity.startActivity(shopIntent);
			activity.overridePendingTransition(R.anim.push_left_in,
					R.anim.push_left_out);
			break;
		// ///////////////////////////////BBS////////////////////////////////////////
		case 1000:
			String bbsUrl = (String) msg.obj;
			Intent bbsIntent = new Intent();
			bbsIntent.setClass(activity, BbsActivity.class);
			bbsIntent.putExtra("url", bbsUrl);
			activity.startActivity(bbsIntent);
			break;
		// ///////////////////////////////商品详细介绍////////////////////////////////////////
		case 304:
			Intent productIntroduction = new Intent();
			String productIntroductionUrl = (String) msg.obj;
			productIntroduction.setClass(activity, ProductIntroductionActivity.class);
			productIntroduction.putExtra("url", productIntroductionUrl);
			// msg.arg1 carries the product id as an int.
			productIntroduction.putExtra("productId", msg.arg1);
			activity.startActivity(productIntroduction);
			break;
		// ////////////////////////////////////////////打开链接页面/////////////////////////////////////
		case 256:
			Intent linkIntent = new Intent();
			String linkUrl = (String) msg.obj;
			linkIntent.setClass(activity, ShopInfoActivity.class);
			linkIntent.putExtra("url", linkUrl);
			activity.startActivity(linkIntent);
			break;
		// ///////////////////////////////////////资质认证///////////////////////////////////////////
		case 305:
			Intent qualificationIntent = new Intent();
			String qualificationUrl = (String) msg.obj;
			qualificationIntent.setClass(activity, QualificationActivity.class);
			qualificationIntent.putExtra("url", qualificationUrl);
			activity.startActivity(qualificationIntent);
			break;
		// ///////////////////////////////////////安全设置///////////////////////////////////////////
		case 800:
			Intent safetyIntent = new Intent();
			String safetyUrl = (String) msg.obj;
			safetyIntent.setClass(activity, SafetyActivity.class);
			safetyIntent.putExtra("url", safetyUrl);
			activity.startActivity(safetyIntent);
			break;
		// ///////////////////////////////////////精彩频道///////////////////////////////////////////
		case 900:
			activity.pendingList = (List) msg.obj;
			String articleInfo = (String) activity.pendingList.get(1);
			String articleUrl = (String) activity.pendingList.get(0);
			articleUrl = articleUrl + "&shopId=" + articleInfo;
			Intent excellentArcIntent = new Intent();
			excellentArcIntent.setClass(activity, ExcellentArcActivity.class);
			excellentArcIntent.putExtra("url", articleUrl);
			excellentArcIntent.putExtra("title",
					activity.currentTitle);
			activity.startActivity(excellentArcIntent);
			break;
		// ///////////////////////////////////////优化店铺///////////////////////////////////////////
		case 303:
			Intent fitStoreIntent = new Intent();
			String fitUrl = (String) msg.obj;
			fitStoreIntent.setClass(activity, FitStoreActivity.class);
			fitStoreIntent.putExtra("url", fitUrl);
			activity.startActivity(fitStoreIntent);
			break;
		// ///////////////////////////////////////按商品小区域搜索///////////////////////////////////////////
		case 307:
			Intent oneKindProductIntent = new Intent(activity, OneKindProductActivity.class);
			String oneKindProductUrl = (String) msg.obj;
			oneKindProductIntent.putExtra("url", oneKindProductUrl);
			// msg.arg1 is passed through as an int searchType.
			oneKindProductIntent.putExtra("searchType", msg.arg1);
			activity.startActivity(oneKindProductIntent);
			activity.overridePendingTransition(R.anim.push_left_in,
					R.anim.push_left_out);
			break;
		default:
			break;
		}
	}
}
