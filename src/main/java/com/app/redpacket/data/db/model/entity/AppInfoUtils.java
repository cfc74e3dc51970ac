/*
 * A static helper with one lookup, the running app's own PackageInfo; the class cannot be
 * instantiated.
 */
package com.app.redpacket.data.db.model.entity;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public final class AppInfoUtils {
    private AppInfoUtils() {
    }

    /** The application's package info, or null when there is no application or no package. */
    public static PackageInfo getAppInfo(Application application) {
        if (application == null) {
            return null;
        }
        try {
            // Flags 0 asks for the basic package info only, with no activities, permissions or
            // signatures.
            return application.getPackageManager().getPackageInfo(application.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
