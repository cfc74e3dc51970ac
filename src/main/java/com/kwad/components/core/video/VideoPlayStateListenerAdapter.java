/*
 * Empty implementation of the play-state listener, so callers can subclass it and override only
 * what they need.
 */
package com.kwad.components.core.video;

/**
 * Because every method does nothing, an instance can be passed where no reaction to playback is
 * wanted.
 */
public class VideoPlayStateListenerAdapter implements VideoPlayStateListener {
    @Override
    public void onVideoPlaying() {
    }
}
