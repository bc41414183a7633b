/*
 * Feeds synthetic accelerometer events to a Robolectric SensorManager while collecting
 * ShakeDetectorDataSourceImpl's flow. It then checks which of the three events produced a shake:
 * only the first strong one should emit.
 */
package com.cysanex.fid.android.data.datasource

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.SensorEventBuilder

/** A strong move is one shake; rest, and a second move within the second, are not. */
@RunWith(RobolectricTestRunner::class)
class ShakeDetectorDataSourceImplTest {

    @Test
    fun onlyStrongSpacedMovesAreShakes() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val sensorManager = shadowOf(context.getSystemService(Context.SENSOR_SERVICE) as SensorManager)
        val accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)
        sensorManager.addSensor(accelerometer)
        val shakes = mutableListOf<Boolean>()
        // Unconfined starts the collector at once in this thread, so collection has begun before
        // the first event is sent.
        val collecting = launch(Dispatchers.Unconfined) {
            ShakeDetectorDataSourceImpl(context).getPhoneShakeData().toList(shakes)
        }
        fun move(x: Float, timestamp: Long) {
            sensorManager.sendSensorEventToListeners(
                SensorEventBuilder.newBuilder(accelerometer, floatArrayOf(x, 0f, 0f)).setTimestamp(timestamp).build()
            )
        }

        // Timestamps are in nanoseconds. One Earth gravity on x is rest and gives no shake.
        move(SensorManager.GRAVITY_EARTH, 2_000_000_000L)
        // Twice gravity, one second later, is a strong move and gives one shake.
        move(2 * SensorManager.GRAVITY_EARTH, 3_000_000_000L)
        // The same strength only half a second after the shake falls within the second and is
        // ignored.
        move(2 * SensorManager.GRAVITY_EARTH, 3_500_000_000L)
        // yield lets the collector take what was emitted before its job is cancelled.
        yield()
        collecting.cancel()

        // Exactly one true value: rest and the too-close repeat emitted nothing.
        assertEquals(listOf(true), shakes)
    }
}
