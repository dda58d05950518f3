/*
 * Turns product-page messages into actions on ProductIntroductionActivity. 5 builds and shows a
 * share popup, 10000 opens GeneralActivity, 30000 opens AddressActivity with reload "1" and a
 * slide animation, and 305 opens QualificationActivity. Code 1 and unknown codes do nothing.
 * Unlike the other handlers, 10000 does not store its list on the activity.
 */
package com.beldazo.mobile.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;

import com.beldazo.mobile.R;

import java.util.List;

class ProductIntroductionHandler extends Handler {

	final ProductIntroductionActivity activity;

	ProductIntroductionHandler(ProductIntroductionActivity activity) {
		this.activity = activity;
	}

	public void handleMessage(Message message) {
		switch(message.what){
		// obj must hold four strings in this order: text, title, link path, image URL. The link
		// path is appended to a fixed host.
		case 5:
		{
			List<String> items = (List<String>)message.obj;
			
			
	        
	        
	        // A new popup is created for each share message, with the activity registered as its
	        // platform action listener.
	        activity.shareHelper = new SharePopupWindow(activity);
	        activity.shareHelper.setPlatformActionListener(activity);
	        
	        ShareParams shareParams =  new ShareParams();
	        		
	        
	        activity.shareText = items.get(0);
	        activity.shareTitle = items.get(1);
	        activity.shareUrl = "http://buyer.shop.example"+items.get(2);
	        // The four values are kept on the activity as well as copied into shareParams.
	        activity.shareImage = items.get(3);
	        shareParams.setText(activity.shareText);
	        shareParams.setTitle(activity.shareTitle);
	        shareParams.setUrl(activity.shareUrl);
	        shareParams.setImageUrl(activity.shareImage);
	        activity.shareHelper.initShareParams(shareParams);
	        activity.shareHelper.showShareWindow();
	        // The popup is anchored to the product_introduction view, bottom-centred with zero
	        // offsets.
	        activity.shareHelper.showAtLocation((View) activity.findViewById(R.id.product_introduction), Gravity.BOTTOM|Gravity.CENTER, 0, 0);
			break;
		}
		case 10000:
		{
			List<String> items = (List<String>)message.obj;
			Intent intent = new Intent();
			String url = items.get(0);
			// The second item is both stored as shareTitle and passed as the page title.
			activity.shareTitle = items.get(1);
			intent.setClass(this.activity, GeneralActivity.class);
			intent.putExtra("url",url);
			intent.putExtra("title", activity.shareTitle);
			activity.startActivity(intent);
			break;
		}
		case 30000:
		{
			Intent intent = new Intent();
			String url = (String)message.obj;
			intent.setClass(this.activity, AddressActivity.class);
			intent.putExtra("url", url);
			intent.putExtra("reload", "1");
			this.activity.startActivity(intent);
			activity.overridePendingTransition(R.anim.push_left_in,
					R.anim.push_left_out);
			break;
		}
		case 1:
			break;
		case 305:
			Intent intent2 = new Intent();
			// obj must be the URL string itself here, not a list.
			String url2 = (String)message.obj;
			intent2.setClass(this.activity, QualificationActivity.class);
			intent2.putExtra("url",url2);
			activity.startActivity(intent2);
				break;
		default:
			break;
		}

	}

}
