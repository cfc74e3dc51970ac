/*
 * No-op listener; subclasses override only what they need.
 */
package com.kwad.components.core.listener;

public class PageVisibleListenerAdapter implements PageVisibleListener {
    @Override
    public void onPageVisible() {
    }

    @Override
    public void onPageInvisible() {
    }
}
