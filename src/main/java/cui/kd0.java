package cui;

import android.app.Application;

/**
 * The app's toast helper: the application its toasts use, and where they show.
 */
public final class kd0 {
    static Application sApplication;
    static int sGravity;
    static int sXOffset;
    static int sYOffset;

    private kd0() {
    }

    public static void OooO0oO(Application application) {
        sApplication = application;
    }

    public static void OooOO0(int gravity, int xOffset, int yOffset) {
        sGravity = gravity;
        sXOffset = xOffset;
        sYOffset = yOffset;
    }
}
