/*
 * Handles a tap on a hub-promo product. A product with quantity 0 is added to the cart through the
 * view model with quantity 1. Any other product opens the product bottom sheet for that item.
 */
package com.cysanex.fid.android.presentation.ui.home.tabs

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import app.plp.model.PlpItemData
import com.cysanex.fid.android.presentation.ui.home.BottomSheetViewType
import com.cysanex.fid.android.presentation.viewmodels.home.HomePageViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class HubPromoItemClickHandler(
        private val viewModel: HomePageViewModel,
        private val bottomSheetViewType: MutableState<BottomSheetViewType>,
        private val coroutineScope: CoroutineScope,
        private val modalSheetState: ModalBottomSheetState
    ) :
        Function2<PlpItemData, Int, Unit> {
        override fun invoke(product: PlpItemData, index: Int) {
            // Quantity 0 means the product is not yet in the cart, so the tap adds one instead of
            // opening the sheet. For example, quantity 2 at index 3 opens the sheet with position
            // 3.
            if (product.quantity == 0) {
                viewModel.updateProductQuantity(product, oldQuantity = 0, updatedQuantity = 1, position = index, listName = "hub-promo")
            } else {
                // The sheet type is set before show() is launched, so the sheet content already
                // matches this product when it appears.
                this.bottomSheetViewType.value =
                    BottomSheetViewType.ProductBottomSheetType(
                        productBottomSheetData = product,
                        position = index,
                        listName = "hub-promo",
                    )
                // show() is a suspend call that animates the sheet, so it runs in the supplied
                // scope rather than in this callback.
                this.coroutineScope.launch { this@HubPromoItemClickHandler.modalSheetState.show() }
            }
        }

}
