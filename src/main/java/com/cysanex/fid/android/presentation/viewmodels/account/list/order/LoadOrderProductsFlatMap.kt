package com.cysanex.fid.android.presentation.viewmodels.account.list.order

import app.basket2.OrderItemsUseCase
import com.cysanex.fid.android.domain.models.ModelMarker
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll

/**
 * Emits the products of the order, publishing the error state if loading fails.
 */
internal class LoadOrderProductsFlatMap(private val viewModel: AccountListOrderViewModel) {

    suspend fun emitOrderProducts(it: FlowCollector<List<ModelMarker>>, paging: Boolean) {
        it.emitAll(viewModel.getOrderProductsFlowUseCase(OrderItemsUseCase.Param(viewModel.orderId))
            .catch {
                LoadErrorHandler(viewModel).handle(it)
            }
        )
    }
}
