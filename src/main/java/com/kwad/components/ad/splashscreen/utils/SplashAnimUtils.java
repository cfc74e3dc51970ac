/*
 * Decides whether the splash action shakes and runs a sideways shake animation on a view.
 */
package com.kwad.components.ad.splashscreen.utils;

import android.animation.ObjectAnimator;
import android.view.View;

import com.kwad.components.ad.splashscreen.SplashContext;

public final class SplashAnimUtils {
    private SplashAnimUtils() {
    }

    /** The action shakes while the rotate interaction is on. */
    public static boolean isShakeEnabled(SplashContext splashContext) {
        return splashContext.rotateSettings.isRotateEnabled();
    }

    /** Shakes the view sideways, each shake durationMillis long; -1 repeats until cancelled, a negative delay is none. */
    public static void shakeView(View view, int durationMillis, int repeatCount, int startDelayMillis) {
        // Keyframes in pixels: from rest right 10, left 10, back to rest.
        ObjectAnimator shake = ObjectAnimator.ofFloat(view, "translationX", 0f, 10f, -10f, 0f);
        shake.setDuration(durationMillis);
        // n repeats play the shake n+1 times, so 500 ms and 2 repeats run for 1500 ms.
        shake.setRepeatCount(repeatCount);
        // Negative delays are clamped to zero, so the shake starts at once.
        shake.setStartDelay(Math.max(startDelayMillis, 0));
        shake.start();
    }
}
