/*
 * Renders the alert banner section as one lazy-list entry and sends its close action through an
 * AlertBannerCloseHandler. The banners come from a Compose State, and reading its value during
 * composition makes the entry recompose when the banners change.
 */
package com.cysanex.fid.android.presentation.ui.home.tabs

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.presentation.viewmodels.home.AlertBannersState

/**
 * Prints the alert banners
 */
class AlertBannersItem(
    private val onAlertBannerCloseClicked: (String) -> Unit,
    private val alertBannersState: State<AlertBannersState>
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        AlertBannerProductSection(
            modifier = Modifier
                .padding(horizontal = 16.dp),
            alertBannerState = alertBannersState.value.alertBannersState,
            onAlertBannerCloseClicked = remember(onAlertBannerCloseClicked) {
                AlertBannerCloseHandler(onAlertBannerCloseClicked)
            }
        )
        // Leaves a fixed 16dp gap below the section.
        Spacer(modifier = Modifier.height(16.dp))
    }
}
