/*
 * Fetches the online order list and, when it holds orders, returns the detail Result for the first
 * order. Failures of the list call pass through with their own exception.
 */
package com.cysanex.fid.android.domain.interactors.account.order

import com.cysanex.fid.android.domain.repositories.OrderOnlineRepository
import com.cysanex.fid.android.domain.interactors.SuspendNullaryFunction
import com.cysanex.fid.android.domain.models.OrdersOnlineResultDomain
import com.cysanex.fid.android.shared.io.EmptyListThrowable
import javax.inject.Inject

class GetLastOnlineOrderUseCase @Inject constructor(
    private val repository: OrderOnlineRepository
) : SuspendNullaryFunction<Any?> {
    override suspend fun invoke(): Result<Any?> {
        val orderListResult = repository.getOrderList()
        // The original exception is forwarded unchanged, unlike a generic wrapper.
        return if (orderListResult.isFailure) Result.failure(orderListResult.exceptionOrNull()!!) else {
            with(orderListResult.getOrNull() as OrdersOnlineResultDomain) {
                // An empty order list yields a failure with EmptyListThrowable rather than a null
                // success.
                if (orders.isEmpty()) Result.failure(EmptyListThrowable())
                else repository.getOrderDetail(orderId = orders.first().orderId)
            }
        }
    }
}
