/*
 * Turns user intents for a department's offer list into calls on a shared offer-and-basket
 * controller, and feeds the controller's results back into the screen state. Loading and
 * refreshing first emit a loading partial state and then ask the controller for data. The products
 * do not come back from those calls but through the controller's offers stream, which init
 * subscribes to once. Product detail requests skip the controller and only emit a one-off
 * navigation effect.
 */
package com.cysanex.fid.android.presentation.viewmodels.basketbuilder

import androidx.lifecycle.viewModelScope
import app.offers.mvi.OfferListUIState
import app.offers.mvi.OfferPartialState
import app.offers.mvi.emitPartialState
import com.cysanex.fid.android.domain.interactors.remoteconfig.CheckRemoteConfigUseCase
import com.cysanex.fid.android.domain.interactors.offer.OfferListAndBasketController
import com.cysanex.fid.android.presentation.models.OfferProductModel
import com.cysanex.fid.android.shared.base.BaseMVIViewModel
import com.cysanex.fid.android.shared.base.MviContract
import com.cysanex.fid.android.utils.collectEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class BasketBuilderDepartmentViewModel @Inject constructor(
    private val offerListAndBasketController: OfferListAndBasketController,
    private val checkRemoteConfigUseCase: CheckRemoteConfigUseCase,
) : BaseMVIViewModel<OfferListUIState, BasketBuilderDepartmentViewModel.Intent>(
    OfferListUIState.initialState
) {
    init {
        viewModelScope.launch {
            // Each collector gets its own coroutine because collect suspends until the scope ends,
            // so a second collect in the same launch would never subscribe.
            offerListAndBasketController.errors.collect(ErrorFlowCollector(this@BasketBuilderDepartmentViewModel))
        }
        viewModelScope.launch {
            // Loaded offers reach the state here, after loadListOfferProduct or synchronize has
            // set loading.
            offerListAndBasketController.offers.collectEvent { onOffersLoaded(it) }
        }
    }

    sealed class Intent : MviContract.MviIntent {
        data class LoadProductList(val list: List<OfferProductModel>) : Intent()
        data class AddProductToBasket(val offerProductModel: OfferProductModel) : Intent()
        /**
         * A null quantity is passed to the controller unchanged, and the controller decides what
         * it means.
         */
        data class RemoveProductFromBasket(
            val offerProductModel: OfferProductModel,
            val quantity: Int? = null
        ) : Intent()

        data class AddProductToShoppingList(val offerProductModel: OfferProductModel) : Intent()
        object Synchronize : Intent()
        data class ShowProductDetails(val offerProductModel: OfferProductModel) : Intent()
        data class RemoveProductFromShoppingList(val offerProductModel: OfferProductModel) :
            Intent()
    }

    /**
     * Effects are one-time events sent through emitEvent rather than kept in the state.
     */
    interface Effect : MviContract.MviEvent {
        data class NavigateToPdp(
            val offerProductModel: OfferProductModel,
            val navigateToNonFoodPdp: Boolean
        ) : Effect
    }

    override suspend fun processIntent(intent: Intent) {
        when (intent) {
            is Intent.LoadProductList -> loadListOfferProduct(intent.list)
            Intent.Synchronize -> synchronize()
            is Intent.ShowProductDetails -> {
                // A missing product counts as food, so a model whose product is null gives
                // NavigateToPdp a false flag.
                val isNotFoodModule = intent.offerProductModel.product?.isNotFood ?: false
                emitEvent(Effect.NavigateToPdp(intent.offerProductModel, isNotFoodModule))
            }

            is Intent.AddProductToBasket -> offerListAndBasketController.addProductToBasket(
                offerProductModel = intent.offerProductModel
            )

            is Intent.RemoveProductFromBasket -> offerListAndBasketController.removeProductFromBasket(
                offerProductModel = intent.offerProductModel,
                quantity = intent.quantity
            )

            is Intent.AddProductToShoppingList -> offerListAndBasketController.addProductToShoppingList(
                offerProductModel = intent.offerProductModel
            )

            is Intent.RemoveProductFromShoppingList -> offerListAndBasketController.removeProductFromShoppingList(
                offerProductModel = intent.offerProductModel
            )
        }
    }

    private fun loadListOfferProduct(listOfferProduct: List<OfferProductModel>) {
        viewModelScope.launch {

            // Loading is emitted before the request so the screen shows progress while the
            // controller works. Unlike synchronize, this path does not check whether a load is
            // already running.
            emitPartialState(OfferPartialState.Loading)

            offerListAndBasketController.loadOfferProducts(listOfferProduct)
        }
    }

    private fun synchronize() {
        // While a load is in progress the call is dropped, so repeated Synchronize intents do not
        // start overlapping refreshes.
        if (currentState.isLoading.not()) {
            viewModelScope.launch {
                emitPartialState(OfferPartialState.Loading)
                offerListAndBasketController.refreshOfferList()
            }
        }
    }
}
