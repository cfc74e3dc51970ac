/*
 * Converts dp to pixels by screen density; 1.5 dp at density 3 gives 4.5, which rounds to 5.
 */
package cui;

import android.content.Context;

public final class DensityUtils {
    private DensityUtils() {
    }

    /** dp to px, rounded. */
    public static int dp2px(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
