/*
 * Groups the two callbacks the content feed uses: a listener that takes ad requests and list
 * events, and the callback that returns a slot's ad info.
 */
package newsapp.feature.feed.ui.cpu.fragment;

import cui.SlotAdInfo;

/** What the content feed asks of its host. */
public final class CpuAdCallbacks {
    private CpuAdCallbacks() {
    }

    public interface CpuAdListener {
        /** Asks for an ad for an ad slot. */
        void requestAd(AdClickCallback callback);

        void onListEvent();
    }

    public interface AdClickCallback {
        void onResult(SlotAdInfo info);
    }
}
