package cui;

import android.content.pm.PackageInfo;

/**
 * The app info that the app view model holds.
 */
public class vt {
    private final PackageInfo appInfo;

    public vt(PackageInfo appInfo) {
        this.appInfo = appInfo;
    }

    public PackageInfo getAppInfo() {
        return appInfo;
    }
}
