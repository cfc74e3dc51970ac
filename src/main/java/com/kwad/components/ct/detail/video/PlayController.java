/*
 * Keeps a single playing flag, true from construction; pause clears it and resume sets it.
 */
package com.kwad.components.ct.detail.video;

/** Whether the page's video plays. */
public class PlayController {
    public boolean playing = true;

    public void pause() {
        playing = false;
    }

    public void resume(boolean fromStay) {
        playing = true;
    }
}
