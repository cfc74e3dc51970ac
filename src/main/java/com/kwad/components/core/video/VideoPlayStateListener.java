/*
 * One-method callback interface that is notified when the ad video starts playing.
 */
package com.kwad.components.core.video;

/** Told when the video starts playing. */
public interface VideoPlayStateListener {
    void onVideoPlaying();
}
