/*
 * Eagerly created singleton holding an LruCache of templates keyed by photo id. Lookups give null
 * until a cache has been assigned.
 */
package com.kwad.components.ct.detail;

import android.util.LruCache;

import com.kwad.components.ct.response.model.CtAdTemplate;

/** The first related video of each photo, once fetched. */
public final class TemplateCacheManager {
    private static final TemplateCacheManager instance = new TemplateCacheManager();

    /**
     * Public and null at start. Until some code assigns a cache, getCachedTemplate returns null
     * for every id.
     */
    public LruCache<Long, CtAdTemplate> templateCache;
    public int cacheSize = 20;

    private TemplateCacheManager() {
    }

    public static TemplateCacheManager getInstance() {
        return instance;
    }

    public CtAdTemplate getCachedTemplate(long photoId) {
        // Returns null both when there is no cache and when the id is missing or has been evicted.
        return templateCache == null ? null : templateCache.get(photoId);
    }
}
