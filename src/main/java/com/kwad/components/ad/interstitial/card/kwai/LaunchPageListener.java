/*
 * Answers the card's launch-page request by opening the ad page for the shared template, reporting
 * a close to the caller context with true and code -1, and then queuing LaunchPageTask on the UI
 * thread. It always returns false.
 */
package com.kwad.components.ad.interstitial.card.kwai;

import com.kwad.components.core.page.AdPageLauncher;
import com.kwad.components.core.webview.jshandler.LaunchPageHandler;
import com.kwad.sdk.utils.UiThreadUtils;

final class LaunchPageListener implements LaunchPageHandler.Listener
{
    private final InterstitialCardPresenter presenter;

    LaunchPageListener(final InterstitialCardPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final boolean onLaunchPage() {
        AdPageLauncher.launch(InterstitialCardPresenter.contextOf(this.presenter), InterstitialCardPresenter.callerContextOf(this.presenter).mAdTemplate);
        InterstitialCardPresenter.callerContextOf(this.presenter).onClose(true, -1, null);
        UiThreadUtils.runOnUiThreadDelay(new LaunchPageTask(this), 0L);
        return false;
    }
}
