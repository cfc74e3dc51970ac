/*
 * Before every draw of the view's tree, checks whether at least half the view shows. It calls
 * onVisible or onInvisible on each listener only when that answer changes. The constructor
 * registers with the view's tree observer, so checking begins at once.
 */
package com.kwad.sdk.core.visibility;

import android.view.View;
import android.view.ViewTreeObserver;

import com.kwad.sdk.base.util.DeviceUtils;

import java.util.ArrayList;
import java.util.List;

/** Watches whether a view shows, before each draw, and tells its listeners when that changes. */
public class ViewVisibleChecker implements ViewTreeObserver.OnPreDrawListener {
    private final View view;
    private final List<VisibilityListener> listeners = new ArrayList<>();
    /**
     * Starts false, so a view that shows on its first draw gets onVisible, while a view that
     * starts hidden gets no call.
     */
    private boolean visible;

    public ViewVisibleChecker(View view) {
        this.view = view;
        view.getViewTreeObserver().addOnPreDrawListener(this);
    }

    public void addVisibilityListener(VisibilityListener listener) {
        listeners.add(listener);
    }

    public void removeVisibilityListener(VisibilityListener listener) {
        listeners.remove(listener);
    }

    /** Whether at least half of the view shows. */
    public boolean isViewVisible() {
        return DeviceUtils.isViewVisible(view, 50);
    }

    @Override
    public boolean onPreDraw() {
        boolean now = isViewVisible();
        if (now != visible) {
            visible = now;
            // Iterates over a copy so that a listener may add or remove listeners from inside its
            // own callback.
            for (VisibilityListener listener : new ArrayList<>(listeners)) {
                if (now) {
                    listener.onVisible();
                } else {
                    listener.onInvisible();
                }
            }
        }
        // Returning true lets the draw go ahead.
        return true;
    }
}
