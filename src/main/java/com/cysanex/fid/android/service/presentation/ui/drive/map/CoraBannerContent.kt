/*
 * Compose content that shows a Cora card on the drive map when the view model enables the banner
 * and the drive carousel is hidden. Tapping the card opens an external-link popup.
 */
package com.cysanex.fid.android.service.presentation.ui.drive.map

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import com.cysanex.fid.android.design.components.compose.CoraCard
import com.cysanex.fid.android.service.R as ServiceR

internal class CoraBannerContent(private val fragment: DriveMapFragment) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        fragment.viewModel.isCoraBannerEnabled().collectAsState().let { isCoraBannerWithLinkEnabled ->
            if (!fragment.driveCarouselVisible && isCoraBannerWithLinkEnabled.value == true) {
                CoraCard(titleRes = ServiceR.string.cora_welcome_text_drive, onClick = ExternalLinkPopupAction(fragment))
            }
        }
    }
}
