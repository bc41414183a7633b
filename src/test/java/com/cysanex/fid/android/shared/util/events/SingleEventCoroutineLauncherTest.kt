/*
 * Hosts a composition in a Robolectric ComponentActivity and recomposes it three times while the
 * SingleEventCoroutineLauncher key and condition stay the same. The action is expected to have run
 * only once. Teardown drives the activity to destroyed and drains the main looper.
 */
package com.cysanex.fid.android.shared.util.events

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.setValue
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SingleEventCoroutineLauncherTest {

    /**
     * setup() creates, starts and resumes the activity, so setContent composes at once.
     */
    private val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()

    @After
    fun close() {
        controller.pause().stop().destroy()
        // Runs the main-looper work posted while the activity was destroyed.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Five 50 ms steps of the paused main looper, so frames and coroutines launched from
     * composition can run.
     */
    private fun idle() = repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }

    @Test
    fun recomposingWithTheSameStateDoesNotRunTheActionAgain() {
        var frame by mutableIntStateOf(0)
        var calls = 0
        controller.get().setContent {
            // Reading the state here makes every frame change recompose this content.
            val shown = frame
            // The key stays "loaded" and the condition is always true. The action only counts its
            // runs.
            SingleEventCoroutineLauncher("loaded", { shown >= 0 }) { calls++; false }
        }
        idle()
        // Three state changes give three recompositions; the count must stay 1 across all of them.
        repeat(3) { frame++; idle() }
        assertEquals(1, calls)
    }
}
