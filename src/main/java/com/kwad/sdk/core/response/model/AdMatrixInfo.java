/*
 * Settings for how an ad answers the device moving. SensorHelper reads rotateInfo.rotateDegree,
 * and ShakeDetector takes a threshold in the same unit as shakeInfo.threshold.
 */
package com.kwad.sdk.core.response.model;

import com.kwad.sdk.core.response.kwai.JsonParseable;

/** How the ad reacts to the device: turning it, shaking it. */
public class AdMatrixInfo extends JsonParseable {
    public RotateInfo rotateInfo = new RotateInfo();
    public ShakeInfo shakeInfo = new ShakeInfo();
    /** Seconds until the interstitial card closes by itself; 0 keeps it open. */
    public int cardTimerSeconds;

    public static class RotateInfo extends JsonParseable {
        /** The turn, in degrees, that acts as a click. */
        public int rotateDegree = 45;
        public String title;
    }

    /**
     * Until something sets it, threshold is 10 m/s², about one extra g on top of gravity.
     */
    public static class ShakeInfo extends JsonParseable {
        public boolean enabled;
        /** The acceleration beyond gravity, in m/s², that counts as a shake. */
        public float threshold = 10f;
    }
}
