package com.xuexiang.xui.widget.progress.materialprogressbar;

import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

/**
 * The interpolators of the indeterminate animations, one holder each.
 */
class Oooo000 {
    private Oooo000() {
    }

    /** Trim path start: holds back, then catches up. */
    static class OooOO0O {
        static final Interpolator OooO0O0 = new AccelerateInterpolator(2f);
    }

    /** Trim path end: runs ahead, then slows down. */
    static class OooOO0 {
        static final Interpolator OooO0O0 = new DecelerateInterpolator(2f);
    }

    /** Trim path offset and rotation: constant speed. */
    static class OooO {
        static final Interpolator OooO00o = new LinearInterpolator();
    }

    /** First bar's translation. */
    static class OooO0O0 {
        static final Interpolator OooO0O0 = new AccelerateDecelerateInterpolator();
    }

    /** First bar's scale. */
    static class OooO00o {
        static final Interpolator OooO0O0 = new LinearInterpolator();
    }

    /** Second bar's translation. */
    static class OooO0o {
        static final Interpolator OooO0O0 = new DecelerateInterpolator();
    }

    /** Second bar's scale. */
    static class OooO0OO {
        static final Interpolator OooO0O0 = new LinearInterpolator();
    }
}
