/*
 * A list of items; refresh loads them and release stops loading.
 */
package com.kwad.sdk.lib.pagelist;

import java.util.List;

/** A list of items that loads its pages. */
public interface PageList<PAGE, MODEL> {
    void release();

    void refresh();

    List<MODEL> getItems();
}
