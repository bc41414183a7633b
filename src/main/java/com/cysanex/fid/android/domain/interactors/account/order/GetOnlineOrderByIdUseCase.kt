/*
 * Thin use case over OrderOnlineRepository: the order id in Params goes straight to
 * getOrderDetail, and the Result it answers, success or failure, is returned unchanged.
 */
package com.cysanex.fid.android.domain.interactors.account.order

import com.cysanex.fid.android.domain.interactors.SuspendUnaryFunction
import com.cysanex.fid.android.domain.models.OrdersOnlineDetailsDomain
import com.cysanex.fid.android.domain.repositories.OrderOnlineRepository
import javax.inject.Inject

/**
 * The detail of one online order, by its id.
 */
class GetOnlineOrderByIdUseCase @Inject constructor(
    private val repository: OrderOnlineRepository
) : SuspendUnaryFunction<GetOnlineOrderByIdUseCase.Params, OrdersOnlineDetailsDomain> {

    data class Params(val orderId: String)

    /**
     * The id is not checked here, so a blank id reaches the repository as is.
     */
    override suspend fun invoke(params: Params): Result<OrdersOnlineDetailsDomain> =
        repository.getOrderDetail(orderId = params.orderId)
}
