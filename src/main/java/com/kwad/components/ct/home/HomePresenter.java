/*
 * Base presenter that casts the caller context to HomePageContext on each bind and stores it as
 * pageContext.
 */
package com.kwad.components.ct.home;

import com.kwad.sdk.mvp.Presenter;

public abstract class HomePresenter extends Presenter {
    public HomePageContext pageContext;

    @Override
    public void onBind() {
        super.onBind();
        this.pageContext = (HomePageContext) super.callerContext;
    }
}
