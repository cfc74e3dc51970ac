/*
 * Rocks itself between -30 and 30 degrees forever while attached, unless stopped is set. The
 * animator is built once in the constructor, started on attach, cancelled on detach and restarted
 * by reset.
 */
package com.kwad.components.ad.splashscreen.widget;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Turns to and fro, showing the user to turn the phone, until stopped. */
public class KsRotateView extends FrameLayout implements RotateAnimWidget {
    public boolean stopped;
    public Animator animator;

    public KsRotateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Each sweep takes 800 ms and then reverses, so one full swing back and forth takes 1600
        // ms.
        ObjectAnimator rotate = ObjectAnimator.ofFloat(this, "rotation", -30f, 30f);
        rotate.setDuration(800);
        rotate.setRepeatMode(ValueAnimator.REVERSE);
        rotate.setRepeatCount(ValueAnimator.INFINITE);
        animator = rotate;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A stopped view stays still when attached again.
        if (!stopped) {
            animator.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // The infinite animator is cancelled so it stops when the view leaves the window.
        animator.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    public void reset() {
        stopped = false;
        // Clearing stopped first lets a later attach start the animation again.
        animator.cancel();
        setRotation(0f);
        animator.start();
    }
}
