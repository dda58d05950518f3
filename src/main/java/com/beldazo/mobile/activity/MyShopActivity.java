/*
 * Shows the shop page in a web view. It also offers a storage check, a version lookup and a way
 * back to the index screen. onCreate builds the credentialed URL, starts ShareSDK and the web
 * view, adds any searchType, and wires the back and category buttons. It then starts
 * MyShopSplashThread with this activity. checkVersion does not show its result; it posts a message
 * with what 8 to the handler, which does the rest on the main thread.
 */
package com.beldazo.mobile.activity;

import android.app.Activity;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.StatFs;
import android.support.v4.app.NotificationCompat;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;

import com.beldazo.mobile.R;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;

import org.json.JSONObject;

/**
 * 我的店铺
 */
public class MyShopActivity extends BaseActivity implements PlatformActionListener {
	/**
	 * This is a threshold in kilobytes that checkStorage compares against. It is public and
	 * static, so one value is shared by all instances.
	 */
	public static long minFreeSpaceKb = 10000;
	String downloadPath;
	PendingIntent pendingIntent;
	int progress;
	String newVersion;
	int versionCode;
	Intent notifyIntent;
	NotificationManager notificationManager;
	NotificationCompat.Builder notificationBuilder;
	/**
	 * These are static flags shared across instances, not per activity.
	 */
	static boolean versionChecked = false;
	static Activity activityInstance;
	SharePopupWindow shareHelper;
	String shareText = "";
	String shareImage = "";
	String shareTitle = "";
	String shareUrl = "";
	private int state = 0;
	private Handler handler = new MyShopHandler(this);

	/**
	 * Returns true only when external storage is mounted and has more than minFreeSpaceKb of free
	 * space. Otherwise it shows a toast for the failure, either low space or no card, and returns
	 * false.
	 */
	public boolean checkStorage() {
		boolean hasSdcard = false;
		if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
			// 判斷SDcard上的空間
			File sdcardDir = Environment.getExternalStorageDirectory();
			StatFs sf = new StatFs(sdcardDir.getPath());
			long blockSize = sf.getBlockSize();
			long blockCount = sf.getAvailableBlocks();
			// Free space is measured in kilobytes. For example, 5000 free blocks of 4096 bytes
			// give 20480000 / 1024 = 20000 KB, which passes the 10000 KB threshold.
			long availCount = blockCount * blockSize / 1024;
			if (availCount > minFreeSpaceKb) {
				hasSdcard = true;
				System.out.println("SDcardSize:::" + minFreeSpaceKb + "KB");
			} else {
				String info = this.getString(R.string.sdcard_memory_not_enough);
				Toast.makeText(getApplicationContext(), info, Toast.LENGTH_SHORT).show();
			}
		} else {
			String info = this.getString(R.string.warning_insert_sdcard);
			Toast.makeText(getApplicationContext(), info, Toast.LENGTH_SHORT).show();
		}
		return hasSdcard;
	}

	// 动态版本检测
	final boolean checkVersion() {
		boolean ret = false;
		HttpURLConnection conn = null;
		try {
			conn = (HttpURLConnection) new URL(AppUrls.versionUrl).openConnection();
			conn.setDoInput(true);
			conn.setDoOutput(false);
			conn.setRequestMethod("GET");
			conn.connect();
			InputStreamReader instreamReader = new InputStreamReader(conn.getInputStream());
			String data = new BufferedReader(instreamReader).readLine();
			JSONObject json = new JSONObject(data);
			Integer verCode = Integer.parseInt(json.getString("verCode"));
			String verName = json.getString("verName");
			Message msg = new Message();
			// what 8 tells the handler that this is a version reply. arg1 carries the numeric
			// version code and obj carries the version name.
			msg.what = 8;
			msg.arg1 = verCode;
			msg.obj = verName;
			getHandler().sendMessage(msg);
			ret = true;
		} catch (Exception e) {
			e.printStackTrace();
			ret = false;
		}
		return ret;
	}

	@Override
	Handler getHandler() {
		return handler;
	}

	@Override
	protected BeldazoWebView getWebView() {
		return webView;
	}

	/* 启动处理 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.myshop);
		Intent intent = this.getIntent();
		// The newest instance overwrites this static reference, so it always points to the last
		// shop activity created.
		activityInstance = this;
		String url = "https://wd.shop.example" + intent.getStringExtra("url");
		if ("wd.shop.example".equalsIgnoreCase(Uri.parse(url).getHost()))
			url = url.contains("?") ? url + "&username=" + getUserName() + "&password=" + getPassword() : url + "?username=" + getUserName() + "&password=" + getPassword();
		ShareSDK.initSDK(this);
		webView = ((BeldazoWebView) findViewById(R.id.webview));
		initWebView();
		int type = intent.getIntExtra("searchType", 0);
		// A non-zero searchType is always joined with "&". For example, "/shop" on the matching
		// host becomes "/shop?username=...&password=...&searchType=2".
		if (type != 0) {
			url += "&searchType=" + type;
		}
		webView.loadUrl(url);
		findViewById(R.id.shop_back).setOnClickListener(new MyShopClickListener(this));
		// 显示分类
		findViewById(R.id.category).setOnClickListener(new MyShopCategoryListener(this));
		Thread t = new MyShopSplashThread(this);
		t.start();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		/* 画面刷新处理请求 */
		String reload = intent.getStringExtra("reload");
		// Only a string reload of "1" reloads, and it reloads from the new intent's url. The
		// searchType extra is not added again on this path.
		if (reload != null) {
			if (reload.equals("1")) {
				String url = "https://wd.shop.example" + intent.getStringExtra("url");
				if ("wd.shop.example".equalsIgnoreCase(Uri.parse(url).getHost()))
					url = url.contains("?") ? url + "&username=" + getUserName() + "&password=" + getPassword() : url + "?username=" + getUserName() + "&password=" + getPassword();
				webView.loadUrl(url);
			}
		}
	}

	/*
	 * 监听回调
	 */
	@Override
	public void onCancel(Platform platform, int action) {
		Message msg = new Message();
		msg.what = 0;
	}

	/*
	 * 监听回调
	 */
	@Override
	public void onComplete(Platform platform, int action, HashMap<String, Object> res) {
		Message msg = new Message();
		msg.arg1 = 1;
		msg.arg2 = action;
		msg.obj = platform;
	}

	/*
	 * 监听回调
	 */
	@Override
	public void onError(Platform platform, int action, Throwable t) {
		Message msg = new Message();
		msg.what = 1;
	}

	/**
	 * Opens IndexActivity with flag 0, plays the slide-right animation and closes this screen.
	 */
	public void goToIndex() {
		Intent intent = new Intent();
		intent.setClass(MyShopActivity.this, IndexActivity.class);
		intent.putExtra("flag", 0);
		startActivity(intent);
		overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
		this.finish();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// This runs on every resume, including the first one after onCreate.
		webView.loadUrl("javascript:refresh_all()");
	}
}
