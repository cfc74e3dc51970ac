/*
 * Builds and shows a one-button alert with fixed message and button texts, and returns it so the
 * caller can keep or dismiss it.
 */
package com.kwad.components.ad.interstitial.intercept;

import android.app.AlertDialog;
import android.content.Context;

import com.kwad.sdk.R;

/** Asks the user who closes the interstitial to look once more. */
public final class CloseInterceptDialog {
    private CloseInterceptDialog() {
    }

    /**
     * Shows at once, so the context must be able to host a dialog window; the button has no
     * listener and only dismisses.
     */
    public static AlertDialog show(Context context) {
        return new AlertDialog.Builder(context)
                .setMessage(R.string.ksad_close_intercept)
                .setPositiveButton(R.string.ksad_close_intercept_stay, null)
                .show();
    }
}
