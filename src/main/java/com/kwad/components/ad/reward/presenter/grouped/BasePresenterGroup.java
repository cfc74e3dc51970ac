/*
 * Base presenter that builds its children.
 */
package com.kwad.components.ad.reward.presenter.grouped;

import com.kwad.sdk.mvp.Presenter;

/** A presenter made of child presenters, which it adds when it is made. */
public abstract class BasePresenterGroup extends Presenter {
    protected BasePresenterGroup() {
        // Runs before subclass fields are initialised, so addPresenters must not read them.
        addPresenters();
    }

    public abstract void addPresenters();
}
