/*
 * Runs IsPhoneShakingFlowUseCaseImpl on Robolectric with the real ShakeDetectorDataSourceImpl over
 * a shadow sensor manager, and a remote-config stub that records every tag it is asked about. In
 * the flag-on case the collector runs alongside while one accelerometer event is pushed through
 * the shadow listeners, and then it is cancelled. In the flag-off and flag-failure cases the flow
 * ends on its own, so it is collected whole. The tag log is shared by the three use cases built in
 * the test, so its expected length counts every flag check.
 */
package com.cysanex.fid.android.domain.interactors.shake

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import app.remoteconfig.RemoteConfigEnabledUseCase
import com.cysanex.fid.android.data.datasource.ShakeDetectorDataSourceImpl
import com.cysanex.fid.android.domain.interactors.remoteconfig.CheckRemoteConfigUseCase
import com.cysanex.fid.android.domain.models.remoteconfig.RemoteConfigTag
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
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor

/**
 * Shake to give feedback (the shell listens to it): the phone's shakes are handed on only while the
 * FeedbackShake flag is on; with the flag off or unreadable the answer is one "no shake".
 */
@RunWith(RobolectricTestRunner::class)
class IsPhoneShakingFlowUseCaseImplTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * Filled by each use case built in this test and never cleared; the last assertion expects one
     * FeedbackShake entry per use case invoked.
     */
    private val asked = mutableListOf<RemoteConfigTag>()

    private fun useCase(flag: Result<Boolean>) = IsPhoneShakingFlowUseCaseImpl(
        ShakeDetectorDataSourceImpl(context),
        object : CheckRemoteConfigUseCase {
            override suspend fun invoke(params: RemoteConfigEnabledUseCase.RemoteConfigParams): Result<Boolean> {
                asked += params.tag
                return flag
            }
        },
    )

    @Test
    fun shakesAreHandedOnOnlyWhileTheFlagIsOn() = runBlocking {
        // The accelerometer is registered on the shadow manager before collection starts, so it is
        // already present when the data source subscribes.
        val sensors = shadowOf(context.getSystemService(Context.SENSOR_SERVICE) as SensorManager)
        val accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)
        sensors.addSensor(accelerometer)
        val shakes = mutableListOf<Boolean?>()
        // Unconfined runs the collector in place up to its first suspension, so the data source is
        // listening by the time the event below is sent. This flow does not end by itself, so it
        // is cancelled further down instead of being awaited.
        val collecting = launch(Dispatchers.Unconfined) { useCase(Result.success(true))().toList(shakes) }
        // An acceleration of twice Earth gravity on one axis makes the shake. SensorEvent
        // timestamps are in nanoseconds, so 3_000_000_000 is 3 s.
        sensors.sendSensorEventToListeners(
            SensorEventBuilder.newBuilder(accelerometer, floatArrayOf(2 * SensorManager.GRAVITY_EARTH, 0f, 0f))
                .setTimestamp(3_000_000_000L).build()
        )
        // yield gives the runBlocking loop a turn to run any work the event scheduled before the
        // collector is cancelled.
        yield()
        collecting.cancel()
        assertEquals(listOf<Boolean?>(true), shakes)

        // With the flag off, the flow emits one false and completes, so toList can wait for it. A
        // failed flag read gives the same single false.
        assertEquals(listOf<Boolean?>(false), useCase(Result.success(false))().toList())
        assertEquals(listOf<Boolean?>(false), useCase(Result.failure(IllegalStateException("no config")))().toList())
        // Three checks, one per use case invoked above, and all of them on the FeedbackShake tag.
        assertEquals(List(3) { RemoteConfigTag.FeedbackShake }, asked)
    }
}
