/*
 * Serialisable record of the last forced activation's time and a running count of them.
 */
package com.kwad.components.core.forceactive;

import com.kwad.sdk.core.response.kwai.JsonParseable;

import java.text.SimpleDateFormat;
import java.util.Locale;

/** The forced activations of one day: when the last one was and how many there were. */
public class AdForceActiveInfo extends JsonParseable {
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

    public long lastTimestamp;
    public int activeCount;

    /** Records one activation now. */
    public void reset() {
        lastTimestamp = System.currentTimeMillis();
        // Adds one: nothing in this class sets the count back to zero.
        activeCount++;
    }
}
