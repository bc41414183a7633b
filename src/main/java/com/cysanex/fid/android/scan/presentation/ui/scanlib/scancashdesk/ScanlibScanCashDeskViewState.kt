package com.cysanex.fid.android.scan.presentation.ui.scanlib.scancashdesk

/**
 * The cash desk scan screen shows either the scanner (Regular) or the wait for the end of the
 * trip (Loading).
 */
sealed interface ScanlibScanCashDeskViewState {
    data object Loading : ScanlibScanCashDeskViewState

    data object Regular : ScanlibScanCashDeskViewState
}
