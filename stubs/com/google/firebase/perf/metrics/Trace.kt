// Stand-in for Firebase Performance's Trace (com.google.firebase:firebase-perf, not served here): it
// times the span between start() and stop() and keeps its attributes; nothing is sent.
package com.google.firebase.perf.metrics

import android.os.SystemClock

class Trace(val name: String) {
    private val attributes = LinkedHashMap<String, String>()
    private var startedAt = -1L

    /** Milliseconds between start() and stop(), or -1 until the trace has stopped. */
    var durationMillis = -1L
        private set

    fun start() {
        startedAt = SystemClock.elapsedRealtime()
    }

    fun stop() {
        if (startedAt >= 0 && durationMillis < 0) durationMillis = SystemClock.elapsedRealtime() - startedAt
    }

    fun putAttribute(attribute: String, value: String) {
        attributes[attribute] = value
    }
}
