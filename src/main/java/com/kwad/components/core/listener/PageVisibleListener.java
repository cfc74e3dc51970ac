/*
 * Callback for a page becoming visible or hidden.
 */
package com.kwad.components.core.listener;

public interface PageVisibleListener {
    void onPageVisible();

    void onPageInvisible();
}
