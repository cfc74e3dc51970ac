/*
 * Holds the home page's related-video settings as static config items, plus two switches for the
 * stay popup on back press and on page leave.
 */
package com.kwad.components.ct.home.config;

/** Settings of the content home page. */
public final class HomeConfigs {
    /** Milliseconds after a page shows before its related videos are fetched; 0 fetches none. */
    public static final ConfigItem relatedPrefetchDelay = new ConfigItem(1000);
    /** Not 0: the related button opens the first related video instead of the panel. */
    public static final ConfigItem relatedDirectJump = new ConfigItem(0);

    private HomeConfigs() {
    }

    public static boolean isBackPressStayEnabled() {
        // Always true, so staying on back press cannot be turned off here.
        return true;
    }

    public static boolean isPageLeaveStayEnabled() {
        // Always true as well.
        return true;
    }
}
