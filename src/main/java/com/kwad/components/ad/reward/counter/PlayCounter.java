/*
 * Counts ad shows per day-long cycle, holding the last show time and the count in static fields
 * and saving both as JSON through StorageUtils. loadState lazily fills the fields from storage the
 * first time it is needed, and isInSameCycle uses it to decide whether the stored time and now
 * share a cycle. recordShow either increments the count or restarts it at 1, then saves it.
 * getShowCount reports 0 once the cycle has passed.
 */
package com.kwad.components.ad.reward.counter;

import android.content.Context;
import android.text.TextUtils;

import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.utils.StorageUtils;

import org.json.JSONObject;

public final class PlayCounter {
    /**
     * Holds -1 until loadState has read storage; while it is -1, each loadState call reads storage
     * again.
     */
    public static long lastTimestamp = -1L;
    public static int showCount = 0;

    public static void recordShow(final Context context) {
        final PlayCounterRecord playCounterRecord = new PlayCounterRecord();
        // This check runs before the increment because loadState may restore showCount from
        // storage here; cycles are epoch millis divided by 86,400,000, so 86,399,999 and
        // 86,400,000 fall in different cycles although 1 ms apart.
        if (isInSameCycle(System.currentTimeMillis())) {
            ++PlayCounter.showCount;
        } else {
            PlayCounter.showCount = 1;
        }
        PlayCounter.lastTimestamp = System.currentTimeMillis();
        playCounterRecord.timestamp = PlayCounter.lastTimestamp;
        playCounterRecord.count = PlayCounter.showCount;
        StorageUtils.saveString(context, playCounterRecord.toJson().toString());
    }

    public static int getShowCount() {
        if (!isInSameCycle(System.currentTimeMillis())) {
            // The field is cleared in memory only, and storage keeps the old record until the next
            // recordShow.
            PlayCounter.showCount = 0;
        }
        return PlayCounter.showCount;
    }

    // Both timestamps must fall into the same day-long bucket.
    private static boolean isInSameCycle(final long timestamp) {
        // False when nothing is stored, since loadState then returns 0, or when timestamp is not
        // positive.
        return loadState() > 0L && timestamp > 0L && loadState() / (24 * 60 * 60 * 1000L) == timestamp / (24 * 60 * 60 * 1000L);
    }

    // Restores the last record from storage on first use.
    private static long loadState() {
        if (PlayCounter.lastTimestamp == -1L) {
            final String stored = StorageUtils.readString();
            if (TextUtils.isEmpty(stored)) {
                return 0L;
            }
            final PlayCounterRecord record = new PlayCounterRecord();
            try {
                record.parseJson(new JSONObject(stored));
                PlayCounter.lastTimestamp = record.timestamp;
                PlayCounter.showCount = record.count;
            } catch (Exception ex) {
                Logger.printStackTraceOnly(ex);
            }
        }
        return PlayCounter.lastTimestamp;
    }
}
