/*
 * Click handler that closes its InviteCodeActivity on any click, whatever view was clicked.
 */
package com.beldazo.mobile.activity;

import android.view.View;

/**
 * 邀请码验证的关闭按钮
 * 
 */
class InviteCodeClickListener implements View.OnClickListener {
	final InviteCodeActivity activity;

	InviteCodeClickListener(InviteCodeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.close();
	}
}
