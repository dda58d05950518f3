package com.a.config.update;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.a.config.SdkConfig;

import org.json.JSONObject;

public class UpdateConfig
{
  public UpdateListener listener;
  public volatile boolean finished = false;
  public String result;

  // 应用信息
  public JSONObject buildRequestBody(Context paramContext)
  {
    JSONObject localJSONObject = new JSONObject();
    try
    {
      localJSONObject.put("appkey", SdkConfig.appKey);
      localJSONObject.put("channel", SdkConfig.getChannel(paramContext));
      localJSONObject.put("device_id", SdkConfig.getDeviceId(paramContext));
      localJSONObject.put("sdk_version", SdkConfig.getVersion());
      localJSONObject.put("version_code", paramContext.getPackageManager().getPackageInfo(paramContext.getPackageName(), 0).versionCode);
    }
    catch (Exception localException)
    {
      throw new IllegalStateException(localException);
    }
    return localJSONObject;
  }

  public void saveResponse(Context paramContext, UpdateResponse paramUpdateResponse)
  {
    paramContext.getSharedPreferences("sdk_update", 0).edit().putInt("status", paramUpdateResponse.status).putString("info", paramUpdateResponse.info).putString("result", paramUpdateResponse.result).commit();
  }

  // 在后台线程里，用通知告诉用户
  public void handleResponse(Context paramContext, UpdateResponse paramUpdateResponse)
  {
    Notification localNotification = new Notification.Builder(paramContext).setSmallIcon(paramContext.getApplicationInfo().icon).setContentTitle("发现新版本").setContentText(paramUpdateResponse.info).build();
    ((NotificationManager)paramContext.getSystemService(Context.NOTIFICATION_SERVICE)).notify(1, localNotification);
  }

  public void onRequestFinished(String paramString)
  {
    this.result = paramString;
    this.finished = true;
  }
}
