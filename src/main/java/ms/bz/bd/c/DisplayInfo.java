/*
 * Captures a context's display density in dpi once, at creation; an existing instance does not
 * follow later configuration changes.
 */
package ms.bz.bd.c;

import android.content.Context;

/** The display of a context. */
final class DisplayInfo {
    private final int densityDpi;

    private DisplayInfo(int densityDpi) {
        this.densityDpi = densityDpi;
    }

    static DisplayInfo of(Context context) {
        return new DisplayInfo(context.getResources().getDisplayMetrics().densityDpi);
    }

    /** The display's density in dpi. */
    Integer getDensityDpi() {
        return densityDpi;
    }
}
