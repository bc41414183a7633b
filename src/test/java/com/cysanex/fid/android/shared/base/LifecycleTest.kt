/*
 * Checks that collectWhileStarted collects a flow only while the activity is between start and
 * stop. Values emitted while it is only created or stopped are lost.
 */
package com.cysanex.fid.android.shared.base

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import kotlinx.coroutines.flow.MutableSharedFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LifecycleTest {

    /**
     * Runs the main looper's pending tasks, so the collector has started or stopped before the
     * next emission.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun collectWhileStartedCollectsBetweenStartAndStopOnly() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).create()
        // The extra buffer lets tryEmit succeed without suspending. With no subscriber and no
        // replay, an emitted value is dropped, which is how 0 and 2 are lost.
        val events = MutableSharedFlow<Int>(extraBufferCapacity = 8)
        val collected = mutableListOf<Int>()
        events.collectWhileStarted(controller.get()) { collected += it }

        events.tryEmit(0) // created, not started: nobody collects
        controller.start(); idle()
        events.tryEmit(1)
        controller.stop(); idle()
        events.tryEmit(2) // stopped: dropped
        controller.start(); idle()
        events.tryEmit(3)
        // Lets the collector receive 3 before the list is checked.
        idle()

        assertEquals(listOf(1, 3), collected)
    }
}
