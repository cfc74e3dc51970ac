/*
 * Implements both hotspot callbacks as no-ops, so subclasses override only the ones they need.
 */
package com.kwad.components.ct.hotspot;

public class HotspotListenerAdapter implements HotspotListener {
    @Override
    public void onHotspotPanelHidden(int reason) {
    }

    @Override
    public void onHotspotPanelShown() {
    }
}
