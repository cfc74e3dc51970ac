/*
 * Receives close events from the card's close handler and, only when a dialog exists, posts them
 * to the root view so CardEventTask handles each one on the view's message queue.
 */
package com.kwad.components.ad.interstitial.card.kwai;

import com.kwad.components.core.webview.jshandler.CardCloseHandler;

final class CardEventListener implements CardCloseHandler.Listener {
    final InterstitialCardPresenter presenter;

    CardEventListener(final InterstitialCardPresenter interstitialCardPresenter) {
        this.presenter = interstitialCardPresenter;
    }

    @Override
    public final void onCardEvent(final CardCloseHandler.CloseEvent closeEvent) {
        if (InterstitialCardPresenter.callerContextOf(this.presenter).dialog != null) {
            InterstitialCardPresenter.callerContextOf(this.presenter).rootView.post(new CardEventTask(this, closeEvent));
        }
    }
}
