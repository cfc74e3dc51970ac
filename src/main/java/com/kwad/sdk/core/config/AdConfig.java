/*
 * Fixed ad settings: every getter returns a constant, so the forced-activation limits and the
 * rotate switch never change at run time.
 */
package com.kwad.sdk.core.config;

/** The SDK's ad settings. */
public final class AdConfig {
    private AdConfig() {
    }

    /** Hours between two forced activations on one day. */
    public static int getForceActiveIntervalHour() {
        return 1;
    }

    /** How many more forced activations one day allows. */
    public static int getForceActiveThreshold() {
        return 3;
    }

    /** Whether the rotate interaction of splash ads is off. */
    public static boolean isRotateDisabled() {
        return false;
    }
}
