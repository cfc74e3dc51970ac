/*
 * load builds a new NativeCPUManager from the configured app id and the listener, then fetches
 * page 1. loadPage fetches later pages through that same manager.
 */
package cui;

import android.app.Activity;

import com.baidu.mobads.sdk.api.NativeCPUManager;

/** Loads the pages of a content channel through the Baidu content SDK. */
public class CpuAdLoader {
    private NativeCPUManager manager;

    /** Starts the channel's feed: its first page reaches the listener, and so do the later ones. */
    public void load(Activity activity, int adType, NativeCPUManager.CPUAdListener listener) {
        manager = new NativeCPUManager(activity, AdSettings.getInstance(activity).getAppConfig().getAppId(), listener);
        manager.loadAd(1, adType, true);
    }

    public void loadPage(int page, int adType) {
        // Before the first load there is no manager, so the call does nothing.
        if (manager != null) {
            manager.loadAd(page, adType, true);
        }
    }
}
