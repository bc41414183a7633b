/*
 * Lazily creates one shared FirebaseAnalytics on first access, and adds builder-lambda helpers
 * that assemble parameters and pass them to an instance.
 */
package app.analytics5

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.a_2
import firebase.FirebaseEntry
import firebase.defaultApp

/**
 * Volatile so that the unlocked first check sees a write made by another thread.
 */
@Volatile
var firebaseAnalytics: FirebaseAnalytics? = null
val lock = Any()

// Double-checked locking so that FirebaseAnalytics is instantiated only once
val FirebaseEntry.firebaseAnalyticsOf: FirebaseAnalytics
    @JvmName("getFirebaseAnalyticsOf")
    get() {
        if (firebaseAnalytics == null) {
            synchronized(lock) {
                // Checked again because another thread may have assigned the instance while this
                // one waited for the lock.
                if (firebaseAnalytics == null) {
                    firebaseAnalytics = FirebaseAnalytics.getInstance(FirebaseEntry.defaultApp.applicationContext)
                }
            }
        }
        return firebaseAnalytics!!
    }

fun FirebaseAnalytics.logEvent(name: String, block: EventBuilder.() -> Unit) {
    val paramsBuilder = EventBuilder()
    // The block fills the builder before build() is called.
    block(paramsBuilder)
    c(name, paramsBuilder.build())
}

fun FirebaseAnalytics.setUserProperties(block: a_2.() -> Unit) {
    f(a_2().apply(block).a())
}
