package com.solraren.android.analytics.internal.features.clientmode.ui.overlay

/**
 * Runs once an overlay dialog has been dismissed.
 */
fun interface OverlayDismissCallback {
    fun invoke()
}
