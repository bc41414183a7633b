/*
 * Loads the basket and publishes it in domain form, then requests the payments list. On failure,
 * it clears the loading flag and emits the exception.
 */
package com.cysanex.fid.android.presentation.viewmodels.checkout.al

import com.cysanex.fid.android.domain.extension.toBasketDomain

internal suspend fun CheckoutStep3ViewModel.fetchBasket() {
    val result = fetchBasketUseCase()

    if (result.isSuccess) {
        val basket = result.getOrThrow()

        basketEventLiveData.n(basket.toBasketDomain())

        getPaymentsList()
    }

    result.exceptionOrNull()?.let {
        isLoadingEventLiveData.n(false)
        exceptionEventLiveData.n(it)
    }
}
