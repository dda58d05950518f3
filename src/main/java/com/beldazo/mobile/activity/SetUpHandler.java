/*
 * Routes settings-screen messages to other screens. 6 clears saved preferences and opens
 * LoginRegisterActivity. 700, 600 and 800 open QuestionsActivity, AboutActivity and SafetyActivity
 * with the URL string from obj. 30000 opens AddressActivity with reload "1" and a slide animation.
 * 10000 opens GeneralActivity from a string list stored on the activity. Unknown codes do nothing.
 */
package com.beldazo.mobile.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;

import com.beldazo.mobile.R;

import java.util.List;

class SetUpHandler extends Handler {

	final SetUpActivity activity;

	SetUpHandler(SetUpActivity activity) {
		this.activity = activity;
	}

	public void handleMessage(Message message) {
		switch(message.what){
		case 6:
		{
			// 6 clears every entry in the private preferences. commit writes synchronously, so
			// the login screen started next sees the cleared state.
			SharedPreferences pref = this.activity.getSharedPreferences("haihuanshared", Context.MODE_PRIVATE);
	    	pref.edit().clear().commit();
			Intent intent = new Intent();
			// SetUpActivity itself is not finished here; only the login screen is started.
			intent.setClass(this.activity, LoginRegisterActivity.class);
			activity.startActivity(intent);
			break;
		}
		case 700:
		{
			Intent intent2 = new Intent();
			// For 700, 600, 800 and 30000, obj must be a single URL string, which is passed on
			// unchanged as the "url" extra.
			String url2 = (String)message.obj;
			intent2.setClass(this.activity, QuestionsActivity.class);
			intent2.putExtra("url",url2);
			activity.startActivity(intent2);
			break;
		}
		case 600:
		{
			Intent intent2 = new Intent();
			String url2 = (String)message.obj;
			intent2.setClass(this.activity, AboutActivity.class);
			intent2.putExtra("url",url2);
			activity.startActivity(intent2);
			break;
		}
		case 10000:
		{
			// Each 10000 message replaces activity.items; index 0 is the URL and index 1 the
			// title, so a shorter list throws.
			this.activity.items = (List<String>)message.obj;
			Intent intent2 = new Intent();
			String url3 = this.activity.items.get(0);
			String title3 = this.activity.items.get(1);
			intent2.setClass(this.activity, GeneralActivity.class);
			intent2.putExtra("url",url3);
			intent2.putExtra("title", title3);
			activity.startActivity(intent2);
			break;
		}
		case 800:
		{
			Intent intent2 = new Intent();
			String url2 = (String)message.obj;
			intent2.setClass(this.activity, SafetyActivity.class);
			intent2.putExtra("url",url2);
			activity.startActivity(intent2);
			break;
		}
		case 30000:
		{
			Intent intent2 = new Intent();
			String url2 = (String)message.obj;
			intent2.setClass(this.activity, AddressActivity.class);
			intent2.putExtra("url",url2);
			intent2.putExtra("reload", "1");
			activity.startActivity(intent2);
			// This runs after startActivity so the push-left animation applies to the address
			// screen being opened.
			activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
			break;
		}
		default:
			break;
		}

	}

}
