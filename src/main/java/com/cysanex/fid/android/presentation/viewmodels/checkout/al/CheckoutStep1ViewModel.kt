package com.cysanex.fid.android.presentation.viewmodels.checkout.al

import accountextensions.deliveryAddress
import accountextensions.hasAddress
import accountextensions.isDeliveryAddressValid
import addresstunnel.AddressTunnelDataProvider
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import audiencetracking.AudienceTrackingAdapter
import checkoutproducts.CheckoutProduct
import checkoutstate.CheckoutEvent
import checkoutstate.CheckoutState
import checkoutstate.RelatedProductsState
import checkoutstate.SubstitutionState
import com.cysanex.fid.android.account.data.repositories.AccountRepository
import com.cysanex.fid.android.core.io.BasketMinAmountNotReachedThrowable
import com.cysanex.fid.android.core.io.BasketNotFound
import com.cysanex.fid.android.core.io.BasketSlotDetailThrowable
import com.cysanex.fid.android.core.io.BasketValidationForAddressThrowable
import com.cysanex.fid.android.core.io.CheckStoreEligibilityThrowable
import com.cysanex.fid.android.domain.exceptions.BasketErrorType
import com.cysanex.fid.android.domain.exceptions.BasketItemQuantityExceededThrowable
import com.cysanex.fid.android.domain.exceptions.BasketThrowable
import com.cysanex.fid.android.domain.exceptions.CategoryLimitationExceededThrowable
import com.cysanex.fid.android.domain.exceptions.RequireServiceDeliveryThrowable
import com.cysanex.fid.android.domain.interactors.basket.DeleteBasketUseCase
import com.cysanex.fid.android.domain.interactors.basket.GetTotalBasketNumberUseCase
import com.cysanex.fid.android.domain.interactors.basket.ObserveBasketNumberUseCase
import com.cysanex.fid.android.domain.interactors.basket.ShowPreparationFeesUseCase
import com.cysanex.fid.android.domain.interactors.basket.SynchronizeCurrentBasketUseCase
import com.cysanex.fid.android.domain.interactors.basket.UpdateBasketUseCase
import com.cysanex.fid.android.domain.interactors.checkout.CheckoutCheckDeliveryEligibilityUseCase
import com.cysanex.fid.android.domain.interactors.criteo.OneAdTrackingUseCase
import com.cysanex.fid.android.domain.interactors.product.recommended.RecommendedProductUseCase
import com.cysanex.fid.android.domain.interactors.slot.GetSlotExpressUseCase
import com.cysanex.fid.android.domain.models.account.AccountInfo
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.offer.OfferIdentifier
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.domain.models.product.ProductReference
import com.cysanex.fid.android.domain.models.remoteconfig.RemoteConfigTag
import com.cysanex.fid.android.domain.models.service.models.FacilityServiceId
import com.cysanex.fid.android.domain.utilities.OneAdInfo
import com.cysanex.fid.android.presentation.models.ServiceTypeUiModel
import com.cysanex.fid.android.presentation.ui.checkout.al.state.CheckoutStep1State
import com.cysanex.fid.android.presentation.viewmodels.checkout.common.BasketListsProvider
import com.cysanex.fid.android.presentation.viewmodels.home.toDisplayPrice
import com.cysanex.fid.android.product.presentation.mapper.toPlpItemData
import com.cysanex.fid.android.shared.extension.orZero
import com.cysanex.fid.android.shared.io.EmptyListThrowable
import com.cysanex.fid.android.shared.util.DateUtils
import com.cysanex.fid.android.shared.util.ServiceChecker
import com.cysanex.fid.android.smartcoupon.sharedui.toOffer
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
import oneadplacement.OneAdPlacement
import plpitems.PlpItemData
import productinteractors.ClearUnavailableProductListUseCase
import productinteractors.GetOneAdItemsConsolidatedFlowUseCase
import productinteractors.GetProductsByGtinsUseCase
import productinteractors.GetSubstitutionStateUseCase
import productinteractors.ObserveUnavailableProductListUseCase
import productinteractors.SetSubstitutionSuccessStateUseCase
import productinteractors.SetUnavailableProductListUseCase
import remoteconfiginteractors.CheckRemoteConfigUseCase
import serviceinteractors.ClearServiceSelectionUseCase
import serviceinteractors.GetServiceSelectionUseCase
import uidata.UiData
import javax.inject.Inject

@HiltViewModel
class CheckoutStep1ViewModel @Inject constructor(
    private val accountRepository: AccountRepository,
    private val oneAdTrackingUseCase: OneAdTrackingUseCase,
    private val getOneAdItemsConsolidatedFlowUseCase: GetOneAdItemsConsolidatedFlowUseCase,
    private val getSlotExpressUseCase: GetSlotExpressUseCase,
    private val synchronizeCurrentBasketUseCase: SynchronizeCurrentBasketUseCase,
    private val clearServiceSelectionUseCase: ClearServiceSelectionUseCase,
    private val recommendedProductUseCase: RecommendedProductUseCase,
    private val getServiceSelectionUseCase: GetServiceSelectionUseCase,
    private val addressTunnelDataProvider: AddressTunnelDataProvider,
    private val audienceTrackingAdapter: AudienceTrackingAdapter,
    private val checkoutCheckDeliveryEligibilityUseCase: CheckoutCheckDeliveryEligibilityUseCase,
    private val showPreparationFeesUseCase: ShowPreparationFeesUseCase,
    private val getProductsByGtinsUseCase: GetProductsByGtinsUseCase,
    private val updateBasketUseCase: UpdateBasketUseCase,
    private val deleteBasketUseCase: DeleteBasketUseCase,
    private val observeBasketNumberUseCase: ObserveBasketNumberUseCase,
    private val getTotalBasketNumberUseCase: GetTotalBasketNumberUseCase,
    private val basketListsProvider: BasketListsProvider,
    private val analyticsViewModel: CheckoutStep1AnalyticsViewModel,
    private val checkRemoteConfigUseCase: CheckRemoteConfigUseCase,
    private val setUnavailableProductListUseCase: SetUnavailableProductListUseCase,
    private val observeUnavailableProductListUseCase: ObserveUnavailableProductListUseCase,
    private val clearUnavailableProductListUseCase: ClearUnavailableProductListUseCase,
    private val getSubstitutionStateUseCase: GetSubstitutionStateUseCase,
    private val setSubstitutionSuccessStateUseCase: SetSubstitutionSuccessStateUseCase
) : ViewModel() {

    private var isRecommendedLoading = false
    private val basketState = MutableStateFlow<Basket?>(null)
    private val basketFlow = basketState.asStateFlow()
    private val collapsedState = MutableStateFlow(false)
    private val collapsedStateFlow = collapsedState.asStateFlow()
    private val checkoutState = MutableStateFlow<CheckoutState>(CheckoutState.Empty)
    private val checkoutStateFlow = checkoutState.asStateFlow()
    private val relatedProductsState = MutableStateFlow<RelatedProductsState>(RelatedProductsState.Initial)
    // Capacity 1: a second send suspends until the first event is collected, and receiveAsFlow
    // hands each event to only one collector.
    private val eventChannel = Channel<CheckoutEvent>(1)
    val events = eventChannel.receiveAsFlow()
    private val selectedGtins = MutableStateFlow<Set<Gtin>>(emptySet())
    private val selectedGtinsFlow = selectedGtins.asStateFlow()
    private val productsState: MutableStateFlow<List<CheckoutProduct>?> = MutableStateFlow(null)
    private val trackedCriteoUrls = mutableListOf<String>()

    // Same contract as eventChannel: one pending error at a time, and each error goes to a single
    // collector.
    private val errorChannel = Channel<Throwable>(1)
    private val errorFlow = errorChannel.receiveAsFlow()

    private val uiState = MutableStateFlow(CheckoutStep1State())

    private val expandedState = MutableStateFlow(true)
    private val expandedStateFlow = expandedState.asStateFlow()
    private val showPreparationFeesState = MutableStateFlow(false)
    private val showPreparationFeesFlow = showPreparationFeesState.asStateFlow()
    private var oneAdInfo: OneAdInfo? = null

    // Set while a substitution succeeded and the basket still has to be synchronized
    private var syncPending = false

    init {
        viewModelScope.launch {
            // Each basket-number emission starts a full resync. synchronizeCurrentBasket launches
            // its own coroutine, so a newer emission does not cancel a sync already started.
            observeBasketNumberUseCase().collectLatest {
                synchronizeCurrentBasket()
            }
        }

        viewModelScope.launch {
            val collapsedParam = CheckRemoteConfigUseCase.CheckRemoteConfigParams(RemoteConfigTag.ABTestUnavailableProductsCollapsed)
            // The list starts expanded unless the remote config explicitly returns false. A failed
            // lookup or a null value keeps it expanded.
            expandedState.value = checkRemoteConfigUseCase(collapsedParam).getOrNull() != false
        }

        viewModelScope.launch {
            observeUnavailableProductListUseCase().collectLatest {
                // A change to the unavailable list only re-renders once a basket has been loaded.
                // Before that the emission is ignored.
                basketFlow.value?.let { basket -> updateProductList(basket) }
            }
        }

        viewModelScope.launch {
            getSubstitutionStateUseCase().collectLatest {
                // Mirrors the shared substitution flag. Setting it to false elsewhere flows back
                // here.
                syncPending = it
            }
        }
    }

    private suspend fun fetchRecommendedProducts() {
        // Only one recommended fetch runs at a time. The flag is cleared by fetchOneAdProducts
        // once lists are published, or below on failure.
        if (isRecommendedLoading) return
        isRecommendedLoading = true

        val mostRelevantResult = recommendedProductUseCase()
            .map { items -> items.map { plpItemData -> mapToProductModel(plpItemData) } }
        if (mostRelevantResult.isSuccess) {
            fetchOneAdProducts(mostRelevantResult.getOrThrow())
        }
        mostRelevantResult.exceptionOrNull()?.let {
            isRecommendedLoading = false
            // On failure, related products become Loaded(null), not Initial.
            relatedProductsState.update { RelatedProductsState.Loaded(null) }
        }
    }

    private suspend fun getAccountInfo(): AccountInfo? = accountRepository.getAccountInfo()

    fun getBasketFlow(): StateFlow<Basket?> = basketFlow

    private suspend fun getCurrentFacilityServiceId(): String {
        return ServiceChecker.getFacilityServiceId(
            getServiceSelectionUseCase().getOrNull()?.storeService
        )
    }

    private fun mapServiceType(basket: Basket): ServiceTypeUiModel? =
        when (basket.amounts.type) {
            // Amount type 1 maps to pickup and 2 to delivery. Any other value yields null.
            1 -> ServiceTypeUiModel.Pickup(basket.amounts.serviceId)
            2 -> ServiceTypeUiModel.Delivery(basket.amounts.serviceId)
            else -> null
        }

    fun getCollapsedStateFlow(): StateFlow<Boolean> = collapsedStateFlow
    fun getErrorFlow(): Flow<Throwable> = errorFlow
    fun getUiState(): MutableStateFlow<CheckoutStep1State> = uiState
    fun getCheckoutStateFlow(): StateFlow<CheckoutState> = checkoutStateFlow
    fun getRelatedProductsState(): MutableStateFlow<RelatedProductsState> = relatedProductsState
    private suspend fun getServiceSelection() = getServiceSelectionUseCase().getOrNull()
    fun getExpandedStateFlow(): StateFlow<Boolean> = expandedStateFlow
    fun getShowPreparationFeesFlow(): StateFlow<Boolean> = showPreparationFeesFlow
    fun getSelectedGtinsFlow(): StateFlow<Set<Gtin>> = selectedGtinsFlow

    // The cast to StateFlow is checked at runtime, but the element type is not. A list of another
    // type only fails where its items are read.
    @Suppress("UNCHECKED_CAST")
    fun getUnavailableProductsFlow(): StateFlow<List<CheckoutProduct>> =
        observeUnavailableProductListUseCase() as StateFlow<List<CheckoutProduct>>

    suspend fun handleAddProductToBasket(product: CheckoutProduct, quantity: Int?) {
        val productGtin = product.product.gtin
        // Marks this GTIN as syncing. It is unmarked on both the success and the failure path
        // below.
        productGtin.selectProductFlow(true)

        // A null quantity means "add one step", computed from the current quantity and
        // minQuantity.
        val finalQuantity = quantity ?: product.computeRequestedQuantity()

        val gtinIdentifier = OfferIdentifier(
            productGtin,
            ProductReference(""),
            null
        )
        val result = updateBasketUseCase(
            UpdateBasketUseCase.Params(
                gtinIdentifier,
                finalQuantity,
                true
            )
        )

        if (result.isSuccess) {
            val basket = result.getOrThrow()
            productGtin.selectProductFlow(false)
            // Offer messages are checked before the add event is emitted and the state refreshed,
            // so an error can arrive alongside a successful add.
            handleBasketOfferMessage(basket, productGtin, finalQuantity)
            eventChannel.send(CheckoutEvent.AddProductToBasket(product, finalQuantity))
            updateData(basket)
        }

        result.exceptionOrNull()?.let {
            productGtin.selectProductFlow(false)
            errorChannel.send(it)
        }
    }

    private fun handleBasketOfferMessage(
        basket: Basket?,
        productGtin: Gtin,
        newQuantity: Int
    ) {
        // Returns silently when the basket holds no offer for this GTIN.
        val offerLegacy = basket?.offers?.find { it.offerIdentifier.gtin == productGtin } ?: return
        // Only the first message that produces an error is reported. A quantity message is
        // skipped, and the loop continues, when maxQuantity is still above the requested quantity.
        for (message in offerLegacy.messages) {
            when (message.code) {
                "QUANTITY_REQUESTED_HIGHER_THAN_AVAILABLE",
                "QUANTITY_REQUESTED_HIGHER_THAN_MAX_POSSIBLE" -> {
                    if (offerLegacy.maxQuantity <= newQuantity) {
                        // Launched because this function does not suspend, while send can suspend
                        // on the capacity-1 channel.
                        viewModelScope.launch {
                            errorChannel.send(BasketItemQuantityExceededThrowable(productGtin, null))
                        }
                        return
                    }
                }
                "NOT_AVAILABLE" -> {
                    viewModelScope.launch {
                        errorChannel.send(BasketThrowable(BasketErrorType.ProductNotAvailable))
                    }
                    return
                }
                "QUANTITY_REQUESTED_RELATED_TO_PRODUCT_CATEGORY_HAS_EXCEEDED_THE_LIMIT" -> {
                    // With no categoryLimit nothing is sent, but the loop still stops here.
                    offerLegacy.categoryLimit?.let { categoryLimit ->
                        viewModelScope.launch {
                            errorChannel.send(CategoryLimitationExceededThrowable(categoryLimit))
                        }
                    }
                    return
                }
                "NOT_ADDED" -> {
                    viewModelScope.launch {
                        errorChannel.send(BasketThrowable(BasketErrorType.BasketNotAdded))
                    }
                    return
                }
            }
        }
    }

    fun handleSubstitutionSuccessfulEvent() {
        viewModelScope.launch {
            // Fires only while a substitution left a sync pending. Resetting the flag clears
            // syncPending through the init collector.
            if (syncPending) {
                eventChannel.send(CheckoutEvent.SubstitutionSuccessful)
                setSubstitutionSuccessStateUseCase(false)
            }
        }
    }

    private suspend fun isServiceTypeDelivery(): Boolean {
        val serviceSelection = getServiceSelection()?.storeService
        return serviceSelection != null && ServiceChecker.isDelivery(serviceSelection)
    }

    fun onCollapseStateChange() {
        viewModelScope.launch {
            expandedState.update { !it }
        }
    }

    fun selectSubstitutionProduct(selectedProductGtin: String) {
        // A new selection clears any previous success flag before the state changes.
        setSubstitutionSuccessStateUseCase(false)
        // Only a Loaded state is changed. Any other state is kept as is.
        checkoutState.update { currentState ->
            (currentState as? CheckoutState.Loaded)?.copy(
                substitution = SubstitutionState.Selected(selectedProductGtin, null)
            ) ?: currentState
        }
    }

    fun clearSubstitutionProduct() {
        checkoutState.update { currentState ->
            (currentState as? CheckoutState.Loaded)?.copy(
                substitution = SubstitutionState.None
            ) ?: currentState
        }

        // Clearing the selection after a successful substitution resyncs the basket so it reflects
        // the swap.
        if (syncPending) {
            synchronizeCurrentBasket()
        }
    }

    fun clearUnavailableProducts() {
        clearUnavailableProductListUseCase()
    }

    private suspend fun selectNewService() {
        val result = clearServiceSelectionUseCase()
        if (result.isSuccess) {
            errorChannel.send(RequireServiceDeliveryThrowable)
        }
    }

    private fun trackBasketSuppression() {
        val params = mapOf("suppression_panier_date" to DateUtils.now())

        audienceTrackingAdapter.trackEvent("suppression_panier", params)
    }

    fun sendCriteoTracking(trackingUrl: String?) {
        // Null URLs and URLs already recorded are skipped. A URL is recorded only after its
        // tracking call returns.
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

    private fun Gtin.selectProductFlow(isSyncing: Boolean) {
        val current = selectedGtins.value
        // Adds this GTIN to the syncing set when true, and removes it otherwise.
        selectedGtins.value = if (isSyncing) current + this else current - this
    }

    private fun synchronizeCurrentBasket() {
        // Resets to Empty before syncing. On failure it stays Empty and EmptyListThrowable is
        // emitted.
        checkoutState.update { CheckoutState.Empty }
        viewModelScope.launch {
            // Recommended products are fetched before updateData, so updateProductStates can merge
            // them with the fresh basket.
            synchronizeCurrentBasketUseCase().fold(
                onSuccess = { updatedBasket ->
                    fetchRecommendedProducts()
                    updateData(updatedBasket)
                },
                onFailure = { errorChannel.send(EmptyListThrowable()) }
            )
        }
    }

    private fun mapToProductModel(
        plpItemData: PlpItemData,
        isOneAdProduct: Boolean = false
    ): CheckoutProduct {
        val offer = plpItemData.product.toOffer()
        // Quantities come from the basket offer first, then from the PLP offer, then 0. For
        // example, basket quantity 3 with PLP quantity 1 gives 3.
        val checkoutProduct = basketFlow.value?.offers?.find { offerLegacy ->
            offerLegacy.offerIdentifier.gtin == plpItemData.product.gtin
        }
        // A product already loaded for this GTIN is reused, but adTracking always comes from the
        // PLP item.
        val p = productsState.value?.find { it.product.gtin == plpItemData.product.gtin }
        val price = p?.price ?: offer?.toDisplayPrice()
        return CheckoutProduct(
            product = (p?.product ?: plpItemData.product).copy(
                adTracking = plpItemData.product.adTracking
            ),
            quantity = checkoutProduct?.quantity ?: plpItemData.quantity,
            maxQuantity = checkoutProduct?.maxQuantity ?: offer?.maxQuantity ?: 0,
            availableQuantity = checkoutProduct?.availableQuantity ?: offer?.availableQuantity ?: 0,
            minQuantity = checkoutProduct?.minQuantity ?: offer?.minQuantity ?: 0,
            isOneAdProduct = isOneAdProduct,
            price = checkoutProduct?.price ?: price,
            unitPrice = checkoutProduct?.prices?.unitPrice,
            totalPrice = checkoutProduct?.prices?.totalPrice
        )
    }

    // With quantity 0 the request is availableQuantity * minQuantity, e.g. 1 * 2 = 2. Otherwise it
    // is quantity + minQuantity, e.g. 3 + 2 = 5.
    private fun CheckoutProduct.computeRequestedQuantity(): Int {
        return if (quantity == 0) {
            availableQuantity * minQuantity
        } else {
            quantity + minQuantity
        }
    }

    private suspend fun updateData(basket: Basket?) {
        // A null basket, a basket whose offers all have quantity 0, or one with no offers at all
        // (all is true on an empty list) emits EmptyListThrowable and leaves every state
        // untouched.
        if (basket == null || basket.offers.all { it.quantity == 0 }) {
            errorChannel.send(EmptyListThrowable())
            return
        }
        // Compared before basketState is overwritten. The first load has no previous id, so it
        // gives false and forces a full product fetch.
        val isTheSameFacilityService = basketState.value?.facilityServiceId
            ?.let { basket.facilityServiceId == it } ?: false
        // Must be set before updateInformation, which reads offers from basketFlow and so sees
        // this basket.
        basketState.value = basket
        updateInformation(basket, isTheSameFacilityService)
        val showPreparationFees = showPreparationFeesUseCase(basket)
        showPreparationFeesState.update { showPreparationFees }
        // products is read now. When fetchProduct was launched it may still hold the previous
        // list; the fetched list is published through checkoutState.
        uiState.update { state ->
            state.copy(
                amounts = UiData.Success(basket.amounts),
                summary = UiData.Success(basket.summary),
                benefits = UiData.Success(basket.benefits),
                productCount = basket.productCount,
                articleCount = basket.articleCount.orZero(),
                showPreparationFees = showPreparationFees,
                basket = basket,
                serviceSelection = getServiceSelection(),
                products = productsState.value ?: emptyList()
            )
        }
    }

    private suspend fun updateInformation(
        basket: Basket,
        isTheSameService: Boolean
    ) {
        val updatedProduct = mutableListOf<CheckoutProduct>()
        // For the same facility service, loaded products are refreshed from basket offers.
        // Products whose GTIN left the basket drop out, because the list is rebuilt from the
        // offers.
        if (isTheSameService) {
            var shouldFetchProducts = false
            basket.offers.forEach { offerLegacy ->
                val checkoutProduct = productsState.value?.find { checkoutProduct ->
                    checkoutProduct.product.gtin == offerLegacy.offerIdentifier.gtin
                }

                // One offer with no loaded product sends the whole list back to fetchProduct, and
                // the partial list is discarded.
                if (checkoutProduct == null) {
                    shouldFetchProducts = true
                } else {
                    val offer = basketFlow.value?.offers?.find { basketOffer ->
                        basketOffer.offerIdentifier.gtin == checkoutProduct.product.gtin
                    }

                    updatedProduct.add(
                        CheckoutProduct(
                            product = checkoutProduct.product,
                            quantity = offer?.quantity ?: checkoutProduct.quantity,
                            maxQuantity = offer?.maxQuantity ?: checkoutProduct.maxQuantity,
                            availableQuantity = offer?.availableQuantity
                                ?: checkoutProduct.availableQuantity,
                            minQuantity = offer?.minQuantity ?: checkoutProduct.minQuantity,
                            price = offer?.price ?: checkoutProduct.price,
                            unitPrice = offer?.prices?.unitPrice,
                            totalPrice = offer?.prices?.totalPrice,
                        )
                    )
                }
            }
            if (shouldFetchProducts) {
                // Launched, not awaited, so updateData continues before products arrive.
                viewModelScope.launch { fetchProduct(basket) }
            } else {
                // The list is kept sorted by product name.
                productsState.update { _ ->
                    updatedProduct.sortedBy { it.product.name }
                }

                updateProductList(basket)
            }
        } else {
            viewModelScope.launch { fetchProduct(basket) }
        }
    }

    private fun updateProductList(basket: Basket, shouldSendAnalytics: Boolean = false) {
        // Unavailable GTINs are removed from the list given to BasketListsProvider. The
        // unavailable products are still passed separately to the state.
        val unavailableGtins = getUnavailableProductsFlow().value.map { it.product.gtin }

        val allProductAvailable = productsState.value?.toMutableList()?.apply {
            removeAll { unavailableGtins.contains(it.product.gtin) }
        } ?: emptyList()

        val hasSubstitutableProduct = allProductAvailable.any { it.product.isSubstitutable }

        val lists = basketListsProvider.provideBasketLists(basket, allProductAvailable)

        // Analytics are sent only when the call comes from fetchProduct and an available product
        // is substitutable.
        if (shouldSendAnalytics && hasSubstitutableProduct) {
            analyticsViewModel.trackProductAvailable()
        }

        checkoutState.update { _ ->
            CheckoutState.Loaded(
                getUnavailableProductsFlow().value,
                lists.products,
                productsState.value ?: emptyList(),
                lists.productBlocks,
                lists.mixedBlocks,
                hasSubstitutableProduct,
                mapServiceType(basket)
            )
        }
        // Related products are refreshed with basket quantities after every list update, and then
        // the substitution event is checked.
        updateProductStates()
        handleSubstitutionSuccessfulEvent()
    }

    private fun updateProductStates() {
        // Nothing to refresh until related products are Loaded with a non-null list.
        val recommendedProducts =
            (relatedProductsState.value as? RelatedProductsState.Loaded)?.products ?: return

        val products = recommendedProducts.map { remote ->
            val existingAll = productsState.value
                ?.find { it.product.gtin == remote.product.gtin }
                ?: remote

            val checkoutOffer = basketFlow.value
                ?.offers
                ?.find { it.offerIdentifier.gtin == existingAll.product.gtin }

            // A related product not in the basket shows quantity 0. Limits and price fall back to
            // the loaded product.
            CheckoutProduct(
                product = existingAll.product.copy(
                    adTracking = remote.product.adTracking
                ),
                quantity = checkoutOffer?.quantity ?: 0,
                maxQuantity = checkoutOffer?.maxQuantity ?: existingAll.maxQuantity,
                availableQuantity = checkoutOffer?.availableQuantity ?: existingAll.availableQuantity,
                minQuantity = checkoutOffer?.minQuantity ?: existingAll.minQuantity,
                isOneAdProduct = remote.isOneAdProduct,
                price = checkoutOffer?.price ?: existingAll.product.toOffer()?.toDisplayPrice(),
                unitPrice = checkoutOffer?.prices?.unitPrice,
                totalPrice = checkoutOffer?.prices?.totalPrice,
            )
        }

        relatedProductsState.update { RelatedProductsState.Loaded(products) }
    }

    private suspend fun validate(onCheckDone: () -> Unit) {
        // A missing basket or amount counts as 0.0, so the minimum-amount check passes.
        val remainAmount = basketFlow.value?.amounts?.remainingAmount ?: 0.0

        // Delivery with a missing account or an invalid delivery address hands control back to the
        // caller and stops here.
        if (isServiceTypeDelivery()) {
            val accountInfo = getAccountInfo()
            if (accountInfo == null || !accountInfo.isDeliveryAddressValid()) {
                coroutineScope { onCheckDone() }
                return
            }
        }

        // Every other service type needs an address on the account, otherwise an
        // address-validation error is emitted.
        if (!isServiceTypeDelivery()) {
            val accountInfo = getAccountInfo()
            val hasAddress = accountInfo != null &&
                accountInfo.hasAddress(getAccountInfo()?.deliveryAddress())
            if (!hasAddress) {
                errorChannel.send(
                    BasketValidationForAddressThrowable(
                        getServiceSelection()?.store,
                        true,
                        false,
                        false,
                        getAccountInfo()?.deliveryAddress()
                    )
                )
                return
            }
        }

        // A positive remaining amount blocks validation with a minimum-amount error. Only a fully
        // met amount resyncs and proceeds.
        if (remainAmount > 0.0) {
            basketFlow.value?.amounts?.remainingAmount?.let {
                errorChannel.send(
                    BasketMinAmountNotReachedThrowable(
                        basketFlow.value?.amounts?.remainingAmount ?: 0.0,
                        isServiceTypeDelivery()
                    )
                )
            }
        } else {
            // The basket is synchronized again before validating, so the event carries current
            // server values.
            synchronizeCurrentBasketUseCase().fold(
                onSuccess = { basket ->
                    if (basket.hasExpressSlot) {
                        validateWithExpressSlot()
                    } else {
                        // totalAmount is converted to Float for the event.
                        eventChannel.send(
                            CheckoutEvent.ValidateBasket(
                                basket.basketId,
                                basket.amounts.totalAmount.toFloat(),
                                basket.facilityServiceId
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
        getSlotExpressUseCase(facilityServiceId).fold(
            onSuccess = { eventChannel.send(CheckoutEvent.SlotExpress(it)) },
            onFailure = { errorChannel.send(BasketSlotDetailThrowable(it)) }
        )
    }

    fun checkDeliveryFacilityService(onCheckDone: () -> Unit) {
        viewModelScope.launch {
            // isLoading is raised for the whole check and lowered after whichever branch
            // completes.
            uiState.update { uiState ->
                uiState.copy(isLoading = true)
            }
            if (!isServiceTypeDelivery()) {
                validate(onCheckDone)
            } else {
                checkoutCheckDeliveryEligibilityUseCase(getServiceSelection()?.store?.name)
                    .onSuccess { validate(onCheckDone) }
                    .onFailure {
                        // A store-eligibility failure clears the service selection so the user
                        // must choose another one. Other failures are forwarded.
                        if (it is CheckStoreEligibilityThrowable) selectNewService()
                        else errorChannel.send(it)
                    }
            }
            uiState.update { uiState ->
                uiState.copy(isLoading = false)
            }
        }
    }

    fun clearBasket() {
        viewModelScope.launch {
            // Errors are forwarded. Only on success is the deletion tracked and DeleteBasket
            // emitted.
            deleteBasketUseCase().apply {
                exceptionOrNull()?.let { errorChannel.send(it) }
            }.onSuccess {
                trackBasketSuppression()
                eventChannel.send(CheckoutEvent.DeleteBasket)
            }
        }
    }

    private fun updateProductLists(
        mostRelevantProducts: List<CheckoutProduct>,
        sponsoredProducts: List<CheckoutProduct> = emptyList(),
        shouldTrackRecommendedProducts: Boolean = false
    ) {
        // Sponsored products come first, relevant products already sponsored are dropped
        val update = if (mostRelevantProducts.isNotEmpty()) {
            // For example, sponsored [A] and relevant [A, B] give [A (sponsored), B]. An empty
            // relevant list gives an empty result even when sponsored products exist.
            sponsoredProducts + mostRelevantProducts.filterNot { relevant ->
                sponsoredProducts.map { it.product.gtin }.contains(relevant.product.gtin)
            }
        } else emptyList()

        // Only the One Ad success path tracks the list.
        if (shouldTrackRecommendedProducts) analyticsViewModel.sendProductList(update)

        relatedProductsState.update { RelatedProductsState.Loaded(update) }
    }

    fun hasTotalBasketNumber(): Boolean = getTotalBasketNumberUseCase.hasMultipleBaskets()

    private suspend fun fetchOneAdProducts(mostRelevantProducts: List<CheckoutProduct>) {
        getOneAdItemsConsolidatedFlowUseCase(
            GetOneAdItemsConsolidatedFlowUseCase.Params(OneAdPlacement.Page.Checkout)
        ).firstOrNull()
            ?.onSuccess { oneAdItems ->
                val onReceivedOneAds = oneAdItems.firstOrNull()
                // Lists are published only when the first item is absent or is an OneAdInfo. Only
                // that first item is used.
                if (onReceivedOneAds == null || onReceivedOneAds is OneAdInfo) {
                    oneAdInfo = onReceivedOneAds as OneAdInfo?
                    val sponsoredProducts = oneAdInfo?.items
                        ?.map { it.toPlpItemData() }
                        ?.mapNotNull { item -> item?.let { mapToProductModel(it, true) } }
                        ?: emptyList()
                    updateProductLists(mostRelevantProducts, sponsoredProducts, true)
                    isRecommendedLoading = false
                }
            }
            ?.onFailure {
                // On failure the relevant products are shown alone and not tracked.
                updateProductLists(mostRelevantProducts)
                isRecommendedLoading = false
            }
    }

    private suspend fun fetchProduct(basket: Basket) {
        // Products are looked up by basket GTINs within the basket's facility service. A
        // successful lookup updates the unavailable list, which also triggers the init collector.
        val productList = getProductsByGtinsUseCase(
            GetProductsByGtinsUseCase.Params(
                basket.offers.map { it.offerIdentifier.gtin },
                listOf(basket.facilityServiceId)
            )
        ).fold(
            onSuccess = { list ->
                setUnavailableProductListUseCase(basket, list)
                list.map { e ->
                    val basketOffer =
                        basket.offers.find { offerLegacy -> offerLegacy.offerIdentifier.gtin == e.gtin }
                    CheckoutProduct(
                        product = e,
                        quantity = basketOffer?.quantity ?: 0,
                        maxQuantity = basketOffer?.maxQuantity ?: 0,
                        availableQuantity = basketOffer?.availableQuantity ?: 0,
                        minQuantity = basketOffer?.minQuantity ?: 0,
                        price = basketOffer?.price,
                        unitPrice = basketOffer?.prices?.unitPrice,
                        totalPrice = basketOffer?.prices?.totalPrice,
                    )
                }
            },
            onFailure = { emptyList() }
        ).toMutableList()
        // A failed lookup yields an empty product list and sends no error.
        productsState.update { productList }
        updateProductList(basket, shouldSendAnalytics = true)
    }
}
