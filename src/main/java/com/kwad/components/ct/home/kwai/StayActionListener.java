/*
 * Receives the choice made on the stay popup, or its cancellation.
 */
package com.kwad.components.ct.home.kwai;

public interface StayActionListener {
    /** 1: stay and move on; 2: leave; any other: stop staying. */
    void onAction(int action);

    void onCancel();
}
