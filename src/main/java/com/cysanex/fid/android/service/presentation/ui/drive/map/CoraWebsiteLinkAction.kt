/*
 * Opens the Cora website string resource in a browser from the drive map fragment.
 */
package com.cysanex.fid.android.service.presentation.ui.drive.map

import com.cysanex.fid.android.service.R as ServiceR
import com.cysanex.fid.android.shared.extension.openLinkInBrowser

internal class CoraWebsiteLinkAction(private val fragment: DriveMapFragment) : () -> Unit {
    /**
     * The empty `let` discards the call's result, so `invoke` returns Unit.
     */
    override fun invoke() = fragment.openLinkInBrowser(fragment.requireContext().getString(ServiceR.string.cora_website)).let { }
}
