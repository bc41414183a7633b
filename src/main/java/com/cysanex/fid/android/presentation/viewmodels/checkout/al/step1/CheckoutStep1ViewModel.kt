/*
 * Runs the first checkout step: it keeps the current basket, the basket product list, related
 * products, the set of GTINs being updated and the flags for collapse, preparation fees and
 * loading, and exposes them as state flows. Errors and one-shot events go out through two
 * single-slot channels. Each emission of the basket number starts a sync that fetches related
 * products and then passes the basket to updateData. updateData stores the basket and lets
 * fetchProduct and updateProductList rebuild the product state. Adding a product, deleting an
 * unavailable one and validating the order (eligibility, address, minimum amount, resync, then
 * summary or express slot) all feed the same state and channels.
 */
package com.cysanex.fid.android.presentation.viewmodels.checkout.al.step1

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.basket3.BasketProductConsolidated
import checkout.mapper.mapToBasketItems
import com.cysanex.fid.android.account.domain.repositories.AccountRepository
import com.cysanex.fid.android.core.io.BasketMinAmountNotReachedThrowable
import com.cysanex.fid.android.core.io.BasketNotFound
import com.cysanex.fid.android.core.io.BasketSlotDetailThrowable
import com.cysanex.fid.android.core.io.BasketValidationForAddressThrowable
import com.cysanex.fid.android.core.io.CheckStoreEligibilityThrowable
import com.cysanex.fid.android.domain.events.account.AddressTunnelDataProvider
import com.cysanex.fid.android.domain.exceptions.BasketErrorType
import com.cysanex.fid.android.domain.exceptions.BasketItemQuantityExceededThrowable
import com.cysanex.fid.android.domain.exceptions.BasketThrowable
import com.cysanex.fid.android.domain.exceptions.CategoryLimitationExceededThrowable
import com.cysanex.fid.android.domain.exceptions.RequireServiceDeliveryThrowable
import com.cysanex.fid.android.domain.interactors.basket.DeleteCurrentBasketUseCase
import com.cysanex.fid.android.domain.interactors.basket.DeleteUnavailableProductUseCase
import com.cysanex.fid.android.domain.interactors.basket.GetTotalBasketNumberUseCase
import com.cysanex.fid.android.domain.interactors.basket.GetUnavailableProductsUseCase
import com.cysanex.fid.android.domain.interactors.basket.ObserveBasketNumberUseCase
import com.cysanex.fid.android.domain.interactors.basket.ShowPreparationFeesUseCase
import com.cysanex.fid.android.domain.interactors.basket.SynchronizeCurrentBasketUseCase
import com.cysanex.fid.android.domain.interactors.basket.UpdateBasketContentUseCase
import com.cysanex.fid.android.domain.interactors.checkout.CheckoutCheckDeliveryEligibilityUseCase
import com.cysanex.fid.android.domain.interactors.criteo.OneAdTrackingUseCase
import com.cysanex.fid.android.domain.interactors.favorites.shoppinglist.AddProductToShoppingListUseCase
import com.cysanex.fid.android.domain.interactors.favorites.shoppinglist.RemoveProductFromShoppingListUseCase
import com.cysanex.fid.android.domain.interactors.fingerprint.CalculateDeviceFingerprintUseCase
import com.cysanex.fid.android.domain.interactors.product.GetOneAdItemsConsolidatedFlowUseCase
import com.cysanex.fid.android.domain.interactors.product.GetProductsByGtinsUseCase
import com.cysanex.fid.android.domain.interactors.product.SaveBasketProductsUseCase
import com.cysanex.fid.android.domain.interactors.product.recommended.RecommendedProductConsolidateUseCase
import com.cysanex.fid.android.domain.interactors.service.ClearServiceSelectionUseCase
import com.cysanex.fid.android.domain.interactors.service.GetRxhEligibilityUseCase
import com.cysanex.fid.android.domain.interactors.service.GetServiceSelectionUseCase
import com.cysanex.fid.android.domain.interactors.slot.GetSlotExpressUseCase
import com.cysanex.fid.android.domain.models.account.AccountInfo
import com.cysanex.fid.android.domain.models.account.extension.getDeliveryAddress
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.domain.models.product.plp.PlpItemData
import com.cysanex.fid.android.domain.models.service.models.FacilityServiceId
import com.cysanex.fid.android.presentation.viewmodels.checkout.al.al.CheckoutStep1Events
import com.cysanex.fid.android.presentation.viewmodels.checkout.al.al.CheckoutStep1ProductState
import com.cysanex.fid.android.presentation.viewmodels.checkout.al.al.CheckoutStep1RecommendedState
import com.cysanex.fid.android.presentation.viewmodels.checkout.common.BasketListsProvider
import com.cysanex.fid.android.shared.io.EmptyListThrowable
import com.cysanex.fid.android.shared.util.FacilityServiceIdResolver
import com.cysanex.fid.android.tracking.AirshipAudienceTracking
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

@HiltViewModel
class CheckoutStep1ViewModel @Inject constructor(
    private val accountRepository: AccountRepository,
    private val oneAdTrackingUseCase: OneAdTrackingUseCase,
    private val getSlotExpressUseCase: GetSlotExpressUseCase,
    private val synchronizeCurrentBasketUseCase: SynchronizeCurrentBasketUseCase,
    private val clearServiceSelectionUseCase: ClearServiceSelectionUseCase,
    private val getOneAdItemsConsolidatedFlowUseCase: GetOneAdItemsConsolidatedFlowUseCase,
    private val recommendedFlowProductUseCase: RecommendedProductConsolidateUseCase,
    private val getServiceSelectionUseCase: GetServiceSelectionUseCase,
    private val getRxhEligibilityUseCase: GetRxhEligibilityUseCase,
    private val addressTunnelDataProvider: AddressTunnelDataProvider,
    private val audienceTrackingAdapter: AirshipAudienceTracking,
    private val checkoutCheckDeliveryEligibilityUseCase: CheckoutCheckDeliveryEligibilityUseCase,
    private val showPreparationFeesUseCase: ShowPreparationFeesUseCase,
    private val getProductsByGtinsUseCase: GetProductsByGtinsUseCase,
    private val updateBasketUseCase: UpdateBasketContentUseCase,
    private val deleteBasketUseCase: DeleteCurrentBasketUseCase,
    private val observeBasketNumberUseCase: ObserveBasketNumberUseCase,
    private val getTotalBasketNumberUseCase: GetTotalBasketNumberUseCase,
    private val basketListsProvider: BasketListsProvider,
    private val analyticsViewModel: CheckoutStep1Analytics,
    private val getBasketUnavailableProductsUseCase: GetUnavailableProductsUseCase,
    private val deleteUnavailableProductsUseCase: DeleteUnavailableProductUseCase,
    private val removeProductFromShoppingListUseCase: RemoveProductFromShoppingListUseCase,
    private val addProductToShoppingListUseCase: AddProductToShoppingListUseCase,
    private val calculateDeviceFingerprintUseCase: CalculateDeviceFingerprintUseCase,
    private val saveBasketProductsUseCase: SaveBasketProductsUseCase
) : ViewModel() {

    // Read and written only by fetchRecommendedProducts, from coroutines started in
    // viewModelScope.
    private var isRecommendedLoading = false
    // Holds the last basket accepted by updateData and stays null until then. mapToProductModel
    // and updateProductStates read its offers, and validate reads its remaining amount.
    private val basketState = MutableStateFlow<Basket?>(null)
    private val basketFlow = basketState.asStateFlow()
    // Starts at Loading. synchronizeCurrentBasket sets it back to Loading, and only
    // updateProductList sets it to Data.
    private val productState = MutableStateFlow<CheckoutStep1ProductState>(CheckoutStep1ProductState.Loading)
    private val productStateFlow = productState.asStateFlow()
    // Stays at Loading until the first related-products fetch ends. A failed fetch sets
    // RecommendedProducts(null).
    private val recommendedState = MutableStateFlow<CheckoutStep1RecommendedState>(CheckoutStep1RecommendedState.Loading)
    // With capacity 1, a second send suspends until the first event is collected. receiveAsFlow
    // gives each event to a single collector.
    private val eventChannel = Channel<CheckoutStep1Events>(1)
    val events = eventChannel.receiveAsFlow()
    // GTINs whose basket update is in flight. handleAddProductToBasket adds the GTIN before the
    // request and removes it on success and on failure.
    private val selectedGtins = MutableStateFlow<Set<Gtin>>(emptySet())
    private val selectedGtinsFlow = selectedGtins.asStateFlow()
    // Products built by fetchProduct from the last stored basket, including unavailable ones. It
    // is null until the first fetch.
    private val productsState: MutableStateFlow<List<BasketProductConsolidated>?> = MutableStateFlow(null)
    // A URL is added only after its tracking call returns, and the list is kept for the life of
    // the ViewModel.
    private val trackedCriteoUrls = mutableListOf<String>()

    // Like eventChannel, it holds at most one pending error, and each error reaches one collector.
    private val errorChannel = Channel<Throwable>(1)
    private val errorFlow = errorChannel.receiveAsFlow()

    // True while checkDeliveryFacilityService runs its checks.
    private val loadingState = MutableStateFlow(false)

    // Starts expanded and is flipped by onCollapseStateChange.
    private val expandedState = MutableStateFlow(true)
    private val expandedStateFlow = expandedState.asStateFlow()
    // Set from ShowPreparationFeesUseCase each time updateData accepts a basket.
    private val showPreparationFeesState = MutableStateFlow(false)
    private val showPreparationFeesFlow = showPreparationFeesState.asStateFlow()

    init {
        // synchronizeCurrentBasket launches its own coroutine and returns at once. collectLatest
        // cancelling this block therefore does not stop a sync that has already started, so each
        // emission starts a new sync.
        viewModelScope.launch {
            observeBasketNumberUseCase().collectLatest {
                synchronizeCurrentBasket()
            }
        }

        // The device fingerprint is computed once per ViewModel and does not depend on the basket
        // flow.
        viewModelScope.launch {
            calculateDeviceFingerprintUseCase.calculateDeviceFingerprint()
        }
    }

    private suspend fun fetchRecommendedProducts() {
        // Only one recommended fetch runs at a time. The flag is cleared once the first list is
        // published, or below on failure.
        if (isRecommendedLoading) return
        isRecommendedLoading = true

        // Only the first emission is used. An empty flow gives null, which takes the failure
        // branch. map on the Result converts each PLP item only when it succeeded.
        val mostRelevantResult = recommendedFlowProductUseCase().firstOrNull()
            ?.map { items -> items.map { plpItemData -> mapToProductModel(plpItemData) } }
        // The comparison with true also covers a null result.
        if (mostRelevantResult?.isSuccess == true) {
            updateProductLists(mostRelevantResult.getOrThrow(), shouldTrackRecommendedProducts = true)
            isRecommendedLoading = false
        } else {
            isRecommendedLoading = false
            // On failure, related products become a null list, not Loading.
            recommendedState.update { CheckoutStep1RecommendedState.RecommendedProducts(null) }
        }
    }

    // A failed fetch is turned into null, which callers treat as no account.
    private suspend fun getAccountInfo(): AccountInfo? = accountRepository.fetchUserInfo().getOrNull()

    fun getBasketFlow(): StateFlow<Basket?> = basketFlow

    // Passes null to the resolver when the service selection fails or has no store service.
    private suspend fun getCurrentFacilityServiceId(): String {
        return FacilityServiceIdResolver.resolve(
            getServiceSelectionUseCase().getOrNull()?.storeService
        )
    }

    fun getErrorFlow(): Flow<Throwable> = errorFlow
    fun getLoadingState(): StateFlow<Boolean> = loadingState
    fun getProductStateFlow(): StateFlow<CheckoutStep1ProductState> = productStateFlow
    fun getRecommendedState(): StateFlow<CheckoutStep1RecommendedState> = recommendedState
    private suspend fun getServiceSelection() = getServiceSelectionUseCase().getOrNull()
    fun getExpandedStateFlow(): StateFlow<Boolean> = expandedStateFlow
    fun getShowPreparationFeesFlow(): StateFlow<Boolean> = showPreparationFeesFlow
    fun getSelectedGtinsFlow(): StateFlow<Set<Gtin>> = selectedGtinsFlow

    // A suspend function, so it runs in the caller's coroutine. A null quantity means one step
    // above the current quantity; for example, quantity 0 with a minimum of 2 requests 2.
    suspend fun handleAddProductToBasket(product: BasketProductConsolidated, quantity: Int?) {
        val productGtin = product.productPlp.gtin
        productGtin.selectProductFlow(true)

        val finalQuantity = quantity ?: product.computeRequestedQuantity()

        val result = updateBasketUseCase(
            UpdateBasketContentUseCase.Params(
                productGtin.value,
                finalQuantity,
                true
            )
        )

        // On success the order is: clear the in-flight mark, report offer messages, announce for
        // accessibility, then rebuild the data from the returned basket.
        if (result.isSuccess) {
            val basket = result.getOrThrow()
            productGtin.selectProductFlow(false)
            handleBasketOfferMessage(basket, productGtin, finalQuantity)
            eventChannel.send(CheckoutStep1Events.AnnounceAccessibility(product, finalQuantity))
            updateData(basket)
        }

        // On failure the GTIN is unmarked as well, so the selection set does not keep a failed
        // product.
        result.exceptionOrNull()?.let {
            productGtin.selectProductFlow(false)
            errorChannel.send(it)
        }
    }

    // Not a suspend function, so each error is sent from a newly launched coroutine. Message codes
    // not listed here are skipped and the loop goes on to the next one.
    private fun handleBasketOfferMessage(
        basket: Basket?,
        productGtin: Gtin,
        newQuantity: Int
    ) {
        // Returns silently when the basket holds no offer for this GTIN. The offer's messages are
        // read in order; each reported one ends the loop.
        val offer = basket?.bffOffers?.find { it.id.gtin == productGtin } ?: return
        for (message in offer.messages) {
            when (message.code) {
                "QUANTITY_REQUESTED_HIGHER_THAN_AVAILABLE",
                "QUANTITY_REQUESTED_HIGHER_THAN_MAX_POSSIBLE" -> {
                    // Reported only when what the offer sells does not exceed the quantity asked.
                    if (minOf(offer.purchasingMax, offer.quantityToSell) <= newQuantity) {
                        viewModelScope.launch {
                            errorChannel.send(BasketItemQuantityExceededThrowable(productGtin.value))
                        }
                        return
                    }
                }
                "NOT_AVAILABLE" -> {
                    viewModelScope.launch { errorChannel.send(BasketThrowable(BasketErrorType.ProductNotAvailable)) }
                    return
                }
                "QUANTITY_REQUESTED_RELATED_TO_PRODUCT_CATEGORY_HAS_EXCEEDED_THE_LIMIT" -> {
                    // Without a category limit nothing is sent, but the loop still ends here.
                    offer.categoryLimit?.let { viewModelScope.launch { errorChannel.send(CategoryLimitationExceededThrowable(it)) } }
                    return
                }
                "NOT_ADDED" -> {
                    viewModelScope.launch { errorChannel.send(BasketThrowable(BasketErrorType.BasketNotAdded)) }
                    return
                }
            }
        }
    }

    // Returns false when the selection cannot be read or has no store service.
    private suspend fun isServiceTypeDelivery(): Boolean {
        val serviceSelection = getServiceSelection()?.storeService
        return serviceSelection != null && FacilityServiceIdResolver.isDelivery(serviceSelection)
    }

    // The flag is flipped inside update, so the new value is derived from the current one.
    fun onCollapseStateChange() {
        viewModelScope.launch {
            expandedState.update { !it }
        }
    }

    // On success the list is rebuilt from the stored basket without a resync. If no basket has
    // been stored yet, nothing is rebuilt.
    fun deleteUnavailableProduct(gtin: String) {
        viewModelScope.launch {
            deleteUnavailableProductsUseCase(gtin)
                .onSuccess { basketState.value?.let { updateProductList(it) } }
                .onFailure { errorChannel.send(it) }
        }
    }

    // The delivery-required signal is sent only after the selection is cleared. A failed clear
    // emits nothing.
    private suspend fun selectNewService() {
        val result = clearServiceSelectionUseCase()
        if (result.isSuccess) {
            errorChannel.send(RequireServiceDeliveryThrowable.INSTANCE)
        }
    }

    // The timestamp is the device's local time in the pattern shown, with no zone offset.
    private fun trackBasketSuppression() {
        val params = mapOf(
            "suppression_panier_date" to SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.FRANCE).format(Date())
        )

        audienceTrackingAdapter.sendEvent("suppression_panier", params)
    }

    fun sendCriteoTracking(trackingUrl: String?) {
        // Null URLs are ignored, and a URL already in the list is not sent again.
        if (!trackedCriteoUrls.contains(trackingUrl) && trackingUrl != null) {
            viewModelScope.launch {
                oneAdTrackingUseCase(
                    OneAdTrackingUseCase.Params(
                        trackingUrl,
                        true
                    )
                )
                trackedCriteoUrls.add(trackingUrl)
            }
        }
    }

    // Adds the GTIN to the in-flight set when syncing and removes it otherwise. Each change writes
    // a new set so that collectors see it.
    private fun Gtin.selectProductFlow(isSyncing: Boolean) {
        val current = selectedGtins.value
        selectedGtins.value = if (isSyncing) current + this else current - this
    }

    fun synchronizeCurrentBasket() {
        // Resets to Loading before syncing. On failure it stays Loading and EmptyListThrowable is
        // emitted.
        productState.update { CheckoutStep1ProductState.Loading }
        // Related products are fetched before updateData stores the new basket, so their first
        // quantities come from the previous basket. updateProductList then refreshes them from the
        // new one.
        viewModelScope.launch {
            synchronizeCurrentBasketUseCase().fold(
                onSuccess = { updatedBasket ->
                    fetchRecommendedProducts()
                    updateData(updatedBasket)
                },
                onFailure = { errorChannel.send(EmptyListThrowable()) }
            )
        }
    }

    // Every call in this class uses the default isOneAdProduct. Without an already loaded product,
    // the minimum and the increment are 0 and the maximum comes from the PLP item.
    private fun mapToProductModel(
        plpItemData: PlpItemData,
        isOneAdProduct: Boolean = false
    ): BasketProductConsolidated {
        // Quantities come from the basket offer first, then from the PLP item, then 0. For
        // example, basket quantity 3 with PLP quantity 1 gives 3.
        val basketOffer = basketFlow.value?.bffOffers?.find { offer ->
            offer.id.gtin == plpItemData.productPlp.gtin
        }
        // A product already loaded for this GTIN is reused for its limits.
        val p = productsState.value?.find { it.productPlp.gtin == plpItemData.productPlp.gtin }
        // offerTotalAmount stays null for products that are not in the basket.
        return BasketProductConsolidated(
            productPlp = plpItemData.productPlp,
            quantity = basketOffer?.quantity ?: plpItemData.quantity,
            maxSellingQuantity = p?.maxSellingQuantity ?: plpItemData.maxQuantity,
            minSellingQuantity = p?.minSellingQuantity ?: 0,
            incrementQuantity = p?.incrementQuantity ?: 0,
            isOneAdProduct = isOneAdProduct,
            offerTotalAmount = basketOffer?.lineAmount,
            priceDiscountAmount = basketOffer?.prices?.discountAmount ?: plpItemData.priceDiscountAmount,
            priceLoyaltyAmount = basketOffer?.prices?.loyaltyAmount ?: plpItemData.priceLoyaltyAmount
        )
    }

    // With quantity 0 the request is one step of the product; otherwise it is quantity plus one
    // step, e.g. 3 + 2 = 5.
    private fun BasketProductConsolidated.computeRequestedQuantity(): Int {
        // A step of 0 becomes 1. For example, quantity 3 with increment 0 requests 4, and quantity
        // 0 with minimum 0 requests 1.
        val step = maxOf(incrementQuantity, 1)
        return if (quantity == 0) {
            maxOf(minSellingQuantity, 1)
        } else {
            quantity + step
        }
    }

    private suspend fun updateData(basket: Basket?) {
        // A basket with no offers also counts as empty, because all is true on an empty list. In
        // that case the stored basket is left unchanged.
        if (basket == null || basket.bffOffers.all { it.quantity == 0 }) {
            errorChannel.send(EmptyListThrowable())
            return
        }
        // Must be set before fetchProduct, which reads offers from basketFlow and so sees this
        // basket.
        basketState.value = basket
        fetchProduct(basket)
        // fetchProduct only launches the list rebuild, so the fee flag may be updated before the
        // product state shows Data.
        val showPreparationFees = showPreparationFeesUseCase(basket)
        showPreparationFeesState.update { showPreparationFees }
    }

    // Runs in a launched coroutine and returns at once. When the unavailable-products call fails,
    // the list is treated as empty, so every product counts as available.
    private fun updateProductList(basket: Basket) {
        viewModelScope.launch {
            val unavailableProducts = getBasketUnavailableProductsUseCase().getOrNull().orEmpty()
            val unavailableGtins = unavailableProducts.map { it.gtin }

            // The filter works on a copy, so productsState keeps the full list, which is published
            // as allProducts.
            val allProductAvailable = productsState.value?.toMutableList()?.apply {
                removeAll { unavailableGtins.contains(it.productPlp.gtin) }
            } ?: mutableListOf()

            // The sections and the alcohol flag use only available products.
            val lists = basketListsProvider.buildCheckoutSections(basket, allProductAvailable)

            productState.update { _ ->
                CheckoutStep1ProductState.Data(
                    basketList = lists.mapToBasketItems(),
                    unavailableProducts = unavailableProducts,
                    allProducts = productsState.value ?: emptyList(),
                    isBasketContainAlcohol = allProductAvailable.any { it.productPlp.containAlcohol == true }
                )
            }
            // Related products are refreshed with basket quantities after every list update.
            updateProductStates()
        }
    }

    // Reads the basket from basketFlow, so it reflects whichever basket updateData stored last.
    private fun updateProductStates() {
        // Nothing to refresh until related products are loaded with a non-null list.
        val recommendedProducts =
            (recommendedState.value as? CheckoutStep1RecommendedState.RecommendedProducts)?.recommendedProducts ?: return

        val products = recommendedProducts.map { remote ->
            val checkoutOffer = basketFlow.value
                ?.bffOffers
                ?.find { it.id.gtin == remote.productPlp.gtin }

            // A related product not in the basket shows quantity 0.
            remote.copy(quantity = checkoutOffer?.quantity ?: 0)
        }

        recommendedState.update { CheckoutStep1RecommendedState.RecommendedProducts(products) }
    }

    private suspend fun validate(onCheckDone: () -> Unit) {
        // A missing basket counts as a remaining amount of 0.0, so the check passes.
        val remainAmount = basketFlow.value?.amounts?.storeRemainAmount ?: 0.0

        // Delivery with a missing account or no delivery address hands control back to the
        // caller and stops here.
        if (isServiceTypeDelivery()) {
            // Each isServiceTypeDelivery call reads the service selection again.
            val accountInfo = getAccountInfo()
            if (accountInfo == null || accountInfo.getDeliveryAddress() == null) {
                coroutineScope { onCheckDone() }
                return
            }
        }

        if (!isServiceTypeDelivery()) {
            val accountInfo = getAccountInfo()
            // Outside delivery, at least one saved address is needed; the delivery address itself
            // is not checked.
            val hasAddress = accountInfo != null && accountInfo.listAddress.isNotEmpty()
            if (!hasAddress) {
                errorChannel.send(BasketValidationForAddressThrowable())
                return
            }
        }

        // For example, a remaining amount of 12.5 sends the minimum-amount error with the delivery
        // flag, and 0.0 goes on to the resync.
        if (remainAmount > 0.0) {
            errorChannel.send(
                BasketMinAmountNotReachedThrowable(
                    remainAmount,
                    isServiceTypeDelivery()
                )
            )
        } else {
            // The basket is synced again before leaving the step. Tracking and saving of the
            // loaded products happen only when that sync succeeds.
            synchronizeCurrentBasketUseCase().fold(
                onSuccess = { basket ->
                    analyticsViewModel.trackBasketValidation()
                    saveBasketProductsUseCase.saveBasketProducts(productsState.value.orEmpty().map { it.productPlp })
                    if (FacilityServiceIdResolver.isExpressDelivery(getServiceSelection()?.storeService ?: return@fold)) {
                        validateWithExpressSlot()
                    } else {
                        // Navigation uses the slot, total and facility service from the freshly
                        // synced basket, not the stored one.
                        eventChannel.send(
                            CheckoutStep1Events.NavigateToSummary(
                                basket.slot,
                                basket.amounts.totalMonetaryAmountIncludingTaxes.toFloat(),
                                basket.facilityServiceId.value
                            )
                        )
                    }
                },
                onFailure = { errorChannel.send(BasketNotFound()) }
            )
        }
    }

    private suspend fun validateWithExpressSlot() {
        val facilityServiceId = FacilityServiceId(getCurrentFacilityServiceId())
        // Success emits the slot as UpdateSlotExpress. A failure is wrapped in
        // BasketSlotDetailThrowable.
        getSlotExpressUseCase(facilityServiceId, 0).fold(
            onSuccess = { eventChannel.send(CheckoutStep1Events.UpdateSlotExpress(it)) },
            onFailure = { errorChannel.send(BasketSlotDetailThrowable(it)) }
        )
    }

    fun checkDeliveryFacilityService(onCheckDone: () -> Unit) {
        viewModelScope.launch {
            // The steps below run one after another in this coroutine, so loading stays true until
            // validate and any follow-up call return.
            loadingState.value = true
            if (!isServiceTypeDelivery()) {
                validate(onCheckDone)
            } else {
                // Eligibility is checked against the selected store's key, and null is passed when
                // there is no selection.
                checkoutCheckDeliveryEligibilityUseCase(getServiceSelection()?.store?.anabelKey)
                    .onSuccess { validate(onCheckDone) }
                    .onFailure {
                        // A store eligibility failure clears the selection instead of forwarding
                        // the error.
                        if (it is CheckStoreEligibilityThrowable) selectNewService()
                        else errorChannel.send(it)
                    }
            }
            loadingState.value = false
        }
    }

    fun clearBasket() {
        viewModelScope.launch {
            // Errors are forwarded. Only on success is the deletion tracked and OnBasketCleared
            // emitted.
            deleteBasketUseCase().apply {
                exceptionOrNull()?.let { errorChannel.send(it) }
            }.onSuccess {
                // Tracking comes before the event, so the deletion is recorded even if the event
                // waits in the channel.
                trackBasketSuppression()
                eventChannel.send(CheckoutStep1Events.OnBasketCleared)
            }
        }
    }

    // Replaces the related list as it is. Quantities are refreshed later by updateProductStates.
    private fun updateProductLists(
        mostRelevantProducts: List<BasketProductConsolidated>,
        shouldTrackRecommendedProducts: Boolean = false
    ) {
        // Only the success path tracks the list.
        if (shouldTrackRecommendedProducts) analyticsViewModel.trackCrossSellView(mostRelevantProducts)

        recommendedState.update { CheckoutStep1RecommendedState.RecommendedProducts(mostRelevantProducts) }
    }

    // Answered synchronously by the use case, with no coroutine.
    fun hasTotalBasketNumber(): Boolean = getTotalBasketNumberUseCase.doesUserHaveMultipleBasketsInTotal()

    private suspend fun fetchProduct(basket: Basket) {
        // Products are looked up by basket GTINs within the basket's facility service.
        val productList = getProductsByGtinsUseCase(
            GetProductsByGtinsUseCase.Params(
                basket.bffOffers.map { it.id.gtin },
                listOf(basket.facilityServiceId.value)
            )
        ).fold(
            onSuccess = { list ->
                list.map { e ->
                    val basketOffer = basket.bffOffers.find { offer -> offer.id.gtin == e.gtin }
                    // When the offer is missing, quantity and minimum are 0. The maximum is the
                    // smaller of purchasingMax and quantityToSell; for example, 6 and 4 give 4,
                    // and no offer gives min(Int.MAX_VALUE, 0) = 0.
                    BasketProductConsolidated(
                        productPlp = e,
                        quantity = basketOffer?.quantity ?: 0,
                        maxSellingQuantity = minOf(
                            basketOffer?.purchasingMax ?: Int.MAX_VALUE,
                            basketOffer?.quantityToSell ?: 0
                        ),
                        minSellingQuantity = basketOffer?.purchasingMin ?: 0,
                        incrementQuantity = basketOffer?.purchasingStep ?: 0,
                        offerTotalAmount = basketOffer?.lineAmount,
                        priceDiscountAmount = basketOffer?.prices?.discountAmount,
                        priceLoyaltyAmount = basketOffer?.prices?.loyaltyAmount
                    )
                }
            },
            onFailure = { emptyList() }
        ).toMutableList()
        // Stored before updateProductList runs, which filters and publishes this list.
        productsState.update { productList }
        updateProductList(basket)
    }
}
