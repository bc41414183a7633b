/*
 * Refreshes the basket, then closes the mixing sheet and clears its arguments, in that order.
 * Setting the state to null last keeps the sheet's arguments in place while the hide animation
 * suspends.
 */
package com.cysanex.fid.android.promotion.presentation.screens

import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import com.cysanex.fid.android.product.presentation.ui.bottomsheet.mixing.MixingBottomSheetArgs
import com.cysanex.fid.android.promotion.presentation.viewmodels.PromotionsViewModel

/**
 * Reload basket items, then hide mixing bottom sheet
 */
private suspend fun hideMixingBottomSheet(
    promotionsViewModel: PromotionsViewModel,
    sheetState: SheetState,
    showMixingBottomSheet: MutableState<MixingBottomSheetArgs?>,
) {
    promotionsViewModel.loadBasketItems()

    sheetState.hide()

    // Clearing the arguments is what stops the sheet from being shown again.
    showMixingBottomSheet.value = null
}
