/*
 * Small model of the video's playback options, holding only whether sound is enabled.
 */
package com.kwad.components.core.video;

/** How the ad's video plays. */
public class VideoPlayConfig {
    /**
     * False unless it is set, because that is the Java default for a boolean field.
     */
    public boolean videoSoundEnable;

    public boolean isVideoSoundEnable() {
        return videoSoundEnable;
    }
}
