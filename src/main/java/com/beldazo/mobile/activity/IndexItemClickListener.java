/*
 * Maps taps on IndexActivity's menu list by position to screens, passing each one a relative page
 * path as "url". Positions 0 to 5 each start one activity, and any other position does nothing.
 * Only position 0 expects a result and plays a transition.
 */
package com.beldazo.mobile.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.beldazo.mobile.R;

/**
 * 更多页面选项卡
 *
 */
class IndexItemClickListener implements AdapterView.OnItemClickListener {
	final IndexActivity activity;
	IndexItemClickListener(IndexActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onItemClick(AdapterView<?> adapterView, View view,
						int position, long item) {
		// The position, not the item id, picks the screen, so reordering the list's adapter
		// changes which screen each row opens.
		switch(position){
			case 0: //我的店铺
				Intent shopIntent = new Intent();
				shopIntent.setClass(activity, MyShopActivity.class);
				shopIntent.putExtra("url",
						"/102/ShopApp/html/shop/android/browseShopProducts.html");
				// Request code 0 returns the shop screen's result to IndexActivity's
				// onActivityResult, and the left-slide animation plays only for this entry.
				activity.startActivityForResult(shopIntent, 0);
				activity.overridePendingTransition(R.anim.push_left_in,
						R.anim.push_left_out);
				break;
			case 1: //我的订单
				Intent orderIntent = new Intent();
				orderIntent.setClass(activity, MyOrderActivity.class);
				orderIntent.putExtra("url",
						"/102/ShopApp/html/stockOrder/android/stockOrderList.html");
				activity.startActivity(orderIntent);
				break;
			case 2://我的收入
				Intent incomeIntent = new Intent();
				incomeIntent.setClass(activity, MyIncomeActivity.class);
				incomeIntent.putExtra("url",
						"/102/ShopApp/html/pay/android/myIncome.html");
				activity.startActivity(incomeIntent);
				break;
			case 3://意见反馈
				Intent feedbackIntent = new Intent();
				feedbackIntent.setClass(activity, OptionFeedbackActivity.class);
				feedbackIntent.putExtra("url",
						"/102/ShopApp/html/stockOrder/android/optionFeedback.html");
				activity.startActivity(feedbackIntent);
				break;
			case 4://关于我们
				Intent aboutIntent = new Intent();
				aboutIntent.setClass(activity, AboutActivity.class);
				// This path has a different form from the others, under "/m/android/" rather than
				// "/102/ShopApp/html/".
				aboutIntent.putExtra("url",
						"/m/android/about.php");
				activity.startActivity(aboutIntent);
				break;
			case 5://设置
				Intent setupIntent = new Intent();
				setupIntent.setClass(activity, SetUpActivity.class);
				setupIntent.putExtra("url",
						"/102/ShopApp/html/personalCenter/android/setUp.html");
				activity.startActivity(setupIntent);
				break;
				default:
					break;
		}
	}
}
