package com.kwad.components.ad.reward.presenter.grouped.child;

import com.kwad.sdk.mvp.Presenter;

/** The leading child of a presenter group. */
public class LeadingChildPresenter extends Presenter {
}
