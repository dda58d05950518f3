/*
 * Holds the app's version-check URL, APK download URL and cached file name as public static
 * fields, which are not final, so any code can reassign them.
 */
package com.beldazo.mobile.activity;

public class AppUrls {
    /**
     * apk的版本号地址
     */
    public static String versionUrl = "http://app.shop.example/m/ver/seller/";

    /**
     * apk的下载地址
     */
    public static String apkDownloadUrl = "http://img.shop.example/mobile/download/seller/ShopSeller.apk";
    /**
     * apk的缓存文件名
     */
    public static String apkFileName = "ShopSelle.apk_1";
}
