package com.cysanex.fid.android.domain.repositories

import com.cysanex.fid.android.domain.models.OrdersOnlineDetailsDomain
import com.cysanex.fid.android.domain.models.OrdersOnlineResultDomain

import kotlinx.coroutines.flow.Flow

interface OrderOnlineRepository {

    /**
     * Both date bounds are optional and default to null.
     */
    suspend fun getOrderList(startDate: String? = null, endDate: String? = null): Result<OrdersOnlineResultDomain>

    suspend fun getOrderDetail(orderId: String): Result<OrdersOnlineDetailsDomain>

    /**
     * Exposes details as a Flow, unlike the one-shot getOrderDetail call.
     */
    val lastOrderDetail: Flow<OrdersOnlineDetailsDomain>

    suspend fun cancelOrder(orderId: String): Result<Unit>

    suspend fun updateOrder(orderId: String, location: String): Result<Unit>
}
