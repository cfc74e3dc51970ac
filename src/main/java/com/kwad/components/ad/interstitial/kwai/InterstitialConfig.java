/*
 * Holds the interstitial's fixed settings.
 */
package com.kwad.components.ad.interstitial.kwai;

/** The interstitial's settings. */
public final class InterstitialConfig {
    private InterstitialConfig() {
    }

    /** A click converts, so the interstitial goes. */
    public static boolean isDismissOnClick() {
        // Constant: the shown code gives no other outcome.
        return true;
    }
}
