/*
 * ShakeDetector calls this when listening starts and when a shake passes its threshold.
 */
package com.kwad.sdk.core.sensor;

public interface ShakeCallback {
    void onSensorStart();

    void onShakeDetected(double strength);
}
