/*
 * Reads fields from a template's ad infos; only the first entry is ever used.
 */
package com.kwad.sdk.core.response.helper;

import com.kwad.components.ct.response.model.CtAdTemplate;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;

public final class AdInfoHelper {
    private AdInfoHelper() {
    }

    /** The template's first ad info, or an empty one. */
    public static AdInfo getAdInfo(AdTemplate adTemplate) {
        // An empty list gives a new AdInfo at each call, so lookups never index into an empty
        // list.
        return adTemplate.adInfoList.isEmpty() ? new AdInfo() : adTemplate.adInfoList.get(0);
    }

    public static long getCreativeId(AdTemplate adTemplate) {
        return getAdInfo(adTemplate).adBaseInfo.creativeId;
    }

    /** Whether the template carries an ad, not only content. */
    public static boolean isAd(AdTemplate adTemplate) {
        return !adTemplate.adInfoList.isEmpty();
    }

    /** The content's photo id, or 0 for a template without content. */
    public static long getPhotoId(AdTemplate adTemplate) {
        // Anything that is not a CtAdTemplate has no photo info to read and gives 0.
        return adTemplate instanceof CtAdTemplate ? ((CtAdTemplate) adTemplate).photoInfo.baseInfo.photoId : 0L;
    }
}
