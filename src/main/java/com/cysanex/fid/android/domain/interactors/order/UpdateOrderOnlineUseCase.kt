/*
 * Refreshes the user first and, only if that succeeds, passes the order id and the slot's raw id
 * to the repository's updateOrder. A refresh failure is returned as is, and a repository failure
 * or thrown exception comes back as a failed Result.
 */
package com.cysanex.fid.android.domain.interactors.order

import com.cysanex.fid.android.domain.repositories.OrderOnlineRepository
import com.cysanex.fid.android.domain.interactors.user.RefreshUserInteractor
import javax.inject.Inject

class UpdateOrderOnlineUseCase @Inject constructor(
    private val isUserConnectedUseCase: RefreshUserInteractor,
    private val repository: OrderOnlineRepository,
) : UpdateOrderUseCase {

    override suspend fun invoke(parameters: UpdateOrderUseCase.Params): Result<Unit> {
        val connectedResult = isUserConnectedUseCase()
        if (connectedResult.isFailure) return connectedResult
        return runCatching {
            repository.updateOrder(
                parameters.orderId,
                parameters.slotId.id
            ).getOrThrow()
        }
    }
}
