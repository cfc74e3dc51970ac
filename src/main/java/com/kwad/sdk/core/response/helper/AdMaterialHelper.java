/*
 * Gives direct access to an ad info's material feature field.
 */
package com.kwad.sdk.core.response.helper;

import com.kwad.sdk.core.response.model.AdInfo;

public final class AdMaterialHelper {
    private AdMaterialHelper() {
    }

    public static AdInfo.MaterialFeature getMaterialFeature(AdInfo adInfo) {
        return adInfo.materialFeature;
    }
}
