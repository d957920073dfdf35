/*
 * A lazily created singleton that listens to the accelerometer. start registers it and resets the
 * baseline, and each reading is then compared with the one before. A change above the threshold
 * marks the phone as moving, and the first calm reading after that calls onStill once. stop
 * unregisters the listener but leaves the callback set.
 */
package com.dravorio;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * Watches the accelerometer and tells the callback when the phone comes to rest after moving.
 */
public class SensorHelper implements SensorEventListener {

    public interface Callback {
        void onStill();
    }

    private static SensorHelper instance;
    private final SensorManager sensorManager;
    private Callback callback;
    private float[] last;
    private boolean moving;

    private SensorHelper(Context context) {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
    }

    public static SensorHelper getInstance(Context context) {
        // Built from the application context, so the singleton never holds an activity. This
        // method is not synchronized.
        if (instance == null) instance = new SensorHelper(context.getApplicationContext());
        return instance;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void start() {
        // Clearing last makes the first reading after start a baseline only, so a change of pose
        // while stopped is not taken as motion.
        last = null;
        Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        if (sensor != null) sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL);
    }

    public void stop() {
        sensorManager.unregisterListener(this);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float[] v = event.values;
        if (last != null) {
            // Sums the absolute per-axis changes. For example, going from (0, 0, 9.8) to (1, 0.5,
            // 9.6) gives 1 + 0.5 + 0.2 = 1.7, which is above 1.5, so the phone counts as moving.
            float delta = Math.abs(v[0] - last[0]) + Math.abs(v[1] - last[1]) + Math.abs(v[2] - last[2]);
            if (delta > 1.5f) {
                moving = true;
            } else if (moving) {
                moving = false;
                if (callback != null) callback.onStill();
            }
        }
        // Cloned because the system may reuse the values array for later events.
        last = v.clone();
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
