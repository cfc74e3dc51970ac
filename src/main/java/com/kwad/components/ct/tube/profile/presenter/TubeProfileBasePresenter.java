/*
 * Base presenter for the tube profile page; it casts its caller context to ProfileContext when
 * bound.
 */
package com.kwad.components.ct.tube.profile.presenter;

import com.kwad.sdk.mvp.Presenter;

/** A presenter of the tube profile page, bound to its profile context. */
public class TubeProfileBasePresenter extends Presenter {
    public ProfileContext mProfileContext;

    @Override
    public void onBind() {
        super.onBind();
        // Throws ClassCastException if bound with another context type; mProfileContext is set
        // only after onBind.
        mProfileContext = (ProfileContext) callerContext;
    }

    public static class ProfileContext {
        public ProfileParam mProfileParam = new ProfileParam();
    }

    public static class ProfileParam {
        public boolean mShowTitleBar;
    }
}
