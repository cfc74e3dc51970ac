package com.kwad.components.ad.reward.coupon;

import android.app.Activity;

import com.kwad.sdk.core.log.Logger;

/**
 * Deferred coupon display; val$position holds the target x at index 0 and y at index 1.
 */
public final class RewardCouponPresenter$1 implements Runnable {
    public final int[] val$position;
    public final RewardCouponPresenter presenter;

    public RewardCouponPresenter$1(final RewardCouponPresenter couponPresenter, final int[] val$position) {
        this.presenter = couponPresenter;
        this.val$position = val$position;
    }

    @Override
    public final void run() {
        Logger.d("RewardCouponDialogPresenter", "targetView x: " + this.val$position[0] + ", y: " + this.val$position[1]);
        final Activity activity = this.presenter.getActivity();
        final RewardCouponPresenter presenter = this.presenter;
        RewardCouponHelper.show(activity, presenter.mAdTemplate, presenter, this.val$position);
        // Set only after show returns, so hasShown stays false if show throws.
        this.presenter.hasShown = true;
    }
}
