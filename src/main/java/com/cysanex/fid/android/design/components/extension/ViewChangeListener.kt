/*
 * Ties a Job to a View: registered as an attach-state listener and as a completion handler, it
 * removes itself and cancels the job when the view detaches or the job ends.
 */
package com.cysanex.fid.android.design.components.extension

import android.view.View
import kotlinx.coroutines.Job

internal class ViewChangeListener(private val view: View, private val job: Job)
    : View.OnAttachStateChangeListener, (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        view.removeOnAttachStateChangeListener(this)
        // On the completion path the job has already finished, so this cancel changes nothing.
        job.cancel()
    }

    override fun onViewAttachedToWindow(v: View) = Unit
    override fun onViewDetachedFromWindow(v: View) {
        view.removeOnAttachStateChangeListener(this)
        job.cancel()
    }
}
