/*
 * Forwards the product flow for the view model's order id into the given collector, and publishes
 * the error state if loading fails instead of rethrowing.
 */
package com.cysanex.fid.android.presentation.viewmodels.account.list.order

import com.cysanex.fid.android.domain.interactors.product.GetOrderProductsFlowUseCase
import com.cysanex.fid.android.domain.models.ProductListElement
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll

/**
 * Emits the products of the order, publishing the error state if loading fails.
 */
internal class LoadOrderProductsFlatMap(private val viewModel: AccountListOrderViewModel) {

    suspend fun emitOrderProducts(it: FlowCollector<List<ProductListElement>>, paging: Boolean) {
        it.emitAll(viewModel.getOrderProductsFlowUseCase(GetOrderProductsFlowUseCase.Param(viewModel.orderId))
            .catch {
                // The catch ends the flow without rethrowing, so the caller sees normal completion
                // once the error state is set.
                LoadErrorHandler(viewModel).handle(it)
            }
        )
    }
}
