package com.cysanex.fid.android.domain.repositories

import com.cysanex.fid.android.domain.interactors.order.GetOrderOfflineDetailUseCase
import com.cysanex.fid.android.domain.models.OrdersOfflineDetailsDomain
import com.cysanex.fid.android.domain.models.OrdersOfflineResultDomain

/**
 * The in-store (offline) orders of a loyalty card: one page of the list, and one order's details.
 */
interface OrderOfflineRepository {
    suspend fun getOrderOfflineList(
        loyaltyCardId: String,
        scrollHash: String?,
        scrollPaging: String?
    ): Result<OrdersOfflineResultDomain>

    suspend fun getOrderOfflineDetail(params: GetOrderOfflineDetailUseCase.Param): Result<OrdersOfflineDetailsDomain>
}
