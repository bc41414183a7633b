package com.cysanex.fid.android.domain.repositories

import com.cysanex.fid.android.domain.models.OrdersOnlineDetailsDomain
import com.cysanex.fid.android.domain.models.OrdersOnlineResultDomain

import kotlinx.coroutines.flow.Flow

interface OrderOnlineRepository {

    /**
     * One page of the orders: the first without scroll values, the next with those of the
     * previous page.
     */
    suspend fun getOrderList(scrollHash: String? = null, scrollPaging: String? = null): Result<OrdersOnlineResultDomain>

    suspend fun getOrderDetail(orderId: String): Result<OrdersOnlineDetailsDomain>

    /**
     * Exposes details as a Flow, unlike the one-shot getOrderDetail call.
     */
    val lastOrderDetail: Flow<OrdersOnlineDetailsDomain>

    suspend fun cancelOrder(orderId: String): Result<Unit>

    suspend fun updateOrder(orderId: String, location: String): Result<Unit>
}
