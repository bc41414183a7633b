/*
 * Loads offers for the products in a basket and turns the results into list UI state through the
 * MVI base class. Intents arrive in processIntent. A Load intent emits a loading state and asks
 * the shared controller for offers by EAN. A collector started in init maps each offers event from
 * the controller into an offer-list state. Results therefore reach the UI through that collector
 * rather than as a return value of loadBasketOffers.
 */
package com.cysanex.fid.android.presentation.viewmodels.home

import androidx.lifecycle.viewModelScope
import app.offers.mvi.OfferListUIState
import app.offers.mvi.OfferPartialState
import app.offers.mvi.emitPartialState
import com.cysanex.fid.android.core.types.RequestType
import com.cysanex.fid.android.domain.interactors.offer.OfferListAndBasketController
import com.cysanex.fid.android.domain.models.BasketDomain
import com.cysanex.fid.android.domain.models.offer.AvailableType
import com.cysanex.fid.android.domain.models.offer.UnavailableType
import com.cysanex.fid.android.shared.base.BaseMVIViewModel
import com.cysanex.fid.android.shared.base.MviContract
import com.cysanex.fid.android.utils.collectEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class HomeOnlineShopDetailsViewModel @Inject constructor(private val offerListAndBasketController: OfferListAndBasketController) :
    BaseMVIViewModel<OfferListUIState, HomeOnlineShopDetailsViewModel.Intent>(OfferListUIState.initialState) {

    sealed class Intent : MviContract.MviIntent {
        data class Load(val basketDomain: BasketDomain) : Intent()
    }

    init {
        viewModelScope.launch {
            offerListAndBasketController.offers.collectEvent { offers ->
                emitPartialState(OfferPartialState.OfferList(offers))
            }
        }
    }

    private suspend fun loadBasketOffers(basketDomain: BasketDomain) {
        emitPartialState(OfferPartialState.Loading)
        // Offers without a product or EAN are skipped. A null offer list yields an empty EAN list,
        // which is still passed to the controller.
        val eans = basketDomain.offers?.mapNotNull { it.product?.ean } ?: emptyList()
        offerListAndBasketController.loadOffers(
            eans = eans,
            requestType = RequestType.OFFLINE,
            availableTypes = AvailableType.DEFAULT,
            unavailableTypes = UnavailableType.DEFAULT,
        )
    }

    override suspend fun processIntent(intent: Intent) {
        when (intent) {
            is Intent.Load -> loadBasketOffers(intent.basketDomain)
        }
    }
}
