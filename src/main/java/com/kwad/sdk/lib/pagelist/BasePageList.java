/*
 * Keeps the loaded items and the load listeners. Subclasses fill items and then call
 * notifyFinishLoading.
 */
package com.kwad.sdk.lib.pagelist;

import java.util.ArrayList;
import java.util.List;

/** A page list's items and the listeners told when a page finished loading. */
public abstract class BasePageList<PAGE, MODEL> implements PageList<PAGE, MODEL> {
    protected final List<MODEL> items = new ArrayList<>();
    private final List<PageListListener> listeners = new ArrayList<>();

    public void registerListener(PageListListener listener) {
        // Duplicates by equals are ignored, so registering the same listener twice still gives one
        // call per load.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unregisterListener(PageListListener listener) {
        listeners.remove(listener);
    }

    @Override
    public List<MODEL> getItems() {
        return items;
    }

    protected void notifyFinishLoading(boolean firstPage) {
        // Iterates over a copy so listeners can unregister during the call; fromCache is always
        // false here.
        for (PageListListener listener : new ArrayList<>(listeners)) {
            listener.onFinishLoading(firstPage, false);
        }
    }
}
