package ms.bz.bd.c;

import android.content.Context;

/**
 * The SDK's context holder; creates the device-id holder once, on the application context.
 */
final class c2 {
    private static final c2 instance = new c2();

    private Context context;
    private t0 deviceIds;

    private c2() {
    }

    static c2 OooO00o() {
        return instance;
    }

    Context OooO0OO() {
        return context;
    }

    synchronized t0 OooO0O0(Context context, g1 config) {
        if (deviceIds == null) {
            this.context = context.getApplicationContext();
            deviceIds = new w0(context, config);
        }
        return deviceIds;
    }
}
