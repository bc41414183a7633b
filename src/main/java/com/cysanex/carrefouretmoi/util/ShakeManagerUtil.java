/*
 * Opens the loyalty card screen when the device is shaken. init stores the activity and looks up
 * the default accelerometer. resume registers this listener and re-arms the trigger, and pause
 * unregisters it. For each accelerometer reading, the backup card is fetched from the injection
 * singleton. The reading is skipped when there is no card or its number is a pass card number.
 * Otherwise the shake test runs, and it starts the card screen at most once per resume.
 */
package com.cysanex.carrefouretmoi.util;

import android.app.Activity;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import java.util.concurrent.TimeUnit;

import com.cysanex.carrefouretmoi.couponfid.data.CouponFidInjection;
import com.cysanex.carrefouretmoi.couponfid.fidelity.ui.FidShowCardActivity;
import com.cysanex.mobile.android.fidelity.model.AccountCard;

public class ShakeManagerUtil implements SensorEventListener {
    // Linear acceleration threshold to detect shake motion (in SI units)
    private static final float SHAKE_THRESHOLD_GRAVITY = 2.8f;

    private SensorManager mSensorManager;

    private Sensor mAccelerometer;

    /**
     * Sensor timestamp, in nanoseconds, of the last accepted shake. It starts at zero, so the
     * first strong reading always passes the one-second gap.
     */
    private long lastUpdate;


    private AccountCard card = null;

    private Activity activity;


    /**
     * Set when the card screen is started and cleared only by resume.
     */
    private boolean indicSensorTriggered;

    @Override
    public void onSensorChanged(SensorEvent event) {

        card = CouponFidInjection.getInstance().getBackUpCardNumber();

        //if the card is null or pass, we exit
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER
                && card != null
                && !AccountCard.isPassCardNumber(card.getCardNumber())) {

            getAccelerometer(event, activity);

        }
    }

    private void getAccelerometer(SensorEvent event, Activity activity) {


        float[] values = event.values;
        // Movement
        float x = values[0];
        float y = values[1];
        float z = values[2];

        // Squared magnitude over squared standard gravity, so the device at rest gives about 1.0.
        // A 2 g reading gives 4.0, which passes the 2.8 threshold.
        float accelatrion = (x * x + y * y + z * z) / (SensorManager.GRAVITY_EARTH * SensorManager.GRAVITY_EARTH);

        long actualTime = event.timestamp;

        if (accelatrion > SHAKE_THRESHOLD_GRAVITY) {

            // Strong readings within one second of the last accepted shake are ignored. The gap is
            // converted to nanoseconds to match event.timestamp.
            if (actualTime - lastUpdate >= TimeUnit.MILLISECONDS.toNanos(1000)) {
                lastUpdate = actualTime;

                if (!indicSensorTriggered) {
                    FidShowCardActivity.startActivity(activity);
                    activity.overridePendingTransition(0, 0);
                    indicSensorTriggered = true;
                }
            }

        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    public void init(Activity activity) {

        this.activity = activity;

        mSensorManager = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);

        mAccelerometer = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);


    }

    public void resume() {
        // init must run first, or mSensorManager is still null here.
        mSensorManager.registerListener(this, mAccelerometer, SensorManager.SENSOR_DELAY_NORMAL);
        indicSensorTriggered = false;
    }

    public void pause() {
        mSensorManager.unregisterListener(this);
    }
}
