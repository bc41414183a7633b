package com.cysanex.fid.android.design.components.extension

import android.view.View
import app.design.config.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext

internal val View.asCoroutineContext: ContinuationInterceptor get() = asCoroutineContextElement(this)

/**
 * Implementation of [ContinuationInterceptor] which attaches a listener to the attach state of
 * [view] which cancels the [Job] from a [Continuation] it is invoked with when [view] is
 * detached from the window.
 */
internal fun asCoroutineContextElement(view: View): ContinuationInterceptor =
    object : ContinuationInterceptor {
        override val key: CoroutineContext.Key<*> = ContinuationInterceptor
        // The continuation is dispatched on the main thread, as the main dispatcher it replaces
        // would, and its Job, when present, is tied to the view's detachment.
        override fun <T> interceptContinuation(continuation: Continuation<T>): Continuation<T> =
            Dispatchers.Main.interceptContinuation(continuation)
                .also { continuation.context[Job]?.let { view.attachJob(job = it) } }
        override fun releaseInterceptedContinuation(continuation: Continuation<*>) =
            Dispatchers.Main.releaseInterceptedContinuation(continuation)
    }

/**
 * Attaches [job] to this [View]. Once the View is detached from the window, the [Job] is canceled.
 */
internal fun View.attachJob(job: Job) {
    // Each call registers a separate listener, so attaching the same job twice adds two listeners.
    addOnAttachStateChangeListener(ViewJobCanceller(view = this@attachJob, job = job))
}

/**
 * Lazy init and returns a scope bound to the lifecycle of this view.
 * (cancel when view is detached)
 */
internal fun View.getOrCreateViewScope(): CoroutineScope {
    // The scope is cached in a view tag so repeated calls share one scope. SupervisorJob keeps one
    // child's failure from cancelling the others.
    return (getTag(R.id.auto_dispose_view_tag) as? CoroutineScope)
        ?: ViewCoroutineScope(
            coroutineContext = SupervisorJob().plus(Dispatchers.Main).plus(this.asCoroutineContext),
        ).also { setTag(R.id.auto_dispose_view_tag, it) }
}
