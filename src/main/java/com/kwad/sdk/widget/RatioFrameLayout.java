/*
 * setRatio stores the ratio and requests a layout, and onMeasure then rewrites the height spec
 * before the usual frame measuring; a negative ratio behaves like 0.
 */
package com.kwad.sdk.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A frame whose height is its width times its ratio; a ratio of 0 leaves the height as laid out. */
public class RatioFrameLayout extends FrameLayout {
    private double ratio;

    public RatioFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRatio(double ratio) {
        this.ratio = ratio;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (ratio > 0) {
            // A width of 400 with ratio 0.5 forces an exact height of 200, and the cast drops any
            // fraction.
            int height = (int) (MeasureSpec.getSize(widthMeasureSpec) * ratio);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
