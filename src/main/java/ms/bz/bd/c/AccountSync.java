/*
 * Answers the two checks DeviceIdManager makes before it keeps account sync on: whether this
 * platform lets the app's account type be read without making accounts visible first, and whether
 * GET_ACCOUNTS is granted.
 */
package ms.bz.bd.c;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

/** Whether account sync can work here. */
final class AccountSync {
    private AccountSync() {
    }

    /** Before Android 8 the accounts of the app's type are readable without being made visible to it. */
    static boolean accountsReadable() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.O;
    }

    static boolean hasAccountsPermission(Context context) {
        return context.checkCallingOrSelfPermission(Manifest.permission.GET_ACCOUNTS) == PackageManager.PERMISSION_GRANTED;
    }
}
