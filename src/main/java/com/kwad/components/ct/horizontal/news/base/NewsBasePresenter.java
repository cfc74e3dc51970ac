/*
 * Base for news presenters that, on each bind, copies the caller context into a public model field
 * for subclasses to read.
 */
package com.kwad.components.ct.horizontal.news.base;

import com.kwad.components.ct.response.model.CtAdTemplate;
import com.kwad.sdk.lib.kwai.kwai.PageBasePresenter;

public abstract class NewsBasePresenter extends PageBasePresenter<CtAdTemplate, NewsCallerContext> {
    public NewsCallerContext model;

    @Override
    public void onBind() {
        super.onBind();
        this.model = this.mCallerContext;
    }
}
