/*
 * Turns a product tap into two steps: the first offer's identifier and the food flag go to the
 * caller's callback, then the view model records the tap with its index.
 */
package com.cysanex.fid.android.presentation.ui.product.search

import com.cysanex.fid.android.domain.models.offer.OfferIdentifier
import com.cysanex.fid.android.presentation.viewmodels.product.search.ProductSearchViewModel
import app.plp.model.PlpItemData

// Product click handler - opens the product and tracks the tap
internal class ProductClickHandler(
    private val onProductClick: (OfferIdentifier?, Boolean) -> Unit,
    private val viewModel: ProductSearchViewModel
) : (Int, PlpItemData) -> Unit {
    override fun invoke(indexOfItem: Int, product: PlpItemData) {
        // A product with no offers passes a null identifier instead of failing.
        onProductClick(product.productPlp.offers.firstOrNull()?.identifier, product.productPlp.isFood)
        viewModel.trackProductTap(product, indexOfItem)
    }
}
