/*
 * Cancels the job when the view detaches from the window, or when called as a (Throwable?) -> Unit
 * callback.
 */
package com.cysanex.fid.android.design.components.extension

import android.view.View
import kotlinx.coroutines.Job

internal class ViewJobCanceller(
    val view: View,
    val job: Job,
) : View.OnAttachStateChangeListener,
    (Throwable?) -> Unit {
    override fun onViewAttachedToWindow(v: View) {}

    override fun onViewDetachedFromWindow(v: View) {
        // The listener removes itself first, so it runs only once.
        view.removeOnAttachStateChangeListener(this)
        job.cancel()
    }

    override fun invoke(cause: Throwable?) {
        view.removeOnAttachStateChangeListener(this)
        job.cancel()
    }
}
