/*
 * Reads the rotate and shake settings from the matrix info. The variants that take a template go
 * through AdInfoHelper and so always read the first ad info.
 */
package com.kwad.sdk.core.response.helper;

import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.core.response.model.AdTemplate;

public final class AdMatrixHelper {
    private AdMatrixHelper() {
    }

    public static AdMatrixInfo.RotateInfo getRotateInfo(AdTemplate adTemplate) {
        return AdInfoHelper.getAdInfo(adTemplate).adMatrixInfo.rotateInfo;
    }

    public static boolean isShakeEnabled(AdInfo adInfo) {
        return adInfo.adMatrixInfo.shakeInfo.enabled;
    }

    /**
     * Returns the stored threshold as it is; no default is applied here.
     */
    public static float getShakeThreshold(AdTemplate adTemplate) {
        return AdInfoHelper.getAdInfo(adTemplate).adMatrixInfo.shakeInfo.threshold;
    }
}
