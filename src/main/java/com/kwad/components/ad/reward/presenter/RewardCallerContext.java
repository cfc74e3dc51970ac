/*
 * Shared state of the reward ad's presenters: the ad template and the presenters currently bound.
 * RewardPresenter adds itself on bind and removes itself on unbind, so showCoupon reaches only the
 * coupon presenters bound at that moment.
 */
package com.kwad.components.ad.reward.presenter;

import android.content.Context;

import com.kwad.components.ad.reward.coupon.RewardCouponPresenter;
import com.kwad.sdk.base.util.DeviceUtils;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.utils.SystemInfoUtils;

import java.util.ArrayList;
import java.util.List;

/** What the reward ad's presenters share: the ad, and the presenters bound to it. */
public class RewardCallerContext {
    public AdTemplate mAdTemplate;
    /**
     * Filled and emptied only by RewardPresenter's bind and unbind.
     */
    final List<RewardPresenter> presenters = new ArrayList<>();

    /**
     * Shows the coupon of each coupon presenter after delaySeconds, flying to its entry in the
     * top-right corner, marginDp in from both edges.
     */
    public void showCoupon(Context context, int marginDp, int delaySeconds) {
        int margin = DeviceUtils.dip2px(context, marginDp);
        // If margin comes to 32 px on a 1080 px-wide screen, position is {1048, 32}; every coupon
        // shares this one array.
        int[] position = {SystemInfoUtils.getScreenWidth(context) - margin, margin};
        for (RewardPresenter presenter : presenters) {
            if (presenter instanceof RewardCouponPresenter) {
                // The delay is multiplied as a long, so a large delaySeconds cannot overflow int
                // milliseconds.
                presenter.mRootView.postDelayed(new RewardCouponPresenter.ShowCouponTask((RewardCouponPresenter) presenter, position),
                        delaySeconds * 1000L);
            }
        }
    }
}
