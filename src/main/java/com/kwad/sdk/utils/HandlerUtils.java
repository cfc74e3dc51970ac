/*
 * Holds a guarded one-shot vibration and delayed posting to the main thread through one shared
 * Handler.
 */
package com.kwad.sdk.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.os.VibrationEffect;
import android.os.Vibrator;

public final class HandlerUtils {
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private HandlerUtils() {
    }

    /** A short vibration, where the app may vibrate and the device can. */
    public static void vibrate(Context context, Vibrator vibrator) {
        // Any failed check returns silently, so callers need not test for a vibrator or the
        // VIBRATE permission themselves.
        if (context == null || vibrator == null || !vibrator.hasVibrator()
                || context.checkCallingOrSelfPermission(Manifest.permission.VIBRATE) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // Vibrates for 100 ms at the device's default strength.
        vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
    }

    /** Runs on the main thread after the delay; the token can remove it again. */
    public static void postDelayed(Runnable runnable, Object token, long delayMillis) {
        // The token lets Handler.removeCallbacksAndMessages(token) cancel every runnable posted
        // with it.
        mainHandler.postDelayed(runnable, token, delayMillis);
    }
}
