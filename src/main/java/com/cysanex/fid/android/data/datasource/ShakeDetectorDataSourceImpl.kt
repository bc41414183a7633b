package com.cysanex.fid.android.data.datasource

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Emits true each time the accelerometer sees a shake, at most once a second, with the same
 * threshold as the card shake of the older app. The sensor is listened to only while collected.
 */
@Singleton
class ShakeDetectorDataSourceImpl @Inject constructor(
    @ApplicationContext private val context: Context,
) : ShakeDetectorDataSource {

    override suspend fun getPhoneShakeData(): Flow<Boolean> = callbackFlow {
        val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        var lastShake = 0L
        val listener = object : SensorEventListener {
            override fun onSensorChanged(event: SensorEvent) {
                val (x, y, z) = event.values
                // Squared magnitude over g squared: about 1 at rest.
                val acceleration = (x * x + y * y + z * z) / (SensorManager.GRAVITY_EARTH * SensorManager.GRAVITY_EARTH)
                if (acceleration > SHAKE_THRESHOLD_GRAVITY && event.timestamp - lastShake >= SHAKE_INTERVAL_NANOS) {
                    lastShake = event.timestamp
                    trySend(true)
                }
            }

            override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) = Unit
        }
        sensorManager.registerListener(
            listener,
            sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
            SensorManager.SENSOR_DELAY_NORMAL
        )
        awaitClose { sensorManager.unregisterListener(listener) }
    }

    private companion object {
        const val SHAKE_THRESHOLD_GRAVITY = 2.8f
        const val SHAKE_INTERVAL_NANOS = 1_000_000_000L
    }
}
