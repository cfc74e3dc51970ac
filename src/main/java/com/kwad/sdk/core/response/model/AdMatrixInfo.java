package com.kwad.sdk.core.response.model;

import com.kwad.sdk.core.response.kwai.JsonParseable;

/** How the ad reacts to the device: turning it, shaking it. */
public class AdMatrixInfo extends JsonParseable {
    public RotateInfo rotateInfo = new RotateInfo();

    public static class RotateInfo extends JsonParseable {
        /** The turn, in degrees, that acts as a click. */
        public int rotateDegree = 45;
        public String title;
    }
}
