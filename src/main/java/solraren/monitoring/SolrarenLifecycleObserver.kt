/*
 * When the lifecycle owner stops, checks the log_monitoring flag against the monitor module's
 * configuration. If the flag is enabled, it launches the monitor's stop task on the monitor's
 * scope.
 */
package solraren.monitoring

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.events.FeatureFlags
import com.solraren.android.internal.features.initialize.SolrarenModule
import com.solraren.android.sdk.LogMonitor
import com.solraren.android.sdk.LogMonitorOnStopTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SolrarenLifecycleObserver(private val context: LogMonitor) : DefaultLifecycleObserver {
    @Suppress("UNCHECKED_CAST")
    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        // The flag is read on every stop, and launch returns at once, so onStop does not wait for
        // the task.
        if (FeatureFlags.isEnabled(SolrarenModule.getConfiguration(), "log_monitoring")) {
            // The monitor's stop task runs on its own coroutine scope.
            context.coroutineScope.launch(
                block = LogMonitorOnStopTask(context, null) as suspend CoroutineScope.() -> Unit
            )
        }
    }
}
