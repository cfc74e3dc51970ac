/*
 * Text view subclass used for the SDK's buttons. Any styling comes from its layout attributes.
 */
package com.kwad.components.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** The SDK's text button. */
public class KsStyledTextButton extends TextView {
    /**
     * Only the XML inflation constructor exists, so it can only be created from a layout.
     */
    public KsStyledTextButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
