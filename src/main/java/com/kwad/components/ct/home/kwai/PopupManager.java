/*
 * A process-wide singleton that records which popup is on screen and whether one is showing;
 * AdPopupView sets both and StayAdController clears them.
 */
package com.kwad.components.ct.home.kwai;

/** The one popup of the content pages that shows now, if any. */
public final class PopupManager {
    private static final PopupManager instance = new PopupManager();

    public Object activePopup;
    public boolean showing;

    private PopupManager() {
    }

    public static PopupManager getInstance() {
        return instance;
    }
}
