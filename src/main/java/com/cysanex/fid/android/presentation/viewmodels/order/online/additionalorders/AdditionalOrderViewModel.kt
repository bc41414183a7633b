/*
 * Drives a screen for adding products to an online order. It resolves the order context, loads
 * recommended offers through a basket builder, and relays basket edits to a shared controller.
 * Intents arrive in processIntent and either run load, loadProducts or loadBasketCount, or emit
 * one-off effects for the view. Offers produced by the controller are collected in init, split
 * into departments and products, cached in recommendedProductsFlow and published as state, and
 * that cache decides whether a later load only refreshes. basketFlow keeps the last fetched order
 * so basket navigation can carry its type.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders

import androidx.lifecycle.viewModelScope
import app.basket.mvi.OfferContract2
import com.cysanex.fid.android.presentation.models.mapper.OfferListModelDataMapper
import app.analytics.factory.OfferProductListener
import com.cysanex.fid.android.core.io.BasketOrderIdNotFoundedError
import com.cysanex.fid.android.core.types.RequestType
import com.cysanex.fid.android.design.components.widgets.counter.CustomCountDownTimer
import com.cysanex.fid.android.domain.interactors.account.order.GetOnlineOrderByIdUseCase
import com.cysanex.fid.android.domain.interactors.additionalorder.GetAdditionalOrderContextUseCase
import com.cysanex.fid.android.domain.interactors.basket.RetrieveBasketFromCacheUseCase
import com.cysanex.fid.android.domain.interactors.basket.SwitchBasketTypeUseCase
import com.cysanex.fid.android.domain.interactors.fingerprint.CalculateDeviceFingerprintUseCase
import com.cysanex.fid.android.domain.interactors.offer.OfferListAndBasketController
import com.cysanex.fid.android.domain.interactors.product.recommended.LoadBasketBuilderUseCase
import com.cysanex.fid.android.domain.models.basket.BasketType
import com.cysanex.fid.android.loyalty.core.datastore.LoyaltyPreferencesStorage
import com.cysanex.fid.android.presentation.models.BasketBuilderParamsModel
import com.cysanex.fid.android.presentation.models.OfferProductModel
import com.cysanex.fid.android.presentation.models.RecommendedProductsByDepartmentModel
import com.cysanex.fid.android.shared.base.BaseMVIViewModel
import com.cysanex.fid.android.shared.domain.models.OrderType
import com.cysanex.fid.android.tracking.orders.online.additionalorder.AdditionOrderHomeTracking
import com.cysanex.fid.android.tracking.orders.online.additionalorder.AdditionOrderHomeTrackingImpl
import com.cysanex.fid.android.tracking.product.ProductListTracking
import com.cysanex.fid.android.utils.collectEvent
import com.cysanex.fid.android.shared.util.AppLogger
import com.cysanex.fid.android.domain.models.OrdersOnlineDetailsDomain
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.BufferOverflow
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The listener and tracking interfaces are implemented by delegation, so their methods called on
 * this view model forward to the injected productListTracking and tracking objects; the starting
 * state is Empty.
 */
@HiltViewModel
class AdditionalOrderViewModel @Inject constructor(
    private val loadBasketBuilderUseCase: LoadBasketBuilderUseCase,
    private val offerListAndBasketController: OfferListAndBasketController,
    private val switchBasketTypeUseCase: SwitchBasketTypeUseCase,
    private val getOnlineOrderByIdUseCase: GetOnlineOrderByIdUseCase,
    private val getAdditionalOrderContextUseCase: GetAdditionalOrderContextUseCase,
    private val retrieveBasketFromCacheUseCase: RetrieveBasketFromCacheUseCase,
    private val loyaltyPreferencesStorage: LoyaltyPreferencesStorage,
    productListTracking: ProductListTracking,
    tracking: AdditionOrderHomeTrackingImpl,
    private val calculateDeviceFingerprintUseCase: CalculateDeviceFingerprintUseCase
) : BaseMVIViewModel<OfferContract2.State, OfferContract2.Intent>(OfferContract2.State.Empty),
    OfferProductListener by productListTracking,
    AdditionOrderHomeTracking by tracking {

    /**
     * With replay of one, zero extra buffer and DROP_OLDEST, emit never suspends and only the
     * newest order (or null after a failed fetch) is kept, read back synchronously through
     * replayCache.
     */
    private val basketFlow: MutableSharedFlow<OrdersOnlineDetailsDomain?> =
        MutableSharedFlow(replay = 1, extraBufferCapacity = 0, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    /**
     * Holds only the latest split offer list so hasRecommendedProducts can inspect it without
     * collecting the flow.
     */
    private val recommendedProductsFlow: MutableSharedFlow<OfferContract2.State.OfferListState> =
        MutableSharedFlow(replay = 1, extraBufferCapacity = 0, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    /**
     * False before the first emission and when the last list has no departments; for example 0
     * departments and 3 products gives false, so loadProducts calls the basket builder again.
     */
    private val hasRecommendedProducts: Boolean
        get() = recommendedProductsFlow.replayCache.lastOrNull()?.departmentList?.isNotEmpty()
            ?: false

    /**
     * Null until load fetches an order, and again after a failed fetch; the early context path in
     * load never emits here, so it stays null there too.
     */
    private fun getCurrentOrderType(): OrderType? {
        return basketFlow.replayCache.firstOrNull()?.type
    }

    init {
        // Reports the same literal for all three arguments, once per view model instance.
        productListTracking.onOfferDisplayed(
            "complement-commande",
            "complement-commande",
            "complement-commande"
        )
        viewModelScope.launch {
            // Each emitted offer list is split by runtime type, and items of any other type are
            // dropped. The cache is written before the state is published, so
            // hasRecommendedProducts already sees this list when observers react.
            offerListAndBasketController.offers.collectEvent { offers ->
                val offerListState = OfferContract2.State.OfferListState(
                    departmentList = offers.filterIsInstance<RecommendedProductsByDepartmentModel>(),
                    offerList = offers.filterIsInstance<OfferProductModel>()
                )
                recommendedProductsFlow.emit(offerListState)
                publishState(offerListState)
            }
        }
        viewModelScope.launch {
            // Controller errors become one-off Error effects rather than state, so the current
            // list stays on screen.
            offerListAndBasketController.errors.collect { error ->
                emitEvent(OfferContract2.Effect.Error(error))
            }
        }
    }

    /**
     * Only FINISHED triggers Finish; every other timer state is only logged.
     */
    fun onCountDownStateChanged(state: CustomCountDownTimer.CountDownState) {
        when (state) {
            CustomCountDownTimer.CountDownState.FINISHED -> {
                emitEvent(OfferContract2.Effect.Finish)
            }

            else -> {
                AppLogger.log("timer additional order state :$state ")
            }
        }

    }


    /**
     * Each of these getters calls the context use case again; a failed result or a missing field
     * yields an empty string, which load treats as not available.
     */
    suspend fun getOrderId(): String {
        return getAdditionalOrderContextUseCase().getOrNull()?.orderId?.id ?: ""
    }

    suspend fun getSlotId(): String {
        return getAdditionalOrderContextUseCase().getOrNull()?.slotId?.id ?: ""
    }

    suspend fun getStoreRef(): String {
        return getAdditionalOrderContextUseCase().getOrNull()?.metiRef?.id ?: ""
    }

    /**
     * When the store reference and slot are both present, the order fetch is skipped and products
     * load directly. Only otherwise does orderId matter: an empty id ends in an error effect, and
     * a non-empty id is fetched first.
     */
    suspend fun load(orderId: String, showLoading: Boolean = true) {
        val state = currentState
        // Skips republishing Loading(true) when that state is already showing; showLoading false
        // also suppresses it.
        if (state !is OfferContract2.State.Loading || !state.isLoading) {
            if (showLoading) publishState(OfferContract2.State.Loading(true))

        }
        val metiReference = getStoreRef()

        // getStoreRef and getSlotId each call the context use case, so it runs twice here, and a
        // third time when load comes from the Load intent through getOrderId.
        if (metiReference.isNotEmpty() && getSlotId().isNotEmpty()) {
            loadProducts()
            return
        }
        // There is no usable context and no id to fetch, so loading is stopped and
        // BasketOrderIdNotFoundedError is reported.
        if (orderId.isEmpty()) {
            publishState(OfferContract2.State.Loading(false))
            emitEvent(OfferContract2.Effect.Error(BasketOrderIdNotFoundedError()))
        } else {
            getOnlineOrderByIdUseCase(
                GetOnlineOrderByIdUseCase.Params(
                    orderId = orderId
                )
            )
                .onFailure {
                    // Emitting null clears any earlier order, so getCurrentOrderType returns null
                    // for later navigation.
                    basketFlow.emit(null)
                    publishState(OfferContract2.State.Loading(false))
                    // Only the message is carried into a new Throwable, so the original type and
                    // stack are not passed on.
                    emitEvent(OfferContract2.Effect.Error(Throwable(it.message)))
                }
                .onSuccess {
                    // The order is cached before products load, so Refresh can send its type.
                    basketFlow.emit(it)
                    loadProducts()
                }
        }
    }

    /**
     * Sums quantities over the cached basket's offers, where a null basket or null offers counts
     * as 0; for example quantities 2 and 0 give 2, so true. A failed read publishes nothing.
     */
    suspend fun loadBasketCount() {
        retrieveBasketFromCacheUseCase().onSuccess {
            val itemsCount = it?.offers?.sumOf {
                it.quantity
            } ?: 0
            publishState(OfferContract2.State.BasketContainsAtLeastOneProduct(itemsCount > 0))
        }
    }

    /**
     * With departments already cached, the controller only refreshes, and the new list arrives
     * through the offers collector in init.
     */
    suspend fun loadProducts() {
        if (hasRecommendedProducts) {
            offerListAndBasketController.refreshOfferList()
            return
        }

        loadBasketBuilderUseCase(
            LoadBasketBuilderUseCase.Param(
                BasketBuilderParamsModel(
                    shoppingListRequestType = RequestType.ONLINE,
                    hasFidCard = loyaltyPreferencesStorage.hasLoyaltyCard()
                )
            )
        ).onFailure {
            // Loading is cleared first so the view does not keep showing progress under the error
            // effect.
            publishState(OfferContract2.State.Loading(false))
            emitEvent(OfferContract2.Effect.Error(Throwable(it.message)))
        }
            .onSuccess { builder ->
                if (builder.offers.isEmpty()) {
                    // An empty builder result publishes Idle without calling the controller, so
                    // the cached list is left as it was.
                    publishState(OfferContract2.State.Idle)
                } else {
                    // The result is not published here; it comes back later through the offers
                    // flow collected in init.
                    offerListAndBasketController.loadOfferProducts(
                        OfferListModelDataMapper().transform(builder.offers)
                    )
                }
            }

    }

    /**
     * Some intents run suspend work inline before returning, while others only emit an effect for
     * the view to act on.
     */
    override suspend fun processIntent(intent: OfferContract2.Intent) {
        when (intent) {
            is OfferContract2.Intent.Load -> load(getOrderId(), intent.loading)
            OfferContract2.Intent.Retry -> emitEvent(OfferContract2.Effect.Retry)
            OfferContract2.Intent.Back -> emitEvent(OfferContract2.Effect.Done)
            // Sends the cached order type, which is null when no order was fetched.
            OfferContract2.Intent.Refresh -> emitEvent(
                OfferContract2.Effect.NavigateToBasketAdditionalOrder(getCurrentOrderType())
            )

            is OfferContract2.Intent.ExpiredAdditionalOrder -> onCountDownStateChanged(intent.state)
            is OfferContract2.Intent.ClearMixingProductOverlayStatus -> offerListAndBasketController.clearMixingProductOverlayStatus(
                intent.product
            )

            is OfferContract2.Intent.AddProductToBasket -> offerListAndBasketController.addProductToBasket(
                intent.offerProductModel,
                true
            )

            is OfferContract2.Intent.RemoveProductFromBasket -> offerListAndBasketController.removeProductFromBasket(
                intent.offerProductModel,
                intent.quantity
            )

            is OfferContract2.Intent.ShowProductDetails -> emitEvent(
                OfferContract2.Effect.NavigateToPdp(
                    intent.offerProductModel,
                    intent.offerProductModel.product?.isNotFood ?: false
                )
            )

            is OfferContract2.Intent.UpdateQuantityFromBottomSheet -> emitEvent(
                OfferContract2.Effect.ShowUpdateQuantity(
                    intent.offerProductModel,
                    intent.initialSelectedQuantity,
                    BasketType.BASKET_V4_ADDITIONAL_ORDER
                )
            )

            is OfferContract2.Intent.UpdateBasketType -> switchBasketTypeUseCase(intent.basketType)

            is OfferContract2.Intent.NavigateToListByDepartment -> emitEvent(
                OfferContract2.Effect.ShowListByDepartment(
                    intent.department
                )
            )

            // Dismiss re-reads the cached basket to update whether it holds at least one product.
            OfferContract2.Intent.Dismiss -> loadBasketCount()


            else -> {
                //ignore it
            }
        }
    }
}
