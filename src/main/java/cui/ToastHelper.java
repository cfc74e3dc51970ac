/*
 * Keeps toast settings in package-visible statics. init stores the application and setGravity
 * stores the gravity and offsets; these stay null and 0 until those calls.
 */
package cui;

import android.app.Application;

/**
 * The app's toast helper: the application its toasts use, and where they show.
 */
public final class ToastHelper {
    static Application sApplication;
    static int sGravity;
    static int sXOffset;
    static int sYOffset;

    private ToastHelper() {
    }

    public static void init(Application application) {
        sApplication = application;
    }

    public static void setGravity(int gravity, int xOffset, int yOffset) {
        sGravity = gravity;
        sXOffset = xOffset;
        sYOffset = yOffset;
    }
}
