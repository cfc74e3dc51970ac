package com.kwad.components.ad.reward.presenter.grouped.child;

import com.kwad.sdk.mvp.Presenter;

/** The trailing child of a presenter group. */
public class TrailingChildPresenter extends Presenter {
}
