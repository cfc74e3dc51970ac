/*
 * Picks the title and action text shown in a splash interaction from the ad info.
 */
package com.kwad.components.ad.splashscreen;

import android.text.TextUtils;

import com.kwad.components.core.download.helper.ApkDownloadHelper;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;

/** The texts of a splash interaction. */
public class SplashInfo {
    public String title;
    public String actionText;

    /** The rotate interaction's title, else the ad's description, and the ad's action text. */
    public static SplashInfo create(AdTemplate adTemplate, AdInfo adInfo, ApkDownloadHelper apkDownloadHelper, int type) {
        SplashInfo info = new SplashInfo();
        // adInfo, its adMatrixInfo and rotateInfo must be non-null, else this throws.
        String rotateTitle = adInfo.adMatrixInfo.rotateInfo.title;
        // A null or empty rotate title falls back, so "" gives the ad description.
        info.title = TextUtils.isEmpty(rotateTitle) ? adInfo.adBaseInfo.adDescription : rotateTitle;
        info.actionText = adInfo.adBaseInfo.adActionDescription;
        return info;
    }
}
