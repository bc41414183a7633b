package com.solraren.android.compose.analytics.gestures

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import gesture.GestureTracker

/**
 * Adds a semantics modifier whose properties are set by [GestureTracker], so that gestures
 * performed on this element can be recognized.
 */
fun Modifier.recognizeGestures(): Modifier {
    // The lambda runs with the semantics property receiver as this, so the tracker writes into
    // this element's own semantics configuration.
    return semantics(properties = { GestureTracker.trackGestures(this) })
}
