/*
 * Robolectric tests with native graphics of the material progress bar. Animators from Animators
 * are driven with setCurrentPlayTime against a plain Model whose setters they call by property
 * name, and HorizontalProgressDrawable is drawn into a bitmap to check its pixels and intrinsic
 * height.
 */
package com.xuexiang.xui.widget.progress.materialprogressbar;

import static org.junit.Assert.assertEquals;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProgressTest {

    /** What the animators drive. */
    public static class Model {
        public float translateX;
        public float scaleX;
        public float trimPathEnd;

        public void setTranslateX(float value) {
            translateX = value;
        }

        public void setScaleX(float value) {
            scaleX = value;
        }

        public void setTrimPathStart(float value) {
        }

        public void setTrimPathEnd(float value) {
            trimPathEnd = value;
        }

        public void setTrimPathOffset(float value) {
        }
    }

    @Test
    public void animatorsRunAlongTheirPaths() {
        Model model = new Model();
        AnimatorSet rect1 = (AnimatorSet) Animators.createIndeterminateHorizontalRect1(model);
        ObjectAnimator translate = (ObjectAnimator) rect1.getChildAnimations().get(0);
        ObjectAnimator scale = (ObjectAnimator) rect1.getChildAnimations().get(1);
        // Setting each child's play time evaluates its value directly, without starting the set.
        translate.setCurrentPlayTime(0);
        scale.setCurrentPlayTime(0);
        assertEquals(-522.6f, model.translateX, 0.01f);
        assertEquals(0.1f, model.scaleX, 0.01f);
        translate.setCurrentPlayTime(2000);
        // At 2000 ms the translation has added both path segments to its start.
        assertEquals(-522.6f + 301.2173f + 420.9827f, model.translateX, 0.5f);
        scale.setCurrentPlayTime(1000);
        assertEquals(0.8268f, model.scaleX, 0.01f);

        Animator indeterminate = Animators.createIndeterminate(model);
        ObjectAnimator end = (ObjectAnimator) ((AnimatorSet) indeterminate).getChildAnimations().get(1);
        end.setCurrentPlayTime(1333);
        assertEquals(0.75f, model.trimPathEnd, 0.001f);
        // The rotation animator's whole cycle lasts 6665 ms.
        assertEquals(6665, Animators.createIndeterminateRotation(model).getDuration());
    }

    @Test
    public void horizontalDrawableDrawsItsBarAndReportsItsHeight() {
        float density = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().density;
        HorizontalProgressDrawable drawable = new HorizontalProgressDrawable(RuntimeEnvironment.getApplication());
        // The intrinsic height is 16 dp with padding and 4 dp without it.
        assertEquals(Math.round(16 * density), drawable.getIntrinsicHeight());

        Bitmap bitmap = Bitmap.createBitmap(360, 16, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, 360, 16);
        drawable.draw(new Canvas(bitmap));
        // with its padding the bar fills the middle quarter of the height
        assertEquals(Color.BLACK, bitmap.getPixel(180, 8));
        assertEquals(Color.TRANSPARENT, bitmap.getPixel(180, 1));

        // Without padding the bar reaches the top row of the bitmap.
        drawable.useIntrinsicPadding = false;
        assertEquals(Math.round(4 * density), drawable.getIntrinsicHeight());
        drawable.draw(new Canvas(bitmap));
        assertEquals(Color.BLACK, bitmap.getPixel(180, 1));
    }
}
