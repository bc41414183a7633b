package com.cysanex.fid.android

import androidx.compose.runtime.Recomposer
import androidx.compose.ui.platform.AndroidUiDispatcher
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext

/**
 * Before each Robolectric test (registered in META-INF/services), Compose lets go of the tests before it.
 * - Robolectric drops what is left on the main looper when a test ends. A dispatch of Compose's main dispatcher left there
 *   (a real-time delay, such as a `LaunchedEffect`'s, that ends after its test) would be lost while the dispatcher still
 *   counts it as posted, and it would never dispatch again in that JVM: every later Compose test would wait for ever.
 *   What it still holds then belongs to an ended test and is dropped too.
 * - The compositions of activities a test did not destroy would go on animating on every frame of the tests after it,
 *   slower and slower: their frame clocks are paused.
 */
class ComposeDispatcherReset : TestEnvironmentLifecyclePlugin {

    override fun onSetupApplicationState() {
        val main = AndroidUiDispatcher::class.java.getDeclaredField("Main\$delegate").apply { isAccessible = true }.get(null) as Lazy<*>
        if (!main.isInitialized()) return
        val dispatcher = (main.value as CoroutineContext)[ContinuationInterceptor]!!
        fun field(name: String) = AndroidUiDispatcher::class.java.getDeclaredField(name).apply { isAccessible = true }
        // all it holds and counts as posted is an ended test's
        synchronized(field("lock").get(dispatcher)) {
            (field("toRunTrampolined").get(dispatcher) as MutableCollection<*>).clear()
            field("scheduledTrampolineDispatch").setBoolean(dispatcher, false)
            field("scheduledFrameDispatch").setBoolean(dispatcher, false)
        }
        Recomposer.runningRecomposers.value.forEach { info ->
            (info.javaClass.getDeclaredField("this\$0").apply { isAccessible = true }.get(info) as Recomposer).pauseCompositionFrameClock()
        }
    }
}
