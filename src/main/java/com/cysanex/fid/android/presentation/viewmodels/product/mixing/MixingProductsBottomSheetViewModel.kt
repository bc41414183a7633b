/*
 * Backs a bottom sheet that fetches offer products for a list of GTINs, keeps only the available
 * ones and hands them to the shared offer list and basket controller. It then asks that controller
 * to refresh the offer list. From creation, it turns the controller's errors and added or removed
 * product states into UI events. User intents for the basket and shopping list go straight to the
 * same controller, so the sheet and other screens that share it see the same basket. Loading first
 * fetches the facility service id, then the products, then starts the refresh.
 */
package com.cysanex.fid.android.presentation.viewmodels.product.mixing

import androidx.lifecycle.viewModelScope
import com.cysanex.fid.android.domain.interactors.offer.OfferListAndBasketController
import com.cysanex.fid.android.domain.interactors.product.list.GetOfferProductListUseCase
import com.cysanex.fid.android.domain.models.offer.OfferAvailability
import com.cysanex.fid.android.loyalty.core.datastore.LoyaltyPreferencesStorage
import com.cysanex.fid.android.presentation.models.OfferProductModel
import com.cysanex.fid.android.shared.base.BaseMVIViewModel
import com.cysanex.fid.android.shared.base.MVI
import com.cysanex.fid.android.utils.collectStateEvents
import dagger.hilt.android.lifecycle.HiltViewModel
import mappers.OfferProductMapper
import mixingproducts.MixingProductsEvent
import mixingproducts.MixingProductsState
import mixingproducts.sendEvent
import ordercontext.GetAdditionalOrderContextUseCase
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class MixingProductsBottomSheetViewModel @Inject constructor(
    private val offerListAndBasketController: OfferListAndBasketController,
    private val getOfferProductListUseCase: GetOfferProductListUseCase,
    private val loyaltyPreferencesStorage: LoyaltyPreferencesStorage,
    private val getAdditionalOrderContextUseCase: GetAdditionalOrderContextUseCase
) : BaseMVIViewModel<MixingProductsState, MixingProductsBottomSheetViewModel.Intent>(MixingProductsState.initialState()) {

    var gtins: List<String>? = null


    /**
     * Two separate coroutines are needed because each collect suspends while it waits, so one
     * collector would block the other if both ran in the same coroutine. Both run until the
     * viewModelScope is cancelled.
     */
    init {
        viewModelScope.launch {
            offerListAndBasketController.errors.collect { error ->
                sendEvent(MixingProductsEvent.Error(error))
            }
        }
        viewModelScope.launch {
            offerListAndBasketController.states.collectStateEvents {
                // Only add and remove results become events; every other controller state is
                // ignored here.
                when (it) {
                    is OfferListAndBasketController.AddedProduct -> {
                        sendEvent(MixingProductsEvent.AddedProduct(it.product))
                    }
                    is OfferListAndBasketController.RemovedProduct -> {
                        sendEvent(MixingProductsEvent.RemovedProduct(it.product))
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * Read again on each load, so a change to the card status applies to the next product request.
     */
    private suspend fun hasLoyaltyCard(): Boolean {
        return loyaltyPreferencesStorage.hasLoyaltyCard()
    }

    private fun synchronize() {
        // Skips the refresh when the current state already reports a synchronization in progress,
        // so repeated calls don't start overlapping refreshes.
        if (currentState.isSynchronizing()) return
        viewModelScope.launch {
            sendEvent(MixingProductsEvent.Synchronizing)
            offerListAndBasketController.refreshOfferList()
        }
    }

    /**
     * Gives an empty string when the order context call fails or its id is null, and that value is
     * still passed on to the product request.
     */
    suspend fun facilityServiceId(): String {
        val pid = getAdditionalOrderContextUseCase.invoke()
        return pid.getOrNull()?.id.orEmpty()
    }

    fun loadOfferProductsList(gtinsList: List<String>?, facilityServiceId: String) {
        viewModelScope.launch {
            // A null GTIN list is sent as an empty list, so the use case is still called.
            val listprodounct = gtinsList ?: emptyList()
            val result = getOfferProductListUseCase.invoke(
                GetOfferProductListUseCase.Params(
                    listprodounct,
                    hasLoyaltyCard(),
                    facilityServiceId
                )
            )
            // On failure only the error event is sent and nothing is loaded into the controller.
            result.exceptionOrNull()?.let {
                sendEvent(MixingProductsEvent.Error(it))
            }
            if (result.isSuccess) {
                // Example: if three products come back and one is not AVAILABLE, only the other
                // two are mapped and loaded.
                val products = result.getOrThrow().filter { product ->
                    product.availability == OfferAvailability.AVAILABLE
                }.map { OfferProductMapper.toModel(it) }
                offerListAndBasketController.loadOfferProducts(products)
                // Called after loading so the refresh covers the newly loaded products.
                synchronize()
            }
        }
    }

    /**
     * LoadProductList suspends here until the facility service id is fetched, and only then
     * launches the load.
     */
    override suspend fun processIntent(intent: Intent) {
        when (intent) {
            is Intent.LoadProductList -> loadOfferProductsList(intent.gtinsList, facilityServiceId())
            is Intent.AddProductToBasket -> {
                offerListAndBasketController.addProductToBasket(intent.offerProductModel, useLogisticStockAsLimit = true)
            }
            is Intent.RemoveProductFromBasket -> {
                // A null quantity is forwarded unchanged to the controller.
                offerListAndBasketController.removeProductFromBasket(intent.offerProductModel, intent.quantity)
            }
            is Intent.AddProductToShoppingList -> {
                offerListAndBasketController.addProductToShoppingList(intent.offerProductModel)
            }
            is Intent.RemoveProductFromShoppingList -> {
                offerListAndBasketController.removeProductFromShoppingList(intent.offerProductModel)
            }
            is Intent.Synchronize -> {
                synchronize()
            }

        }
    }

    sealed class Intent : MVI.MviIntent {
        data class LoadProductList(val gtinsList: List<String>?) : Intent()
        data class AddProductToBasket(val offerProductModel: OfferProductModel) : Intent()
        data class RemoveProductFromBasket(val offerProductModel: OfferProductModel, val quantity: Int? = null) : Intent()
        data class AddProductToShoppingList(val offerProductModel: OfferProductModel) : Intent()
        data class RemoveProductFromShoppingList(val offerProductModel: OfferProductModel) : Intent()
        object Synchronize : Intent()
    }
}
