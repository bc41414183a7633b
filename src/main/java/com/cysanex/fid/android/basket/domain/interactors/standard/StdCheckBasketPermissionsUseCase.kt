/*
 * Checks basket permissions in two steps: the user must be connected, then the selected service is
 * checked against the basket; the first failure ends the chain.
 */
package com.cysanex.fid.android.basket.domain.interactors.standard

import com.cysanex.fid.android.basket.domain.interactors.internal.BasketCheckSelectedServiceAndBasketSynchronicityUseCase
import com.cysanex.fid.android.domain.interactors.SuspendNullaryFunction
import com.cysanex.fid.android.domain.interactors.user.IsUserConnectedUseCase
import javax.inject.Inject

class StdCheckBasketPermissionsUseCase @Inject constructor(
    private val basketCheckSelectedServiceAndBasketSynchronicityUseCase: BasketCheckSelectedServiceAndBasketSynchronicityUseCase,
    private val isUserConnectedUseCase: IsUserConnectedUseCase
) : SuspendNullaryFunction<Unit> {

    override suspend operator fun invoke(): Result<Unit> =
        isUserConnectedUseCase().mapCatching {
            // getOrThrow lets mapCatching return a failed check as a flat failure, not a nested
            // Result.
            basketCheckSelectedServiceAndBasketSynchronicityUseCase().getOrThrow()
        }
}
