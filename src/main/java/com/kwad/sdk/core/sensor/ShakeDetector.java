/*
 * Listens to the accelerometer and reports the first reading whose magnitude, minus standard
 * gravity, reaches the threshold. register starts listening, and it tells the callback
 * onSensorStart only if a default accelerometer exists and registration succeeds. unregister stops
 * listening. After a detection, readings are ignored until reset clears the flag.
 */
package com.kwad.sdk.core.sensor;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * Tells its callback of a shake: an acceleration beyond gravity of at least the threshold. Once
 * it told one, it waits for reset().
 */
public class ShakeDetector implements SensorEventListener {
    public ShakeCallback callback;
    public float threshold;
    private boolean detected;

    public ShakeDetector(float threshold) {
        this.threshold = threshold;
    }

    public void register(Context context) {
        SensorManager manager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        Sensor accelerometer = manager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        // With no accelerometer or a failed registration, onSensorStart is never called.
        if (accelerometer != null && manager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_GAME)
                && callback != null) {
            callback.onSensorStart();
        }
    }

    public void unregister(Context context) {
        ((SensorManager) context.getSystemService(Context.SENSOR_SERVICE)).unregisterListener(this);
    }

    public void reset() {
        detected = false;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float[] v = event.values;
        // Example: a reading of (0, 0, 20) has magnitude 20, and subtracting 9.81 gives 10.19,
        // which meets the default threshold of 10. A phone lying still reads about 9.81 and gives
        // about 0.
        double strength = Math.sqrt(v[0] * v[0] + v[1] * v[1] + v[2] * v[2]) - SensorManager.GRAVITY_EARTH;
        if (!detected && strength >= threshold) {
            detected = true;
            if (callback != null) {
                callback.onShakeDetected(strength);
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
