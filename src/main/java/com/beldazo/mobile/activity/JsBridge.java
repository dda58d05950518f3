/*
 * Receives calls from page JavaScript through @JavascriptInterface methods and turns each one into
 * an android.os.Message for a single static MessageListener. The JavaScript chooses the message
 * code, which goes in what. The payload goes in obj, either as a String or as a List that the
 * receiving handlers read by position, and some methods add a number in arg1. Because the listener
 * is static and set by registerListener, the screen that registered last receives every call from
 * every bridge instance. When no listener is registered, every call is dropped. The static version
 * string is written by MyShopHandler and read back through getVersion.
 */
package com.beldazo.mobile.activity;

import android.content.Context;
import android.os.Message;
import android.webkit.JavascriptInterface;

import java.util.ArrayList;
import java.util.List;

public class JsBridge {
	private Context context;
	/**
	 * Static, so every bridge instance reports the same value; it stays null until setVersion is
	 * called.
	 */
	private static String version;

	/**
	 * JavaScript interface methods run on a WebView background thread, not the main thread, so
	 * onMessage is called there; a listener that touches views has to hand the message on to a
	 * Handler.
	 */
	private static MessageListener listener = null;
	public JsBridge(Context context) {
		this.context=context;
	}

	/**
	 * Plain form: the URL goes in obj as a String, which the handlers cast back directly.
	 */
	private void postMessage(String url,int flag) {
		if (listener!=null) {
			Message message = Message.obtain();
			message.what = flag;
			message.obj = url;
			listener.onMessage(message);
		}
	}
	private void postMessageWithArg(String url,int flag,int arg1) {
		if (listener!=null) {
			Message message = Message.obtain();
			message.what = flag;
			message.obj = url;
			message.arg1 = arg1;
			listener.onMessage(message);
		}
	}
	/**
	 * The number is boxed as Integer inside the list rather than placed in arg1, so a receiver
	 * reads it from index 1 between the URL and orderNo.
	 */
	private void postMessageList(String url,int flag,int arg1,String orderNo) {
		List<Object> list=new ArrayList<Object>();
		if (listener!=null) {
			Message message = Message.obtain();
			message.what = flag;
			list.add(url);
			list.add(Integer.valueOf(arg1));
			list.add(orderNo);
			message.obj = list;
			listener.onMessage(message);
		}
	}
	//To jump to the specified page
	@JavascriptInterface
	public void jumpPage(String url,int flag) {
		postMessage(url,flag);
	}
	@JavascriptInterface
	public void jumpDataPage(String url,int flag,int priority) {
		postMessageWithArg(url,flag,priority);
	}
	@JavascriptInterface
	public void jumpDataPage(String url,int flag,int priority,String orderNo) {
		postMessageList(url,flag,priority,orderNo);
	}
	@JavascriptInterface
	public void jumpSharePage(String title,String desc,String url,String imgurl,int type) {
		List<String> list=new ArrayList<String>();
		if (listener!=null) {
			Message message = Message.obtain();
			message.what = type;
			list.add(title);
			list.add(desc);
			list.add(url);
			list.add(imgurl);
			message.obj = list;
			listener.onMessage(message);
		}
	}
	@JavascriptInterface
	public void jumpShareProductPage(String title,String desc,String url,String imgurl,String productBody,int type) {
		List<String> list=new ArrayList<String>();
		if (listener!=null) {
			Message message = Message.obtain();
			message.what = type;
			list.add(title);
			list.add(desc);
			list.add(url);
			list.add(imgurl);
			list.add(productBody);
			message.obj = list;
			listener.onMessage(message);
		}
	}
	@JavascriptInterface
	public void jumpInfoPage(String url,String billNo,int type) {
		List<String> list=new ArrayList<String>();
		if (listener!=null) {
			Message message = Message.obtain();
			message.what = type;
			list.add(url);
			list.add(billNo);
			message.obj = list;
			listener.onMessage(message);
		}
	}
	@JavascriptInterface
	public void Logout() {
		if (listener!=null) {
			Message message = Message.obtain();
			// Always uses code 6 and puts an empty String in obj, so a receiver that casts obj to
			// String gets empty text rather than null.
			message.what = 6;
			message.obj = "";
			listener.onMessage(message);
		}
	}
	@JavascriptInterface
	public void jumpPictureAndWords(String url, String json,int type) {
		List<String> list=new ArrayList<String>();
		if (listener!=null) {
			Message message = Message.obtain();
			message.what = type;
			list.add(url);
			list.add(json);
			message.obj = list;
			listener.onMessage(message);
		}
	}

	@JavascriptInterface
	public void saveUserAccount(String username, String password) {
		if (listener!=null) {
			Message message = Message.obtain();
			List<String> list=new ArrayList<String>();
			// A null or empty username produces code 1 and a non-empty one produces code 2. Both
			// carry username and then password. LoginHandler acts only on code 2, so only a
			// non-empty username is saved.
			if (username==null || username.length()==0) {
				message.what = 1;
				list.add(username);
				list.add(password);
				message.obj = list;
			} else {
				message.what = 2;
				list.add(username);
				list.add(password);
				message.obj = list;
			}
			listener.onMessage(message);
		}
	}

	@JavascriptInterface
	public void saveCreateStore(String state) {
		if (listener!=null) {
			Message message = Message.obtain();
			List<String> list=new ArrayList<String>();
			// A null or empty state gives code 3 and anything else gives code 4. LoginHandler
			// stores only code 4.
			if (state==null || state.length()==0) {
				message.what = 3;
				list.add(state);
				message.obj = list;
			} else {
				message.what = 4;
				list.add(state);
				message.obj = list;
			}
			listener.onMessage(message);
		}
	}

	public static String getVersion() {
		return version;
	}
	public static void setVersion(String newVersion) {
		version=newVersion;
	}
	/**
	 * Replaces any earlier listener rather than adding another one; passing null makes every
	 * bridge drop its calls.
	 */
	public static void registerListener(MessageListener listener) {
		JsBridge.listener=listener;
	}
}
