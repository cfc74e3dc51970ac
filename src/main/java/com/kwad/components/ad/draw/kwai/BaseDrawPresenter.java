/*
 * A presenter base for the draw ad that, on bind, keeps its caller context cast to
 * DrawCallerContext.
 */
package com.kwad.components.ad.draw.kwai;

import com.kwad.sdk.mvp.Presenter;

/** A presenter of the draw ad, bound to its draw context. */
public class BaseDrawPresenter extends Presenter {
    public DrawCallerContext drawContext;

    @Override
    public void onBind() {
        super.onBind();
        // Throws ClassCastException if the presenter is bound with a context of another type.
        drawContext = (DrawCallerContext) callerContext;
    }
}
