/*
 * Holds the stay popup's three settings as shared static items, each starting at its default and
 * changed through setValue.
 */
package com.kwad.components.ct.home.config;

/** Settings of the stay popup. */
public final class HomeConfigItems {
    /** The popup shows only until this many pages were viewed. */
    public static final ConfigItem stayDialogPageLimit = new ConfigItem(20);
    /** Milliseconds between two popups. */
    public static final ConfigItem stayDialogInterval = new ConfigItem(60_000);
    /** 1: staying moves on to the next page with a refresh. */
    public static final ConfigItem stayDialogSwitchType = new ConfigItem(0);

    /**
     * Private, so the class only serves as a holder of static items.
     */
    private HomeConfigItems() {
    }
}
