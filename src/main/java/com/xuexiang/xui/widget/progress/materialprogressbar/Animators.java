/*
 * Builds the endless animators of an indeterminate material progress bar, each driving named float
 * properties on a caller's model object. The circular style plays three trim animations on a
 * shared 1333 ms cycle beside a slower rotation. The horizontal style animates two rects, each
 * pairing a translation with a scale along static paths built once when the class loads. Every
 * animator repeats forever, so it runs until cancelled or ended.
 */
package com.xuexiang.xui.widget.progress.materialprogressbar;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Path;

import com.xuexiang.xui.widget.progress.materialprogressbar.internal.ObjectAnimatorCompat;

class Animators {

    // Interpolation paths for the horizontal indeterminate bars.
    private static final Path RECT1_TRANSLATE_X_PATH;
    private static final Path RECT1_SCALE_X_PATH;
    private static final Path RECT2_SCALE_X_PATH;
    private static final Path RECT2_TRANSLATE_X_PATH;

    static {
        // Only x matters in the translate paths, because every y is 0; this one runs from -522.60
        // to -522.60 + 301.2173 + 420.9827 = 199.6.
        RECT1_TRANSLATE_X_PATH = new Path();
        RECT1_TRANSLATE_X_PATH.moveTo(-522.60f, 0f);
        RECT1_TRANSLATE_X_PATH.rCubicTo(48.89972f, 0f, 166.02657f, 0f, 301.21730f, 0f);
        RECT1_TRANSLATE_X_PATH.rCubicTo(197.58128f, 0f, 420.98270f, 0f, 420.98270f, 0f);
        RECT1_SCALE_X_PATH = new Path();
        // In the scale paths x only orders the points and y is the value, so scaleX goes from 0.1
        // up to about 0.83 and back to 0.1.
        RECT1_SCALE_X_PATH.moveTo(0f, 0.1f);
        RECT1_SCALE_X_PATH.lineTo(1f, 0.8268492f);
        RECT1_SCALE_X_PATH.lineTo(2f, 0.1f);

        RECT2_TRANSLATE_X_PATH = new Path();
        // This path ends at -197.6 + 135.54689 + 168.24332 + 316.40982, about 422.6.
        RECT2_TRANSLATE_X_PATH.moveTo(-197.6f, 0f);
        RECT2_TRANSLATE_X_PATH.rCubicTo(14.28182f, 0f, 85.07782f, 0f, 135.54689f, 0f);
        RECT2_TRANSLATE_X_PATH.rCubicTo(54.26191f, 0f, 90.42461f, 0f, 168.24332f, 0f);
        RECT2_TRANSLATE_X_PATH.rCubicTo(144.72154f, 0f, 316.40982f, 0f, 316.40982f, 0f);

        RECT2_SCALE_X_PATH = new Path();
        // scaleX goes from 0.1 to about 0.57, then to about 0.91, then back to 0.1.
        RECT2_SCALE_X_PATH.moveTo(0f, 0.1f);
        RECT2_SCALE_X_PATH.lineTo(1f, 0.5713795f);
        RECT2_SCALE_X_PATH.lineTo(2f, 0.90995026f);
        RECT2_SCALE_X_PATH.lineTo(3f, 0.1f);
    }

    private Animators() {
    }

    /**
     * progressModel needs setters for trimPathStart, trimPathEnd and trimPathOffset, because
     * ObjectAnimator finds them by name; all three share 1333 ms, so they stay in step on every
     * repeat.
     */
    public static Animator createIndeterminate(Object progressModel) {

        // Start and end both sweep 0 to 0.75 but under different interpolators, so the gap between
        // them grows and then shrinks within each cycle.
        ObjectAnimator trimPathStart = ObjectAnimator.ofFloat(progressModel, "trimPathStart",
                0f, 0.75f);
        trimPathStart.setDuration(1333);
        trimPathStart.setInterpolator(Interpolators.TrimPathStart.INSTANCE);
        trimPathStart.setRepeatCount(ObjectAnimator.INFINITE);

        ObjectAnimator trimPathEnd = ObjectAnimator.ofFloat(progressModel, "trimPathEnd",
                0f, 0.75f);
        trimPathEnd.setDuration(1333);
        trimPathEnd.setInterpolator(Interpolators.TrimPathEnd.INSTANCE);
        trimPathEnd.setRepeatCount(ObjectAnimator.INFINITE);

        ObjectAnimator trimPathOffset = ObjectAnimator.ofFloat(progressModel, "trimPathOffset",
                0f, 0.25f);
        trimPathOffset.setDuration(1333);
        trimPathOffset.setInterpolator(Interpolators.Linear.INSTANCE);
        trimPathOffset.setRepeatCount(ObjectAnimator.INFINITE);

        AnimatorSet set = new AnimatorSet();
        set.playTogether(trimPathStart, trimPathEnd, trimPathOffset);
        return set;
    }

    public static Animator createIndeterminateHorizontalRect1(Object progressModel) {

        // The path's x feeds translateX, and the null second name leaves the path's y unused.
        final ObjectAnimator translateLong = ObjectAnimatorCompat.ofFloat(
                progressModel, "translateX", null, RECT1_TRANSLATE_X_PATH
        );
        translateLong.setDuration(2000);
        translateLong.setInterpolator(Interpolators.Rect1TranslateX.INSTANCE);
        translateLong.setRepeatCount(ObjectAnimator.INFINITE);

        // Here the first name is null, so the path's y feeds scaleX, on the same 2000 ms period as
        // the translation.
        final ObjectAnimator scaleSimple = ObjectAnimatorCompat.ofFloat(progressModel,
                null, "scaleX", RECT1_SCALE_X_PATH);
        scaleSimple.setDuration(2000);
        scaleSimple.setInterpolator(Interpolators.Rect1ScaleX.INSTANCE);
        scaleSimple.setRepeatCount(ObjectAnimator.INFINITE);

        AnimatorSet set = new AnimatorSet();
        set.playTogether(translateLong, scaleSimple);
        return set;
    }

    public static Animator createIndeterminateHorizontalRect2(Object progressModel) {

        final ObjectAnimator translateShort = ObjectAnimatorCompat.ofFloat(
                progressModel, "translateX", null, RECT2_TRANSLATE_X_PATH
        );
        translateShort.setDuration(2000);
        translateShort.setInterpolator(Interpolators.Rect2TranslateX.INSTANCE);
        translateShort.setRepeatCount(ObjectAnimator.INFINITE);

        final ObjectAnimator scaleComplex = ObjectAnimatorCompat.ofFloat(progressModel,
                null, "scaleX", RECT2_SCALE_X_PATH);
        scaleComplex.setDuration(2000);
        scaleComplex.setInterpolator(Interpolators.Rect2ScaleX.INSTANCE);
        scaleComplex.setRepeatCount(ObjectAnimator.INFINITE);

        AnimatorSet set = new AnimatorSet();
        set.playTogether(translateShort, scaleComplex);
        return set;
    }

    public static Animator createIndeterminateRotation(Object progressModel) {
        // Two full turns in 6665 ms, which is five times the 1333 ms trim cycle, so rotation and
        // trim line up again every five trim repeats.
        ObjectAnimator rotation = ObjectAnimator.ofFloat(progressModel, "rotation", 0f, 720f);
        rotation.setDuration(6665);
        rotation.setInterpolator(Interpolators.Linear.INSTANCE);
        rotation.setRepeatCount(ObjectAnimator.INFINITE);
        return rotation;
    }


}
