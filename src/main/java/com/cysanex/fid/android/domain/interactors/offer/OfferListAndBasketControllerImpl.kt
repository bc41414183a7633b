/*
 * Keeps one offer list and sends every change to it through a single publish step. Each load,
 * basket action or shopping-list action runs as a coroutine on the controller's scope. It either
 * changes the offer models in place or calls a use case, and then passes the list to publish.
 * publish merges the basket and shopping-list state, stores the result in currentOffers and emits
 * it on offers, so later actions republish that latest list. Failures from any step go to errors
 * and do not stop the scope. loadOffers or loadOfferProducts must run first; until then
 * currentOffers is empty, so the actions republish an empty list.
 */
package com.cysanex.fid.android.domain.interactors.offer

import com.cysanex.fid.android.account.domain.extension.isConnected
import com.cysanex.fid.android.account.domain.repositories.LoginRepository
import com.cysanex.fid.android.core.types.RequestType
import com.cysanex.fid.android.domain.exceptions.BasketItemMaxQuantityReachedThrowable
import com.cysanex.fid.android.domain.exceptions.NetworkException
import com.cysanex.fid.android.domain.interactors.basket.AddBasketOfferListUseCase
import com.cysanex.fid.android.domain.interactors.basket.DeleteCurrentBasketUseCase
import com.cysanex.fid.android.domain.interactors.basket.MixingProductsRemoteConfigUseCase
import com.cysanex.fid.android.domain.interactors.basket.RetrieveBasketFromCacheUseCase
import com.cysanex.fid.android.domain.interactors.basket.SynchronizeCurrentBasketUseCase
import com.cysanex.fid.android.domain.interactors.basket.UpdateBasketContentUseCase
import com.cysanex.fid.android.domain.interactors.favorites.shoppinglist.AddProductToShoppingListUseCase
import com.cysanex.fid.android.domain.interactors.favorites.shoppinglist.RemoveProductFromShoppingListByGtinUseCase
import com.cysanex.fid.android.domain.interactors.product.list.GetOfferProductListUseCase
import com.cysanex.fid.android.domain.interactors.product.list.UpdateOfferListUseCase
import com.cysanex.fid.android.domain.models.favorites.shoppinglist.ShoppingListParam
import com.cysanex.fid.android.domain.models.offer.AvailableType
import com.cysanex.fid.android.domain.models.offer.UnavailableType
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.loyalty.core.datastore.LoyaltyPreferencesStorage
import com.cysanex.fid.android.presentation.models.OfferModel
import com.cysanex.fid.android.presentation.models.OfferProductModel
import com.cysanex.fid.android.presentation.models.mapper.OfferListModelDataMapper
import com.cysanex.fid.android.shared.core.performance.LogicPerformance
import com.cysanex.fid.android.shared.di.annotation.MainImmediateDispatcher
import com.cysanex.fid.android.shared.network.ConnectionManager
import com.cysanex.fid.android.utils.SingleUseHolder
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * The offers are fetched by EAN, mapped to the list's rows, and given the basket's quantities and the shopping list
 * through [UpdateOfferListUseCase] each time they are shown. A basket change goes through [UpdateBasketContentUseCase]
 * only when the device is online; its answer is read back into the list. The first unit of an offer put in the basket
 * asks for the mixing-products overlay when the remote configuration has it on.
 *
 * [addBasketOfferListUseCase] and [deleteBasketUseCase] are the basket actions of the screens that fill or empty the
 * whole basket; this list changes one offer at a time.
 */
class OfferListAndBasketControllerImpl @Inject constructor(
    private val getOfferProductListUseCase: GetOfferProductListUseCase,
    private val updateOfferListUseCase: UpdateOfferListUseCase,
    private val offerListModelDataMapper: OfferListModelDataMapper,
    private val addProductToShoppingListUseCase: AddProductToShoppingListUseCase,
    private val removeProductFromShoppingListUseCase: RemoveProductFromShoppingListByGtinUseCase,
    private val synchronizeCurrentBasketUseCase: SynchronizeCurrentBasketUseCase,
    private val retrieveBasketFromCacheUseCase: RetrieveBasketFromCacheUseCase,
    private val updateBasketUseCase: UpdateBasketContentUseCase,
    private val addBasketOfferListUseCase: AddBasketOfferListUseCase,
    private val deleteBasketUseCase: DeleteCurrentBasketUseCase,
    private val loginRepository: LoginRepository,
    private val loyaltyPreferencesStorage: LoyaltyPreferencesStorage,
    private val connectionManager: ConnectionManager,
    private val mixingProductsRemoteConfigUseCase: MixingProductsRemoteConfigUseCase,
    @MainImmediateDispatcher private val dispatcher: CoroutineDispatcher,
    private val performance: LogicPerformance
) : OfferListAndBasketController {

    /**
     * SupervisorJob keeps a failing launch from cancelling the scope and the other launches, and
     * the injected dispatcher runs every launch.
     */
    private val scope = CoroutineScope(SupervisorJob() + dispatcher)

    /**
     * replay = 1 hands the last published list to a collector that subscribes late.
     */
    private val _offers = MutableSharedFlow<SingleUseHolder<List<OfferModel>>>(replay = 1)
    override val offers: Flow<SingleUseHolder<List<OfferModel>>> = _offers.asSharedFlow()

    /**
     * With no replay, an error emitted while nobody collects is dropped. With collectors,
     * extraBufferCapacity lets up to ERROR_BUFFER unread errors queue before emit suspends.
     */
    private val _errors = MutableSharedFlow<Throwable>(extraBufferCapacity = ERROR_BUFFER)
    override val errors: Flow<Throwable> = _errors.asSharedFlow()

    /**
     * The last list publish emitted, with basket and shopping-list state already merged; actions
     * republish it after changing a model.
     */
    private var currentOffers: List<OfferModel> = emptyList()
    /**
     * Kept from the last loadOffers so that publish reads the shopping list the same way for every
     * later action.
     */
    private var shoppingListRequestType: RequestType = RequestType.NONE

    override fun loadOffers(
        eans: List<String>,
        requestType: RequestType,
        availableTypes: AvailableType,
        unavailableTypes: UnavailableType
    ) {
        // The trace wraps both the fetch and the mapping; a failure still reaches stopTrace,
        // because onFailure only emits.
        scope.launch {
            performance.startTrace(TRACE_LOAD_OFFERS)
            // Stored before the fetch so the publish below already uses the new request type.
            shoppingListRequestType = requestType
            getOfferProductListUseCase(
                GetOfferProductListUseCase.Param(eans, loyaltyPreferencesStorage.hasLoyaltyCard())
            ).onSuccess { offerList ->
                publish(offerListModelDataMapper.transform(offerList, availableTypes, unavailableTypes))
            }.onFailure { _errors.emit(it) }
            performance.stopTrace()
        }
    }

    override fun loadOfferProducts(list: List<OfferModel>) {
        // Going through the scope and publish keeps the basket merge and the currentOffers update
        // on the same path as every other change.
        scope.launch { publish(list) }
    }

    override fun refreshOfferList() {
        scope.launch {
            // Offline, the sync is skipped and the list is published from the cached basket alone;
            // a failed sync is reported, but the list is still published.
            if (connectionManager.isConnected()) {
                synchronizeCurrentBasketUseCase().onFailure { _errors.emit(it) }
            }
            publish(currentOffers)
        }
    }

    override fun addProductToBasket(offerProductModel: OfferProductModel, useLogisticStockAsLimit: Boolean) {
        // Example: quantity 2 with incrementQty 3 asks for 5; with incrementQty null or 0 the step
        // is 1, so it asks for 3.
        val wanted = offerProductModel.quantity + offerProductModel.step()
        // wanted and limit are read before the launch, from the model as it is when the call is
        // made.
        val limit = offerProductModel.maxSellingQty
        scope.launch {
            // The limit applies only when asked for and when the offer has a maximum. For example,
            // with max 4, quantity 4 and step 1, 5 > 4, so the error is emitted and the basket is
            // not called.
            if (useLogisticStockAsLimit && limit != null && wanted > limit) {
                _errors.emit(BasketItemMaxQuantityReachedThrowable.INSTANCE)
                return@launch
            }
            // Read before setQuantity publishes, so it reflects the quantity from before this add.
            val firstUnit = offerProductModel.quantity == 0
            // && short-circuits, so the remote config is read only after the basket took the first
            // unit. A second publish then shows the overlay flag.
            if (setQuantity(offerProductModel, wanted) && firstUnit && mixingProductsRemoteConfigUseCase()) {
                offerProductModel.showMixingOverlayIfAvailable = true
                publish(currentOffers)
            }
        }
    }

    override fun removeProductFromBasket(offerProductModel: OfferProductModel, quantity: Int?) {
        // An explicit quantity wins, 0 included; otherwise the quantity goes one step down, kept
        // at 0 or above. Quantity 1 with step 3 gives 0, not -2.
        val wanted = quantity ?: (offerProductModel.quantity - offerProductModel.step()).coerceAtLeast(0)
        scope.launch { setQuantity(offerProductModel, wanted) }
    }

    override fun addProductToShoppingList(offerProductModel: OfferProductModel) {
        // Without a product or an EAN nothing is launched and no error is reported.
        val product = offerProductModel.product ?: return
        val gtin = product.ean ?: return
        scope.launch {
            changeShoppingList(offerProductModel, inShoppingList = true) {
                addProductToShoppingListUseCase(
                    ShoppingListParam(Gtin(gtin), product.title.orEmpty(), product.packaging.orEmpty())
                )
            }
        }
    }

    override fun removeProductFromShoppingList(offerProductModel: OfferProductModel) {
        val gtin = offerProductModel.product?.ean ?: return
        scope.launch {
            changeShoppingList(offerProductModel, inShoppingList = false) {
                removeProductFromShoppingListUseCase(Gtin(gtin))
            }
        }
    }

    override fun clearMixingProductOverlayStatus(offerProductModel: OfferProductModel) {
        // The flag is cleared at once, on the caller's thread; the launched publish only makes the
        // list show it.
        offerProductModel.showMixingOverlayIfAvailable = false
        scope.launch { publish(currentOffers) }
    }

    /**
     * Unlike the other basket actions, this runs in the caller's coroutine, so the caller waits
     * for the basket's answer.
     */
    override suspend fun updateProductQuantity(offerProductModel: OfferProductModel, newQuantity: Int): Boolean =
        setQuantity(offerProductModel, newQuantity)

    /** Sends the quantity to the basket; the list is shown again with the basket's answer, or the failure is told. */
    private suspend fun setQuantity(offerProductModel: OfferProductModel, quantity: Int): Boolean {
        // An offer without an id returns false with no error and no publish.
        val offerId = offerProductModel.id?.id ?: return false
        if (!connectionManager.isConnected()) {
            _errors.emit(NetworkException())
            return false
        }
        // isAtcLoading is set on the model itself for the length of the basket call and cleared
        // before the publish.
        offerProductModel.isAtcLoading = true
        val result = updateBasketUseCase(UpdateBasketContentUseCase.Params(offerId, quantity))
        offerProductModel.isAtcLoading = false
        result.onFailure { _errors.emit(it) }
        // The list is republished on failure too, so the cleared loading flag reaches the screen;
        // the Boolean tells addProductToBasket whether to go on to the overlay.
        publish(currentOffers)
        return result.isSuccess
    }

    private suspend fun changeShoppingList(
        offerProductModel: OfferProductModel,
        inShoppingList: Boolean,
        change: suspend () -> Result<Unit>
    ) {
        // Same shape as setQuantity: a loading flag around the change, isInShoppingList set only
        // on success, and a publish either way.
        offerProductModel.isFavoritesLoading = true
        change().onSuccess { offerProductModel.isInShoppingList = inShoppingList }.onFailure { _errors.emit(it) }
        offerProductModel.isFavoritesLoading = false
        publish(currentOffers)
    }

    /** The offers with the cached basket's quantities and, for a signed-in user, the shopping list. */
    private suspend fun publish(list: List<OfferModel>) {
        // When signed out, RequestType.NONE is used, whatever loadOffers stored.
        val requestType = if (loginRepository.isConnected()) shoppingListRequestType else RequestType.NONE
        // If the merge fails, the error is reported and the list is shown as it was given, so the
        // screen still gets a list.
        val shown = updateOfferListUseCase(UpdateOfferListUseCase.Params(list, requestType)).getOrElse {
            _errors.emit(it)
            list
        }
        // currentOffers becomes the merged list, so the next action republishes it rather than the
        // raw input.
        currentOffers = shown
        _offers.emit(SingleUseHolder(shown))
    }

    /**
     * A missing or non-positive incrementQty counts as 1, so every add or remove moves the
     * quantity by at least one.
     */
    private fun OfferProductModel.step(): Int = incrementQty?.takeIf { it > 0 } ?: 1

    private companion object {
        const val ERROR_BUFFER = 8
        const val TRACE_LOAD_OFFERS = "offer_list_load"
    }
}
