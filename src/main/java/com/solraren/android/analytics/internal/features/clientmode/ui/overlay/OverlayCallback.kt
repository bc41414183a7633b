package com.solraren.android.analytics.internal.features.clientmode.ui.overlay

/**
 * An action of the client-mode overlay, run when its control is used.
 */
fun interface OverlayCallback {
    fun invoke()
}
