/*
 * Listener interface for a card being hidden.
 */
package com.kwad.components.core.webview.tk.listener;

public interface TkCardListener {
    /**
     * Receives the id of the card that was hidden.
     */
    void onCardHidden(String cardId);
}
