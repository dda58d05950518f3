/*
 * Shows the start screen with login and register buttons. onCreate makes the loading image
 * visible, starts SplashDelayThread with this activity, and gives each button its own listener
 * that holds the activity. The handler is created with the activity and exposed through
 * getHandler; together with hideLoading it is how other code can remove the loading image once the
 * delay ends.
 */
package com.beldazo.mobile.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.beldazo.mobile.R;

import java.util.List;

/**
 * 注册登录Activity
 */
public class LoginRegisterActivity extends Activity {

	protected List<String> items;
	private Handler handler = new LoginRegisterHandler(this);

	/**
	 * This changes a view, so it has to run on the main thread, for example from the handler
	 * rather than from the delay thread.
	 */
	final void hideLoading() {
		loadingView.setVisibility(View.GONE);
	}

	public Handler getHandler() {
		return handler;
	}

	private Button loginButton;
	private Button registerButton;
	private ImageView loadingView;

	/* 返回键响应 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first back press is consumed; a held key's repeats fall through. The task moves
		// to the background instead of finishing, so this screen stays in the back stack.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			moveTaskToBack(true);
			return true;
		} else
			return false;
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
	}

	/* 启动处理 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.login_register);

		loadingView = (ImageView) findViewById(R.id.loading);
		loadingView.setVisibility(View.VISIBLE);
		new SplashDelayThread(this).start();

		loginButton = (Button) findViewById(R.id.login_btn);
		loginButton.setOnClickListener(new OpenLoginClickListener(this));

		registerButton = (Button) findViewById(R.id.register_btn);
		registerButton.setOnClickListener(new OpenRegisterClickListener(this));
	}
}
