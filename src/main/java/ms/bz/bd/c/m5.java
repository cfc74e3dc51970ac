package ms.bz.bd.c;

import android.content.Context;

final class m5 {
    private m5() {
    }

    /** The package name of the app. */
    static Object OooO00o(Context context) {
        return context.getPackageName();
    }
}
