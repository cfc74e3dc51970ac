/*
 * Reads an ad template's description from its ad info's base info, with no null checks along the
 * way.
 */
package com.kwad.components.ad.feed;

import com.kwad.sdk.core.response.helper.AdInfoHelper;
import com.kwad.sdk.core.response.model.AdTemplate;

public final class FeedHelper {
    private FeedHelper() {
    }

    public static String getDescription(AdTemplate adTemplate) {
        return AdInfoHelper.getAdInfo(adTemplate).adBaseInfo.adDescription;
    }
}
