/*
 * Links the caller context's play-end notifications to the card: InterstitialCardPresenter adds
 * this to playEndListeners, and each play end is forwarded to the PlayEndHandler registered with
 * the same bridge.
 */
package com.kwad.components.ad.interstitial.card.kwai;

import com.kwad.components.ad.interstitial.card.InterstitialCallerContext;
import com.kwad.components.ad.webcard.kwai.kwai.PlayEndHandler;

final class PlayEndListener implements InterstitialCallerContext.OnPlayEndListener
{
    private final PlayEndHandler playEndHandler;
    private final InterstitialCardPresenter presenter;

    PlayEndListener(final InterstitialCardPresenter presenter, final PlayEndHandler playEndHandler) {
        this.presenter = presenter;
        this.playEndHandler = playEndHandler;
    }

    @Override
    public final void onPlayEnd() {
        this.playEndHandler.notifyPlayEnd();
    }
}
