/*
 * Shows an informational notification on the fragment about collab delivery slots, with title,
 * description and button label from string resources, plus a close icon and underline.
 */
package com.cysanex.fid.android.service.presentation.ui.drive.map

import com.cysanex.fid.android.design.components.widgets.NotificationComponent
import com.cysanex.fid.android.shared.extension.showNotification
import resources.R

internal class ShowCollabDeliveryInfoAction(
    private val fragment: DriveMapFragment
) : () -> Unit {

    override fun invoke() {
        // Strings resolve through the fragment, so it must be attached when invoked.
        fragment.showNotification(
            type = NotificationComponent.Variant.INFO,
            title = fragment.getString(R.string.collab_delivery_slot_title),
            description = fragment.getString(R.string.collab_delivery_slot_description),
            buttonLabel = fragment.getString(R.string.understood),
            showCloseIcon = true,
            withUnderline = true
        )
    }
}
