package ms.bz.bd.c;

import android.content.Context;
import android.content.SharedPreferences;

/** The preferences that keep the openudid and the clientudid. */
final class n1 {
    private n1() {
    }

    static SharedPreferences OooO00o(Context context) {
        return context.getSharedPreferences("device_udid", Context.MODE_PRIVATE);
    }
}
