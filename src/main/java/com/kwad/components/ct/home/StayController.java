/*
 * Pairs a flag for playback held by the stay popup with the page's play controller.
 */
package com.kwad.components.ct.home;

import com.kwad.components.ct.detail.video.PlayController;

/** The home page's playback while the stay popup holds it. */
public class StayController {
    public boolean stayPaused;
    public PlayController playController;
}
