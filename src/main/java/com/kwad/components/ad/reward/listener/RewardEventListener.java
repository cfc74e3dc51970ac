/*
 * Callback for the reward ad's close.
 */
package com.kwad.components.ad.reward.listener;

public interface RewardEventListener {
    void onClose();
}
