package com.kwad.sdk.core.response.helper;

import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;

public final class AdInfoHelper {
    private AdInfoHelper() {
    }

    /** The template's first ad info, or an empty one. */
    public static AdInfo getAdInfo(AdTemplate adTemplate) {
        return adTemplate.adInfoList.isEmpty() ? new AdInfo() : adTemplate.adInfoList.get(0);
    }

    public static long getCreativeId(AdTemplate adTemplate) {
        return getAdInfo(adTemplate).adBaseInfo.creativeId;
    }
}
