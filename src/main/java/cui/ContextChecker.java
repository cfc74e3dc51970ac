/*
 * Treats a context as blocked exactly when Context.isRestricted reports it as restricted.
 */
package cui;

import android.content.Context;

public final class ContextChecker {
    private ContextChecker() {
    }

    /** A restricted context may not touch accounts. */
    public static boolean isBlocked(Context context) {
        return context.isRestricted();
    }
}
