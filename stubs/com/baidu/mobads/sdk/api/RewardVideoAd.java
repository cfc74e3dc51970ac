package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the Baidu ad SDK's reward video. It starts loading when created and has fill only
 * for the placements its caller has put in with addFill; show() plays the video through to the
 * reward and the close, skip() is the user skipping it. Listener calls come on the main thread.
 */
public class RewardVideoAd {
    private static final Set<String> filledPlacements = new HashSet<>();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final RewardVideoAdListener listener;
    private boolean loaded;

    public RewardVideoAd(Context context, String placementId, RewardVideoAdListener listener) {
        this.listener = listener;
        // Loading starts in the constructor; the library waits for load(), which this stub lacks.
        handler.post(() -> {
            if (filledPlacements.contains(placementId)) {
                loaded = true;
                listener.onAdLoaded();
                listener.onVideoDownloadSuccess();
            } else {
                listener.onAdFailed("no fill");
            }
        });
    }

    public static synchronized void addFill(String placementId) {
        filledPlacements.add(placementId);
    }

    public boolean isReady() {
        return loaded;
    }

    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        listener.onAdShow();
        listener.playCompletion();
        listener.onRewardVerify(true);
        listener.onAdClose(1f);
    }

    /**
     * The library has no such method; it acts out a skip at half of the play scale.
     */
    public void skip() {
        if (!loaded) {
            return;
        }
        loaded = false;
        listener.onAdShow();
        listener.onAdSkip(0.5f);
        listener.onAdClose(0.5f);
    }

    public interface RewardVideoAdListener {
        void onAdShow();

        void onAdClick();

        void onAdClose(float playScale);

        void onRewardVerify(boolean rewardVerify);

        void onAdFailed(String msg);

        void onAdSkip(float playScale);

        void playCompletion();

        void onAdLoaded();

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();
    }
}
