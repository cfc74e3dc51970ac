/*
 * Base for list-item presenters; it gives typed access to the caller context that Presenter.bind
 * set.
 */
package com.kwad.sdk.lib.kwai.kwai;

import com.kwad.sdk.mvp.Presenter;

/** A presenter of a page list's item, bound to the item's caller context, which hosts the item. */
public class PageBasePresenter<MODEL, CALLER extends ViewHolderHost<MODEL>> extends Presenter {
    public CALLER mCallerContext;
    public ViewHolderHost<MODEL> mViewHolderHost;

    @Override
    @SuppressWarnings("unchecked")
    public void onBind() {
        super.onBind();
        // The cast is unchecked. Because CALLER erases to its bound, it throws ClassCastException
        // only when callerContext is not a ViewHolderHost.
        mCallerContext = (CALLER) callerContext;
        mViewHolderHost = mCallerContext;
    }
}
