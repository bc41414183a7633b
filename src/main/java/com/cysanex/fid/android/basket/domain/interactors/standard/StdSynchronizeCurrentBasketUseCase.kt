/*
 * Refreshes the current basket. A permission check runs first, and its failure ends the call.
 * Otherwise the repository's fetch result goes through mapToBasketFetchResult and then
 * handleExceptionUseCase, whose Result is returned.
 */
package com.cysanex.fid.android.basket.domain.interactors.standard

import com.cysanex.fid.android.basket.domain.interactors.internal.HandleBasketExceptionUseCase
import com.cysanex.fid.android.basket.domain.interactors.internal.mapToBasketFetchResult
import com.cysanex.fid.android.domain.interactors.basket.BasketDeleteInteractor
import com.cysanex.fid.android.domain.models.basket.Basket
import javax.inject.Inject
import com.cysanex.fid.android.basket.domain.repositories.BasketRepository

class StdSynchronizeCurrentBasketUseCase @Inject constructor(
    private val checkPermissionsUseCase: StdCheckBasketPermissionsUseCase,
    private val handleExceptionUseCase: HandleBasketExceptionUseCase,
    private val basketRepository: BasketRepository
) : BasketDeleteInteractor {


    override suspend operator fun invoke(): Result<Basket> {
        // Only the check's exception matters and its success value is ignored, so a failure
        // returns before the repository is touched.
        checkPermissionsUseCase().exceptionOrNull()?.let {
            return Result.failure(it)
        }

        val basket = basketRepository.fetchBasket()

        return handleExceptionUseCase(
            basket.mapToBasketFetchResult()
        )
    }
}
