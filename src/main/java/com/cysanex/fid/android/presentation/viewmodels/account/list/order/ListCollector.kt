/*
 * Converts each emitted model list through the view model and overwrites its state flow with a
 * success state holding the elements and two flags, so each emission replaces the previous state.
 */
package com.cysanex.fid.android.presentation.viewmodels.account.list.order

import app.plp.model.FeedItem
import com.cysanex.fid.android.domain.models.ModelMarker
import com.cysanex.fid.android.domain.models.product.ProductPlp
import kotlinx.coroutines.flow.FlowCollector

internal class ListCollector(private val viewModel: AccountListOrderViewModel) : FlowCollector<List<ModelMarker>> {

    override suspend fun emit(value: List<ModelMarker>) {
        updateOrderLines(value)
    }

    /**
     * Maps the loaded models and publishes the success state.
     */
    private fun updateOrderLines(list: List<ModelMarker>) {
        val convertedList = list
            .map { model -> viewModel.mapToListElement(model) }

        // True if at least one product can be added to the basket.
        val productsEnabled = convertedList.filterIsInstance<FeedItem.ProductModel2>()
            .map { productModel -> productModel.component1() }

        // An empty product list yields false, and only the first component of each product item is
        // checked.
        val allProductsAvailable = productsEnabled.any(ProductPlp::isAddableToBasket)

        // Computed from all converted elements, not only the product items.
        val hasProductsAvailable = viewModel.filterAvailableProducts(convertedList).isNotEmpty()

        // Notify view
        viewModel.stateFlow.value =
            OrderListState.SuccessState(convertedList, hasProductsAvailable, allProductsAvailable)
    }
}
