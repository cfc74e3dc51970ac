/*
 * Unlike the real MagicIndicator, it has no navigator or page-scroll methods.
 */
package net.lucode.hackware.magicindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for MagicIndicator (not served): the tab indicator's container, with no navigator.
 */
public class MagicIndicator extends FrameLayout {
    public MagicIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
