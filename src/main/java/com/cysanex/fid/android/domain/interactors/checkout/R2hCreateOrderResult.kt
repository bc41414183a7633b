/*
 * Models the two outcomes of order creation: a created order carrying its response, or a bare
 * error.
 */
package com.cysanex.fid.android.domain.interactors.checkout

import com.cysanex.fid.android.bff_data_shared.data.api.entities.CreateOrderResponse

sealed interface R2hCreateOrderResult {
    data class OrderCreated(val createOrderResponse: CreateOrderResponse) : R2hCreateOrderResult
    data object Error : R2hCreateOrderResult
}
