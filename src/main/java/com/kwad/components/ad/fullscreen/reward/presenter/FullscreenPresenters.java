/*
 * Groups the presenters for a fullscreen ad by registering two child presenters with the shared
 * base group when it asks for them.
 */
package com.kwad.components.ad.fullscreen.reward.presenter;

import com.kwad.components.ad.reward.presenter.grouped.BasePresenterGroup;
import com.kwad.components.ad.reward.presenter.grouped.child.LeadingChildPresenter;
import com.kwad.components.ad.reward.presenter.grouped.child.TrailingChildPresenter;

public final class FullscreenPresenters extends BasePresenterGroup {
    @Override // com.kwad.components.ad.reward.presenter.grouped.BasePresenterGroup
    public final void addPresenters() {
        // The leading child is added before the trailing child, so the group's list holds them in
        // that order.
        addPresenter(new LeadingChildPresenter());
        addPresenter(new TrailingChildPresenter());
    }
}
