/*
 * Stand-in for the ShareSDK sharing service (WeChat/QQ sharing), which can't be had here:
 * it only hands out platforms by name.
 */
package cn.sharesdk.framework;

import android.content.Context;

public class ShareSDK {
    /**
     * Empty, unlike ShareSDK's, which initializes the SDK.
     */
    public static void initSDK(Context context) {
    }

    public static Platform getPlatform(Context context, String name) {
        return new Platform(name);
    }
}
