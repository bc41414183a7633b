/*
 * Deletes one offer through the repository and hands the outcome, as a BasketFetchResult, to
 * HandleBasketExceptionUseCase.
 */
package com.cysanex.fid.android.basket.domain.interactors.internal

import com.cysanex.fid.android.basket.domain.repositories.BasketRepository
import com.cysanex.fid.android.domain.interactors.SuspendUnaryFunction
import com.cysanex.fid.android.domain.interactors.basket.UpdateBasketContentUseCase
import com.cysanex.fid.android.domain.models.basket.Basket
import javax.inject.Inject

/** Takes the offer out of the basket in use; errors go through the basket exception handling. */
class RemoveOfferFromBasketUseCase @Inject constructor(
    private val handleBasketExceptionUseCase: HandleBasketExceptionUseCase,
    private val repository: BasketRepository,
) : SuspendUnaryFunction<UpdateBasketContentUseCase.Params, Basket> {
    /**
     * Only params.offerId is read, not params.quantity, and the second argument of deleteOffer is
     * always false here.
     */
    override suspend fun invoke(params: UpdateBasketContentUseCase.Params): Result<Basket> =
        handleBasketExceptionUseCase(repository.deleteOffer(params.offerId, false).mapToBasketFetchResult())
}
