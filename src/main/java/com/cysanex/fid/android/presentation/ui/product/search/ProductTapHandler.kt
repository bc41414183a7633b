/*
 * Decides what a tap on a search result does from the item's cart quantity. A positive quantity
 * fills the shared sheet-content state and raises the show-sheet flag, and any other quantity
 * hands the same index and item to the view model's addToCart.
 */
package com.cysanex.fid.android.presentation.ui.product.search

import androidx.compose.runtime.MutableState
import com.cysanex.fid.android.product.presentation.ui.details.fragments.ProductDetailsInfo
import com.cysanex.fid.android.presentation.viewmodels.product.search.ProductSearchViewModel
import com.cysanex.fid.android.shared.extension.orZero
import offers.findBestOffer
import app.plp.model.PlpItemData

// Product tap handler - opens the quantity sheet for products already in the cart, otherwise adds to cart
internal class ProductTapHandler(
    private val viewModel: ProductSearchViewModel,
    private val modalBottomSheetType: MutableState<ProductDetailsInfo?>,
    private val showBottomSheet: MutableState<Boolean>
) : (Int, PlpItemData) -> Unit {
    override fun invoke(p1: Int, p2: PlpItemData) {
        val isProductAlreadyInCart = p2.quantity > 0
        if (isProductAlreadyInCart) {
            val productQuantity = p2.quantity
            // A missing best offer or maxQuantity falls back through orZero.
            val totalQuantityAllowed = p2.productPlp.findBestOffer()?.maxQuantity.orZero()
            // The index is zero-based but the sheet takes a one-based position, so index 0 gives
            // position 1.
            val positionInSearch = p1 + 1
            // Both quantity fields start at the current cart quantity, so 3 in the cart opens the
            // sheet at 3.
            val modalContents = ProductDetailsInfo.ModalQuantityWithProduct(
                shoppingCartItemQuantity = productQuantity,
                productQuantity = productQuantity,
                totalQuantityAllowed = totalQuantityAllowed,
                positionInSearch = positionInSearch,
                productCell = p2.productPlp
            )
            modalBottomSheetType.updateModalBottomSheetType(modalContents)
            showBottomSheet.updateShowBottomSheet(true)
        } else {
            viewModel.addToCart(p1, p2)
        }
    }
}
