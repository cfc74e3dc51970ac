/*
 * Returns the given context's package name, typed as Object for the value providers.
 */
package ms.bz.bd.c;

import android.content.Context;

final class PackageNames {
    private PackageNames() {
    }

    /** The package name of the app. */
    static Object getPackageName(Context context) {
        return context.getPackageName();
    }
}
