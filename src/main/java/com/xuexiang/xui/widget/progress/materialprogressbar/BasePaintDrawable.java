package com.xuexiang.xui.widget.progress.materialprogressbar;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * Progress drawable base: sets its paint up once through OooO and draws within its bounds through OooO0oo.
 */
abstract class OooO extends Drawable {
    /** Whether the drawable keeps its intrinsic padding around the bar. */
    protected boolean OooOooO = true;
    private Paint OooOoo;
    private int OooOoo0 = 0xFF;
    private ColorFilter OooOoO;

    public abstract void OooO(Paint paint);

    public abstract void OooO0oo(Canvas canvas, int width, int height, Paint paint);

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        if (bounds.width() == 0 || bounds.height() == 0) {
            return;
        }
        if (OooOoo == null) {
            OooOoo = new Paint();
            OooOoo.setAntiAlias(true);
            OooOoo.setColor(Color.BLACK);
            OooO(OooOoo);
        }
        OooOoo.setAlpha(OooOoo0);
        OooOoo.setColorFilter(OooOoO);
        int saveCount = canvas.save();
        canvas.translate(bounds.left, bounds.top);
        OooO0oo(canvas, bounds.width(), bounds.height(), OooOoo);
        canvas.restoreToCount(saveCount);
    }

    @Override
    public void setAlpha(int alpha) {
        OooOoo0 = alpha;
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        OooOoO = colorFilter;
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
