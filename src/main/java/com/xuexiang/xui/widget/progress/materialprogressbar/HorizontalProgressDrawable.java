package com.xuexiang.xui.widget.progress.materialprogressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

class OooOOO0 extends OooO {
    private static final int Oooo00O = 4;
    private static final int Oooo00o = 16;
    public static final RectF Oooo0 = new RectF(-180f, -1f, 180f, 1f);
    private static final RectF Oooo0O0 = new RectF(-180f, -Oooo00O, 180f, Oooo00O);
    private int OooOooo;
    private int Oooo000;

    public OooOOO0(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        OooOooo = Math.round(Oooo00O * density);
        Oooo000 = Math.round(Oooo00o * density);
    }

    public void OooO(Paint paint) {
        paint.setStyle(Paint.Style.FILL);
    }

    public void OooO0oo(Canvas canvas, int width, int height, Paint paint) {
        if (OooOooO == true) {
            canvas.scale(width / Oooo0O0.width(), height / Oooo0O0.height());
            canvas.translate(Oooo0O0.width() / 2, Oooo0O0.height() / 2);
        } else {
            canvas.scale(width / Oooo0.width(), height / Oooo0.height());
            canvas.translate(Oooo0.width() / 2, Oooo0.height() / 2);
        }
        OooOO0(canvas, paint);
    }

    public int getIntrinsicHeight() {
        return OooOooO == true ? Oooo000 : OooOooo;
    }

    public void OooOO0(Canvas canvas, Paint paint) {
        canvas.drawRect(Oooo0, paint);
    }
}
