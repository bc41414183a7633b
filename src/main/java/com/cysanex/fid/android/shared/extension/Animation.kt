/*
 * Helpers for view animations and animators: clamping a duration, running a callback when an
 * Animation ends, and suspending until an Animator finishes.
 */
package com.cysanex.fid.android.shared.extension

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.animation.Animation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

fun Animation.setPositiveDuration(duration:Long){
    // Negative values fall back to DEFAULT_DURATION_MS; zero is kept.
    if (duration < 0){
        this.duration = DEFAULT_DURATION_MS
    } else{
        this.duration = duration
    }
}

/**
 * Replaces any listener already set on the animation.
 */
fun Animation.onComplete(toExecute: (() -> Unit)? = null) {
    setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation?) {}
        override fun onAnimationRepeat(animation: Animation?) {}
        override fun onAnimationEnd(animation: Animation?) {
            toExecute?.invoke()
        }
    })
}

suspend fun Animator.awaitEnd() = suspendCancellableCoroutine<Unit> { cont ->
    cont.invokeOnCancellation { cancel() }
    addListener(object : AnimatorListenerAdapter() {
        // Set by onAnimationCancel, which runs before onAnimationEnd, so the end callback can tell
        // a cancel from a normal finish.
        private var endedSuccessfully = true
        override fun onAnimationCancel(animation: Animator) {
            endedSuccessfully = false
        }

        override fun onAnimationEnd(animation: Animator) {
            animation.removeListener(this)
            if (cont.isActive) {
                if (endedSuccessfully) cont.resume(Unit)
                else cont.cancel()
            }
        }
    })
}
