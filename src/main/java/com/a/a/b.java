/*
 * Stores a new UpdateConfig in the static config field, then runs UpdateTask with it on a new
 * thread, so the caller returns at once.
 */
package com.a.a;

import android.content.Context;

import com.a.config.update.UpdateConfig;
import com.a.config.update.UpdateTask;

public class b
{
  public static UpdateConfig config;

  // 后台线程检查更新
  public static void c(Context context)
  {
    config = new UpdateConfig();
    new Thread(new UpdateTask(config, context)).start();
  }
}
