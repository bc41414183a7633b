/*
 * A function object that dismisses the status dialog, if any, and then always runs the dismiss
 * callback, even when no dialog exists.
 */
package com.solraren.android.sdk

import com.solraren.android.analytics.internal.features.clientmode.ui.overlay.OverlayDismissCallback

internal class DismissThenInvokeAction(
    private val statusDialogManager: StatusDialogManager,
    private val onDismissed: OverlayDismissCallback
) : () -> Unit {
    override fun invoke() {
        statusDialogManager.dialog?.dismiss()
        onDismissed.invoke()
    }
}
