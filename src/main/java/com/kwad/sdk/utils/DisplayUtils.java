/*
 * Returns the screen density scale; 3.0 means 3 pixels per dp, as on a 480 dpi screen.
 */
package com.kwad.sdk.utils;

import android.content.Context;

public final class DisplayUtils {
    private DisplayUtils() {
    }

    public static float getDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }
}
