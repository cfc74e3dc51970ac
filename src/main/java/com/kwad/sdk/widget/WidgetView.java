/*
 * A plain FrameLayout built from a context alone, adding no behaviour.
 */
package com.kwad.sdk.widget;

import android.content.Context;
import android.widget.FrameLayout;

/** The view that holds an ad's widgets. */
public class WidgetView extends FrameLayout {
    public WidgetView(Context context) {
        super(context);
    }
}
