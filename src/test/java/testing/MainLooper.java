/*
 * Polls a condition between idle passes of Robolectric's paused main looper and gives up after ten
 * seconds of real time, failing the test with "timed out".
 */
package testing;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Runs the main looper until background work has delivered what a test waits for. */
public final class MainLooper {
    private MainLooper() {
    }

    public static void idleUntil(BooleanSupplier done) {
        long end = System.nanoTime() + Duration.ofSeconds(10).toNanos();
        while (!done.getAsBoolean() && System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.onSpinWait();
        }
        // Checks once more, so work that finished during the last pass still counts.
        assertTrue("timed out", done.getAsBoolean());
    }
}
