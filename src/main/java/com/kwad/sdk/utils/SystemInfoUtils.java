/*
 * Reports device and system facts from Build and the default Locale, and takes the screen size
 * from ScreenUtils.
 */
package com.kwad.sdk.utils;

import android.content.Context;
import android.os.Build;

import java.util.Locale;

public final class SystemInfoUtils {
    private SystemInfoUtils() {
    }

    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }

    public static String getModel() {
        return Build.MODEL;
    }

    public static String getOsName() {
        return "Android";
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    public static int getSdkInt() {
        // The API level as an int, for example 29 for Android 10.
        return Build.VERSION.SDK_INT;
    }

    public static String getLanguage() {
        // A language code such as "en".
        return Locale.getDefault().getLanguage();
    }

    public static String getLocale() {
        // Language and region, such as "en_US".
        return Locale.getDefault().toString();
    }

    public static int getScreenWidth(Context context) {
        return ScreenUtils.getScreenWidth(context);
    }

    public static int getScreenHeight(Context context) {
        return ScreenUtils.getScreenHeight(context);
    }
}
