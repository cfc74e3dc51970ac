/*
 * Decides whether the interstitial's close should be held back, using two flags of the caller
 * context.
 */
package com.kwad.components.ad.interstitial.helper;

import com.kwad.components.ad.interstitial.card.InterstitialCallerContext;

public final class CloseInterceptHelper {
    private CloseInterceptHelper() {
    }

    /** A close is held back only where the host hears the interstitial and it shows in a dialog. */
    public static boolean shouldIntercept(InterstitialCallerContext callerContext) {
        // Both must hold: with callbacks muted, or with no dialog set, the answer is false.
        return !callerContext.muteCallbacks && callerContext.dialog != null;
    }
}
