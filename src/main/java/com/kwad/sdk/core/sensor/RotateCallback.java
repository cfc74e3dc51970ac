/*
 * SensorHelper calls startRotate with the source "rotate" once the turn is reached.
 */
package com.kwad.sdk.core.sensor;

/** Told when the device turned far enough, or that it cannot tell. */
public interface RotateCallback {
    void startRotate(String source);

    void onSensorUnavailable();
}
