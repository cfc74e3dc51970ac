package com.xuexiang.xui.widget.progress.materialprogressbar;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Path;

class OooO00o {

    // Interpolation paths for the horizontal indeterminate bars.
    private static final Path OooO00o_3;
    private static final Path OooO0O0_2;
    private static final Path OooO0Oo;
    private static final Path OooO0OO_2;

    static {
        OooO00o_3 = new Path();
        OooO00o_3.moveTo(-522.60f, 0f);
        OooO00o_3.rCubicTo(48.89972f, 0f, 166.02657f, 0f, 301.21730f, 0f);
        OooO00o_3.rCubicTo(197.58128f, 0f, 420.98270f, 0f, 420.98270f, 0f);
        OooO0O0_2 = new Path();
        OooO0O0_2.moveTo(0f, 0.1f);
        OooO0O0_2.lineTo(1f, 0.8268492f);
        OooO0O0_2.lineTo(2f, 0.1f);

        OooO0OO_2 = new Path();
        OooO0OO_2.moveTo(-197.6f, 0f);
        OooO0OO_2.rCubicTo(14.28182f, 0f, 85.07782f, 0f, 135.54689f, 0f);
        OooO0OO_2.rCubicTo(54.26191f, 0f, 90.42461f, 0f, 168.24332f, 0f);
        OooO0OO_2.rCubicTo(144.72154f, 0f, 316.40982f, 0f, 316.40982f, 0f);

        OooO0Oo = new Path();
        OooO0Oo.moveTo(0f, 0.1f);
        OooO0Oo.lineTo(1f, 0.5713795f);
        OooO0Oo.lineTo(2f, 0.90995026f);
        OooO0Oo.lineTo(3f, 0.1f);
    }

    private OooO00o() {
    }

    public static Animator OooO00o(Object progressModel) {

        ObjectAnimator trimPathStart = ObjectAnimator.ofFloat(progressModel, "trimPathStart",
                0f, 0.75f);
        trimPathStart.setDuration(1333);
        trimPathStart.setInterpolator(Oooo000.OooOO0O.OooO0O0);
        trimPathStart.setRepeatCount(ObjectAnimator.INFINITE);

        ObjectAnimator trimPathEnd = ObjectAnimator.ofFloat(progressModel, "trimPathEnd",
                0f, 0.75f);
        trimPathEnd.setDuration(1333);
        trimPathEnd.setInterpolator(Oooo000.OooOO0.OooO0O0);
        trimPathEnd.setRepeatCount(ObjectAnimator.INFINITE);

        ObjectAnimator trimPathOffset = ObjectAnimator.ofFloat(progressModel, "trimPathOffset",
                0f, 0.25f);
        trimPathOffset.setDuration(1333);
        trimPathOffset.setInterpolator(Oooo000.OooO.OooO00o);
        trimPathOffset.setRepeatCount(ObjectAnimator.INFINITE);

        AnimatorSet set = new AnimatorSet();
        set.playTogether(trimPathStart, trimPathEnd, trimPathOffset);
        return set;
    }

    public static Animator OooO0O0(Object progressModel) {

        final ObjectAnimator translateLong = com.xuexiang.xui.widget.progress.materialprogressbar.internal.OooO00o.OooO0Oo(
                progressModel, "translateX", null, OooO00o_3
        );
        translateLong.setDuration(2000);
        translateLong.setInterpolator(Oooo000.OooO0O0.OooO0O0);
        translateLong.setRepeatCount(ObjectAnimator.INFINITE);

        final ObjectAnimator scaleSimple = com.xuexiang.xui.widget.progress.materialprogressbar.internal.OooO00o.OooO0Oo(progressModel,
                null, "scaleX", OooO0O0_2);
        scaleSimple.setDuration(2000);
        scaleSimple.setInterpolator(Oooo000.OooO00o.OooO0O0);
        scaleSimple.setRepeatCount(ObjectAnimator.INFINITE);

        AnimatorSet set = new AnimatorSet();
        set.playTogether(translateLong, scaleSimple);
        return set;
    }

    public static Animator OooO0OO(Object progressModel) {

        final ObjectAnimator translateShort = com.xuexiang.xui.widget.progress.materialprogressbar.internal.OooO00o.OooO0Oo(
                progressModel, "translateX", null, OooO0OO_2
        );
        translateShort.setDuration(2000);
        translateShort.setInterpolator(Oooo000.OooO0o.OooO0O0);
        translateShort.setRepeatCount(ObjectAnimator.INFINITE);

        final ObjectAnimator scaleComplex = com.xuexiang.xui.widget.progress.materialprogressbar.internal.OooO00o.OooO0Oo(progressModel,
                null, "scaleX", OooO0Oo);
        scaleComplex.setDuration(2000);
        scaleComplex.setInterpolator(Oooo000.OooO0OO.OooO0O0);
        scaleComplex.setRepeatCount(ObjectAnimator.INFINITE);

        AnimatorSet set = new AnimatorSet();
        set.playTogether(translateShort, scaleComplex);
        return set;
    }

    public static Animator OooO0Oo(Object progressModel) {
        ObjectAnimator rotation = ObjectAnimator.ofFloat(progressModel, "rotation", 0f, 720f);
        rotation.setDuration(6665);
        rotation.setInterpolator(Oooo000.OooO.OooO00o);
        rotation.setRepeatCount(ObjectAnimator.INFINITE);
        return rotation;
    }


}
