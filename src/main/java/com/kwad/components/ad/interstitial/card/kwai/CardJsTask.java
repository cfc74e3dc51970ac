/*
 * Keeps one script call's parameters and, when run, passes them to the handler's respond method,
 * so the answer can be queued as a Runnable and given later.
 */
package com.kwad.components.ad.interstitial.card.kwai;

import com.kwad.components.core.webview.tk.params.TkCallParams;

/** Answers a call of the card's script on the main thread, with what it was called with. */
final class CardJsTask implements Runnable {
    private final CardJsHandler handler;
    private final TkCallParams params;

    CardJsTask(CardJsHandler handler, TkCallParams params) {
        this.handler = handler;
        this.params = params;
    }

    @Override
    public void run() {
        handler.respond(params);
    }
}
