/*
 * Reads the screen size in pixels from the context's display metrics. It also tells from window
 * flags whether an activity lays out under the status bar.
 */
package com.kwad.sdk.utils;

import android.content.Context;

public final class ScreenUtils {
    private ScreenUtils() {
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /** Whether the activity draws under the status bar. */
    public static boolean isImmersive(android.app.Activity activity) {
        if (activity == null) {
            return false;
        }
        int flags = activity.getWindow().getAttributes().flags;
        // Either flag is enough: a window with only FLAG_TRANSLUCENT_STATUS set still gives true,
        // and a null activity gives false.
        return (flags & (android.view.WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                | android.view.WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)) != 0;
    }
}
