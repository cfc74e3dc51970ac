/*
 * Makes one ObjectAnimator that samples points along a path and splits each point's coordinates
 * between up to two properties. Each non-null name gets its own PropertyValuesHolder, built with a
 * Coordinate converter.
 */
package com.xuexiang.xui.widget.progress.materialprogressbar.internal;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.TypeConverter;
import android.graphics.Path;
import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

/**
 * Animators along a path: the path's x drives one property, its y the other; a null name drives none.
 */
public final class ObjectAnimatorCompat {
    private ObjectAnimatorCompat() {
    }

    public static ObjectAnimator ofFloat(Object target, String xPropertyName, String yPropertyName, Path path) {
        List<PropertyValuesHolder> holders = new ArrayList<>();
        if (xPropertyName != null) {
            // Both holders sample the same path, so for a point (3, 0.5) the x property gets 3 and
            // the y property gets 0.5.
            holders.add(PropertyValuesHolder.ofObject(xPropertyName, new Coordinate(true), path));
        }
        if (yPropertyName != null) {
            holders.add(PropertyValuesHolder.ofObject(yPropertyName, new Coordinate(false), path));
        }
        return ObjectAnimator.ofPropertyValuesHolder(target, holders.toArray(new PropertyValuesHolder[0]));
    }

    private static final class Coordinate extends TypeConverter<PointF, Float> {
        private final boolean x;

        Coordinate(boolean x) {
            super(PointF.class, Float.class);
            this.x = x;
        }

        @Override
        public Float convert(PointF point) {
            // Boxes the chosen coordinate into the Float type that the converter declares.
            return x ? point.x : point.y;
        }
    }
}
