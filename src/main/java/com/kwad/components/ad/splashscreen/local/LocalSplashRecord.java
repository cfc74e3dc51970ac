/*
 * Serialisable record of a timestamp and a count, with a same-day check.
 */
package com.kwad.components.ad.splashscreen.local;

import com.kwad.sdk.core.response.kwai.JsonParseable;

import java.text.SimpleDateFormat;
import java.util.Locale;

/** How often splash ads showed on the day of the last one. */
public class LocalSplashRecord extends JsonParseable {
    public long timestamp;
    /**
     * Starts at 1, not 0.
     */
    public int count = 1;

    public LocalSplashRecord() {
    }

    public LocalSplashRecord(long timestamp) {
        this.timestamp = timestamp;
    }

    public boolean isSameDay(long time) {
        // Compares calendar days in the default time zone; 23:59 and 00:01 the next day give
        // false, however close they are.
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        return day.format(timestamp).equals(day.format(time));
    }
}
