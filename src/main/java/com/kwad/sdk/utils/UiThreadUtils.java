/*
 * Sends runnables to the main thread through one shared main-looper Handler, created when the
 * class loads; postDelayed goes through HandlerUtils with a token instead.
 */
package com.kwad.sdk.utils;

import android.os.Handler;
import android.os.Looper;

public final class UiThreadUtils {
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private UiThreadUtils() {
    }

    /** Runs now on the main thread, else posts it there. */
    public static void runOnUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }

    /**
     * Always posts, even when called on the main thread, so the runnable runs no sooner than
     * delayMillis later.
     */
    public static void runOnUiThreadDelay(Runnable runnable, long delayMillis) {
        mainHandler.postDelayed(runnable, delayMillis);
    }

    public static void postDelayed(Runnable runnable, Object token, long delayMillis) {
        HandlerUtils.postDelayed(runnable, token, delayMillis);
    }
}
