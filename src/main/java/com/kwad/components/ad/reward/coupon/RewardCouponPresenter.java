/*
 * Shows the reward coupon for the bound reward ad. onBind caches the ad template from the reward
 * context. ShowCouponTask can be posted to run later: it shows the coupon at a screen position
 * through RewardCouponHelper and then marks the presenter as shown.
 */
package com.kwad.components.ad.reward.coupon;

import com.kwad.components.ad.reward.presenter.RewardPresenter;
import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.core.response.model.AdTemplate;

public final class RewardCouponPresenter extends RewardPresenter implements RewardCouponHelper.RewardCouponCallback {
    public AdTemplate mAdTemplate;
    public boolean hasShown = false;

    @Override
    public final void onBind() {
        super.onBind();
        // ShowCouponTask reads this field, so the task must run only after onBind has set it.
        mAdTemplate = rewardContext.mAdTemplate;
    }

    /**
     * show rewardCoupon
     */
    public final void showRewardCoupon() {
        rewardContext.showCoupon(getContext(), 29, 1);
    }

    /**
     * Deferred coupon display; position holds the target x at index 0 and y at index 1.
     */
    public static final class ShowCouponTask implements Runnable {
        public final int[] position;
        public final RewardCouponPresenter presenter;

        public ShowCouponTask(final RewardCouponPresenter couponPresenter, final int[] position) {
            this.presenter = couponPresenter;
            this.position = position;
        }

        @Override
        public final void run() {
            // The position array must hold at least two elements, or this throws.
            Logger.d("RewardCouponDialogPresenter", "targetView x: " + this.position[0] + ", y: " + this.position[1]);
            RewardCouponHelper.show(this.presenter.getActivity(), this.presenter.mAdTemplate, this.presenter, this.position);
            // Set only after RewardCouponHelper.show returns, so an exception in show leaves the
            // flag false.
            this.presenter.hasShown = true;
        }
    }
}
