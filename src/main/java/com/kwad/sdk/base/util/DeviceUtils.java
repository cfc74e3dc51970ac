package com.kwad.sdk.base.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

/** The SDK's view and screen helpers. */
public final class DeviceUtils {
    private DeviceUtils() {
    }

    public static int getDpi(Context context) {
        return context.getResources().getDisplayMetrics().densityDpi;
    }

    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static void bindClickListener(View.OnClickListener listener, View... views) {
        for (View view : views) {
            view.setOnClickListener(listener);
        }
    }

    /** The activity a view lives in, else its own context. */
    public static Context getViewContext(View view) {
        Context context = view.getContext();
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? context : view.getContext();
    }

    public static void setViewSize(View view, int width, int height) {
        android.view.ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = width;
        params.height = height;
        view.setLayoutParams(params);
    }

    public static float getDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    /** Whether at least percent of the view's area shows on screen. */
    public static boolean isViewVisible(View view, int percent) {
        android.graphics.Rect visible = new android.graphics.Rect();
        if (view == null || !view.isShown() || !view.getGlobalVisibleRect(visible)) {
            return false;
        }
        long area = (long) view.getWidth() * view.getHeight();
        return area > 0 && (long) visible.width() * visible.height() * 100 >= area * percent;
    }
}
