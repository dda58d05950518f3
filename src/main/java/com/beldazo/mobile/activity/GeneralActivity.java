/*
 * Generic page screen: shows any url from the intent in a BeldazoWebView with a title header, and
 * provides a static helper that saves a Bitmap as a JPEG and asks the media scanner to index it.
 * onCreate accepts either a full url or a shop path, and adds the stored credentials only when
 * isShopUrl approves the final address. It also implements ShareSDK's PlatformActionListener and
 * reloads the page when a child screen returns code 1 with reload set to "1". Each resume calls
 * refresh_all in the page.
 */
package com.beldazo.mobile.activity;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.beldazo.mobile.R;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.List;

public class GeneralActivity extends BaseActivity implements PlatformActionListener{
	
	
	private static final String PICTURE_DIR = Environment
			.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getPath() + "/";
	
	private ProgressDialog progressDialog = null;
    private String savedText = "";
	private String savedImage = "";
	private TextView titleView;
	String imageFileName;
	String imageUrls;
	String copyText;
	String imageUrl;
	String currentTitle = "";
	SharePopupWindow shareHelper;
    List pendingList;
    private String lastUrl = "";
    private int retryCount = 0;
	/**
	 * Returned by getHandler, which makes it the Handler BaseActivity uses for this screen.
	 */
	private Handler handler = new GeneralMessageHandler(this);
	Handler secondaryHandler = new GeneralEmptyHandler(this);
	
	
	/**
	 * 保存方法
	 */
	public static void saveImage(Context context, Bitmap b, String strFileName) {
		// Files go into a ShopImages folder at the root of external storage; mkdirs creates it on
		// first use.
		File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath(),
	            "ShopImages");  
	    if (!file.exists()) {  
	        file.mkdirs();  
	    }
	    // The name gets ".jpg" added, so "shoe01" is saved as ShopImages/shoe01.jpg and an
	    // existing file with that name is overwritten.
	    final String fileName = strFileName+".jpg";
		File myCaptureFile = new File(file, fileName);
		try {
			FileOutputStream bos = new FileOutputStream(myCaptureFile);
			// 压缩图片,100表示压缩率为0
			b.compress(Bitmap.CompressFormat.JPEG, 100, bos);
			bos.flush();
			bos.close();
		} catch (Exception e) {
			e.printStackTrace();
			// Any failure while writing returns early, so neither the media scan nor the success
			// toast happens.
			return;
		}
		// 最后通知图库更新
		notifyMediaScanner(context, myCaptureFile.getAbsolutePath());
		// System.gc is requested only while the bitmap is not yet recycled.
		if(!b.isRecycled())
		{
			System.gc();
		}
		Toast.makeText(context, "图片保存成功", Toast.LENGTH_SHORT).show();
	}
	
	private static void notifyMediaScanner(Context context, final String path) {
		Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri
				.parse("file://" + path));
		context.sendBroadcast(intent);
		Log.v("TAG", "receiver scanner completed");
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The reload happens only when the returning screen sets result code 1 and puts "1" in the
		// reload extra; any other result is ignored.
		if (resultCode == 1 && data.getExtras().getString("reload").equals("1")) {
			webView.reload();
		}
	}
    @Override
    protected BeldazoWebView getWebView() {
        return this.webView;
    }
	public void close() {
	    finish();
	}
	@Override
	Handler getHandler() {
		return this.handler;
	}
	@Override
    public void onCancel(Platform arg0, int arg1) {
      //取消
        Message msg = new Message();        
        msg.what = 0;        
    }
	@Override
    public void onComplete(Platform platform, int action,
            HashMap<String, Object> arg2) {
        Message msg = new Message();
        msg.arg1 = 1;
        msg.arg2 = action;
        msg.obj = platform;
    }
	@Override
	@SuppressLint("JavascriptInterface")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.general);
        Intent intent = getIntent();
        String url = intent.getStringExtra("url");
        if (url.indexOf("://") < 0) {
        	url = "https://shop.example" + url;
        }

        // Credentials are added only for https urls on the shop host, so an outside link loads
        // without them.
        if (isShopUrl(url)) {
            if (url.contains("?")) {
                url += "&username=" + getUserName() + "&password=" + getPassword();
            } else {
                url += "?username=" + getUserName() + "&password=" + getPassword();
            }
        }
        this.titleView = ((TextView)findViewById(R.id.tv_head));
        titleView.setText(intent.getStringExtra("title"));
        webView = (BeldazoWebView)findViewById(R.id.webview);
        initWebView();
        this.webView.loadUrl(url);
        findViewById(R.id.shop_back).setOnClickListener(new GeneralBackClickListener(this));
    }
	
	@Override
    public void onError(Platform arg0, int arg1, Throwable arg2) {
        Message msg = new Message();
        msg.what = 1;
    }

	private static boolean isShopUrl(String url) {
		Uri uri = Uri.parse(url);
		// The scheme must be exactly "https", while the host comparison ignores case.
		return "https".equals(uri.getScheme()) && "shop.example".equalsIgnoreCase(uri.getHost());
	}
	
	@Override
	protected void onResume() {
        super.onResume();
        // Also runs after the first onCreate, so refresh_all is called on the first display too.
        webView.loadUrl("javascript:refresh_all()");
    }
}
