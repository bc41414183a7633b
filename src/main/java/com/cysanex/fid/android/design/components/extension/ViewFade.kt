package com.cysanex.fid.android.design.components.extension

import android.view.View

private const val FADE_IN_DURATION_MS = 300L

/**
 * Shows this view by fading it in from transparent: it is made visible at alpha 0 and its alpha is
 * animated to 1.
 */
fun View.fadeIn(duration: Long = FADE_IN_DURATION_MS) {
    animate().cancel()
    alpha = 0f
    visibility = View.VISIBLE
    animate().alpha(1f).setDuration(duration).start()
}
