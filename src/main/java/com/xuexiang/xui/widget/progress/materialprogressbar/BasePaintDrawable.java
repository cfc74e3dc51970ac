/*
 * Draws progress shapes with one shared Paint. draw skips empty bounds and builds the paint on the
 * first real draw. It then applies the stored alpha and color filter and hands onDraw a canvas
 * shifted to the bounds' top-left corner.
 */
package com.xuexiang.xui.widget.progress.materialprogressbar;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * Progress drawable base: sets its paint up once through onPreparePaint and draws within its bounds through onDraw.
 */
abstract class BasePaintDrawable extends Drawable {
    /** Whether the drawable keeps its intrinsic padding around the bar. */
    protected boolean useIntrinsicPadding = true;
    private Paint paint;
    private int alpha = 0xFF;
    private ColorFilter colorFilter;

    public abstract void onPreparePaint(Paint paint);

    public abstract void onDraw(Canvas canvas, int width, int height, Paint paint);

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        if (bounds.width() == 0 || bounds.height() == 0) {
            return;
        }
        // Created lazily, so onPreparePaint runs once, over an antialiased black paint, on the
        // first draw whose bounds are not empty.
        if (paint == null) {
            paint = new Paint();
            paint.setAntiAlias(true);
            paint.setColor(Color.BLACK);
            onPreparePaint(paint);
        }
        // Applied on every draw, so setAlpha and setColorFilter calls made after the paint exists
        // still take effect.
        paint.setAlpha(alpha);
        paint.setColorFilter(colorFilter);
        // The save and restore also undo any scale or translate that onDraw adds.
        int saveCount = canvas.save();
        canvas.translate(bounds.left, bounds.top);
        onDraw(canvas, bounds.width(), bounds.height(), paint);
        canvas.restoreToCount(saveCount);
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.colorFilter = colorFilter;
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
