/*
 * Holds the state for a checkout step: a nullable basket, recommended-product state, loading and
 * collapsed flags, and promo and substitution event streams. Recommended products are fetched at
 * most once at a time through a guard flag and mapped to basket products. On success they go on to
 * fetchOneAdProducts; on failure the state becomes loaded with no items. Adding a product marks
 * its gtin as selected, sends an add request with the chosen quantity, then clears the mark and
 * either emits a quantity-changed event and refreshes data, or forwards the error. Collapsing
 * flips a boolean flow inside viewModelScope.
 */
package com.cysanex.fid.android.presentation.viewmodels.checkout.step1

import app.account4.AccountRepository
import address.AddressTunnelDataProvider
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cysanex.fid.android.domain.interactors.basket.AddOfferToBasket
import com.cysanex.fid.android.domain.interactors.basket.ApplyPromotionCode
import com.cysanex.fid.android.domain.interactors.basket.BasketDeleteInteractor
import com.cysanex.fid.android.domain.interactors.criteo.CriteoTrackingOneAdInteractor
import com.cysanex.fid.android.domain.interactors.product.recommended.RecommendedProductUseCase
import com.cysanex.fid.android.domain.models.account.AccountInfo
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.offer.OfferIdentifier
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.domain.models.product.ProductReference
import com.cysanex.fid.android.domain.models.service.models.ServiceSelection
import com.cysanex.fid.android.domain.utilities.OneAdItemsSponsorProductsConsolidated
import com.cysanex.fid.android.presentation.models.ConversionStep
import com.cysanex.fid.android.shared.util.FacilityServiceIdResolver
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.basket2.LoadingCallback
import app.basket2.OneAdItemsUseCase
import app.plp.model.PlpItemData
import app.basket3.BasketProductConsolidated
import promo.PromoState
import promo.PromoUiState
import domain.usecases.ClearServiceSelectionUseCase
import domain.usecases.GetServiceSelectionUseCase
import domain.usecases.ServiceAvailabilityFunction
import app.basket.substitution.RecommendedState
import app.basket.substitution.SubstitutionEvent

@HiltViewModel
class CheckoutStep1ViewModel @Inject constructor(
    private val analyticsTracker: AccountRepository,
    private val criteoInteractor: CriteoTrackingOneAdInteractor,
    private val accountRepository: LoadingCallback,
    private val basketInteractor: BasketDeleteInteractor,
    private val basketRepository: ClearServiceSelectionUseCase,
    private val recommendedProductUseCase: RecommendedProductUseCase,
    private val serviceSelectionUseCase: GetServiceSelectionUseCase,
    private val productRepository: ServiceAvailabilityFunction,
    private val addressTunnelDataProvider: AddressTunnelDataProvider,
    private val updateBasketUseCase: AddOfferToBasket,
    private val checkoutRepository: OneAdItemsUseCase,
    private val addPromoCodeInteractor: ApplyPromotionCode,
) : ViewModel() {

    /**
     * Starts as null, so collectors must handle the case where no basket is known yet.
     */
    private val _basketFlow = MutableStateFlow<Basket?>(null)

    /**
     * Starts as Loading; a failed recommendation fetch replaces it with RecommendedLoaded(items =
     * null) rather than an error state.
     */
    val productsState: MutableStateFlow<RecommendedState> = MutableStateFlow(RecommendedState.Loading)

    /**
     * CONFLATED keeps only the newest unread error, so send never suspends and earlier errors are
     * dropped if nobody has collected them yet.
     */
    private val _errorChannel = Channel<Throwable>(Channel.CONFLATED)

    val isSubstitutionRequired: StateFlow<Boolean> = MutableStateFlow(true)

    val selectedGtins: StateFlow<Set<Gtin>> = MutableStateFlow(emptySet())

    private val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading

    private val _collapsedState = MutableStateFlow(false)
    val collapsedState: StateFlow<Boolean> = _collapsedState

    val _events = MutableStateFlow<PromoState>(PromoState.Idle)
    val eventFlow: StateFlow<PromoUiState> = _events
    /**
     * BUFFERED queues events up to the default capacity and send suspends once that is full;
     * receiveAsFlow hands each event to only one collector.
     */
    private val _eventChannel = Channel<SubstitutionEvent>(Channel.BUFFERED)
    val substitutionEvents: Flow<SubstitutionEvent> = _eventChannel.receiveAsFlow()
    val basketProducts: StateFlow<List<BasketProductConsolidated>> = MutableStateFlow(emptyList())
    // Set while recommended products are being fetched or have been fetched successfully
    private var isFetching = false
    private val allGtins = mutableListOf<String>()

    private var adResponse: OneAdItemsSponsorProductsConsolidated? = null
    private suspend fun fetchRecommendedProducts() {
        // Returns early both while a fetch is running and after a successful one, because the flag
        // is cleared only on failure.
        if (isFetching) return
        // Set before the first suspending call, so a second call made while the use case is still
        // running returns at the check above.
        isFetching = true
        val recommended =
            recommendedProductUseCase()
        // Result.map transforms only a success value; a failure passes through unchanged and is
        // handled by the else branch below.
        val response =
            recommended.map { result: List<PlpItemData> ->
                result.map { product: PlpItemData ->
                    toBasketProduct(
                        product,
                        )
                }
            }
        if (response.isSuccess) {
            // Success — fetch OneAd products
            fetchOneAdProducts(response.getOrThrow())
        } else {
            // On failure, reset the fetching flag and publish a state without items
            isFetching = false
            productsState.update {
                RecommendedState.RecommendedLoaded(items = null)
            }
        }
    }

    private suspend fun resumeAccountInfo(): AccountInfo? {
        // Returns whatever the repository has cached, without loading anything, and may be null.
        var accountInfo: AccountInfo? = analyticsTracker.getCachedAccountInfo()
        return accountInfo
    }
    private suspend fun getCurrentFacilityServiceId(): String {
        // Retrieve current service selection (null on failure) and resolve the id from its value
        val selection: ServiceSelection? =
            serviceSelectionUseCase().getOrNull()
        val resolvedId: String =
            FacilityServiceIdResolver.resolve(selection?.storeServiceValue)
        return resolvedId
    }
    private fun toPresentationModel(basket: Basket): ConversionStep? {
        // Only conversion types 1 and 2 produce a step, each carrying amountInEuro; for example,
        // type 2 with an amount of 15 gives ConversionStepTwo(15), and any other type gives null.
        return when (basket.amounts2.conversionType) {
            1 -> ConversionStep.ConversionStepOne(basket.amounts2.amountInEuro)
            2 -> ConversionStep.ConversionStepTwo(basket.amounts2.amountInEuro)
            else -> null
        }
    }

    /**
     * Must be called from a coroutine, because both outcomes send on channels and the buffered
     * event channel can suspend.
     */
    suspend fun handleAddProductToBasket(
        product: BasketProductConsolidated,
        newQuantity: Int? = null,
    ) {
        val gtin = product.productPlp.gtin
        updateSelectedGtin(gtin = gtin, selected = true)
        // An explicit quantity wins: with newQuantity = 3 the request uses 3, and computeItemPrice
        // is called only when newQuantity is null.
        val targetQuantity = newQuantity ?: computeItemPrice(product)
        // The offer is identified by gtin alone, with an empty product reference, and the request
        // is marked as a replenishment.
        val updateResult = updateBasketUseCase(
            AddOfferToBasket.AddToBasketParams(
                offerIdentifier = OfferIdentifier(
                    gtin = gtin,
                    reference =
                        ProductReference(""),
                ),
                quantity = targetQuantity,
                isReplenishment = true,
            ),
        )
          .onSuccess { basket: Basket ->
                updateSelectedGtin(gtin, false)
                // The selection mark is cleared first, then the offer message is handled, the
                // event is sent, and only then is the basket data refreshed.
                handleBasketOfferMessage(basket, gtin, targetQuantity)
                _eventChannel.send(
                    SubstitutionEvent.QuantityChanged(
                        product,
                        targetQuantity,
                    ),
                )
                updateData(basket)
            }
            .onFailure { throwable: Throwable ->
                updateSelectedGtin(gtin, false)
                // The gtin mark is cleared in both branches, so a failed request does not leave
                // the product shown as selected.
                _errorChannel.send(throwable)
            }
    }

    fun onCollapseStateChange() {
        // update applies the flip atomically, so two quick calls starting from false give true and
        // then false again.
        viewModelScope.launch {
            _collapsedState.update { !it }
            }
        }

}
