package com.kwad.components.ad.reward.coupon;

import com.kwad.components.ad.reward.presenter.RewardPresenter;
import com.kwad.sdk.core.response.model.AdTemplate;

public final class RewardCouponPresenter extends RewardPresenter implements RewardCouponHelper.RewardCouponCallback {
    public AdTemplate mAdTemplate;
    public boolean hasShown = false;

    @Override
    public final void onBind() {
        super.onBind();
        // Cached at bind time so the coupon runnable can pass the template to the helper directly.
        mAdTemplate = rewardContext.mAdTemplate;
    }

    /**
     * show rewardCoupon
     */
    public final void showRewardCoupon() {
        rewardContext.showCoupon(getContext(), 29, 1);
    }

}
