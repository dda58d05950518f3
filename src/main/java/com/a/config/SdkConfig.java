/*
 * Process-wide settings for an analytics SDK, kept as static fields that other classes read and
 * write directly. Channel and device id are looked up once through DeviceUtils and then served
 * from a static cache, and the version string depends on flavor.
 */
package com.a.config;

import sdk.common.DeviceUtils;

import android.content.Context;

public class SdkConfig
{
    public static int flavor;
    public static int debugMode;
    private static String cachedChannel = null;
    private static String cachedDeviceId = null;
    public static String appKey = null;
    public static String appChannel = null;
    public static String appName = "";
    public static String appVersionName = "";
    public static boolean enabled = false;
    private static double[] cachedLocation = null;
    public static boolean reportEnabled = true;
    public static boolean logEnabled = true;
    public static boolean updateEnabled = true;
    public static boolean crashEnabled = true;
    public static long sessionTimeout = 30000L;

    public static String getVersion()
    {
        // A flavor of 1 yields the four-part version; any other value, including the default 0,
        // yields the three-part one.
        return flavor == 1 ? "5.4.2.0" : "5.4.2";
    }

    public static String getChannel(Context context)
    {
        // Lazy and unsynchronized: a null from DeviceUtils is not cached, so the lookup runs again
        // on the next call.
        if (cachedChannel == null)
            cachedChannel = DeviceUtils.getChannel(context);
        return cachedChannel;
    }

    public static void setEnabled(boolean enabled)
    {
        SdkConfig.enabled = enabled;
    }

    public static String getDeviceId(Context context)
    {
        // Same lazy cache as the channel, so a null device id is looked up again on every call
        // until one is found.
        if (cachedDeviceId == null)
            cachedDeviceId = DeviceUtils.getDeviceId(context);
        return cachedDeviceId;
    }

    public static double[] getLocation()
    {
        return cachedLocation;
    }
}
