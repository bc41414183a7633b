/*
 * Handles a product tap. It first reports the quantity change to the home view model, then opens
 * the product's offer details.
 */
package com.cysanex.fid.android.presentation.ui.home

import app.plp.model.PlpItemData

class HomeDestinationProductClickedAction(private val fragment: HomePageFragment) : (PlpItemData, Int) -> Unit {
    fun onProductClicked(product: PlpItemData, quantity:Int) {
        fragment.homeViewModel.onProductQuantityChange(product,quantity)
        fragment.forwardOpenOfferDetails(product)
    }

    override fun invoke(product: PlpItemData, quantity: Int) {
        onProductClicked(product, quantity)
    }
}
