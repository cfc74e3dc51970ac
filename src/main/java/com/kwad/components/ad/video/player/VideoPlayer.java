/*
 * Holds video play listeners and tells each one when the video starts playing.
 */
package com.kwad.components.ad.video.player;

import com.kwad.components.core.video.VideoPlayStateListener;

import java.util.ArrayList;
import java.util.List;

/** The ad video's play state and the listeners told of it. */
public class VideoPlayer {
    private final List<VideoPlayStateListener> listeners = new ArrayList<>();

    public void addVideoPlayStateListener(VideoPlayStateListener listener) {
        // No duplicate check: a listener added twice is told twice, and one remove drops one
        // entry.
        listeners.add(listener);
    }

    public void removeVideoPlayStateListener(VideoPlayStateListener listener) {
        listeners.remove(listener);
    }

    /** The video started playing. */
    public void onPlaying() {
        // Iterates over a copy so listeners can add or remove themselves while being told.
        for (VideoPlayStateListener listener : new ArrayList<>(listeners)) {
            listener.onVideoPlaying();
        }
    }
}
