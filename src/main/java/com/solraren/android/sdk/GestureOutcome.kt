package com.solraren.android.sdk

/**
 * The outcome of a replayed gesture.
 */
internal class GestureOutcome {
    /** A gesture that was carried out. */
    class GestureOutcomeResult : ResultCallbacks.ActionResult
}
