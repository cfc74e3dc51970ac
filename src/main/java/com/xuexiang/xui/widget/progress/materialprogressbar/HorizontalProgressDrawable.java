/*
 * Draws a bar rect across the full width of the bounds. Without intrinsic padding it fills their
 * height; with it, the bar sits centred in a quarter of the height. The intrinsic heights of 4 dp
 * and 16 dp are turned into pixels once, at construction.
 */
package com.xuexiang.xui.widget.progress.materialprogressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

class HorizontalProgressDrawable extends BasePaintDrawable {
    private static final int PROGRESS_INTRINSIC_HEIGHT_DP = 4;
    private static final int PADDED_INTRINSIC_HEIGHT_DP = 16;
    public static final RectF RECT_BOUND = new RectF(-180f, -1f, 180f, 1f);
    private static final RectF RECT_PADDED_BOUND = new RectF(-180f, -PROGRESS_INTRINSIC_HEIGHT_DP, 180f, PROGRESS_INTRINSIC_HEIGHT_DP);
    private int progressIntrinsicHeight;
    private int paddedIntrinsicHeight;

    public HorizontalProgressDrawable(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        // At density 2 these become 8 px and 32 px.
        progressIntrinsicHeight = Math.round(PROGRESS_INTRINSIC_HEIGHT_DP * density);
        paddedIntrinsicHeight = Math.round(PADDED_INTRINSIC_HEIGHT_DP * density);
    }

    public void onPreparePaint(Paint paint) {
        paint.setStyle(Paint.Style.FILL);
    }

    public void onDraw(Canvas canvas, int width, int height, Paint paint) {
        if (useIntrinsicPadding) {
            // Maps the 360 by 8 padded box onto the bounds, so the 2-unit-high bar gets a quarter
            // of the height; bounds of 720 by 32 put the bar at x 0 to 720, y 12 to 20.
            canvas.scale(width / RECT_PADDED_BOUND.width(), height / RECT_PADDED_BOUND.height());
            canvas.translate(RECT_PADDED_BOUND.width() / 2, RECT_PADDED_BOUND.height() / 2);
        } else {
            canvas.scale(width / RECT_BOUND.width(), height / RECT_BOUND.height());
            canvas.translate(RECT_BOUND.width() / 2, RECT_BOUND.height() / 2);
        }
        drawRect(canvas, paint);
    }

    public int getIntrinsicHeight() {
        // The padded 16 dp height keeps the bar at 16 × 2 / 8 = 4 dp, the same as the unpadded
        // height.
        return useIntrinsicPadding ? paddedIntrinsicHeight : progressIntrinsicHeight;
    }

    public void drawRect(Canvas canvas, Paint paint) {
        canvas.drawRect(RECT_BOUND, paint);
    }
}
