package com.cysanex.fid.android.scan.presentation.ui.scanlib.scancashdesk

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable

// Cash desk screen with the capture running and every callback left empty
@OptIn(ExperimentalMaterial3Api::class)
internal val scanCashDeskScreenContent: @Composable () -> Unit = {
    ScanlibCashDeskScreen(
        false,
        true,
        false,
        false,
        null,
        rememberModalBottomSheetState(),
        {},
        {},
        {},
        {},
        {},
        {}
    )
}
