/*
 * Acts on ExcellentArcActivity's handler messages. Code 5 builds and shows a share popup. Codes
 * 10000 and 901 open GeneralActivity or ExcellentArcInfoActivity with a URL and title taken from a
 * list payload. For sharing, the list holds text, title, a site-relative path and an image URL, in
 * that order. Every list payload is stored as activity.items before it is read.
 */
package com.beldazo.mobile.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;

import com.beldazo.mobile.R;

import java.util.List;

class ExcellentArcHandler extends Handler {

	final ExcellentArcActivity activity;

	ExcellentArcHandler(ExcellentArcActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message message) {
		switch (message.what) {
		case 5:
			activity.items = (List) message.obj;
			// A new popup is built for each share message, so nothing from an earlier share
			// carries over.
			activity.shareHelper = new SharePopupWindow(activity);
			activity.shareHelper.setPlatformActionListener(activity);
			ShareParams shareParams = new ShareParams();
			String text = activity.items.get(0);
			String title = activity.items.get(1);
			String url = "http://shop.example" + activity.items.get(2);
			shareParams.setImageUrl(activity.items.get(3));
			shareParams.setText(text);
			shareParams.setTitle(title);
			shareParams.setUrl(url);
			activity.shareHelper.initShareParams(shareParams);
			activity.shareHelper.showShareWindow();
			// 底部弹框
			activity.shareHelper.showAtLocation(
					(View) activity.findViewById(R.id.excellent_arc), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL,
					0, 0);
			break;
		case 10000:
			activity.items = (List) message.obj;
			Intent intent = new Intent();
			String url1 = activity.items.get(0);
			String title1 = activity.items.get(1);
			intent.setClass(activity, GeneralActivity.class);
			intent.putExtra("url", url1);
			intent.putExtra("title",title1);
			activity.startActivity(intent);
			break;
		case 901:
			activity.items = (List) message.obj;
			String url10 = activity.items.get(0);
			String title10 = activity.items.get(1);
			Intent intent10 = new Intent();
			intent10.setClass(activity, ExcellentArcInfoActivity.class);
			intent10.putExtra("url", url10);
			intent10.putExtra("title", title10);
			activity.startActivity(intent10);
			break;
		}
	}
}
