/*
 * Callback for a click on play again.
 */
package com.kwad.components.ad.reward.listener;

public interface PlayAgainCallback {
    void onPlayAgainClick();
}
