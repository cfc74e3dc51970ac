/*
 * Static helpers that convert sizes, find a view's activity, measure how much of a view is on
 * screen, and wrap common resource and layout calls. Each reads only the context or view it is
 * given and keeps no state.
 */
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
        // Adds 0.5 before truncating to round to the nearest pixel: 10dp at density 2.75 is 27.5,
        // plus 0.5 is 28.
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
        // Unwraps one wrapper layer at a time until it reaches an Activity or a context that wraps
        // nothing.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        // When no activity is found, it returns the view's own context, not the innermost base
        // context.
        return context instanceof Activity ? context : view.getContext();
    }

    public static void setViewSize(View view, int width, int height) {
        // The view must already have layout params, from a parent or set earlier, or this throws
        // NullPointerException.
        android.view.ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = width;
        params.height = height;
        view.setLayoutParams(params);
    }

    public static float getDensity(Context context) {
        return com.kwad.sdk.utils.DisplayUtils.getDensity(context);
    }

    /** Whether at least percent of the view's area shows on screen. */
    public static boolean isViewVisible(View view, int percent) {
        android.graphics.Rect visible = new android.graphics.Rect();
        // A null view, a hidden view, or a view wholly off screen counts as not visible.
        if (view == null || !view.isShown() || !view.getGlobalVisibleRect(visible)) {
            return false;
        }
        long area = (long) view.getWidth() * view.getHeight();
        // Multiplies the visible area by 100 instead of dividing, in longs: with 100×200 total and
        // 100×120 visible, 1,200,000 ≥ 20,000×50, so it passes at 50 percent. A zero-sized view
        // never passes.
        return area > 0 && (long) visible.width() * visible.height() * 100 >= area * percent;
    }

    /** The status bar's height, or 0 where the system names none. */
    public static int getStatusBarHeight(Context context) {
        // Looks up the platform's own dimension by name at run time.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id == 0 ? 0 : context.getResources().getDimensionPixelSize(id);
    }

    public static int getDimensionPixelSize(Context context, int dimenRes) {
        return context.getResources().getDimensionPixelSize(dimenRes);
    }

    public static View inflate(android.view.ViewGroup parent, int layoutRes, boolean attachToParent) {
        return android.view.LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, attachToParent);
    }

    public static android.graphics.drawable.ColorDrawable getColorDrawable(Context context, int colorRes) {
        return new android.graphics.drawable.ColorDrawable(context.getColor(colorRes));
    }
}
