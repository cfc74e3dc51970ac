/*
 * Turns a web page request from the card into a launch of the in-app web view, carrying the
 * requested title and URL together with the shared ad template.
 */
package com.kwad.components.ad.interstitial.card.kwai;

import com.kwad.components.core.page.AdWebViewActivityProxy;
import com.kwad.components.core.webview.data.WebPageInfo;
import com.kwad.components.core.webview.jshandler.OpenWebPageHandler;

final class OpenWebPageListener implements OpenWebPageHandler.Listener
{
    private final InterstitialCardPresenter presenter;

    OpenWebPageListener(final InterstitialCardPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onOpenWebPage(final WebPageInfo pageInfo) {
        // Only title, URL and template are set, so every other launch option keeps the builder's
        // default.
        AdWebViewActivityProxy.LaunchParams.Builder builder = new AdWebViewActivityProxy.LaunchParams.Builder();
        builder.title = pageInfo.title;
        builder.url = pageInfo.url;
        builder.adTemplate = InterstitialCardPresenter.callerContextOf(this.presenter).mAdTemplate;
        AdWebViewActivityProxy.LaunchParams launchParams = builder.build();
        AdWebViewActivityProxy.launch(InterstitialCardPresenter.contextOf(this.presenter), launchParams);
    }
}
