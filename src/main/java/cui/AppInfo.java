/*
 * Immutable wrapper for one PackageInfo, set at construction and returned as is.
 */
package cui;

import android.content.pm.PackageInfo;

/**
 * The app info that the app view model holds.
 */
public class AppInfo {
    private final PackageInfo appInfo;

    public AppInfo(PackageInfo appInfo) {
        this.appInfo = appInfo;
    }

    public PackageInfo getAppInfo() {
        return appInfo;
    }
}
