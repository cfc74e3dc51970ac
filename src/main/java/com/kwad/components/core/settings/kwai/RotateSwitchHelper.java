/*
 * Non-instantiable static helper that answers whether the rotate interaction is switched off by
 * reading the SDK's config.
 */
package com.kwad.components.core.settings.kwai;

import com.kwad.sdk.core.config.AdConfig;

/** Whether the SDK's settings turn the rotate interaction off. */
public final class RotateSwitchHelper {
    /**
     * The private constructor keeps this class a holder of static methods only.
     */
    private RotateSwitchHelper() {
    }

    public static boolean isDisabled() {
        // The call goes straight to AdConfig each time, so the result follows the config's current
        // value.
        return AdConfig.isRotateDisabled();
    }
}
