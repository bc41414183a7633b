/*
 * Scanner events for the screen to handle: manual EAN entry errors split into format and length
 * cases, navigation with store info, debug mode changes and bottom sheet requests.
 */
package com.cysanex.fid.android.scan.presentation.ui.dallabex.scan

import com.cysanex.fid.android.scan.domain.model.DallaBexStoreInfo

// Events emitted by the price checker scanner
sealed interface DallaBexScannerEvent {
    data object ManualEntryEanFormatError : DallaBexScannerEvent
    data object ManualEntryEanLengthError : DallaBexScannerEvent
    data class NavigateToProductDetails(val storeInfo: DallaBexStoreInfo) :
        DallaBexScannerEvent

    data class NotifyDebugModeChanged(val isDebugModeEnabled: Boolean) : DallaBexScannerEvent
    /**
     * Any DallaBexBottomSheetType can be sent here, None included.
     */
    data class DisplayBottomSheet(val bottomSheetType: DallaBexBottomSheetType) :
        DallaBexScannerEvent
}
