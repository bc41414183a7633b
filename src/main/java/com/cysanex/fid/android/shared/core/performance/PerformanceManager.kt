/*
 * Keeps one Firebase trace per instance: startTrace names it prefix_name, so "load" under "list"
 * becomes "list_load", starts it, and stopTrace ends it.
 */
package com.cysanex.fid.android.shared.core.performance

import com.google.firebase.perf.metrics.Trace
import com.google.firebase.perf.FirebasePerformance

sealed class PerformanceManager(
    private val performance: FirebasePerformance
) {

    abstract val tracePrefix: String

    var trace: Trace? = null

    fun startTrace(traceName: String) {
        trace = performance.newTrace(
            "${tracePrefix}_${traceName}"
        ).apply { start() }
    }

    fun stopTrace() = trace?.stop()

}
