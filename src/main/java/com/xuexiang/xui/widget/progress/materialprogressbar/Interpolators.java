/*
 * Holds one shared interpolator per animated property. Each is created when its holder class is
 * first used, so every animator reuses a single instance.
 */
package com.xuexiang.xui.widget.progress.materialprogressbar;

import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

/**
 * The interpolators of the indeterminate animations, one holder each.
 */
class Interpolators {
    private Interpolators() {
    }

    /** Trim path start: holds back, then catches up. */
    static class TrimPathStart {
        /**
         * A factor of 2 gives t to the fourth power: at half time the start has covered 0.0625 of
         * its range.
         */
        static final Interpolator INSTANCE = new AccelerateInterpolator(2f);
    }

    /** Trim path end: runs ahead, then slows down. */
    static class TrimPathEnd {
        /**
         * 1 − (1 − t)^4: at half time the end has covered 0.9375, so it stays ahead of the start.
         */
        static final Interpolator INSTANCE = new DecelerateInterpolator(2f);
    }

    /** Trim path offset and rotation: constant speed. */
    static class Linear {
        static final Interpolator INSTANCE = new LinearInterpolator();
    }

    /** First bar's translation. */
    static class Rect1TranslateX {
        /**
         * Eases in and out, moving slowest at both ends of each repeat.
         */
        static final Interpolator INSTANCE = new AccelerateDecelerateInterpolator();
    }

    /** First bar's scale. */
    static class Rect1ScaleX {
        static final Interpolator INSTANCE = new LinearInterpolator();
    }

    /** Second bar's translation. */
    static class Rect2TranslateX {
        /**
         * The default factor gives 1 − (1 − t)², a gentler slowdown than the trim end's.
         */
        static final Interpolator INSTANCE = new DecelerateInterpolator();
    }

    /** Second bar's scale. */
    static class Rect2ScaleX {
        static final Interpolator INSTANCE = new LinearInterpolator();
    }
}
