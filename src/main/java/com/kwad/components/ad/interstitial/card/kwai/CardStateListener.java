/*
 * Handles the page's "cardState" call by reading a state string from its data and asking the
 * interstitial presenter to hide the card or treat the page as closed.
 */
package com.kwad.components.ad.interstitial.card.kwai;

import androidx.annotation.NonNull;

import com.kwad.components.core.webview.jshandler.BaseJsHandler;
import com.kwad.sdk.core.response.kwai.JsonParseable;
import com.kwad.sdk.core.webview.kwai.JsCallback;

/** The page tells the card's state: "hide" hides the card, "close" closes it. */
final class CardStateListener extends BaseJsHandler {
    private final InterstitialCardPresenter presenter;

    CardStateListener(InterstitialCardPresenter presenter) {
        super("cardState");
        this.presenter = presenter;
    }

    @Override
    public void onJsCall(String data, @NonNull JsCallback callback) {
        // The base handler sees the call first, before the state is acted on.
        super.onJsCall(data, callback);
        // Any state other than exactly "hide" or "close", null included, matches neither branch
        // and the call changes nothing.
        String state = parse(new CardState(), data).state;
        if ("hide".equals(state)) {
            presenter.hideCard();
        } else if ("close".equals(state)) {
            presenter.onPageClosed();
        }
    }

    public static class CardState extends JsonParseable {
        public String state;
    }
}
