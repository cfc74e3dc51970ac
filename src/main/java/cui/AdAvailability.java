/*
 * Reports whether the active network is connected; a missing ConnectivityManager or no active
 * network counts as unavailable.
 */
package cui;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class AdAvailability {
    private AdAvailability() {
    }

    /** Ads can be had while the network is connected. */
    public static boolean isAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The system state is read again on every call, and nothing is cached.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
