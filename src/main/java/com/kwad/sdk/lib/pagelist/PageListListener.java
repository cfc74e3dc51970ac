/*
 * Told when a page finished loading, with whether it was the first page and whether it came from
 * cache.
 */
package com.kwad.sdk.lib.pagelist;

public interface PageListListener {
    void onFinishLoading(boolean firstPage, boolean fromCache);
}
