/*
 * Cancels an online order by passing the order id from its parameter object to the repository and
 * returning the repository's Result unchanged.
 */
package com.cysanex.fid.android.domain.interactors.order

import com.cysanex.fid.android.domain.repositories.OrderOnlineRepository
import com.cysanex.fid.android.domain.interactors.SuspendUnaryFunction
import javax.inject.Inject
import kotlin.Result

class CancelOrderOnlineUseCase @Inject constructor(
    private val repository: OrderOnlineRepository
) : SuspendUnaryFunction<CancelOrderOnlineUseCase.CancelOrderOnlineParams, Unit> {
    override suspend fun invoke(params: CancelOrderOnlineParams): Result<Unit> {
        return repository.cancelOrder(orderId = params.orderId)
    }

    /**
     * Plain holder of the id; the use case reads only this field.
     */
    class CancelOrderOnlineParams(val orderId: String)
}
