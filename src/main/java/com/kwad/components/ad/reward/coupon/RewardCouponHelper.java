/*
 * Adds a red coupon label with white text on top of an activity's window at a given pixel
 * position.
 */
package com.kwad.components.ad.reward.coupon;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.kwad.sdk.R;
import com.kwad.sdk.core.response.model.AdTemplate;

/** Shows a reward ad's coupon at its position on the page. */
public final class RewardCouponHelper {
    private RewardCouponHelper() {
    }

    public static void show(Activity activity, AdTemplate adTemplate, RewardCouponCallback callback, int[] position) {
        // A missing or finishing activity gets no coupon.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        TextView coupon = new TextView(activity);
        coupon.setId(R.id.ksad_reward_coupon);
        coupon.setText(R.string.ksad_reward_coupon);
        coupon.setBackgroundColor(0xFFE53935);
        coupon.setTextColor(0xFFFFFFFF);
        // position must hold at least two values: x in index 0, y in index 1, which set the
        // label's top-left corner.
        coupon.setX(position[0]);
        coupon.setY(position[1]);
        ((ViewGroup) activity.getWindow().getDecorView()).addView(coupon, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /** The presenter that shows the coupon. */
    public interface RewardCouponCallback {
    }
}
