/*
 * Base for reward presenters, joining and leaving the shared presenter list of the reward context.
 */
package com.kwad.components.ad.reward.presenter;

import com.kwad.sdk.mvp.Presenter;

/** A presenter of the reward ad, bound to its reward context. */
public class RewardPresenter extends Presenter {
    public RewardCallerContext rewardContext;

    @Override
    public void onBind() {
        super.onBind();
        // The caller context must be a RewardCallerContext, or the cast throws.
        rewardContext = (RewardCallerContext) callerContext;
        rewardContext.presenters.add(this);
    }

    @Override
    public void onUnbind() {
        super.onUnbind();
        // Relies on onBind having run, as rewardContext is set only there.
        rewardContext.presenters.remove(this);
    }
}
