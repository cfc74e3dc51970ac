package com.kwad.sdk.base.util;

import android.content.Context;

/** The SDK's view and screen helpers. */
public final class DeviceUtils {
    private DeviceUtils() {
    }

    public static int getDpi(Context context) {
        return context.getResources().getDisplayMetrics().densityDpi;
    }

    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
