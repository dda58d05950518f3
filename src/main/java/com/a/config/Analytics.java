package com.a.config;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Counts sessions: a resume after a pause longer than SdkConfig.sessionTimeout starts a new one.
 */
public class Analytics
{
  public static void onResume(Context paramContext)
  {
    SharedPreferences localSharedPreferences = paramContext.getSharedPreferences("sdk_analytics", 0);
    long l = System.currentTimeMillis();
    SharedPreferences.Editor localEditor = localSharedPreferences.edit();
    if (l - localSharedPreferences.getLong("last_pause", 0L) > SdkConfig.sessionTimeout)
      localEditor.putInt("sessions", localSharedPreferences.getInt("sessions", 0) + 1);
    localEditor.putLong("last_resume", l).commit();
  }

  public static void onPause(Context paramContext)
  {
    SharedPreferences localSharedPreferences = paramContext.getSharedPreferences("sdk_analytics", 0);
    long l = System.currentTimeMillis();
    long duration = localSharedPreferences.getLong("duration", 0L) + l - localSharedPreferences.getLong("last_resume", l);
    localSharedPreferences.edit().putLong("duration", duration).putLong("last_pause", l).commit();
  }
}
