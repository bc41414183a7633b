/*
 * Attaches a one-shot callback to an Animation. Each helper replaces the animation's single
 * listener, so calling onStart after onComplete drops the completion callback and only the last
 * listener set fires.
 */
package com.cysanex.fid.android.design.components.extension

import android.view.animation.Animation

fun Animation.onComplete(toExecute: (() -> Unit)? = null) {
    this.setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationEnd(animation: Animation?) {
            toExecute?.invoke()
        }

        override fun onAnimationRepeat(animation: Animation?) {
        }

        override fun onAnimationStart(animation: Animation?) {
        }
    })
}

fun Animation.onStart(toExecute: (() -> Unit)? = null) {
    this.setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationEnd(animation: Animation?) {
        }

        override fun onAnimationRepeat(animation: Animation?) {
        }

        override fun onAnimationStart(animation: Animation?) {
            toExecute?.invoke()
        }
    })
}
