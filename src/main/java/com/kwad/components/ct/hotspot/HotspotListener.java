/*
 * Callbacks for the hotspot panel being shown, and being hidden with a reason code.
 */
package com.kwad.components.ct.hotspot;

public interface HotspotListener {
    void onHotspotPanelHidden(int reason);

    void onHotspotPanelShown();
}
