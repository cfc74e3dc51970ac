/*
 * Counts down the card's time on the main looper and calls its listener once when the time is up
 * or the page's "cardTimer" call finishes it. startedAt is -1 when not running; pause subtracts
 * the time run so far from remainingMillis, and resume posts the timeout for what is left. Once
 * finished, resume does nothing, and onDestroy removes a pending timeout. A page that sends
 * finishType 0 gives the same type as a timeout.
 */
package com.kwad.components.ad.webcard.kwai.kwai;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.annotation.NonNull;

import com.kwad.components.core.webview.jshandler.BaseJsHandler;
import com.kwad.sdk.core.response.helper.AdInfoHelper;
import com.kwad.sdk.core.response.kwai.JsonParseable;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.webview.kwai.JsCallback;

/**
 * The card's countdown: it finishes by itself when its time is up (FINISH_TYPE_TIMEOUT), not
 * counting the time it was paused, or earlier when the page finishes it with its own type.
 */
public class WebCardTimer extends BaseJsHandler {
    public static final int FINISH_TYPE_TIMEOUT = 0;
    public static final int FINISH_TYPE_CONVERT = 1;

    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * One fixed Runnable so removeCallbacks can find and cancel the posted one.
     */
    private final Runnable timeout = () -> finish(FINISH_TYPE_TIMEOUT);
    private long remainingMillis;
    /**
     * Any negative value means not running; resume and pause test for it.
     */
    private long startedAt = -1L;
    private boolean finished;
    public Listener listener;

    private WebCardTimer(long millis) {
        super("cardTimer");
        remainingMillis = millis;
    }

    /** The template's timer, or null when its card has none. */
    public static WebCardTimer create(AdTemplate adTemplate) {
        int seconds = AdInfoHelper.getAdInfo(adTemplate).adMatrixInfo.cardTimerSeconds;
        // 5 seconds becomes 5000 ms; zero or negative gives no timer, so callers must check for
        // null.
        return seconds > 0 ? new WebCardTimer(seconds * 1000L) : null;
    }

    public void start() {
        resume();
    }

    public void pause() {
        if (startedAt >= 0) {
            // Uptime is used: with 5000 ms left, started at 1000 and paused at 3000, 3000 ms
            // remain.
            remainingMillis -= SystemClock.uptimeMillis() - startedAt;
            startedAt = -1L;
            handler.removeCallbacks(timeout);
        }
    }

    public void resume() {
        // The check stops a second resume from posting a second timeout while one is pending.
        if (startedAt < 0 && !finished) {
            startedAt = SystemClock.uptimeMillis();
            // An overrun leaves a negative remainder, which is clamped so the timeout runs at
            // once.
            handler.postDelayed(timeout, Math.max(remainingMillis, 0));
        }
    }

    @Override
    public void onJsCall(String data, @NonNull JsCallback callback) {
        super.onJsCall(data, callback);
        // The page's own finish type goes to the listener, unless the timer has already finished.
        finish(parse(new Finish(), data).finishType);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the pending timeout so it cannot fire after destroy.
        pause();
    }

    private void finish(int finishType) {
        if (finished) {
            return;
        }
        // Set before pausing and calling back, so a second finish from either source is ignored.
        finished = true;
        pause();
        if (listener != null) {
            listener.onFinish(finishType);
        }
    }

    public static class Finish extends JsonParseable {
        public int finishType;
    }

    public interface Listener {
        void onFinish(int finishType);
    }
}
