/*
 * Keeps the screen's view of the additional basket in several state flows, all filled by
 * updateData from whichever basket the synchronise, observe or update calls return. loadBasket has
 * to run first: it reads the order id, synchronises once, then starts a single collector of basket
 * changes that lives until release cancels it. A quantity change marks the product's GTIN as
 * syncing while the update runs and answers with an accessibility event. Failures of updates and
 * deletion go to the error channel, while load and product lookup failures become the Error
 * product state.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders.checkout

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.basket3.BasketProductConsolidated
import checkout.mapper.mapToBasketItems
import com.cysanex.fid.android.domain.interactors.additionalorder.GetAdditionalOrderContextUseCase
import com.cysanex.fid.android.domain.interactors.basket.DeleteCurrentBasketUseCase
import com.cysanex.fid.android.domain.interactors.basket.ObserveBasketUseCase
import com.cysanex.fid.android.domain.interactors.basket.SynchronizeCurrentBasketUseCase
import com.cysanex.fid.android.domain.interactors.basket.UpdateBasketContentUseCase
import com.cysanex.fid.android.domain.interactors.product.GetProductsByGtinsUseCase
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.presentation.ui.checkout.al.state.CheckoutStep1FooterUiState
import com.cysanex.fid.android.presentation.viewmodels.checkout.common.BasketListsProvider
import com.cysanex.fid.android.tracking.orders.online.additionalorder.CheckoutStep1AdditionalOrderAnalytics
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import resource.Resource
import javax.inject.Inject

/**
 * Step 1 of the additional order's checkout: the additional basket's products in the checkout's
 * sections, their quantities, clearing the basket, and the order the basket completes (step 2
 * takes its id).
 */
@HiltViewModel
class CheckoutStep1AdditionalViewModel @Inject constructor(
    private val synchronizeCurrentBasketUseCase: SynchronizeCurrentBasketUseCase,
    private val observeBasketUseCase: ObserveBasketUseCase,
    private val getProductsByGtinsUseCase: GetProductsByGtinsUseCase,
    private val updateBasketUseCase: UpdateBasketContentUseCase,
    private val deleteBasketUseCase: DeleteCurrentBasketUseCase,
    private val getAdditionalOrderContextUseCase: GetAdditionalOrderContextUseCase,
    private val basketListsProvider: BasketListsProvider,
    private val analyticsViewModel: CheckoutStep1AdditionalOrderAnalytics,
) : ViewModel() {

    /**
     * Starts as Loading and is set back to Loading by every loadBasket; Empty, Data or Error
     * replace it afterwards.
     */
    private val productStateFlow = MutableStateFlow<CheckoutStep1AdditionalProductState>(CheckoutStep1AdditionalProductState.Loading)
    val productState: StateFlow<CheckoutStep1AdditionalProductState> = productStateFlow.asStateFlow()
    private val basketState = MutableStateFlow<Basket?>(null)
    val basket: StateFlow<Basket?> = basketState.asStateFlow()
    /**
     * A GTIN is added before its update call and removed on both success and failure.
     */
    private val syncingGtins = MutableStateFlow<Set<Gtin>>(emptySet())
    val offerSyncingInBasket: StateFlow<Set<Gtin>> = syncingGtins.asStateFlow()
    private val footerStateFlow = MutableStateFlow(CheckoutStep1FooterUiState())
    val footerState: StateFlow<CheckoutStep1FooterUiState> = footerStateFlow.asStateFlow()
    /**
     * Holds no id until loadBasket reads the additional order context, and keeps its previous
     * value when that read fails.
     */
    private val orderIdState = MutableStateFlow("")
    val orderId: StateFlow<String> = orderIdState.asStateFlow()

    /**
     * Buffered, so send only suspends once the buffer is full; receiveAsFlow hands each event to
     * one collector only.
     */
    private val eventChannel = Channel<QuantityItem>(Channel.BUFFERED)
    val events: Flow<QuantityItem> = eventChannel.receiveAsFlow()
    private val errorChannel = Channel<Throwable>(Channel.BUFFERED)
    val errors: Flow<Throwable> = errorChannel.receiveAsFlow()

    /**
     * Replaced on every updateData and cleared when the basket has no quantities or is deleted.
     */
    private var products: List<BasketProductConsolidated> = emptyList()
    private var observeJob: Job? = null

    /**
     * Reads the order the additional basket completes, synchronises the basket, then follows it.
     */
    fun loadBasket() {
        productStateFlow.value = CheckoutStep1AdditionalProductState.Loading
        viewModelScope.launch {
            // A context failure is ignored here, and loading goes on without an order id.
            getAdditionalOrderContextUseCase().getOrNull()?.let { orderIdState.value = it.orderId.id }
            synchronizeCurrentBasketUseCase().fold(
                onSuccess = { updateData(it) },
                onFailure = { productStateFlow.value = CheckoutStep1AdditionalProductState.Error(it) }
            )
            // The check keeps repeated loadBasket calls, including those through
            // resetBasketAfterClearAction, from stacking collectors; the collector is a child of
            // this launch, so the outer coroutine stays active until it is cancelled.
            if (observeJob == null) {
                observeJob = launch { observeBasketUseCase().collect { updateData(it) } }
            }
        }
    }

    /**
     * Cancelling and clearing the reference lets a later loadBasket start a fresh collector.
     */
    fun release() {
        observeJob?.cancel()
        observeJob = null
    }

    fun resetBasketAfterClearAction() = loadBasket()

    fun clearBasket() {
        viewModelScope.launch {
            deleteBasketUseCase()
                .onSuccess {
                    // On success the state is cleared locally instead of reloading the basket.
                    basketState.value = null
                    products = emptyList()
                    productStateFlow.value = CheckoutStep1AdditionalProductState.Empty
                }
                .onFailure { errorChannel.send(it) }
        }
    }

    /**
     * Sets the product's quantity in the basket; a null [quantity] adds one purchase step.
     */
    suspend fun updateQuantity(product: BasketProductConsolidated, quantity: Int?) {
        val gtin = product.productPlp.gtin
        syncingGtins.value = syncingGtins.value + gtin
        // With a null quantity the next step from requestedQuantity is used; for example, quantity
        // 4 with step 2 asks for 6.
        val finalQuantity = quantity ?: product.requestedQuantity()
        updateBasketUseCase(UpdateBasketContentUseCase.Params(gtin.value, finalQuantity, true))
            .onSuccess { basket ->
                syncingGtins.value = syncingGtins.value - gtin
                // The event carries the quantity that was asked for and is sent before the state
                // is refreshed from the returned basket.
                eventChannel.send(QuantityItem.AnnounceAccessibility(product, finalQuantity))
                updateData(basket)
            }
            .onFailure {
                syncingGtins.value = syncingGtins.value - gtin
                errorChannel.send(it)
            }
    }

    /**
     * A product not yet in the basket starts at its minimum selling quantity, at least 1 (a
     * minimum of 3 gives 3, a minimum of 0 gives 1); otherwise one step is added, and a step of 0
     * counts as 1 (quantity 4 with step 0 gives 5).
     */
    private fun BasketProductConsolidated.requestedQuantity(): Int {
        val step = maxOf(incrementQuantity, 1)
        return if (quantity == 0) maxOf(minSellingQuantity, 1) else quantity + step
    }

    private suspend fun updateData(basket: Basket) {
        basketState.value = basket
        // The footer is refreshed from every basket, even one found empty just below; a basket
        // without a promotion code resets promoCode to Idle.
        footerStateFlow.value = footerStateFlow.value.copy(
            basketAmounts = Resource.Success(basket.amounts),
            promoCode = basket.promotionCode?.let { Resource.Success(it) } ?: Resource.Idle,
            nbItems = basket.productCount,
            basket = basket
        )
        // Also true when the basket has no offers at all, because all on an empty list is true;
        // the empty screen view is then sent on every such update, including repeated ones from
        // the observer.
        if (basket.bffOffers.all { it.quantity == 0 }) {
            products = emptyList()
            analyticsViewModel.sendScreenViewBasketEmpty()
            productStateFlow.value = CheckoutStep1AdditionalProductState.Empty
            return
        }
        // One product lookup per basket update, for every offer's GTIN, in the basket's facility
        // service.
        getProductsByGtinsUseCase(
            GetProductsByGtinsUseCase.Params(
                basket.bffOffers.map { it.id.gtin },
                listOf(basket.facilityServiceId.value)
            )
        ).onSuccess { list ->
            products = list.map { productPlp ->
                val offer = basket.bffOffers.find { it.id.gtin == productPlp.gtin }
                // Each product is matched to its offer by GTIN, and without a match every quantity
                // falls to 0. The maximum is the smaller of the purchase cap and the stock to
                // sell: no cap with 12 to sell gives 12, while a missing offer gives 0.
                BasketProductConsolidated(
                    productPlp = productPlp,
                    quantity = offer?.quantity ?: 0,
                    maxSellingQuantity = minOf(offer?.purchasingMax ?: Int.MAX_VALUE, offer?.quantityToSell ?: 0),
                    minSellingQuantity = offer?.purchasingMin ?: 0,
                    incrementQuantity = offer?.purchasingStep ?: 0,
                    offerTotalAmount = offer?.lineAmount,
                    priceDiscountAmount = offer?.prices?.discountAmount,
                    priceLoyaltyAmount = offer?.prices?.loyaltyAmount
                )
            }
            // The sections are built from a new list copied from products. Alcohol is flagged only
            // when some product's containAlcohol is exactly true, so null counts as false.
            productStateFlow.value = CheckoutStep1AdditionalProductState.Data(
                basketList = basketListsProvider.buildCheckoutSections(basket, products.toMutableList()).mapToBasketItems(),
                allProducts = products,
                isBasketContainAlcohol = products.any { it.productPlp.containAlcohol == true }
            )
        }.onFailure {
            // On a lookup failure only the product state changes; the basket and footer already
            // hold the new basket.
            productStateFlow.value = CheckoutStep1AdditionalProductState.Error(it)
        }
    }
}
