/*
 * ViewVisibleChecker calls this when its view starts or stops showing.
 */
package com.kwad.sdk.core.visibility;

public interface VisibilityListener {
    void onVisible();

    void onInvisible();
}
