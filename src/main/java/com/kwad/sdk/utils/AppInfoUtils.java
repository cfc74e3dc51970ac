/*
 * Reads the host app's version name from the package manager.
 */
package com.kwad.sdk.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public final class AppInfoUtils {
    private AppInfoUtils() {
    }

    /** The app's version name, or "" when it has none. */
    public static String getAppVersion(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
