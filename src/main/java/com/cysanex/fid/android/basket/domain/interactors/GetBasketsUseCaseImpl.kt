/*
 * Fetches the basket list for the requested sub-basket types, but only for a connected user.
 * Otherwise it fails without reaching the repository.
 */
package com.cysanex.fid.android.basket.domain.interactors

import com.cysanex.fid.android.basket.domain.repositories.BasketRepository
import com.cysanex.fid.android.domain.interactors.account.GetAccountPresenceUseCase
import com.cysanex.fid.android.domain.interactors.basket.GetBasketsUseCase
import com.cysanex.fid.android.domain.models.basket.BasketType
import com.cysanex.fid.android.domain.models.basket.BasketsWithComputedSummary
import com.cysanex.fid.android.shared.io.RequireSignInThrowable
import javax.inject.Inject

class GetBasketsUseCaseImpl @Inject constructor(
    private val userInfo: GetAccountPresenceUseCase,
    private val basketRepository: BasketRepository
): GetBasketsUseCase {
    override suspend fun invoke(
        subBasketTypes: List<BasketType>
    ): Result<BasketsWithComputedSummary> {
        // Connection is checked first, so a disconnected user gets RequireSignInThrowable and
        // getBasketsList is never called.
        if (!userInfo.isConnected()) {
            return Result.failure(RequireSignInThrowable())
        } else {
            // The repository's Result, success or failure, is returned as is.
            return basketRepository.getBasketsList(subBasketTypes)
        }
    }
}
