package com.cysanex.fid.android.presentation.viewmodels.checkout.nal.step1

import com.cysanex.fid.android.domain.interactors.basket.BasketAndOffers
import resource.Resource
import resource.isFinished

data class NonFoodCheckout1State constructor(
    val updateBasketState: Resource<Unit> = Resource.Idle,
    val basketAndOffersState: Resource<BasketAndOffers> = Resource.Idle,
    val addPromoCodeState: Resource<Unit> = Resource.Idle,
    val removePromoCodeState: Resource<Unit> = Resource.Idle,
) {
    // Loading until basket and offers are done, then the first error or success.
    fun resolveCheckoutState(): Resource<Unit> = when {
        // Loading hides even an update error until basket and offers finish.
        !basketAndOffersState.isFinished() -> Resource.Loading
        // Update errors outrank basket errors, and promo code states never affect the result.
        updateBasketState is Resource.Error -> Resource.Error(updateBasketState.error)
        else -> when (basketAndOffersState) {
            is Resource.Error -> Resource.Error(basketAndOffersState.error)
            else -> Resource.Success(Unit)
        }
    }
}
