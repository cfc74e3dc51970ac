/*
 * An empty VisibilityListener to subclass when only one of the two calls matters.
 */
package com.kwad.sdk.core.visibility;

public class SimpleVisibilityListener implements VisibilityListener {
    @Override
    public void onVisible() {
    }

    @Override
    public void onInvisible() {
    }
}
