/*
 * Picks the next screen from the stored login state. A non-empty user with create_store_state "1"
 * opens IndexActivity with flag 1; anything else opens LoginRegisterActivity.
 */
package com.beldazo.mobile.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.beldazo.mobile.R;

public class MainActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		com.a.a.b.c(this);
		com.a.a.a_2.a(true);
		SharedPreferences sharePre = getSharedPreferences("haihuanshared", MODE_PRIVATE);
		String user = sharePre.getString("user", "");
		String create_store_state = sharePre.getString("create_store_state",""); 
		// Missing keys read as "", so user "abc" with no stored state still goes to the login
		// screen.
		if (user.equals("") || !create_store_state.equals("1")) {
			startActivity(new Intent(MainActivity.this,LoginRegisterActivity.class));
		}else{
			Intent intent=new Intent(MainActivity.this,IndexActivity.class);
			intent.putExtra("flag", 1);
			startActivity(intent);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
	}
}
