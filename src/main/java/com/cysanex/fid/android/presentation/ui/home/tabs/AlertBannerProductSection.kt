package com.cysanex.fid.android.presentation.ui.home.tabs

import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier
import com.cysanex.android.ds.marcelcomponent.FunctionalNoticeComponent
import com.cysanex.android.ds.marcelcomponent.FunctionalNoticePriorityLevel
import com.cysanex.android.ds.marcelcomponent.FunctionalNoticeType
import com.cysanex.fid.android.domain.utilities.AlertBannerType
import com.cysanex.fid.android.presentation.viewmodels.home.state.AlertBannerState

/** The home's alert banner, an information or a warning notice; its close button hands on the banner's id. */
@Composable
fun AlertBannerProductSection(
    modifier: Modifier,
    alertBannerState: AlertBannerState,
    onAlertBannerCloseClicked: (String) -> Unit,
) {
    if (alertBannerState !is AlertBannerState.Available) return
    val banner = alertBannerState.banner
    // Keyed on the banner, so another banner starts a notice of its own.
    key(banner) {
        FunctionalNoticeComponent(
            priorityLevel = FunctionalNoticePriorityLevel.Medium(banner.title, banner.description) { onAlertBannerCloseClicked(banner.id) },
            type = when (banner.design) {
                AlertBannerType.INFO -> FunctionalNoticeType.INFORMATION
                AlertBannerType.WARNING -> FunctionalNoticeType.NEGATIVE
            },
            modifier = modifier,
        )
    }
}
