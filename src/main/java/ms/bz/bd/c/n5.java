package ms.bz.bd.c;

import android.content.Context;

/** The display of a context. */
final class n5 {
    private final int densityDpi;

    private n5(int densityDpi) {
        this.densityDpi = densityDpi;
    }

    static n5 OooO00o(Context context) {
        return new n5(context.getResources().getDisplayMetrics().densityDpi);
    }

    /** The display's density in dpi. */
    Integer OooO0OO() {
        return densityDpi;
    }
}
