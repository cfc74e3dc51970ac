/*
 * The interstitial's root layout. It records each touch-down position by watching events in
 * onInterceptTouchEvent, which sees touches before its children do, and it does not consume them.
 */
package com.kwad.components.ad.interstitial.card;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/** The interstitial's root: it remembers where it was last touched. */
public class InterstitialRootView extends FrameLayout {
    /**
     * Coordinates are in this view's own space, as given by getX and getY.
     */
    private final PointF touchCoords = new PointF(-1f, -1f);

    public InterstitialRootView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            touchCoords.set(event.getX(), event.getY());
        }
        // Interception works as in FrameLayout, so children still receive the touch.
        return super.onInterceptTouchEvent(event);
    }

    /** The last touch, or (-1, -1) before any. */
    public PointF getTouchCoords() {
        // Returns a copy so callers cannot change the stored point.
        return new PointF(touchCoords.x, touchCoords.y);
    }
}
