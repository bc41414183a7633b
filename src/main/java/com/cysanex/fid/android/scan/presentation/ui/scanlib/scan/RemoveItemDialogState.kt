package com.cysanex.fid.android.scan.presentation.ui.scanlib.scan

/**
 * State for the remove item dialog
 */
sealed class RemoveItemDialogState {
    data object Hidden : RemoveItemDialogState()
    /**
     * Names the item to remove and the quantity the dialog starts at.
     */
    data class Visible(
        val itemGtin: String,
        val initialQuantity: Int
    ) : RemoveItemDialogState()
}
