/*
 * Turns gyroscope rates into summed angles and fires its callback when any axis passes the rotate
 * info's degrees. The nested listener passes each event's values and timestamp to onRotation,
 * which adds rate times elapsed time to each axis. unregister removes only what sensorListener
 * holds, so it does nothing while that field is null. resetState clears the angles, the time base
 * and the fired flag so that a new turn can count.
 */
package com.kwad.sdk.core.sensor;

import android.content.Context;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;

import com.kwad.sdk.core.response.model.AdMatrixInfo;

/**
 * Adds up the gyroscope's turn about each axis; once one axis has turned by the rotate info's
 * degrees it tells its callback, once, until its state is reset.
 */
public class SensorHelper {
    public RotateCallback callback;
    public AdMatrixInfo.RotateInfo rotateInfo;
    public SensorEventListener sensorListener;
    /**
     * Summed degrees about x, y and z with signs kept, so turning one way and then back cancels
     * out.
     */
    private final float[] angles = new float[3];
    /**
     * -1 marks that no event has come yet, so the first event only sets the time base.
     */
    private long lastEventNanos = -1L;
    private boolean triggered;

    public SensorHelper(AdMatrixInfo.RotateInfo rotateInfo) {
        this.rotateInfo = rotateInfo;
    }

    public void resetState() {
        // Call this before reusing the helper; while triggered stays true, no later turn reaches
        // the callback.
        angles[0] = angles[1] = angles[2] = 0f;
        lastEventNanos = -1L;
        triggered = false;
    }

    public void unregister(Context context) {
        if (context != null && sensorListener != null) {
            ((SensorManager) context.getSystemService(Context.SENSOR_SERVICE)).unregisterListener(sensorListener);
        }
    }

    /**
     * Example with a 45° rotateDegree and events 0.5 s apart at 1 rad/s: the first event sets the
     * time base, the second adds 28.6°, and the third brings the total to 57.3° and fires. Later
     * events only move lastEventNanos.
     */
    void onRotation(float[] radiansPerSecond, long timestampNanos) {
        if (lastEventNanos >= 0L && !triggered) {
            // Sensor timestamps are in nanoseconds, so dividing by 1e9 gives seconds.
            float seconds = (timestampNanos - lastEventNanos) / 1e9f;
            for (int i = 0; i < 3; i++) {
                angles[i] += (float) Math.toDegrees(radiansPerSecond[i] * seconds);
                if (Math.abs(angles[i]) >= rotateInfo.rotateDegree) {
                    triggered = true;
                }
            }
            // triggered stays true after this, so the callback runs at most once per reset.
            if (triggered && callback != null) {
                callback.startRotate("rotate");
            }
        }
        lastEventNanos = timestampNanos;
    }

    public static class SensorEventListener implements android.hardware.SensorEventListener {
        private final SensorHelper helper;

        public SensorEventListener(SensorHelper helper) {
            this.helper = helper;
        }

        @Override
        public void onSensorChanged(SensorEvent event) {
            helper.onRotation(event.values, event.timestamp);
        }

        @Override
        public void onAccuracyChanged(android.hardware.Sensor sensor, int accuracy) {
        }
    }
}
