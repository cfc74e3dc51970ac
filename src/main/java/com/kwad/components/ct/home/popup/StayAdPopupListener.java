/*
 * Relays an action from the ad popup; the controller removes the popup before the stay listener is
 * told.
 */
package com.kwad.components.ct.home.popup;

import com.kwad.components.ct.home.kwai.StayActionListener;

/** An action on the ad popup closes it, then reaches the stay's listener. */
public class StayAdPopupListener {
    private final StayAdController controller;
    private final StayActionListener listener;

    public StayAdPopupListener(StayAdController controller, StayActionListener listener) {
        this.controller = controller;
        this.listener = listener;
    }

    public void onAction(int action) {
        // Because the popup is removed first, the listener already sees isAdShowing as false and
        // PopupManager cleared.
        controller.destroyPopup();
        listener.onAction(action);
    }
}
