/*
 * Answers a value request with the app's package name, taken through PackageNames from the context
 * that SdkContext holds.
 */
package ms.bz.bd.c;

import android.content.Context;

final class PackageNameProvider extends ValueProviders.Provider {
    public PackageNameProvider() {}

    public Object getValue(int type, long value, String key, Object extra) throws Throwable {
        Context context = SdkContext.getInstance().getContext();
        return PackageNames.getPackageName(context);
    }
}
