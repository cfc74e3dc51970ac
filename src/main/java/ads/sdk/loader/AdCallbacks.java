/*
 * Groups the callback interfaces that the ad loaders call back on. The holder has no state and is
 * never instantiated. The three nested interfaces differ only in how much of an ad's life each one
 * reports, from a bare failure up to the full run of a reward video.
 */
package ads.sdk.loader;

import android.view.View;

/** What the ad loaders report to their callers. */
public final class AdCallbacks {
    /**
     * Private so the holder cannot be instantiated; only the nested interfaces are ever used.
     */
    private AdCallbacks() {
    }

    /** A feed or reward ad: loaded with its view, shown, clicked, closed, or failed. */
    public interface SizedErrorCallback {
        void onError(int code, String msg);

        void onClick();

        /**
         * Both arguments are plain Objects, so an implementer must cast them to whatever the
         * loader passes.
         */
        void onShown(Object ad, Object extra);

        void onClosed();

        void onLoaded(View adView);
    }

    /** An interstitial ad's failure. */
    public interface PopupErrorCallback {
        void onError(int code, String msg);
    }

    /** A reward video, from load to close. */
    public interface ErrorCallback {
        void onShown(Object ad, Object extra);

        void onClick();

        void onClosed();

        void onRewardVerify(boolean verified, String extra);

        void onError(int code, String msg);

        void onAdSkip();

        void onPlayCompleted();

        void onLoaded();

        void onVideoError(int code, String msg);
    }
}
