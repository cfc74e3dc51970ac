/*
 * Singleton that marks ad templates when their ad is shown.
 */
package com.kwad.components.core.cache;

import com.kwad.sdk.core.response.model.AdTemplate;

/** Keeps what the ad cache needs to know of shown ads. */
public final class AdCacheManager {
    /**
     * Made eagerly when the class loads, so getInstance is never null.
     */
    private static final AdCacheManager instance = new AdCacheManager();

    private AdCacheManager() {
    }

    public static AdCacheManager getInstance() {
        return instance;
    }

    /** A shown ad is not served again. */
    public void onAdImpression(AdTemplate adTemplate) {
        // Sets the template's flag; adTemplate must not be null.
        adTemplate.mPvReported = true;
    }
}
