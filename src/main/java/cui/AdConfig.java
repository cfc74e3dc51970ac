/*
 * Exposes the filter switch through one shared Companion. A null context gives false; otherwise
 * the settings asset is loaded on first use and its filterEnabled flag is read.
 */
package cui;

import android.content.Context;

/** Whether the content feed filters out untyped items, from the app's ad settings. */
public final class AdConfig {
    public static final Companion Companion = new Companion();

    private AdConfig() {
    }

    public static final class Companion {
        private Companion() {
        }

        public boolean isFilterEnabled(Context context) {
            return context != null && AdSettings.getInstance(context).getConfig().isFilterEnabled();
        }
    }
}
