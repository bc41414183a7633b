/*
 * Fetches basket-and-offers data for several baskets at once. One coroutine per basket calls the
 * use case and writes into a result list and an error flag, which the caller owns and reads once
 * all launched jobs have finished.
 */
package com.cysanex.fid.android.presentation.viewmodels.checkout.nal.step1

import com.cysanex.fid.android.domain.interactors.basket.BasketAndOffers
import com.cysanex.fid.android.domain.interactors.basket.NoBasketError
import com.cysanex.fid.android.domain.interactors.basket.OtherError
import com.cysanex.fid.android.domain.interactors.basket.Success
import com.cysanex.fid.android.domain.models.basket.Basket
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun NonFoodCheckoutStep1ViewModel.fetchBasketAndOffers(
    basket: Basket,
    hasError: Ref.BooleanRef,
    basketAndOffers: MutableList<BasketAndOffers>
) {
    // A missing basket is skipped silently and only OtherError sets the flag, so the flag stays
    // false when every basket is either found or absent.
    when (val result = getBasketAndOffersUseCase(basket.reference.id)) {
        is NoBasketError -> Unit
        is OtherError -> hasError.element = true
        is Success -> basketAndOffers.add(result.basketAndOffers)
    }
}

internal fun CoroutineScope.launchBasketOffers(
    basketsWithOffers: List<Basket>,
    viewModel: NonFoodCheckoutStep1ViewModel,
    hasError: Ref.BooleanRef,
    basketAndOffers: MutableList<BasketAndOffers>
) {
    // Each launch returns at once, so entries land in completion order, not input order; an empty
    // list launches nothing.
    basketsWithOffers.forEach { basket ->
        launch { viewModel.fetchBasketAndOffers(basket, hasError, basketAndOffers) }
    }
}
