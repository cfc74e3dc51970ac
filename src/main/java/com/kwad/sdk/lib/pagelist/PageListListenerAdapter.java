/*
 * An empty PageListListener to subclass for only the calls needed.
 */
package com.kwad.sdk.lib.pagelist;

public class PageListListenerAdapter implements PageListListener {
    @Override
    public void onFinishLoading(boolean firstPage, boolean fromCache) {
    }
}
