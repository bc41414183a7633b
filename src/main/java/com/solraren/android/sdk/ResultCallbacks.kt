package com.solraren.android.sdk

/**
 * How an action on the recorded UI reports back: an error message, or the result it came to.
 */
internal interface ResultCallbacks {
    /** What an action came to. */
    interface ActionResult

    interface ResultCallback {
        fun onError(error: String)

        fun onSuccess(result: GestureOutcome.GestureOutcomeResult)
    }
}
