/*
 * Keeps a session count and the total foreground time in the sdk_analytics preferences. Each
 * method reads the timestamp the other one last wrote, so calls are expected to alternate between
 * resume and pause.
 */
package com.a.config;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Counts sessions: a resume after a pause longer than SdkConfig.sessionTimeout starts a new one.
 */
public class Analytics
{
  public static void onResume(Context context)
  {
    SharedPreferences prefs = context.getSharedPreferences("sdk_analytics", Context.MODE_PRIVATE);
    long now = System.currentTimeMillis();
    SharedPreferences.Editor editor = prefs.edit();
    // A missing last_pause reads as 0, so the gap is then the whole current epoch time in
    // milliseconds, and that is what gets compared with SdkConfig.sessionTimeout.
    if (now - prefs.getLong("last_pause", 0L) > SdkConfig.sessionTimeout)
      editor.putInt("sessions", prefs.getInt("sessions", 0) + 1);
    editor.putLong("last_resume", now).commit();
  }

  public static void onPause(Context context)
  {
    SharedPreferences prefs = context.getSharedPreferences("sdk_analytics", Context.MODE_PRIVATE);
    long now = System.currentTimeMillis();
    // If last_resume was never written it defaults to now, so this pause adds zero to duration.
    long duration = prefs.getLong("duration", 0L) + now - prefs.getLong("last_resume", now);
    prefs.edit().putLong("duration", duration).putLong("last_pause", now).commit();
  }
}
