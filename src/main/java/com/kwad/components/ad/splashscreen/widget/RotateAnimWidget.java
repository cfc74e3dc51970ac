/*
 * Widget whose rotation restarts on reset.
 */
package com.kwad.components.ad.splashscreen.widget;

/** A widget whose rotate animation can start over. */
public interface RotateAnimWidget {
    void reset();
}
