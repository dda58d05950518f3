/*
 * Passes the given on/off flag straight to SdkConfig.setEnabled and does nothing else.
 */
package com.a.a;

import com.a.config.SdkConfig;

public class a_2
{
  public static void a(boolean enabled)
  {
    SdkConfig.setEnabled(enabled);
  }
}
