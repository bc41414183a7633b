// Stand-in for Firebase Performance (com.google.firebase:firebase-perf, not served here), a remote
// monitoring service: traces are timed and keep their attributes on the device; nothing is sent.
package com.google.firebase.perf

import com.google.firebase.perf.metrics.Trace

class FirebasePerformance private constructor() {

    fun newTrace(traceName: String): Trace = Trace(traceName)

    /** Whether traces are to be collected; the app switches it with the user's consent. */
    var isPerformanceCollectionEnabled: Boolean = true

    companion object {
        private val instance = FirebasePerformance()

        @JvmStatic
        fun getInstance(): FirebasePerformance = instance
    }
}
