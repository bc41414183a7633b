/*
 * Suspends until a Play services Task completes and returns its result, or throws.
 */
package com.cysanex.fid.android.shared.extension

import com.cysanex.fid.android.shared.io.JobCancellationThrowable
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * A task that is already complete is checked at once; a failure or null result throws
 * JobCancellationThrowable.
 */
suspend fun <T> Task<T>.await(): T = if (isComplete) {
    if (exception == null && isSuccessful && result != null) {
        result
    } else {
        throw JobCancellationThrowable(exception?.message)
    }
} else {
    // Otherwise the completion listener resumes: a null result fails with a plain Throwable.
    suspendCancellableCoroutine<T> { cancellableContinuation ->
        addOnCompleteListener {
            if (it.exception == null && it.isSuccessful) {
                result?.let(cancellableContinuation::resume)
                    ?: cancellableContinuation.resumeWithException(Throwable("The result of the task cannot be empty"))
            } else {
                // A failure rethrows the task's own exception, or JobCancellationThrowable when
                // there is none, as with a canceled task.
                cancellableContinuation.resumeWithException(it.exception ?: JobCancellationThrowable(it.exception?.message))
            }
        }
    }
}
