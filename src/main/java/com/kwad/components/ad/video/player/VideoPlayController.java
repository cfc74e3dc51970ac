/*
 * Forwards listener registration to the player it owns.
 */
package com.kwad.components.ad.video.player;

import com.kwad.components.core.video.VideoPlayStateListener;

/** Controls the ad video's player. */
public class VideoPlayController {
    /**
     * One player per controller, made with it.
     */
    public final VideoPlayer videoPlayer = new VideoPlayer();

    public void addVideoPlayStateListener(VideoPlayStateListener listener) {
        videoPlayer.addVideoPlayStateListener(listener);
    }
}
