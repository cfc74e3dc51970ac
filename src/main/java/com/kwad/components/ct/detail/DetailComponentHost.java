/*
 * Base presenter for detail-page parts. It binds to the shared DetailContext by casting the caller
 * context it is given.
 */
package com.kwad.components.ct.detail;

import com.kwad.sdk.mvp.Presenter;

/** A presenter of a content detail page, bound to its detail context. */
public class DetailComponentHost extends Presenter {
    /**
     * Null until onBind runs.
     */
    public DetailContext mDetailContext;

    @Override
    public void onBind() {
        // The super call runs first, which is where callerContext gets its value before it is read
        // below.
        super.onBind();
        // Throws ClassCastException if the presenter is bound with a caller context of another
        // type.
        mDetailContext = (DetailContext) callerContext;
    }
}
