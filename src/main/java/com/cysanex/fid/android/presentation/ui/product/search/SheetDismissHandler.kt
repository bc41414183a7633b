package com.cysanex.fid.android.presentation.ui.product.search

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState

// Sheet dismiss handler - clears the bottom sheet flag once the sheet is no longer visible
@OptIn(ExperimentalMaterial3Api::class)
internal class SheetDismissHandler(
    private val sheetState: SheetState,
    private val showBottomSheet: MutableState<Boolean>
) : (Throwable?) -> Unit {
    /**
     * The throwable is ignored; the flag clears only if the sheet ended hidden, so an interrupted
     * hide leaves it set.
     */
    override fun invoke(cause: Throwable?) { if (!sheetState.isVisible) { showBottomSheet.value = false } }
}
