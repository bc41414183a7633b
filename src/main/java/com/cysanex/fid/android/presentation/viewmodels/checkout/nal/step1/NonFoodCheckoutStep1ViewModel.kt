/*
 * Drives the first step of a non-food checkout: it loads and synchronises the user's baskets,
 * keeps their products and offers in state flows, and turns item edits, basket clearing and
 * validation into use-case calls. initBasketAndOffers must run first, because it fills the summary
 * flow and then the per-basket list. The quantity, delete and validation paths read that list and
 * patch it one basket at a time. Four private flows are merged into the single state the screen
 * observes, while one-off outcomes go out as side effects over a buffered channel. Whenever any
 * loaded basket contains alcohol, the alcohol checkbox flag gates validation.
 */
package com.cysanex.fid.android.presentation.viewmodels.checkout.nal.step1

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cysanex.fid.android.design.components.compose.basket.getProducts
import com.cysanex.fid.android.domain.interactors.basket.BasketAndOffers
import com.cysanex.fid.android.domain.interactors.basket.CheckNalBasketValidationUseCase
import com.cysanex.fid.android.domain.interactors.basket.GetBasketAndOffersUseCase
import com.cysanex.fid.android.domain.interactors.basket.GetTotalBasketNumberUseCase
import com.cysanex.fid.android.domain.interactors.basket.HasAlBasketUseCase
import com.cysanex.fid.android.domain.interactors.basket.NoBasketError
import com.cysanex.fid.android.domain.interactors.basket.OtherError
import com.cysanex.fid.android.domain.interactors.basket.Success
import com.cysanex.fid.android.domain.interactors.basket.SynchronizeHomeDlvNalAndMktpBaskets
import com.cysanex.fid.android.domain.interactors.fingerprint.CalculateDeviceFingerprintUseCase
import com.cysanex.fid.android.domain.interactors.product.ClearBasketByReferenceUseCase
import com.cysanex.fid.android.domain.interactors.product.DeleteItemBasketUseCase
import com.cysanex.fid.android.domain.interactors.product.DeleteItemBasketUseCaseResult
import com.cysanex.fid.android.domain.interactors.product.SaveBasketProductsUseCase
import com.cysanex.fid.android.domain.interactors.product.UpdateItemBasketQuantityResult
import com.cysanex.fid.android.domain.interactors.product.UpdateItemBasketQuantityUseCase
import com.cysanex.fid.android.domain.interactors.service.GetStoreServiceTypeSelectedUseCase
import com.cysanex.fid.android.domain.models.basket.Basket
import app.basket3.BasketProductConsolidated
import com.cysanex.fid.android.domain.models.basket.BasketReference
import com.cysanex.fid.android.domain.models.basket.BasketType
import com.cysanex.fid.android.domain.models.basket.OfferError
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.domain.models.service.models.StoreServiceType
import com.cysanex.fid.android.presentation.ui.checkout.nal.step1.AddressInputRequired
import com.cysanex.fid.android.presentation.ui.checkout.nal.step1.CheckoutBasketDetailsSideEffect
import com.cysanex.fid.android.presentation.ui.checkout.nal.step1.DigitalCardReachedLimit
import com.cysanex.fid.android.presentation.ui.checkout.nal.step1.MixingMktpAndDigitalCardError
import com.cysanex.fid.android.presentation.ui.checkout.nal.step1.OnClearBasketError
import com.cysanex.fid.android.presentation.ui.checkout.nal.step1.OnClearBasketLoading
import com.cysanex.fid.android.presentation.ui.checkout.nal.step1.OnClearBasketSuccess
import com.cysanex.fid.android.presentation.ui.checkout.nal.step1.OnDeleteProductError
import com.cysanex.fid.android.presentation.ui.checkout.nal.step1.OnDeleteProductLoading
import com.cysanex.fid.android.presentation.ui.checkout.nal.step1.OnEmptyBasket
import com.cysanex.fid.android.presentation.ui.checkout.nal.step1.OnNoBasketError
import com.cysanex.fid.android.presentation.ui.checkout.nal.step1.OnNoLoggedUserFoundError
import com.cysanex.fid.android.presentation.ui.checkout.nal.step1.OnUpdateProductError
import com.cysanex.fid.android.presentation.ui.checkout.nal.step1.OnValidationBasketSuccess
import com.cysanex.fid.android.presentation.ui.checkout.nal.step1.RequiresAlcoholConfirmation
import com.cysanex.fid.android.shared.io.EmptyBasketThrowable
import com.cysanex.fid.android.shared.type.ResultState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

@HiltViewModel
class NonFoodCheckoutStep1ViewModel @Inject constructor(
    private val synchronizeHomeDlvNalAndMktpBaskets: SynchronizeHomeDlvNalAndMktpBaskets,
    internal val getBasketAndOffersUseCase: GetBasketAndOffersUseCase,
    private val hasAlBasketUseCase: HasAlBasketUseCase,
    private val calculateDeviceFingerprintUseCase: CalculateDeviceFingerprintUseCase,
    private val clearBasketByReferenceUseCase: ClearBasketByReferenceUseCase,
    private val getTotalBasketNumberUseCase: GetTotalBasketNumberUseCase,
    private val updateItemBasketQuantityUseCase: UpdateItemBasketQuantityUseCase,
    private val deleteItemBasketUseCase: DeleteItemBasketUseCase,
    private val getStoreServiceTypeSelectedUseCase: GetStoreServiceTypeSelectedUseCase,
    private val checkNalBasketValidationUseCase: CheckNalBasketValidationUseCase,
    private val saveBasketProductsUseCase: SaveBasketProductsUseCase
) : ViewModel() {

    /**
     * Holds the job of the latest initBasketAndOffers call so stopWatchers can cancel it; each new
     * call overwrites it, and the item-edit, clear and validation coroutines are never stored
     * here.
     */
    private var basketOfferJob: Job? = null

    private val _basketAndOfferState = MutableStateFlow<BasketAndOffersState>(BasketAndOffersState.Loading)
    private val _updateBasketState = MutableStateFlow<ResultState<Unit>>(ResultState.Uninitialized)
    /**
     * GTINs of products whose quantity change or deletion is in flight; each edit adds its GTIN
     * before calling its use case and removes it after the result is handled.
     */
    private val _syncingOfferFlow = MutableStateFlow<Set<Gtin>>(setOf())
    /**
     * True only while onBasketValidation is waiting for the validation use case and sending its
     * event.
     */
    private val _isBasketValidationLoading = MutableStateFlow(false)

    /**
     * Merges the four private flows into one screen state collected from the start of
     * viewModelScope. The initial value holds nulls and false, and it is replaced as soon as
     * combine emits, since every source flow already holds a value.
     */
    val state = combine(
        _basketAndOfferState,
        _updateBasketState,
        _syncingOfferFlow,
        _isBasketValidationLoading,
    ) { basketAndOffers, updateBasketState, syncingOffers, isBasketValidationLoading ->
        NonFoodCheckout1State(basketAndOffers, updateBasketState, syncingOffers, isBasketValidationLoading)
    }.stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        NonFoodCheckout1State(null,null,null, false)
    )

    /**
     * Refreshed after each successful synchronisation in initBasketAndOffers.
     */
    private val _hasAlBasket = MutableStateFlow(false)
    val hasAlBasket = _hasAlBasket.asStateFlow()

    /* Basket summary */
    private val _basketSummary = MutableStateFlow<BasketSummaryState>(BasketSummaryState.Loading)
    val basketSummary = _basketSummary.asStateFlow()

    /**
     * Whether the user ticked the alcohol confirmation; it starts false and only
     * toggleAlcoholCheck flips it.
     */
    private val _checkedAlcoholState = MutableStateFlow(false)
    val checkedAlcoholState = _checkedAlcoholState.asStateFlow()

    /**
     * One-off side effects for the screen. With a buffered channel each event reaches a single
     * collector, events sent while nobody collects wait in the buffer, and send suspends once the
     * buffer is full.
     */
    private val _events = Channel<CheckoutBasketDetailsSideEffect>(Channel.BUFFERED)
    val events = _events.receiveAsFlow()

    /**
     * Starts the device fingerprint computation once per view model instance; its result is not
     * kept here.
     */
    init {
        viewModelScope.launch {
            calculateDeviceFingerprintUseCase.calculateDeviceFingerprint()
        }
    }

    /**
     * Reloads one basket by reference and patches it into the current list instead of rebuilding
     * every basket. Any previous non-Success state counts as an empty list. On Success the old
     * entry is dropped and the new one appended, so with baskets [A, B] a reload of A gives [B,
     * A].
     */
    private suspend fun getBasketAndOffers(basketReference: String) {
        when(val result = getBasketAndOffersUseCase(basketReference)) {
            is NoBasketError -> {
                // A basket that no longer exists is removed; if it was the last one, OnEmptyBasket
                // is sent and the state becomes Success with an empty list rather than an error.
                _basketAndOfferState.update { it ->
                    val basketAndOffers = (it as? BasketAndOffersState.Success)?.basketsAndOffers.orEmpty()
                    // Remove the basket that no longer exists
                    val otherBasketAndOffers = basketAndOffers.filter {
                        it.basket.reference.id != basketReference
                    }
                    if (otherBasketAndOffers.isEmpty()) {
                        _events.send(OnEmptyBasket.INSTANCE)
                    }
                    BasketAndOffersState.Success(otherBasketAndOffers)
                }
            }
            is OtherError -> {
                // Replaces the whole state, so all baskets already shown are dropped, not just the
                // one being reloaded.
                _basketAndOfferState.update { BasketAndOffersState.Error(BasketAndOffersErrors.OtherError) }
            }
            is Success -> {
                _basketAndOfferState.update { it ->
                    val basketAndOffers = (it as? BasketAndOffersState.Success)?.basketsAndOffers.orEmpty()
                    // Remove current basket so that it doesn't get duplicated when adding it again
                    val otherBasketAndOffers = basketAndOffers.filter {
                        it.basket.reference.id != basketReference
                    }
                    BasketAndOffersState.Success(otherBasketAndOffers + result.basketAndOffers)
                }
            }
        }
    }

    /**
     * Synchronises the baskets and fills the summary, then the per-basket products. When the sync
     * result has no BFF summary, the summary becomes MissingSummary and updateProducts is skipped,
     * so the basket list keeps whatever state it had. Every successful sync refreshes hasAlBasket,
     * and a null answer is read as false.
     */
    fun initBasketAndOffers() = viewModelScope.launch {
        _basketSummary.value = BasketSummaryState.Loading
        val result = synchronizeHomeDlvNalAndMktpBaskets()
        result.onSuccess { basketsWithComputedSummary ->
            basketsWithComputedSummary.bffSummary?.let { basketsSummary ->
                _basketSummary.value = BasketSummaryState.WithSummary(basketsSummary, basketsWithComputedSummary.baskets)
                updateProducts(basketsWithComputedSummary.baskets)
            } ?: run {
                _basketSummary.value = BasketSummaryState.Error(BasketSummaryError.MissingSummary)
            }
            _hasAlBasket.value = hasAlBasketUseCase.hasAlBasket() == true
        }
        // A failed sync only marks the summary; the basket list and hasAlBasket are left as they
        // were.
        result.onFailure {
            _basketSummary.value = BasketSummaryState.Error(BasketSummaryError.BasketSynchronizeError)
        }
    }.also { basketOfferJob = it }

    /**
     * Answers synchronously from the use case without touching any flow.
     */
    fun doesUserHaveMultipleBasketsInfo() : Boolean {
        return getTotalBasketNumberUseCase.doesUserHaveMultipleBasketsInTotal()
    }

    /**
     * Blocks validation only when the basket list is loaded and non-empty, at least one basket
     * contains alcohol and the checkbox is unticked. With two baskets where one contains alcohol
     * and the box is unticked it gives true, and once ticked it gives false. A Loading or Error
     * state always gives false.
     */
    private fun requiresAlcoholConfirmation(): Boolean {
        val basketAndOffersSuccess = (_basketAndOfferState.value as? BasketAndOffersState.Success?)
            ?.takeIf { it.basketsAndOffers.isNullOrEmpty().not() } ?: return false

        // check if at least one basket contains alcohol
        val containsAlcohol = basketAndOffersSuccess.basketsAndOffers?.any {
            it.containsAlcohol
        } ?: false

        return containsAlcohol && !_checkedAlcoholState.value
    }

    /**
     * Rebuilds the full per-basket list from the synced baskets. A list already in Success stays
     * on screen during the reload instead of switching to Loading.
     */
    private suspend fun updateProducts(baskets: List<Basket>) {
        if (_basketAndOfferState.value !is BasketAndOffersState.Success) {
            _basketAndOfferState.update { BasketAndOffersState.Loading }
        }
        // Passed to launchBasketOffers together with the list; both are read only after
        // coroutineScope returns, which waits for every coroutine launched inside it.
        val hasError = Ref.BooleanRef()
        val basketAndOfferList = mutableListOf<BasketAndOffers>()
        // Baskets without BFF offers are left out entirely. Each of the others is read with its
        // products and offers through the basket-and-offers use case.
        val basketsWithOffers = baskets.filter { it.bffOffers.isNotEmpty() }
        coroutineScope {
            launchBasketOffers(basketsWithOffers, this@NonFoodCheckoutStep1ViewModel, hasError, basketAndOfferList)
        }
        // Order matters: an empty list gives NoBasket even when hasError is set, and an error with
        // a non-empty list gives OtherError rather than a partial Success. When no basket has BFF
        // offers the list stays empty, so the result is NoBasket.
        _basketAndOfferState.value = when {
            basketAndOfferList.isEmpty() ->
                BasketAndOffersState.Error(BasketAndOffersErrors.NoBasket)
            hasError.element -> BasketAndOffersState.Error(BasketAndOffersErrors.OtherError)
            else -> BasketAndOffersState.Success(basketAndOfferList)
        }
    }

    /**
     * Validates the baskets before moving on. When alcohol confirmation is still needed, it only
     * sends RequiresAlcoholConfirmation and returns without calling the use case.
     */
    fun onBasketValidation() {
        if (requiresAlcoholConfirmation()) {
            viewModelScope.launch {
                _events.send(RequiresAlcoholConfirmation.INSTANCE)
            }
            return
        }
        viewModelScope.launch {
            // The flag is cleared only after the when below, once the matching event has been
            // sent.
            _isBasketValidationLoading.update { true }
            val result = checkNalBasketValidationUseCase()

            when (result) {
                CheckNalBasketValidationUseCase.CheckNalBasketValidationResult.Success -> {
                    // Save the products of the home delivery basket
                    val homeDeliveryOfferAndBasket = (_basketAndOfferState.value as? BasketAndOffersState.Success?)
                        ?.basketsAndOffers?.firstOrNull { it.basket.type == BasketType.BASKET_V4_HOME_DELIVERY_NAL }
                    val products = homeDeliveryOfferAndBasket?.itemViews?.getProducts().orEmpty()
                    // Only the first home-delivery NAL basket is saved; if none is loaded, an
                    // empty product list is saved before the success event.
                    saveBasketProductsUseCase.saveBasketProducts(products.map { it.productPlp })

                    _events.send(OnValidationBasketSuccess.INSTANCE)
                }
                is CheckNalBasketValidationUseCase.CheckNalBasketValidationResult.NoBasketFoundError -> {
                    _events.send(OnNoBasketError.INSTANCE)
                }
                CheckNalBasketValidationUseCase.CheckNalBasketValidationResult.NoLoggedUserFoundError -> {
                    _events.send(OnNoLoggedUserFoundError.INSTANCE)
                }
                is CheckNalBasketValidationUseCase.CheckNalBasketValidationResult.NoValidAddressFoundError -> {
                    _events.send(AddressInputRequired.INSTANCE)
                }
                is CheckNalBasketValidationUseCase.CheckNalBasketValidationResult.OtherError -> {
                    _events.send(com.cysanex.fid.android.presentation.ui.checkout.nal.step1.UnknownError.INSTANCE)
                }
                CheckNalBasketValidationUseCase.CheckNalBasketValidationResult.MktpAndDigitalCardMixingError -> {
                    _events.send(MixingMktpAndDigitalCardError.INSTANCE)
                }
            }
            _isBasketValidationLoading.update { false }
        }
    }

    fun toggleAlcoholCheck() {
        _checkedAlcoholState.update { checked -> !checked }
    }

    fun updateProductQuantity(
        newQuantity: Int,
        product: BasketProductConsolidated,
        basketReference: BasketReference
    ) {
        // Changes one item's quantity in the given basket while its GTIN is marked as syncing.
        viewModelScope.launch {
            val gtin = product.productPlp.gtin
            (_syncingOfferFlow.update { it + gtin })

            when(val result = updateItemBasketQuantityUseCase(
                UpdateItemBasketQuantityUseCase.Param(
                    gtin = product.productPlp.gtin.value,
                    quantity = newQuantity,
                    basketReference = basketReference
                )
            )) {
                is UpdateItemBasketQuantityResult.OfferError -> {
                    // Only a digital-card offer over its category limit produces an event; any
                    // other offer error sends nothing.
                    if (result.errorInOffer.offer.isDigitalCard && result.errorInOffer.error == OfferError.QUANTITY_REQUESTED_RELATED_TO_PRODUCT_CATEGORY_HAS_EXCEEDED_THE_LIMIT) {
                        _events.send(DigitalCardReachedLimit.INSTANCE)
                    }
                }
                is UpdateItemBasketQuantityResult.Success -> {
                    // The summary is replaced only when the result carries a BFF summary; the item
                    // list is then refreshed for the edited basket alone through
                    // getBasketAndOffers.
                    result.basketsWithComputedSummary.bffSummary?.let { bffSummary ->
                        _basketSummary.update {
                            BasketSummaryState.WithSummary(
                                bffSummary,
                                result.basketsWithComputedSummary.baskets
                            )
                        }
                    }
                    getBasketAndOffers(basketReference.id)
                }
                UpdateItemBasketQuantityResult.NoBasketError,
                UpdateItemBasketQuantityResult.NoBasketTypeError,
                is UpdateItemBasketQuantityResult.OtherError -> {
                    _events.send(OnUpdateProductError.INSTANCE)
                }
            }

            // Runs after every result branch, so the GTIN leaves the syncing set whether the
            // update succeeded or not.
            _syncingOfferFlow.update { it - gtin }
        }
    }

    /**
     * Removes one item from a basket. OnDeleteProductLoading is sent before the use case is
     * called, and success uses the same summary-then-single-basket refresh as a quantity change.
     */
    fun deleteProductToBasket(
        product: BasketProductConsolidated,
        basketReference: BasketReference
    ) {
        viewModelScope.launch {
            val gtin = product.productPlp.gtin
            _syncingOfferFlow.update { it + gtin }

            _events.send(OnDeleteProductLoading.INSTANCE)
            when (val deleteBasketItemResult = deleteItemBasketUseCase(
                gtin = product.productPlp.gtin,
                basketReference = basketReference
            )) {
                is DeleteItemBasketUseCaseResult.Success -> {
                    deleteBasketItemResult.basketsWithComputedSummary.bffSummary?.let { bffSummary ->
                        _basketSummary.update {
                            BasketSummaryState.WithSummary(
                                bffSummary,
                                deleteBasketItemResult.basketsWithComputedSummary.baskets
                            )
                        }
                    }
                    getBasketAndOffers(basketReference.id)
                }
                DeleteItemBasketUseCaseResult.Error -> {
                    _events.send(OnDeleteProductError.INSTANCE)
                }
            }
            _syncingOfferFlow.update { it - gtin }
        }
    }

    /**
     * Clears the home-delivery NAL and marketplace baskets listed in the current summary; baskets
     * of other types are not passed to the use case.
     */
    fun clearBasket() {
        viewModelScope.launch {
            _events.send(OnClearBasketLoading.INSTANCE)

            // The baskets come from the summary, not from the per-basket list, so clearing needs a
            // sync that produced a WithSummary state. A filtered list with no matching baskets is
            // still non-null, so the use case is then called with no references.
            val result = _basketSummary.value.let { (it as? BasketSummaryState.WithSummary)?.baskets }
                ?.filter {
                    it.type == BasketType.BASKET_V4_HOME_DELIVERY_NAL || it.type == BasketType.BASKET_V4_MARKETPLACE
                }
                ?.let { baskets ->
                    clearBasketByReferenceUseCase(
                        ClearBasketByReferenceUseCase.Param(
                            basketReferences = baskets.map {
                                it.reference
                            }
                        )
                    )
                } ?: kotlin.run {
                // Reached only when the summary is not WithSummary; the coroutine ends right after
                // this error event.
                _events.send(OnClearBasketError(EmptyBasketThrowable()))
                return@launch
            }

            // result is a Kotlin Result: a failure sends its throwable in OnClearBasketError and a
            // success sends OnClearBasketSuccess, so exactly one of the two follows the loading
            // event.
            result.onFailure { _events.send(OnClearBasketError(it)) }
            if (result.isSuccess) {
                _events.send(OnClearBasketSuccess.INSTANCE)
            }
        }
    }

    /**
     * Cancels only the job of the latest initBasketAndOffers call; edits, clears and validations
     * already launched keep running.
     */
    fun stopWatchers() {
        basketOfferJob?.cancel()
    }

    /**
     * Blocks the calling thread with runBlocking until the selected service type is read, and
     * returns it unchanged, null included.
     */
    fun getStoreServiceType(): StoreServiceType? {
        return runBlocking { getStoreServiceTypeSelectedUseCase.getSelectedStoreServiceSelectionType() }
    }
}
