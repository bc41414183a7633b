/*
 * Completion callback that first runs onSheetHidden, then launches a coroutine in the given scope
 * to show the stored notification.
 */
package com.cysanex.fid.android.service.presentation.ui.drive.map

import com.cysanex.fid.android.design.components.widgets.NotificationComponent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SheetHiddenHandler(
    private val onSheetHidden: () -> Unit,
    private val scope: CoroutineScope,
    private val fragment: DriveMapFragment,
    private val variant: NotificationComponent.Variant,
    private val title: String,
    private val message: String,
) : (Throwable?) -> Unit {
    /**
     * The cause is ignored, so both steps run whether cause is null or not.
     */
    override fun invoke(cause: Throwable?) {
        onSheetHidden()
        // If the scope is already cancelled, the launched coroutine is cancelled before the
        // notification is shown.
        scope.launch {
            fragment.notifyAfterSheetHidden(variant, title, message)
        }
    }
}
