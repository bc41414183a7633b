/*
 * Adapts the three-callback Animation listener to a single optional lambda for either the end or
 * the start event. Each helper calls setAnimationListener, so whichever one runs last replaces the
 * other's listener.
 */
package com.cysanex.fid.android.design.components.extension

import android.view.animation.Animation

internal fun Animation.setOnAnimationEnd(onEnd: (() -> Unit)? = null) {
    setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation?) {}
        override fun onAnimationEnd(animation: Animation?) {
            // A null onEnd still installs a listener and so still replaces any earlier one.
            onEnd?.invoke()
        }

        override fun onAnimationRepeat(animation: Animation?) {}
    })
}

internal fun Animation.setOnAnimationStart(onStart: (() -> Unit)? = null) {
    setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation?) {
            onStart?.invoke()
        }

        override fun onAnimationEnd(animation: Animation?) {}
        override fun onAnimationRepeat(animation: Animation?) {}
    })
}
