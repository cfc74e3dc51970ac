/*
 * Reads two fields from a content template's photo info.
 */
package com.kwad.components.ct.response.kwai;

import com.kwad.components.ct.response.model.CtAdTemplate;
import com.kwad.sdk.core.response.model.NewsItemModel;

public final class CtResponseHelper {
    private CtResponseHelper() {
    }

    public static boolean isHotspotEnabled(CtAdTemplate adTemplate) {
        // The template must be non-null. A freshly built template reads false, because its nested
        // info objects are created with default values.
        return adTemplate.photoInfo.baseInfo.hotspotEnabled;
    }

    public static NewsItemModel getNewsItemModel(CtAdTemplate adTemplate) {
        // Returns the same model object that photoInfo holds.
        return adTemplate.photoInfo.newsItem;
    }
}
