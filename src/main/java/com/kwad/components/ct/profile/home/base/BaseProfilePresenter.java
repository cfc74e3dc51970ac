/*
 * Base for profile presenters that, on bind, casts the generic caller context to
 * ProfileCallerContext and keeps it as model.
 */
package com.kwad.components.ct.profile.home.base;

import com.kwad.sdk.mvp.Presenter;

public abstract class BaseProfilePresenter extends Presenter {
    public ProfileCallerContext model;

    @Override
    public void onBind() {
        super.onBind();
        this.model = (ProfileCallerContext) super.callerContext;
    }
}
