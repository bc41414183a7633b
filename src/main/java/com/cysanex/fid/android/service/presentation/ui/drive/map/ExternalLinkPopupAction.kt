/*
 * Shows a popup with a title and a message about an external link, plus cancel and continue
 * labels. `CoraWebsiteLinkAction` is passed as the popup's `doOnPopupLinkDismiss` callback.
 */
package com.cysanex.fid.android.service.presentation.ui.drive.map

import com.cysanex.fid.android.service.R as ServiceR
import com.cysanex.fid.android.shared.extension.showPopup

internal class ExternalLinkPopupAction(private val fragment: DriveMapFragment) : () -> Unit {
    override fun invoke() = fragment.showPopup(
        title = fragment.getString(ServiceR.string.general_external_link_popup_title),
        message = fragment.getString(ServiceR.string.general_external_link_popup_message),
        firstAction = fragment.getString(ServiceR.string.general_cancel),
        secondAction = fragment.getString(ServiceR.string.general_continue),
        doOnPopupLinkDismiss = CoraWebsiteLinkAction(fragment)
    )
}
