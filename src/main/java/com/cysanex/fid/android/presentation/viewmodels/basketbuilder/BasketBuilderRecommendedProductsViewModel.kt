/*
 * Drives the basket builder recommended-products screen as an MVI view model. Intents from the
 * view go through processIntent, which either loads the recommendation list, asks the shared offer
 * controller to reload, or forwards basket and shopping-list actions to that controller. Results
 * come back as PartialState values that publishPartialState feeds into stateReducer, which
 * produces one of three UIState shapes. Lists of products reach the state through the controller's
 * offerFlow, which init collects along with its error event flow; only an empty result is
 * published directly. A remote-config flag read in init picks whether offers are shown grouped by
 * department or as a flat list.
 */
package com.cysanex.fid.android.presentation.viewmodels.basketbuilder

import androidx.lifecycle.viewModelScope
import com.cysanex.fid.android.core.types.RequestType
import com.cysanex.fid.android.domain.interactors.offer.OfferListAndBasketController
import com.cysanex.fid.android.domain.interactors.product.recommended.LoadBasketBuilderUseCase
import com.cysanex.fid.android.domain.models.basket.BasketBuilderType
import com.cysanex.fid.android.domain.models.remoteconfig.RemoteConfigTag
import com.cysanex.fid.android.loyalty.core.datastore.LoyaltyPreferencesStorage
import com.cysanex.fid.android.presentation.models.BasketBuilderParamsModel
import com.cysanex.fid.android.presentation.models.OfferProductModel
import com.cysanex.fid.android.presentation.models.RecommendedProductsByDepartmentModel
import com.cysanex.fid.android.presentation.models.extension.toDepartmentPairs
import com.cysanex.fid.android.shared.base.BaseMVIViewModel
import com.cysanex.fid.android.shared.base.Mvi
import com.cysanex.fid.android.utils.collectStateEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import mappers.OfferProductMapper
import kotlinx.coroutines.launch
import remoteconfig.CheckRemoteConfigUseCase
import javax.inject.Inject

/**
 * Keeps only the groupByDepartment flag outside the published state. Everything else the screen
 * shows lives in UIState, and currentState is read back to avoid starting overlapping loads.
 */
@HiltViewModel
class BasketBuilderRecommendedProductsViewModel @Inject constructor(
    private val loadBasketBuilderUseCase: LoadBasketBuilderUseCase,
    private val offerListAndBasketController: OfferListAndBasketController,
    private val loyaltyPreferencesStorage: LoyaltyPreferencesStorage,
    private val checkRemoteConfigUseCase: CheckRemoteConfigUseCase,
) : BaseMVIViewModel<
        BasketBuilderRecommendedProductsViewModel.UIState,
        BasketBuilderRecommendedProductsViewModel.Intent>(initialState = UIState.emptyState) {

    /**
     * Only OfferListUpdate and ErrorEvent build on the previous state. Every other change starts
     * again from emptyState, so it drops the current offers and basketBuilderType.
     */
    private val stateReducer = Mvi.MviReducer<UIState, PartialState> { previousState, change ->
        when (change) {
            is PartialState.Init ->
                UIState.emptyState.copy(
                    basketBuilderType = change.basketBuilderType,
                )

            // Loading replaces the whole state, so a reload clears the offer list and
            // basketBuilderType until an OfferListUpdate or LoadingError arrives. While isLoading
            // stays true, LoadBasket and loadOffers do nothing.
            PartialState.Loading ->
                UIState.emptyState.copy(
                    isLoading = true,
                )

            is PartialState.OfferListUpdate ->
                (previousState.reset() as UIState).run {
                    // reset() clears errorEvent, so the errorEvent passed below is always null and
                    // a fresh list drops any pending error, while basketBuilderType carries over.
                    // groupByDepartment is read at reduce time, so lists reduced before the
                    // remote-config coroutine finishes use the initial true.
                    if (groupByDepartment) {
                        // The update flag of the partial state is kept only here, as
                        // updateDepartmentList. UpdateProductList gives true and EmptyOfferList
                        // gives false.
                        UIState.OffersGroupedByDepartment(
                            departmentList = change.offerList.toDepartmentPairs()
                                .map {
                                    // Each pair from toDepartmentPairs becomes one section, with
                                    // first as the department and second as its products.
                                    RecommendedProductsByDepartmentModel(
                                        department = it.first,
                                        productList = it.second
                                    )
                                },
                            updateDepartmentList = change.update,
                            isLoading = false,
                            basketBuilderType = basketBuilderType,
                            errorPage = null,
                            errorEvent = errorEvent,
                        )
                    } else {
                        // The flat shape keeps the list as given and has no field for the update
                        // flag.
                        UIState.OffersNotGroupedByDepartment(
                            offerList = change.offerList,
                            isLoading = false,
                            basketBuilderType = basketBuilderType,
                            errorPage = null,
                            errorEvent = errorEvent,
                        )
                    }
                }

            is PartialState.LoadingError ->
                UIState.emptyState.copy(
                    errorPage = change.throwable
                )

            is PartialState.ErrorEvent ->
                when (previousState) {
                    is UIState.EmptyState -> previousState.copy(errorEvent = change.throwable)
                    is UIState.OffersGroupedByDepartment -> previousState.copy(errorEvent = change.throwable)
                    is UIState.OffersNotGroupedByDepartment -> previousState.copy(errorEvent = change.throwable)
                }
        }
    }

    // Set from the ABTestFrequentSales remote config; decides whether offers are grouped by department
    private var groupByDepartment: Boolean = true

    /**
     * Starts four coroutines in viewModelScope, so the two collectors stay active until the view
     * model is cleared.
     */
    init {
        viewModelScope.launch {
            // Init rebuilds from emptyState, so any offers or error already in the state when it
            // is reduced are dropped.
            publishPartialState(
                PartialState.Init(
                    basketBuilderType = BasketBuilderType.FREQUENT_PURCHASES
                )
            )
        }

        viewModelScope.launch {
            // Every list the controller emits is reduced as UpdateProductList, so on this path
            // updateDepartmentList is always true.
            offerListAndBasketController.offerFlow().collect { offerList ->
                publishPartialState(PartialState.OfferListUpdate.UpdateProductList(offerList))
            }
        }

        viewModelScope.launch {
            // Controller errors become ErrorEvent, which keeps the current offers and only sets
            // errorEvent.
            offerListAndBasketController.eventFlow()
                .collectStateEvent { throwable ->
                    publishPartialState(PartialState.ErrorEvent(throwable))
                }
        }

        viewModelScope.launch {
            // A failed lookup gives null from getOrNull and so false, meaning a flat list. The
            // field's initial true applies until this call returns.
            groupByDepartment = checkRemoteConfigUseCase.invoke(
                params = CheckRemoteConfigUseCase.Params(RemoteConfigTag.ABTestFrequentSales)
            ).getOrNull() ?: false
        }
    }

    /**
     * Runs a full reload of recommendations. It publishes Loading first, then calls the use case
     * with an online request and the stored loyalty-card flag.
     */
    suspend fun loadBasketBuilder() {
        //loading new basket
        publishPartialState(PartialState.Loading)

        loadBasketBuilderUseCase.invoke(
            params = LoadBasketBuilderUseCase.LoadBasketBuilderParams(
                basketBuilderParams = BasketBuilderParamsModel(
                    requestType = RequestType.ONLINE,
                    hasLoyaltyCard = loyaltyPreferencesStorage.hasLoyaltyCard()
                )
            )
        ).onSuccess { basketBuilderResult ->
            if (basketBuilderResult.products.isEmpty()) {
                // An empty result is published directly, which ends loading with an empty
                // offerList. In the flat shape the next LoadBasket then sees an empty list and
                // calls this method again.
                publishPartialState(PartialState.OfferListUpdate.EmptyOfferList)
            } else {
                // Non-empty results are not published here. The mapped list goes to the
                // controller, and isLoading stays true until the offerFlow collector in init
                // reduces an emission.
                OfferProductMapper
                    .map(basketBuilderResult.products)
                    .also { offerList -> offerListAndBasketController.updateOfferList(offerList) }
            }
        }.onFailure { throwable ->
            // display error message
            publishPartialState(PartialState.LoadingError(throwable))
        }
    }

    /**
     * LoadBasket is the only intent that reads the current state. The others delegate to the
     * controller or emit a navigation event.
     */
    override suspend fun processIntent(intent: Intent) {
        when (intent) {
            Intent.LoadBasket -> {
                // Prevents a second load while Loading is the latest reduced state. loadOffers
                // applies the same check on its own, since it can also be called directly.
                if (currentState.isLoading) {
                    return
                }

                // EmptyState holds no list, so it counts as null here.
                val currentOffers = when (val state = currentState) {
                    is UIState.OffersGroupedByDepartment -> state.departmentList
                    is UIState.OffersNotGroupedByDepartment -> state.offerList
                    else -> null
                }
                // A null or empty list means nothing is loaded yet, so a full basket builder
                // request runs. Otherwise only the controller is asked to reload its offers.
                if (currentOffers.isNullOrEmpty()) {
                    loadBasketBuilder()
                } else {
                    loadOffers()
                }
            }

            is Intent.AddProductToBasket ->
                offerListAndBasketController.addProductToBasket(
                    offerProductModel = intent.offerProductModel,
                    needStateUpdate = true,
                    isFromBasketBuilder = true
                )

            is Intent.RemoveProductFromBasket ->
                offerListAndBasketController.updateBasketQuantity(
                    offerProductModel = intent.offerProductModel,
                    quantity = intent.quantity,
                )

            is Intent.AddProductToShoppingList ->
                offerListAndBasketController.addProductToShoppingList(
                    offerProductModel = intent.offerProductModel
                )

            is Intent.RemoveProductFromShoppingList ->
                offerListAndBasketController.removeProductFromShoppingList(
                    offerProductModel = intent.offerProductModel
                )

            is Intent.ClearMixingProductOverlayStatus ->
                offerListAndBasketController.clearMixingProductOverlayStatus(
                    product = intent.product
                )

            is Intent.ShowProductDetails ->
                emitEvent(
                    Event.NavigateToPdp(
                        offerProductModel = intent.offerProductModel,
                        navigateToNonFoodPdp = intent.offerProductModel.productModel?.isNonFood ?: false
                    )
                )
        }
    }

    /**
     * All state changes enter here. Each call reduces the partial state against the current state
     * with stateReducer and publishes the result.
     */
    fun publishPartialState(partialState: PartialState) {
        reduceAndPublishState(stateReducer, partialState)
    }

    /**
     * The reloaded list reaches the state only through the offerFlow collector, not through this
     * method.
     */
    fun loadOffers() {
        if (currentState.isLoading) {
            return
        }
        offerListAndBasketController.loadOffers()
    }

    /**
     * Actions the view sends to processIntent. Basket and shopping-list actions carry the product
     * model the controller acts on.
     */
    sealed class Intent : Mvi.MviIntent {
        object LoadBasket : Intent()

        data class AddProductToBasket(val offerProductModel: OfferProductModel) : Intent()

        /**
         * quantity defaults to null and is passed unchanged to updateBasketQuantity.
         */
        data class RemoveProductFromBasket(
            val offerProductModel: OfferProductModel,
            val quantity: Int? = null,
        ) : Intent()

        data class AddProductToShoppingList(val offerProductModel: OfferProductModel) : Intent()

        data class RemoveProductFromShoppingList(val offerProductModel: OfferProductModel) : Intent()

        data class ClearMixingProductOverlayStatus(val product: OfferProductModel) : Intent()

        data class ShowProductDetails(val offerProductModel: OfferProductModel) : Intent()
    }

    /**
     * One-shot events sent through emitEvent rather than the state. navigateToNonFoodPdp is false
     * when the product has no productModel.
     */
    sealed interface Event : Mvi.MviEvent {
        data class NavigateToPdp(
            val offerProductModel: OfferProductModel,
            val navigateToNonFoodPdp: Boolean,
        ) : Event
    }

    /**
     * Changes fed to stateReducer, each subtype matching one branch there.
     */
    sealed class PartialState : Mvi.MviState {
        /**
         * The update flag reaches the UI only as updateDepartmentList in the grouped state.
         */
        sealed class OfferListUpdate(
            open val offerList: List<OfferProductModel>,
            val update: Boolean,
        ) : PartialState() {
            data class DisplayDepartmentList(override val offerList: List<OfferProductModel>) :
                OfferListUpdate(update = false, offerList = offerList)

            data class UpdateProductList(override val offerList: List<OfferProductModel>) :
                OfferListUpdate(update = true, offerList = offerList)

            /**
             * A single shared instance, published when the basket builder returns no products.
             */
            object EmptyOfferList : OfferListUpdate(
                update = false,
                offerList = emptyList()
            )
        }

        object Loading : PartialState()
        /**
         * Replaces the whole state with an error page, dropping any offers.
         */
        data class LoadingError(val throwable: Throwable) : PartialState()
        /**
         * Unlike LoadingError, this attaches the error to the current state and keeps its offers.
         */
        data class ErrorEvent(val throwable: Throwable) : PartialState()
        data class Init(val basketBuilderType: BasketBuilderType) : PartialState()
    }

    /**
     * All three shapes share these fields, so processIntent and the view can read isLoading and
     * the errors without checking which shape is current.
     */
    sealed class UIState(
        open val isLoading: Boolean,
        open val basketBuilderType: BasketBuilderType?,
        open val errorPage: Throwable?,
        open val errorEvent: Throwable?,
    ) : Mvi.MviState {
        companion object {
            /**
             * One shared default instance. The reducer copies it for Init, Loading and
             * LoadingError.
             */
            val emptyState: EmptyState = EmptyState()
        }

        data class EmptyState(
            override val isLoading: Boolean = false,
            override val basketBuilderType: BasketBuilderType? = null,
            override val errorPage: Throwable? = null,
            override val errorEvent: Throwable? = null,
        ) : UIState(
            isLoading = isLoading,
            basketBuilderType = basketBuilderType,
            errorPage = errorPage,
            errorEvent = errorEvent
        ) {
            /**
             * Clears only errorEvent, so an error event lasts until the next list update, which
             * calls reset before rebuilding.
             */
            override fun reset() = copy(
                errorEvent = null
            )
        }

        /**
         * departmentList is nullable, but the reducer always fills it with the mapped sections.
         */
        data class OffersGroupedByDepartment(
            val departmentList: List<RecommendedProductsByDepartmentModel>?,
            val updateDepartmentList: Boolean,
            override val isLoading: Boolean,
            override val basketBuilderType: BasketBuilderType?,
            override val errorPage: Throwable?,
            override val errorEvent: Throwable?,
        ) : UIState(
            isLoading = isLoading,
            basketBuilderType = basketBuilderType,
            errorPage = errorPage,
            errorEvent = errorEvent
        ) {
            override fun reset() = copy(
                errorEvent = null
            )
        }

        data class OffersNotGroupedByDepartment(
            val offerList: List<OfferProductModel>?,
            override val isLoading: Boolean,
            override val basketBuilderType: BasketBuilderType?,
            override val errorPage: Throwable?,
            override val errorEvent: Throwable?,
        ) : UIState(
            isLoading = isLoading,
            basketBuilderType = basketBuilderType,
            errorPage = errorPage,
            errorEvent = errorEvent
        ) {
            override fun reset() = copy(
                errorEvent = null
            )
        }
    }
}
