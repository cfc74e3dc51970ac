/*
 * Opens the private "device_udid" preferences file where DeviceIdManager keeps the openudid and
 * the clientudid.
 */
package ms.bz.bd.c;

import android.content.Context;
import android.content.SharedPreferences;

/** The preferences that keep the openudid and the clientudid. */
final class UdidPreferences {
    private UdidPreferences() {
    }

    static SharedPreferences get(Context context) {
        return context.getSharedPreferences("device_udid", Context.MODE_PRIVATE);
    }
}
