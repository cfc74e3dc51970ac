/*
 * Shared state for the presenters of one content detail page: the template, the hosting fragment
 * and pager, flags for the related button and panel, and listener lists that the presenters
 * register in.
 */
package com.kwad.components.ct.detail;

import android.view.View;

import com.kwad.components.core.listener.PageVisibleListener;
import com.kwad.components.ct.detail.viewpager.SlidePlayViewPager;
import com.kwad.components.ct.home.HomePageContext;
import com.kwad.components.ct.hotspot.HotspotListener;
import com.kwad.components.ct.response.model.CtAdTemplate;
import com.kwad.sdk.api.core.fragment.KsFragment;

import java.util.ArrayList;
import java.util.List;

/** What a content detail page's presenters share. */
public class DetailContext {
    public CtAdTemplate mAdTemplate;
    public HomePageContext homeContext;
    public KsFragment fragment;
    public SlidePlayViewPager slidePlayViewPager;
    public boolean hasRelatedButton;
    public boolean relatedPanelShowing;
    /**
     * The list fields are final, so presenters always share one list instance. The lists can
     * change, but cannot be replaced.
     */
    public final List<PageVisibleListener> pageListeners = new ArrayList<>();
    public final List<View> overlayPanels = new ArrayList<>();
    public final List<HotspotListener> hotspotListeners = new ArrayList<>();

    public void addHotspotListener(HotspotListener listener) {
        // Nothing stops the same listener from being added twice, and it would then be held twice.
        hotspotListeners.add(listener);
    }

    public void removeHotspotListener(HotspotListener listener) {
        // Removes only the first matching entry. A listener added twice must be removed twice.
        hotspotListeners.remove(listener);
    }
}
