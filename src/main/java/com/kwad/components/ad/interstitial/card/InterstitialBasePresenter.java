/*
 * A presenter base that, on bind, stores the inherited caller context, cast, in its own field.
 */
package com.kwad.components.ad.interstitial.card;

import com.kwad.sdk.mvp.Presenter;

/** A presenter of the interstitial card, bound to its typed caller context. */
public abstract class InterstitialBasePresenter extends Presenter {
    public InterstitialCallerContext callerContext;

    @Override
    public void onBind() {
        super.onBind();
        // This field hides Presenter's callerContext, so the cast through Presenter reads the
        // inherited one. A context of another type throws here.
        callerContext = (InterstitialCallerContext) ((Presenter) this).callerContext;
    }
}
