/*
 * Drives the first step of the non-food checkout, holding the current non-food basket reference
 * and running basket, promo code, item and validation calls against it. updateData must run first:
 * it loads the basket, stores its reference, refreshes it and starts observeBasketOffers, whose
 * results feed the basket state. Four state flows are combined into uiState. One-shot outcomes
 * such as loading, success, errors and account checks go out through a buffered event channel.
 * selectedGtins marks which products have a quantity or delete request in flight.
 */
package com.cysanex.fid.android.presentation.viewmodels.checkout.nal.step1

import app.account4.AccountRepository
import accountinfo.findMobilePhone
import accountinfo.findPhone
import accountinfo.hasCguAccepted
import accountinfo.isAddressComplete
import addresstunnel.AddressTunnelDataProvider
import app.basket2.BasketError
import app.basket2.BasketItemQuantityUseCase
import app.basket2.BasketItemUseCase
import app.basket2.BasketReferenceUseCase
import app.basket3.BasketProductConsolidated
import com.cysanex.fid.android.domain.interactors.basket.ApplyPromotionCode
import com.cysanex.fid.android.domain.interactors.basket.BasketAndOffers
import com.cysanex.fid.android.domain.interactors.basket.BasketProvider
import com.cysanex.fid.android.domain.interactors.basket.BookingStatus
import com.cysanex.fid.android.domain.interactors.basket.ClearBasketUseCase
import com.cysanex.fid.android.domain.interactors.basket.ObserveBasketAndOffersUseCase
import com.cysanex.fid.android.domain.interactors.basket.ShowPreparationFeesUseCase
import com.cysanex.fid.android.domain.interactors.basket.StringBasketInteractor
import com.cysanex.fid.android.domain.interactors.product.list.UpdateBasketUseCase
import com.cysanex.fid.android.domain.models.account.AccountInfo
import com.cysanex.fid.android.domain.models.basket.BasketReference
import com.cysanex.fid.android.domain.models.basket.OfferError
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.domain.models.service.models.StoreServiceType
import com.cysanex.fid.android.presentation.models.extension.buildCategoryMapByGtin
import com.cysanex.fid.android.presentation.ui.checkout.nonfood.step1.AccountCheckState
import com.cysanex.fid.android.presentation.ui.checkout.nonfood.step1.DigitalCardReachedLimit
import com.cysanex.fid.android.presentation.ui.checkout.nonfood.step1.MissingPhone
import com.cysanex.fid.android.presentation.ui.checkout.nonfood.step1.NonFoodCheckoutEvent
import com.cysanex.fid.android.presentation.ui.checkout.nonfood.step1.OnClearBasketError
import com.cysanex.fid.android.presentation.ui.checkout.nonfood.step1.OnClearBasketLoading
import com.cysanex.fid.android.presentation.ui.checkout.nonfood.step1.OnClearBasketSuccess
import com.cysanex.fid.android.presentation.ui.checkout.nonfood.step1.OnDeleteProductError
import com.cysanex.fid.android.presentation.ui.checkout.nonfood.step1.OnDeleteProductLoading
import com.cysanex.fid.android.presentation.ui.checkout.nonfood.step1.OnDeleteProductSuccess
import com.cysanex.fid.android.presentation.ui.checkout.nonfood.step1.OnPromoCodeFailure
import com.cysanex.fid.android.presentation.ui.checkout.nonfood.step1.OnPromoCodeSuccess
import com.cysanex.fid.android.presentation.ui.checkout.nonfood.step1.OnUpdateProductError
import com.cysanex.fid.android.presentation.ui.checkout.nonfood.step1.OnUpdateProductLoading
import com.cysanex.fid.android.presentation.ui.checkout.nonfood.step1.OnUpdateProductSuccess
import com.cysanex.fid.android.presentation.ui.checkout.nonfood.step1.OnValidationBasketError
import com.cysanex.fid.android.presentation.ui.checkout.nonfood.step1.OnValidationBasketLoading
import com.cysanex.fid.android.presentation.ui.checkout.nonfood.step1.ProductCartHandler
import domain.usecases.GetStoreServiceTypeSelectedUseCase
import resource.Resource
import resource.unwrap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.channels.receiveAsFlow

/**
 * Hilt supplies every use case and repository. The ViewModel's own viewModelScope owns all
 * coroutines launched here, so they are cancelled when the ViewModel is cleared.
 */
@HiltViewModel
internal class NonFoodCheckout1ViewModel @Inject constructor(
    private val updateBasketUseCase: UpdateBasketUseCase,
    private val observeBasketAndOffersUseCase: ObserveBasketAndOffersUseCase,
    private val updateItemBasketQuantityUseCase: BasketItemQuantityUseCase,
    private val clearBasketByReferenceUseCase: BasketReferenceUseCase,
    private val deleteItemBasketUseCase: BasketItemUseCase,
    private val checkNalBasketValidationUseCase: ClearBasketUseCase,
    private val getTotalBasketNumberUseCase: BookingStatus,
    private val getStoreServiceTypeSelectedUseCase: GetStoreServiceTypeSelectedUseCase,
    private val showPreparationFeesUseCase: ShowPreparationFeesUseCase,
    private val getNonFoodBasketUseCase: BasketProvider,
    private val accountRepository: AccountRepository,
    private val addressTunnelDataProvider: AddressTunnelDataProvider,
    private val addPromoCodeUseCase: ApplyPromotionCode,
    private val removePromoCodeUseCase: StringBasketInteractor
) : ViewModel() {

    /**
     * Assigned only in updateData once a basket is found. Reading it in clearBasket,
     * deleteProductToBasket, updateProductQuantity, onBasketValidation or observeBasketOffers
     * before that assignment throws UninitializedPropertyAccessException.
     */
    private lateinit var currentNalReference: String

    /**
     * updateData replaces this job each time and cancels the previous one. cancelJobs also cancels
     * it.
     */
    private var updateDataJob: Job? = null
    /**
     * Kept so updateData starts a second basket observer only when this one is inactive.
     */
    private var observeBasketJob: Job? = null

    /**
     * Written by updateBasket and by updateData's error paths. It is combined into uiState, but
     * its value is not copied into NonFoodCheckout1State.
     */
    private val basketState: MutableStateFlow<Resource<Unit>> = MutableStateFlow(Resource.Initial)

    /**
     * Latest basket-and-offers result from the observer. addPromoCode, removePromoCode and
     * onBasketValidation read the basket reference and offers from it.
     */
    private val _basketResultState: MutableStateFlow<Resource<BasketAndOffers>> =
        MutableStateFlow(Resource.Initial)

    /**
     * Set only by addPromoCode, not by clearBasket. clearBasket reports its progress through
     * events instead.
     */
    private val clearBasketState = MutableStateFlow<Resource<Unit>>(Resource.Initial)

    private val removePromoState = MutableStateFlow<Resource<Unit>>(Resource.Initial)

    private val loadingState = MutableStateFlow(false)

    val loadingFlow = loadingState.asStateFlow()

    /**
     * A set, not a count. If two requests for the same GTIN overlap, the first one to finish
     * removes the GTIN while the second is still pending.
     */
    private val selectedGtins = MutableStateFlow<Set<Gtin>>(emptySet())

    val selectedGtinsFlow = selectedGtins.asStateFlow()

    /**
     * The GTIN string is wrapped in Gtin, so adding or removing relies on Gtin equality.
     */
    private fun setGtinSelected(gtin: String, selected: Boolean) {
        selectedGtins.value = if (selected) selectedGtins.value + Gtin(gtin)
        else selectedGtins.value - Gtin(gtin)
    }

    /**
     * With BUFFERED capacity, send suspends only when the buffer is full. Events wait there until
     * a collector of events receives them.
     */
    private val eventChannel = Channel<NonFoodCheckoutEvent>(Channel.BUFFERED)
    /**
     * All four sources start at Resource.Initial, so combine emits at once. It re-emits whenever
     * any source changes, including basketState, whose value is discarded.
     */
    private val combinedState = combine(
        _basketResultState,
        basketState,
        clearBasketState,
        removePromoState
    ) { basketAndOffers, _, clearBasket, removePromo ->
        NonFoodCheckout1State(
            basketState = basketAndOffers,
            clearBasketState = clearBasket,
            removePromoState = removePromo
        )
    }

    /**
     * Eagerly starts collecting in viewModelScope immediately. The default NonFoodCheckout1State
     * is shown until the first combined value arrives.
     */
    val uiState: StateFlow<NonFoodCheckout1State> =
        combinedState.stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = NonFoodCheckout1State()
        )

    /**
     * receiveAsFlow hands each event to a single collector. If several collectors are active, they
     * split the events between them rather than each receiving all of them.
     */
    val events = eventChannel.receiveAsFlow()

    /**
     * Promo code progress is reported in clearBasketState, and the outcome is also sent as an
     * event.
     */
    fun addPromoCode(promoCode: String) {
        viewModelScope.launch {
            clearBasketState.value = Resource.Loading

            // Uses the basket from the last successful observation. If none has arrived yet, the
            // reference is an empty string.
            val basketReference =
                _basketResultState.value.unwrap()?.basket?.reference.orEmpty()
            val result =
                addPromoCodeUseCase.invoke(ApplyPromotionCode.AddPromoCodeParams(basketReference, promoCode))

            result
                .onSuccess {
                    clearBasketState.value = Resource.Success(Unit)
                    eventChannel.send(OnPromoCodeSuccess)
                }

                .onFailure {
                    clearBasketState.value = Resource.Error(it)

                    // The rejected code is sent back with the failure event so the UI can refer to
                    // it.
                    eventChannel.send(OnPromoCodeFailure(promoCode))
                }
        }
    }

    /**
     * Does nothing when the address is complete. Otherwise it resets the address tunnel in a child
     * coroutine while sending AccountCheckState. coroutineScope returns only after that reset has
     * finished. isPhoneMissing is based on findPhone, which is a different lookup from the
     * findMobilePhone used by checkUserPhone.
     */
    private suspend fun checkUserAddress(accountInfo: AccountInfo) {
        if (!accountInfo.isAddressComplete) {
            coroutineScope {
                launch { addressTunnelDataProvider.reset() }
                eventChannel.send(
                    AccountCheckState(
                        isAccountLoading = false,
                        isValidatingAddress = true,
                        isPhoneMissing = accountInfo.findPhone() == null,
                        isCguAccepted = accountInfo.hasCguAccepted(),
                        phoneNumber = accountInfo.findPhone()
                    )
                )
            }
        }
    }

    /**
     * Sends MissingPhone whenever findMobilePhone returns null, whatever findPhone returns.
     */
    private suspend fun checkUserPhone(accountInfo: AccountInfo) {
        if (accountInfo.findMobilePhone() != null) return

        eventChannel.send(MissingPhone)
    }

    /**
     * Reports only through events: loading first, then the error or success event. It does not
     * touch clearBasketState or any basket state.
     */
    fun clearBasket() {
        viewModelScope.launch {
            eventChannel.send(OnClearBasketLoading)

            val result = clearBasketByReferenceUseCase.invoke(
                BasketReferenceUseCase.BasketReferenceParams(BasketReference(currentNalReference))
            )

            result.onFailure {
                eventChannel.send(OnClearBasketError(it))
            }

            // Any refreshed basket content is expected to arrive through observeBasketOffers, not
            // from this call.
            result.onSuccess {
                eventChannel.send(OnClearBasketSuccess)
            }
        }
    }

    /**
     * The GTIN is marked synchronously before launching, so the UI sees it as busy immediately. It
     * is unmarked only after the result event has been sent, whether the call succeeded or failed.
     */
    fun deleteProductToBasket(product: BasketProductConsolidated) {
        setGtinSelected(product.productPlp.gtin, true)
        viewModelScope.launch {
            eventChannel.send(OnDeleteProductLoading)

            val result = deleteItemBasketUseCase.invoke(
                BasketItemUseCase.BasketItemParams(
                    product.productPlp.gtin,
                    basketReference = BasketReference(currentNalReference)
                )
            )

            result
                .onSuccess { eventChannel.send(OnDeleteProductSuccess) }

                .onFailure { eventChannel.send(OnDeleteProductError(it)) }
            setGtinSelected(product.productPlp.gtin, false)
        }
    }

    fun isBasketNumberAvailable() = getTotalBasketNumberUseCase.isAvailable()

    /**
     * runBlocking blocks the calling thread until the suspending lookup returns, so this must not
     * be called from a coroutine that is needed to complete that lookup.
     */
    fun getStoreServiceType(): StoreServiceType? = runBlocking {
        getStoreServiceTypeSelectedUseCase.getSelectedStoreServiceSelectionType()
    }

    /**
     * Sets Loading once, then mirrors only Success and Error emissions. Loading or Initial
     * emissions from the use case leave the last value in place. The reference is captured when
     * collection starts, so a later change of currentNalReference does not affect an active
     * observer.
     */
    fun observeBasketOffers() {
        observeBasketJob = viewModelScope.launch {
            _basketResultState.value = Resource.Loading
            observeBasketAndOffersUseCase.invoke(currentNalReference).collect {
                when (it) {
                    is Resource.Success -> {
                        _basketResultState.value = Resource.Success(it.data)
                    }

                    is Resource.Error -> _basketResultState.value = Resource.Error(it.error)
                    else -> Unit
                }
            }
        }
    }

    /**
     * Order: loading event, then the cached account, then the address and phone checks, then
     * validation. Without a cached account it stops after the loading event and sends nothing
     * else. Validation still runs after the address or phone checks have emitted their events.
     */
    fun onBasketValidation() {
        viewModelScope.launch {
            eventChannel.send(OnValidationBasketLoading)

            val accountInfo = accountRepository.getCachedAccountInfo() ?: return@launch
            checkUserAddress(accountInfo)
            checkUserPhone(accountInfo)

            val result = checkNalBasketValidationUseCase.invoke(
                ClearBasketUseCase.Param(currentNalReference)
            )

            result.onSuccess {
                // Flattens all offers across categories from the last observed basket. If no
                // basket has loaded, the list is empty and so is the category map.
                val flattenOffers: List<BasketProductConsolidated> =
                    _basketResultState.value.unwrap()?.offerProductModelsByCategory?.values?.flatten()
                        .orEmpty()

                val categoriesMap = flattenOffers.buildCategoryMapByGtin()

                eventChannel.send(
                    ProductCartHandler(
                        basketReference = currentNalReference,
                        categoriesMap = categoriesMap
                    )
                )
            }

            result.onFailure {
                eventChannel.send(OnValidationBasketError(it))
            }
        }
    }

    /**
     * Reports only through removePromoState. Unlike addPromoCode, it sends no event.
     */
    fun removePromoCode() {
        viewModelScope.launch {
            removePromoState.value = Resource.Loading

            // An empty reference is passed when no basket has been observed yet.
            val basketReference =
                _basketResultState.value.unwrap()?.basket?.reference.orEmpty()
            val result =
                removePromoCodeUseCase.invoke(basketReference)

            result
                .onSuccess {
                    removePromoState.value = Resource.Success(Unit)
                }

                .onFailure {
                    removePromoState.value = Resource.Error(it)
                }
        }
    }

    /**
     * Cancels only the two tracked jobs. Promo, item, clear and validation coroutines keep running
     * until viewModelScope ends.
     */
    fun cancelJobs() {
        updateDataJob?.cancel()
        observeBasketJob?.cancel()
    }
    /**
     * Runs inside updateDataJob, so cancelling that job also stops the refresh.
     */
    private suspend fun updateBasket() {
        basketState.value = Resource.Loading

        updateBasketUseCase.invoke(UpdateBasketUseCase.UpdateBasketParam(currentNalReference))
            .onFailure { basketState.value = Resource.Error(it) }
            .onSuccess { basketState.value = Resource.Success(Unit) }
    }

    /**
     * Cancelling the previous job first means only the latest call stores the reference and
     * refreshes the basket.
     */
    fun updateData() {
        updateDataJob?.cancel()
        updateDataJob = viewModelScope.launch {
            val usecase = getNonFoodBasketUseCase.invoke()
            // A failed lookup sets both the refresh state and the basket state to the same error,
            // then stops before the reference is touched.
            usecase.exceptionOrNull()?.let {
                basketState.value = Resource.Error(it)
                _basketResultState.value = Resource.Error(it)
                return@launch
            }

            val basket = usecase.getOrNull()

            // A successful lookup with no basket is turned into an explicit error, so the UI
            // leaves its Initial or Loading state.
            if (basket == null) {
                val error = Exception("No nal basket")
                basketState.value = Resource.Error(error)
                _basketResultState.value = Resource.Error(error)
                return@launch
            }

            currentNalReference = basket.reference
            updateBasket()
            // observeBasketOffers starts only after updateBasket has completed. An observer that
            // is still active is kept, even if the reference has changed.
            if (observeBasketJob?.isActive != true)
                observeBasketOffers()
        }
    }

    /**
     * Unlike deleteProductToBasket, the GTIN is unmarked before the outcome event is sent.
     */
    fun updateProductQuantity(newQuantity: Int, product: BasketProductConsolidated) {
        setGtinSelected(product.productPlp.gtin, true)
        viewModelScope.launch {
            eventChannel.send(OnUpdateProductLoading)

            val result = updateItemBasketQuantityUseCase.invoke(
                BasketItemQuantityUseCase.UpdateQuantityParams(
                    product.productPlp.gtin,
                    newQuantity,
                    BasketReference(currentNalReference)
                )
            )

            setGtinSelected(product.productPlp.gtin, false)

            // The when branches cover each BasketError case listed here. The only case that gets a
            // specific event is an offer with a digital card that exceeds its category quantity
            // limit.
            when (result) {
                BasketError.Success ->
                    eventChannel.send(OnUpdateProductSuccess)

                is BasketError.OfferError -> {
                    if (result.error.offer.hasDigitalCard()
                        && result.error.offerError == OfferError.QUANTITY_REQUESTED_RELATED_TO_PRODUCT_CATEGORY_HAS_EXCEEDED_THE_LIMIT
                    ) {
                        eventChannel.send(DigitalCardReachedLimit)
                    } else {
                        eventChannel.send(OnUpdateProductError)
                    }
                }

                // Missing basket, missing basket type and other errors all map to the generic
                // update error.
                BasketError.NoBasketError,
                BasketError.NoBasketTypeError,
                is BasketError.OtherError -> {
                    eventChannel.send(OnUpdateProductError)
                }
            }
        }
    }
}
