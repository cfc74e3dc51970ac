/*
 * Bridges click actions from the card's click handler to the shared caller context. Unless
 * callbacks are muted, it forwards the click to the app listener and to the caller context. It
 * always records that a click happened, and it dismisses the dialog when configuration asks for
 * that.
 */
package com.kwad.components.ad.interstitial.card.kwai;

import com.kwad.components.ad.interstitial.kwai.InterstitialConfig;
import com.kwad.sdk.core.webview.action.kwai.AdClickCallback;
import com.kwad.sdk.core.webview.action.model.ClickAction;

final class AdClickListener implements AdClickCallback
{
    private final InterstitialCardPresenter presenter;

    AdClickListener(final InterstitialCardPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onAdClick(final ClickAction clickAction) {
        // A null action is ignored entirely, so no flag is set and the dialog stays open.
        if (clickAction == null) {
            return;
        }
        if (!InterstitialCardPresenter.callerContextOf(this.presenter).muteCallbacks && InterstitialCardPresenter.callerContextOf(this.presenter).adInteractionListener != null) {
            InterstitialCardPresenter.callerContextOf(this.presenter).adInteractionListener.onAdClicked();
        }
        // Set even when callbacks are muted; CardEventTask reads this flag to skip the
        // close-intercept dialog after a click.
        InterstitialCardPresenter.callerContextOf(this.presenter).adClicked = true;
        if (!InterstitialCardPresenter.callerContextOf(this.presenter).muteCallbacks) {
            InterstitialCardPresenter.callerContextOf(this.presenter).notifyAdClicked();
        }
        if (InterstitialCardPresenter.callerContextOf(this.presenter).dialog != null && InterstitialConfig.isDismissOnClick()) {
            InterstitialCardPresenter.callerContextOf(this.presenter).dialog.dismiss();
        }
    }
}
