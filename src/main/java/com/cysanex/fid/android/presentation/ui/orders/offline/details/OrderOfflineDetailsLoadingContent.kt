/*
 * Fills the available space with a centred, primary-coloured progress spinner.
 */
package com.cysanex.fid.android.presentation.ui.orders.offline.details

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.cysanex.fid.android.design.theme.DsColor

/** Shown while the receipt's details are read. */
@Composable
fun OrderOfflineDetailsLoadingContent() {
    // With fillMaxSize and centre alignment, the spinner sits in the middle of whatever space the
    // parent gives.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator(color = DsColor.primary)
    }
}
