package com.bytedance.sdk.dp;

import android.content.Context;

import androidx.fragment.app.Fragment;

/**
 * Stand-in for the ByteDance content SDK: init takes the config and reports success to its
 * listener; the news tabs widget hands out a plain fragment, the host for content that this
 * stand-in does not have.
 */
public final class DPSdk {
    private DPSdk() {
    }

    public static void init(Context context, DPSdkConfig sdkConfig) {
        if (sdkConfig.initListener != null) {
            // Calls back at once, on the caller's thread and always with true; the library reports
            // its real outcome.
            sdkConfig.initListener.onInitComplete(true);
        }
    }

    public static IDPWidgetFactory factory() {
        return params -> Fragment::new;
    }

    public interface IDPWidgetFactory {
        IDPWidget createNewsTabs(DPWidgetNewsParams params);
    }

    public interface IDPWidget {
        Fragment getFragment();
    }
}
