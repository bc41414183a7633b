/*
 * Adapts an overlay callback into a plain no-argument Kotlin function that forwards each call.
 */
package com.solraren.android.sdk

import com.solraren.android.analytics.internal.features.clientmode.ui.overlay.OverlayCallback

internal class OverlayInvokeAction(private val callback: OverlayCallback) : () -> Unit {
    override fun invoke() {
        callback.invoke()
    }
}
