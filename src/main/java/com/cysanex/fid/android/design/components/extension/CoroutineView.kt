package com.cysanex.fid.android.design.components.extension

import android.view.View
import com.cysanex.fid.android.design.components.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext

/**
 * Returns the (main) [CoroutineScope] of this view, created on first use and kept in the view's tag.
 */
val View.autoDisposeScope: CoroutineScope
    get() {
        // Look up the scope tag, and create a new scope if it does not already exist.
        val existingScope = getTag(R.id.auto_dispose_view_tag) as? CoroutineScope
        // Reusing the tagged scope keeps one scope per view across calls.
        if (existingScope != null) {
            return existingScope
        }
        // With SupervisorJob, one failing child does not cancel its siblings. The interceptor
        // binds each coroutine's job to the view.
        val newScope = ViewCoroutineScope(
            SupervisorJob() + Dispatchers.Main + autoDisposeInterceptor()
        )
        setTag(R.id.auto_dispose_view_tag, newScope)
        return newScope
    }

fun ViewContinuationInterceptor(view: View): ContinuationInterceptor = object : ContinuationInterceptor {
    override val key: CoroutineContext.Key<*> = ContinuationInterceptor
    override fun <T> interceptContinuation(continuation: Continuation<T>): Continuation<T> {
        // Binds the job of each intercepted continuation to the view
        continuation.context[Job]?.let { view.autoDisposeViewScope(it) }
        return Dispatchers.Main.interceptContinuation(continuation)
    }
    override fun releaseInterceptedContinuation(continuation: Continuation<*>) {
        Dispatchers.Main.releaseInterceptedContinuation(continuation)
    }
}

fun View.autoDisposeInterceptor(): ContinuationInterceptor = ViewContinuationInterceptor(this)

fun View.autoDisposeViewScope(job: Job) {
    addOnAttachStateChangeListener(ViewChangeListener(this, job))
}
