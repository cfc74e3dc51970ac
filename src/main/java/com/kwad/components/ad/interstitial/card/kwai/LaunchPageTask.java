/*
 * Runnable that, when run, adds one page launch to the process-wide interstitial tracker.
 */
package com.kwad.components.ad.interstitial.card.kwai;

import com.kwad.components.ad.interstitial.monitor.InterstitialMonitor;

/** Once the ad's page is on its way, counts the launch. */
final class LaunchPageTask implements Runnable {
    private final LaunchPageListener listener;

    LaunchPageTask(LaunchPageListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        // The count goes to the static Tracker, so all interstitials share it.
        InterstitialMonitor.Tracker.onPageLaunched();
    }
}
