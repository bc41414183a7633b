/*
 * Lets a coroutine wait for a Play services Task: a task that has already finished returns its
 * result or throws at once, otherwise the coroutine suspends until a completion listener resumes
 * it.
 */
package com.cysanex.fid.android.shared.extension

import com.cysanex.fid.android.shared.io.JobCancellationThrowable
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

suspend fun <T : Any> Task<T>.await(): T = when {
    isComplete -> when {
        // A finished task with an exception, a failure or a null result throws
        // JobCancellationThrowable carrying the exception's message, if any.
        exception != null || !isSuccessful || result == null -> throw JobCancellationThrowable(
            message = exception?.message,
        )

        else -> result
    }

    else -> suspendCancellableCoroutine { continuation ->
        val onCompleteListener = OnCompleteListener<T> {
            when {
                // A failed task resumes with its own exception, or with JobCancellationThrowable
                // when none is set.
                it.exception != null || !it.isSuccessful -> it.exception?.let { exception ->
                    continuation.resumeWithException(
                        exception,
                    )
                } ?: continuation.resumeWithException(JobCancellationThrowable(message = null))

                it.result != null -> continuation.resume(it.result!!)
                else -> continuation.resumeWithException(Throwable("The result of the task cannot be empty"))
            }
        }
        addOnCompleteListener(onCompleteListener)
    }
}
