package cui;

import android.content.Context;

public final class d6 {
    private d6() {
    }

    /** dp to px, rounded. */
    public static int OooO00o(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
