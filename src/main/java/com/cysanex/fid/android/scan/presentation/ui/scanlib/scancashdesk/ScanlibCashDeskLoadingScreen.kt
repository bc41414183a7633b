package com.cysanex.fid.android.scan.presentation.ui.scanlib.scancashdesk

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable

/** The cash desk screen while it loads: the loading body (indicator and label) in a scaffold. */
@Composable
internal fun ScanlibCashDeskLoadingScreen() {
    Scaffold(content = scanlibCashDeskLoadingBody)
}
