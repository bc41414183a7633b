/*
 * Holds one performance trace per instance; startTrace creates and starts it, and stopTrace stops
 * the last one started.
 */
package app.performance

import app.analytics.PerformanceAnalyticsProvider
import com.google.firebase.perf.metrics.Trace

sealed class ScreenTrace(private val performance: PerformanceAnalyticsProvider) {
    abstract val traceName: String

    var trace: Trace? = null

    fun startTrace(traceName: String) {
        // this.traceName is the subclass prefix and the argument the suffix, so "list" with "load"
        // gives "list_load".
        trace = performance.newTrace("${this.traceName}_$traceName").apply { start() }
    }

    fun stopTrace() = trace?.run {
        stop()
    }
}
