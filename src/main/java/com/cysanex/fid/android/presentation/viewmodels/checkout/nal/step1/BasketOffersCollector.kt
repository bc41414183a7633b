/*
 * Turns each basket-and-offers result into view-model state: a success publishes the data and
 * stores the preparation-fee check for its basket in the loading flow, an empty-list failure sends
 * a one-off empty-basket event, and any other failure publishes an error.
 */
package com.cysanex.fid.android.presentation.viewmodels.checkout.nal.step1

import resource.Resource
import com.cysanex.fid.android.domain.interactors.basket.BasketAndOffers
import com.cysanex.fid.android.presentation.ui.checkout.nonfood.step1.OnEmptyBasket
import com.cysanex.fid.android.shared.io.EmptyListThrowable
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class BasketOffersCollector(private val viewModel: NonFoodCheckout1ViewModel) : FlowCollector<Result<BasketAndOffers>> {
    override suspend fun emit(value: Result<BasketAndOffers>) {
        when {
            value.isSuccess -> {
                val basketAndOffers = value.getOrThrow()
                viewModel.basketAndOffersFlow.update {
                    Resource.Success(basketAndOffers)
                }
                viewModel.loadingFlow.update {
                    viewModel.showPreparationFeesUseCase(basketAndOffers.basket)
                }
            }
        }
        // A success carries no exception, so this branch only runs on failure.
        val exception = value.exceptionOrNull()
        if (null != exception) {
            if (exception is EmptyListThrowable) {
                // The basket flow keeps its previous value here.
                viewModel.eventChannel.send(OnEmptyBasket)
            } else {
                viewModel.basketAndOffersFlow.update {
                    Resource.Error(exception)
                }
            }
        }
    }
}
