/*
 * Bridges a result callback to a suspended coroutine. Success resumes it with the outcome, and an
 * error string resumes it by throwing IllegalStateException. A second call of either method
 * throws, because a continuation resumes only once.
 */
package com.solraren.android.sdk

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

internal class ResultContinuationCallback(private val continuation: Continuation<ResultCallbacks.ActionResult>) : ResultCallbacks.ResultCallback {
    override fun onError(error: String) {
        continuation.resumeWithException(IllegalStateException(error))
    }

    override fun onSuccess(result: GestureOutcome.GestureOutcomeResult) {
        continuation.resume(result)
    }
}
