package com.cysanex.fid.android.basket.domain.interactors

import app.basket4.getOfferErrors
import com.cysanex.fid.android.domain.interactors.basket.HandleBasketErrorUseCase
import javax.inject.Inject

/**
 * Reads the messages the basket answered for the offer just updated: the first one that tells of a refusal (quantity
 * over the limit, offer not added or unavailable, category limit reached) becomes the failure.
 */
class BasketHandleBasketErrorUseCase @Inject constructor() : HandleBasketErrorUseCase {

    override suspend fun invoke(param: HandleBasketErrorUseCase.Params): Result<Unit> {
        val error = param.basket.getOfferErrors(param.data.offerIdentifier, param.data.newQuantity)?.firstOrNull()
        return if (error == null) Result.success(Unit) else Result.failure(error)
    }
}
