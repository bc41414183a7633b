/*
 * Shows a notification on the fragment with the given variant, title and message. It is a suspend
 * function, so it must be called from a coroutine, as SheetHiddenHandler does.
 */
package com.cysanex.fid.android.service.presentation.ui.drive.map

import com.cysanex.fid.android.design.components.widgets.NotificationComponent
import com.cysanex.fid.android.shared.extension.showNotification

internal suspend fun DriveMapFragment.notifyAfterSheetHidden(
    variant: NotificationComponent.Variant,
    title: String,
    message: String,
) {
    showNotification(variant = variant, title = title, message = message)
}
