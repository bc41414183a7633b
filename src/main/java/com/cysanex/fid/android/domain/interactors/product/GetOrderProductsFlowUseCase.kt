/*
 * Declares a suspending function type mapping an order ID to a Flow of ProductListElement lists,
 * with no Result wrapper.
 */
package com.cysanex.fid.android.domain.interactors.product

import com.cysanex.fid.android.domain.models.ProductListElement
import kotlinx.coroutines.flow.Flow

interface GetOrderProductsFlowUseCase : suspend (GetOrderProductsFlowUseCase.Param) -> Flow<List<ProductListElement>> {

    data class Param(
        val orderId: String?
    )
}
