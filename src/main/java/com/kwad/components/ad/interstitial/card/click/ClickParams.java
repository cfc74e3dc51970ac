/*
 * Holds the details of one interstitial click; only the context is fixed when the object is made,
 * and every other field keeps its default until the caller sets it.
 */
package com.kwad.components.ad.interstitial.card.click;

import android.content.Context;
import android.graphics.PointF;

/** A click on the interstitial that did not come through its page. */
public class ClickParams {
    public final Context context;
    public boolean fromShake;
    public double shakeStrength;
    public int clickType;
    public PointF touchCoords;
    public int itemId;

    public ClickParams(Context context) {
        this.context = context;
    }
}
