/*
 * Reads values off an AdInfo's base info and lists. Every method dereferences adInfo, and most
 * dereference its adBaseInfo, without a null check.
 */
package com.kwad.sdk.core.response.helper;

import android.text.TextUtils;

import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.NewsItemModel;

import java.util.List;

public final class AdInfoUtils {
    private AdInfoUtils() {
    }

    public static boolean isAppDownloadAd(AdInfo adInfo) {
        return adInfo.adBaseInfo.adOperationType == AdInfo.OPERATION_DOWNLOAD;
    }

    /** An app to download names its version or its developer. */
    public static boolean hasComplianceInfo(AdInfo adInfo) {
        // True only for download ads whose version and developer name are not both empty: a
        // version alone is enough, and neither makes it false.
        return isAppDownloadAd(adInfo)
                && !(TextUtils.isEmpty(adInfo.adBaseInfo.appVersion) && TextUtils.isEmpty(adInfo.adBaseInfo.corporationName));
    }

    public static List<String> getImageUrlList(AdInfo adInfo) {
        return adInfo.imageUrls;
    }

    public static String getAppIconUrl(AdInfo adInfo) {
        return adInfo.adBaseInfo.appIconUrl;
    }

    public static String getActionText(AdInfo adInfo) {
        return adInfo.adBaseInfo.adActionDescription;
    }

    public static NewsItemModel getFirstFrameInfo(AdInfo adInfo) {
        return adInfo.videoFirstFrame;
    }
}
