/*
 * Carries the state of one update check. buildRequestBody gathers app and SDK identity into JSON,
 * saveResponse stores a parsed UpdateResponse, and handleResponse shows it in a notification.
 * onRequestFinished hands back the raw result along with a completion flag.
 */
package com.a.config.update;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.a.config.SdkConfig;

import org.json.JSONObject;

public class UpdateConfig
{
  public UpdateListener listener;
  /**
   * Volatile so that a thread polling this flag sees the write that onRequestFinished makes on
   * another thread.
   */
  public volatile boolean finished = false;
  public String result;

  // 应用信息
  public JSONObject buildRequestBody(Context context)
  {
    JSONObject body = new JSONObject();
    try
    {
      body.put("appkey", SdkConfig.appKey);
      body.put("channel", SdkConfig.getChannel(context));
      body.put("device_id", SdkConfig.getDeviceId(context));
      body.put("sdk_version", SdkConfig.getVersion());
      body.put("version_code", context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode);
    }
    catch (Exception e)
    {
      // Any JSONException, or the missing-package error from getPackageInfo, comes out as this
      // unchecked exception, so a caller never receives a half-filled body.
      throw new IllegalStateException(e);
    }
    return body;
  }

  public void saveResponse(Context context, UpdateResponse response)
  {
    // commit writes synchronously, so the three values are persisted before this method returns.
    context.getSharedPreferences("sdk_update", Context.MODE_PRIVATE).edit().putInt("status", response.status).putString("info", response.info).putString("result", response.result).commit();
  }

  // 在后台线程里，用通知告诉用户
  public void handleResponse(Context context, UpdateResponse response)
  {
    Notification notification = new Notification.Builder(context).setSmallIcon(context.getApplicationInfo().icon).setContentTitle("发现新版本").setContentText(response.info).build();
    ((NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE)).notify(1, notification);
  }

  public void onRequestFinished(String result)
  {
    // result is set before the volatile flag, so a thread that reads finished as true is also
    // guaranteed to see this result.
    this.result = result;
    this.finished = true;
  }
}
