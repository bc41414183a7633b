// Stand-in for Firebase Performance's Kotlin entry point (com.google.firebase:firebase-perf, not
// served here): the shared instance, read as Firebase.performance.
package com.google.firebase.perf

import com.google.firebase.Firebase

val Firebase.performance: FirebasePerformance
    get() = FirebasePerformance.getInstance()
