/*
 * Holds at most one RewardVideoAd plus an adLoaded flag, and the two together decide whether
 * showing is allowed. loadRewardVideo replaces any previous ad with a new one. Its listener relays
 * SDK events to an AdCallbacks.ErrorCallback and keeps the flag in step: it is set on load and
 * cleared on close, skip, failure or video download failure. The expected order is
 * loadRewardVideo, then onLoaded, then show. reset returns the loader to its empty state.
 */
package ads.sdk.loader;

import android.app.Activity;
import android.text.TextUtils;

import com.baidu.mobads.sdk.api.RewardVideoAd;

import util.StringDecoder;

public class RewardVideoLoader {

    /**
     * Null before the first loadRewardVideo call and after reset.
     */
    public RewardVideoAd rewardVideoAd;

    /**
     * True only from onAdLoaded until the next close, skip, failure, download failure or reset.
     */
    public boolean adLoaded = false;

    public RewardVideoLoader(Activity activity) {
    }

    private String doubledSimpleName() {
        String simpleName = getClass().getSimpleName();
        return simpleName.isEmpty() == true ? simpleName : simpleName + simpleName;
    }

    public void show(Activity activity) {
        // Returns silently with no callback when the ad is not ready.
        if (!isAdReady()) {
            return;
        }
        rewardVideoAd.show();
    }

    public void reset() {
        adLoaded = false;
        rewardVideoAd = null;
    }

    public void loadRewardVideo(Activity activity, String adPlacementId, int timeout, String extra, final AdCallbacks.ErrorCallback callback) {
        if (rewardVideoAd != null) {
            rewardVideoAd = null;
        }
        // The listener captures this call's callback, so every later event for this ad goes to it.
        rewardVideoAd = new RewardVideoAd(activity, adPlacementId, new RewardVideoAd.RewardVideoAdListener() {
            @Override
            public void onAdShow() {
                if (callback != null) {
                    callback.onShown(null, null);
                }
            }

            @Override
            public void onAdClick() {
                if (callback != null) {
                    callback.onClick();
                }
            }

            @Override
            public void onAdClose(float playScale) {
                adLoaded = false;
                if (callback != null) {
                    callback.onClosed();
                }
            }

            @Override
            public void onRewardVerify(boolean rewardVerify) {
                if (callback != null) {
                    // The second argument is always an empty string.
                    callback.onRewardVerify(rewardVerify, "");
                }
            }

            @Override
            public void onAdFailed(String msg) {
                adLoaded = false;
                // A null or empty SDK message is replaced by the decoded default. Failures from
                // this loader use Integer.MAX_VALUE as the code.
                String defaultMsg = StringDecoder.decode("");
                if (TextUtils.isEmpty(msg) == true) {
                    msg = defaultMsg;
                }
                if (callback != null) {
                    callback.onError(Integer.MAX_VALUE, msg);
                }
            }

            @Override
            public void onAdSkip(float playScale) {
                adLoaded = false;
                if (callback != null) {
                    callback.onAdSkip();
                }
            }

            @Override
            public void playCompletion() {
                if (callback != null) {
                    callback.onPlayCompleted();
                }
            }

            @Override
            public void onAdLoaded() {
                adLoaded = true;
                if (callback != null) {
                    callback.onLoaded();
                }
            }

            // Download success is not reported. Only download failure clears the flag, and it is
            // reported through onVideoError.
            @Override
            public void onVideoDownloadSuccess() {

            }

            @Override
            public void onVideoDownloadFailed() {
                adLoaded = false;
                String msg = StringDecoder.decode("");
                if (callback != null) {
                    callback.onVideoError(Integer.MAX_VALUE, msg);
                }
            }
        });
    }

    public boolean isAdReady() {
        // Also clears a stale flag. For example, if adLoaded is true but rewardVideoAd was set to
        // null from outside, the flag becomes false and false is returned. The SDK's isReady is
        // consulted only when both checks pass.
        if (adLoaded == false || rewardVideoAd == null) {
            adLoaded = false;
            return false;
        }
        return rewardVideoAd.isReady();
    }

    private void idleWaitShort() {
        for (int idleIndex = 0; idleIndex < 22; idleIndex++) {
        }
    }

    private void idleWaitLong() {
        for (int idleIndex = 0; idleIndex < 75; idleIndex++) {
        }
    }

    public void idleWaitLongest() {
        for (int idleIndex = 0; idleIndex < 77; idleIndex++) {
        }
    }

}
