package com.cysanex.fid.android.presentation.ui.physicalstore.component

import androidx.compose.ui.platform.UriHandler
// Aliased so the helper extension is called rather than UriHandler's own openUri.
import com.cysanex.fid.android.design.components.compose.openUri as openUriFromRepairability

internal class PhysicalStoreContactDirectionClick(
    private val onDirectionClicked: () -> Unit,
    private val uriHandler: UriHandler,
    private val directionUri: String
) : Function0<Unit> {
    /**
     * The callback runs before the URI is opened, so it has already fired if opening fails.
     */
    override fun invoke() {
        onDirectionClicked()
        uriHandler.openUriFromRepairability(directionUri)
    }
}
