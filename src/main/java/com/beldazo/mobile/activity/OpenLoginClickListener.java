/*
 * Opens LoginActivity from the login/register screen when the attached view is clicked, using an
 * explicit intent with no extras and leaving the current screen open.
 */
package com.beldazo.mobile.activity;

import android.content.Intent;
import android.view.View;

class OpenLoginClickListener implements View.OnClickListener {
			final LoginRegisterActivity activity;

			OpenLoginClickListener(LoginRegisterActivity activity) {
				this.activity = activity;
			}

			@Override
			public void onClick(View v) {
		    	Intent intent = new Intent();
	    		intent.setClass(activity, LoginActivity.class);
	    		activity.startActivity(intent);
			}

		}
