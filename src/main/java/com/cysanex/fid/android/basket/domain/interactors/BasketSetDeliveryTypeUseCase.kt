/*
 * Sets the delivery type on a basket by passing the delivery code, basket reference and provider
 * id from the parameters straight to the repository and returning its Result.
 */
package com.cysanex.fid.android.basket.domain.interactors

import com.cysanex.fid.android.domain.interactors.basket.GetOrCreateBasketUseCase
import com.cysanex.fid.android.domain.models.basket.Basket
import javax.inject.Inject
import com.cysanex.fid.android.basket.domain.repositories.BasketRepository

class BasketSetDeliveryTypeUseCase @Inject constructor(
    private val repository: BasketRepository,
) : GetOrCreateBasketUseCase {

    /**
     * Implements GetOrCreateBasketUseCase, so callers that use that interface reach
     * setDeliveryType.
     */
    override suspend fun invoke(params: GetOrCreateBasketUseCase.Params): Result<Basket> = repository.setDeliveryType(
        deliveryCode = params.deliveryCode,
        basketReference = params.basketReference,
        providerId = params.providerId
    )
}
