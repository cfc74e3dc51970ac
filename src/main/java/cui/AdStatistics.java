/*
 * Counts feed events in a process-wide singleton. Each report method adds one to an integer in the
 * ad_statistics preferences and ignores its other arguments. The key is the event name plus the
 * placement, or plus the ad type for errors.
 */
package cui;

import android.content.Context;
import android.content.SharedPreferences;

/** Counts the content feed's events in the app's preferences, one counter an event and placement. */
public final class AdStatistics {
    private static final AdStatistics instance = new AdStatistics();

    private AdStatistics() {
    }

    public static AdStatistics getInstance() {
        return instance;
    }

    public void reportTypedAdsLoaded(Context context, String placementId, int source, int adType, int requestCount) {
        count(context, "typed_ads_loaded", placementId);
    }

    public void reportContentLoaded(Context context, String placementId, int source, int adType, int requestCount) {
        count(context, "content_loaded", placementId);
    }

    public void reportTypedAdsEmpty(Context context, String placementId, int source, String type) {
        count(context, "typed_ads_empty", placementId);
    }

    public void reportRequest(Context context, String placementId, int source, int adType, int pageNumber) {
        count(context, "request", placementId);
    }

    public void reportFirstRequest(Context context) {
        count(context, "first_request", null);
    }

    public void reportFirstLoaded(Context context, int count) {
        count(context, "first_loaded", null);
    }

    public void reportError(Context context, int adType, int requestCount, String message) {
        count(context, "error", String.valueOf(adType));
    }

    /**
     * Static and synchronized, so two threads in the process cannot read the same count and both
     * write it back plus one; apply saves in the background.
     */
    private static synchronized void count(Context context, String event, String key) {
        if (context == null) {
            return;
        }
        SharedPreferences preferences = context.getSharedPreferences("ad_statistics", Context.MODE_PRIVATE);
        // Calling reportRequest twice for placement p1 leaves request:p1 at 2. A null key, as for
        // first_request, uses the bare event name, and reportError with type 3 counts error:3.
        String name = key == null ? event : event + ":" + key;
        preferences.edit().putInt(name, preferences.getInt(name, 0) + 1).apply();
    }
}
