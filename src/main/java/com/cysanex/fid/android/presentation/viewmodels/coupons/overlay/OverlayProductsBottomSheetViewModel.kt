/*
 * Backs a bottom sheet that lists offer products for a set of GTINs and lets the user change their
 * basket and shopping-list state. Intents arrive through processIntent. Loading fetches the
 * products, keeps only available ones, copies current basket quantities onto them, hands them to
 * the shared controller and then synchronizes it. Basket and shopping-list changes are delegated
 * to that controller. Its errors and events flows are collected from init for the ViewModel's
 * lifetime and turned into error partial states and product-detail navigation events.
 */
package com.cysanex.fid.android.presentation.viewmodels.coupons.overlay

import androidx.lifecycle.viewModelScope
import com.cysanex.fid.android.domain.interactors.basket.BasketListInteractor
import com.cysanex.fid.android.domain.interactors.offer.OfferAction
import com.cysanex.fid.android.domain.interactors.offer.OfferListAndBasketController
import com.cysanex.fid.android.domain.interactors.product.list.GetOfferProductListUseCase
import com.cysanex.fid.android.domain.models.OfferProductDomain
import com.cysanex.fid.android.domain.models.offer.OfferAvailability
import com.cysanex.fid.android.loyalty.core.datastore.LoyaltyPreferencesStorage
import com.cysanex.fid.android.presentation.models.OfferModel
import com.cysanex.fid.android.presentation.models.OfferProductModel
import com.cysanex.fid.android.shared.base.BaseMVIViewModel
import com.cysanex.fid.android.shared.base.MviContract
import com.cysanex.fid.android.shared.extension.orZero
import com.cysanex.fid.android.utils.collectEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import mappers.toOfferProductModel
import app.offers.mvi.OfferListUiState
import app.offers.mvi.OfferPartialState
import offerlist.emitPartialState
import app.remoteconfig.RemoteConfigEnabledUseCase

@HiltViewModel
class OverlayProductsBottomSheetViewModel @Inject constructor(
    private val offerListAndBasketController: OfferListAndBasketController,
    private val getOfferProductListUseCase: GetOfferProductListUseCase,
    private val loyaltyPreferencesStorage: LoyaltyPreferencesStorage,
    private val checkRemoteConfigUseCase: RemoteConfigEnabledUseCase,
    private val getBasketsListUseCase: BasketListInteractor
) : BaseMVIViewModel<OfferListUiState, OverlayProductsBottomSheetViewModel.Intent>(
    OfferListUiState.initialState,
) {

    /**
     * Each collector gets its own launch because collect suspends its coroutine until the flow
     * ends, so a second collect in the same coroutine would not start before then. Both run in
     * viewModelScope and stop when the ViewModel is cleared.
     */
    init {
        viewModelScope.launch {
            offerListAndBasketController.errors.collect { error ->
                emitPartialState(partialState = OfferPartialState.ErrorEvent(error))
            }
        }
        viewModelScope.launch {
            // Only ShowProduct actions lead to navigation here; every other controller action is
            // ignored by this ViewModel.
            offerListAndBasketController.events.collectEvent { action ->
                when (action) {
                    /** show product details **/
                    is OfferAction.ShowProduct -> {
                        // A product-less model navigates with the non-food flag false, the same
                        // rule the ShowProductDetails intent applies.
                        emitEvent(
                            Event.NavigateToPdp(
                                action.offerProductModel,
                                action.offerProductModel.product?.isNotFoodValue() ?: false
                            )
                        )
                    }

                    else -> {}
                }
            }
        }
    }

    sealed class State : MviContract.MviViewState {
        object Idle : State()
        data class ErrorEvent(val throwable: Throwable) : State()
        data class OfferList(val list: List<OfferModel>) : State()
        data class BasketCount(val count: Int) : State()
    }

    sealed class Intent : MviContract.MviIntent {
        data class LoadProductList(val gtinsList: List<String>?) : Intent()
        data class AddProductToBasket(val offerProductModel: OfferProductModel) : Intent()
        /**
         * A null quantity is passed to the controller unchanged, so the controller decides what
         * removal without an explicit count means.
         */
        data class RemoveProductFromBasket(val offerProductModel: OfferProductModel, val quantity: Int? = null) : Intent()
        data class AddProductToShoppingList(val offerProductModel: OfferProductModel) : Intent()
        data class RemoveProductFromShoppingList(val offerProductModel: OfferProductModel) : Intent()
        object Synchronize : Intent()
        data class ShowProductDetails(val offerProductModel: OfferProductModel) : Intent()
    }

    interface Event : MviContract.MviEvent {
        data class NavigateToPdp(val offerProductModel: OfferProductModel, val navigateToNonFoodPdp: Boolean) : Event
    }

    /**
     * Basket additions are flagged fromOverlay = true, while removals and shopping-list changes
     * carry no such flag.
     */
    override suspend fun processIntent(intent: Intent) {
        when (intent) {

            is Intent.LoadProductList -> loadOfferProductsList(gtinsList = intent.gtinsList)
            is Intent.AddProductToBasket -> offerListAndBasketController.addProductToBasket(
                intent.offerProductModel,
                fromOverlay = true
            )
            is Intent.RemoveProductFromBasket -> offerListAndBasketController.removeProductFromBasket(
                intent.offerProductModel,
                intent.quantity
            )

            is Intent.AddProductToShoppingList -> offerListAndBasketController.addProductToShoppingList(intent.offerProductModel)
            is Intent.RemoveProductFromShoppingList -> offerListAndBasketController.removeProductFromShoppingList(intent.offerProductModel)
            Intent.Synchronize -> synchronize()
            is Intent.ShowProductDetails -> emitEvent(
                Event.NavigateToPdp(
                    intent.offerProductModel,
                    intent.offerProductModel.product?.isNotFoodValue() ?: false
                )
            )
        }
    }

    /**
     * The isLoading check also drops a Synchronize intent while a product load is running, because
     * loadOfferProductsList sets the same Loading state.
     */
    private fun synchronize() {
        //only synchronize if needed
        if (currentState.isLoading()) return
        viewModelScope.launch {
            emitPartialState(partialState = OfferPartialState.Loading)
            offerListAndBasketController.synchronize()
        }
    }

    /**
     * A null GTIN list is sent as an empty list, and the loyalty-card flag is read before the
     * request is built.
     */
    private fun loadOfferProductsList(gtinsList: List<String>?) {
        viewModelScope.launch {
            emitPartialState(partialState = OfferPartialState.Loading)
            val result =
                getOfferProductListUseCase(
                    GetOfferProductListUseCase.OfferProductListParam(
                        gtinsList ?: emptyList(),
                        hasLoyaltyCard()
                    )
                )
            // On failure only an ErrorEvent is emitted, and the controller's offers are left as
            // they were.
            result.onFailure { emitPartialState(partialState = OfferPartialState.ErrorEvent(it)) }
                .onSuccess {
                    // For example, if three products come back and one is not AVAILABLE, only two
                    // get basket quantities and reach the controller.
                    val offers =
                        it.filter { offer -> offer.availability == OfferAvailability.AVAILABLE }
                            .let { list -> updateWithBasketOffersQuantity(list) }
                    // The offers are handed to the controller before synchronize so that the
                    // synchronization works on the newly loaded list.
                    offerListAndBasketController.updateOffers(offers.map { item -> item.toOfferProductModel() })
                    //synchronize and update offer received
                    offerListAndBasketController.synchronize()
                }
        }

    }

    /**
     * The items are changed in place through apply, so the input list's objects carry the new
     * quantities. For example, if a basket holds the offer with id "X" at quantity 2, the item "X"
     * gets 2 and an item with no match gets 0 through orZero. find takes the first match across
     * all baskets. If the basket fetch fails or the baskets hold no offers, the list is returned
     * without touching any quantity.
     */
    private suspend fun updateWithBasketOffersQuantity(list: List<OfferProductDomain>): List<OfferProductDomain> {
        return getBasketsListUseCase().getOrNull()
            ?.flatMap { basket -> basket.offers }
            ?.takeIf { offers -> offers.isNotEmpty() }
            ?.let { basketOffers ->
                list.map { item ->
                    item.apply {
                        setQuantity(basketOffers.find { offer -> offer.identifier.identifierValue == (item.id?.identifierValue ?: "") }?.quantity.orZero())
                    }
                }
            }
            ?: list
    }

    private suspend fun hasLoyaltyCard(): Boolean {
        return loyaltyPreferencesStorage.hasLoyaltyCard()
    }


}
