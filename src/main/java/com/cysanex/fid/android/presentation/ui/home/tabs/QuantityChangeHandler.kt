/*
 * Applies a quantity picked in a product bottom sheet: takes the product and its max quantity from
 * the view type, passes old and new quantities to the view model, then hides the sheet.
 */
package com.cysanex.fid.android.presentation.ui.home.tabs

import androidx.compose.material.ModalBottomSheetState
import com.cysanex.fid.android.presentation.ui.home.BottomSheetViewType
import com.cysanex.fid.android.presentation.viewmodels.home.HomePageViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class QuantityChangeHandler(
    private val viewType: BottomSheetViewType,
    private val viewModel: HomePageViewModel,
    private val initialQuantity: Int,
    private val itemListName: String?,
    private val coroutineScope: CoroutineScope,
    private val modalSheetState: ModalBottomSheetState
) : (Int) -> Unit {
    override fun invoke(quantity: Int) {
        // Throws ClassCastException unless viewType is a ProductBottomSheetType.
        val info = (viewType as BottomSheetViewType.ProductBottomSheetType)
            .let { it.productItem to it.maxQuantity }
        viewModel.onItemQuantityChanged(
            item = info.first,
            oldValue = initialQuantity,
            newValue = quantity,
            remaining = info.second,
            itemListName = itemListName
        )
        // hide() is a suspend call, so it is launched in the scope.
        coroutineScope.launch { modalSheetState.hide() }
    }
}
