/*
 * Serialisable record of the last reward-video show's time and its cycle count.
 */
package com.kwad.components.ad.reward.counter;

import com.kwad.sdk.core.response.kwai.JsonParseable;

/** The last reward-video show and the shows counted in its cycle. */
public class PlayCounterRecord extends JsonParseable {
    public long timestamp;
    public int count;
}
