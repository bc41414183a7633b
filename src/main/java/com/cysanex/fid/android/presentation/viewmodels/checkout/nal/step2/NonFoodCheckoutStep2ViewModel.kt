/*
 * Loads the sub-basket named in saved state, then its delivery options and the user's addresses
 * and phone, and publishes them through uiState, basketState and pickupPoint, while navigation and
 * one-off errors go out once each through a buffered channel. The screen drives it through
 * onEvent. Successful changes of delivery option, pickup point or user info end in
 * updateValidateEnabled, which recomputes the validate button from all three states together. A
 * relay option only becomes the basket's delivery type when a pickup point arrives from
 * PickupPointProvider. Validation checks the phone and the delivery postcode's eligibility, then
 * hands the basket to step 3 through NonFoodCheckoutStep3ArgsHolder.
 */
package com.cysanex.fid.android.presentation.viewmodels.checkout.nal.step2

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.delivery.options.DeliveryOption
import app.delivery.options.RelayPointCrf
import app.delivery.options.RelayPointExternal
import app.pickup.PickupPoint
import app.remoteconfig.PromoCodeConfigEnabledUseCase
import app.remoteconfig.RemoteConfigEnabledUseCase
import checkout.nonfood.step2.NonFoodCheckoutStep2UiState
import checkoutargs.NonFoodCheckoutStep3ArgsHolder
import com.cysanex.fid.android.domain.events.account.AddressTunnelDataProvider
import com.cysanex.fid.android.domain.events.checkout.PickupPointProvider
import com.cysanex.fid.android.domain.interactors.basket.AddPromoCodeUseCase
import com.cysanex.fid.android.domain.interactors.basket.BookingStatus
import com.cysanex.fid.android.domain.interactors.basket.GetBasketByReferenceUseCase
import com.cysanex.fid.android.domain.interactors.basket.GetOrCreateBasketUseCase
import com.cysanex.fid.android.domain.interactors.basket.RemovePromoCodeUseCase
import com.cysanex.fid.android.domain.interactors.cms.GetBasketBonusUseCase
import com.cysanex.fid.android.domain.interactors.delivery.DeliveryOptionsInteractor
import com.cysanex.fid.android.domain.interactors.offer.GetProductsInBasketUseCase
import com.cysanex.fid.android.domain.interactors.remoteconfig.CheckPromoCodeABTestingConfigUseCase
import com.cysanex.fid.android.domain.interactors.user.GetAddressByCategoryUseCase
import com.cysanex.fid.android.domain.interactors.user.GetUserAddressUseCase
import com.cysanex.fid.android.domain.interactors.user.ObserveAccountInfoUseCase
import com.cysanex.fid.android.domain.models.AddressCategory
import com.cysanex.fid.android.domain.models.PostalCode
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.delivery.DeliveryCode
import com.cysanex.fid.android.domain.models.product.ProductPlp
import com.cysanex.fid.android.domain.models.remoteconfig.PromoCodeConfigTag
import com.cysanex.fid.android.presentation.ui.checkout.nal.step2.CheckoutStep2Event
import com.cysanex.fid.android.presentation.ui.checkout.nal.step2.analytics.NonFoodCheckoutStep2Analytics
import com.cysanex.fid.android.presentation.viewmodels.checkout.nal.step2.events.NonFoodCheckoutStep2SideEffects
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import resource.Resource
import resource.dataOrNull

/**
 * Step 2 of the non-food checkout: the sub-basket's delivery options, the user's addresses and
 * phone, the promo code and the totals; validating hands the basket to step 3.
 */
@HiltViewModel
class NonFoodCheckoutStep2ViewModel @Inject constructor(
    private val getDeliveryOptions: DeliveryOptionsInteractor,
    private val getAccountInfoFlow: ObserveAccountInfoUseCase,
    private val setDeliveryType: GetOrCreateBasketUseCase,
    private val pickupPointProvider: PickupPointProvider,
    private val getAddressByCategory: GetUserAddressUseCase,
    private val getBasketByReference: GetBasketByReferenceUseCase,
    private val addressTunnelDataProvider: AddressTunnelDataProvider,
    private val hasMultipleBaskets: BookingStatus,
    private val addPromoCode: AddPromoCodeUseCase,
    private val removePromoCode: RemovePromoCodeUseCase,
    private val getProductsInBasketUseCase: GetProductsInBasketUseCase,
    private val getDeliveryEligibility: GetBasketBonusUseCase,
    private val nonFoodCheckoutStep3ArgsHolder: NonFoodCheckoutStep3ArgsHolder,
    private val analytics: NonFoodCheckoutStep2Analytics,
    private val checkRemoteConfig: RemoteConfigEnabledUseCase,
    private val checkPromoCodeConfig: CheckPromoCodeABTestingConfigUseCase,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /** The sub-basket the previous screen sends here ("sub_basket_id"). */
    private val subBasketId: String = savedStateHandle.get<String>(SUB_BASKET_ID).orEmpty()

    /**
     * Idle until load starts. Success always holds the latest basket returned by any
     * basket-changing call (delivery type, pickup point, promo code); validate and getProducts
     * read it from here.
     */
    private val _basketState = MutableStateFlow<Resource<Basket>>(Resource.Idle)
    val basketState = _basketState.asStateFlow()

    /**
     * Each section holds its own Resource, so sections load and fail independently and one error
     * never blanks another section.
     */
    private val _uiState = MutableStateFlow(NonFoodCheckoutStep2UiState())
    val uiState = _uiState.asStateFlow()

    /**
     * Stays null until a relay point has been set on the basket. Choosing a different option code
     * or any non-relay option clears it again.
     */
    private val _pickupPoint = MutableStateFlow<PickupPoint?>(null)
    val pickupPoint = _pickupPoint.asStateFlow()

    /**
     * BUFFERED lets senders continue while the screen is not collecting; receiveAsFlow hands each
     * effect to a single collector.
     */
    private val _sideEffects = Channel<NonFoodCheckoutStep2SideEffects>(Channel.BUFFERED)
    val sideEffects = _sideEffects.receiveAsFlow()

    /** The relay delivery the pickup map was opened for, until a point comes back from it. */
    private var pendingPickupCode: DeliveryCode? = null

    /**
     * load's coroutine is launched before the three collectors.
     */
    init {
        load()
        viewModelScope.launch {
            // A point emitted before the basket has loaded is ignored by onPickupPointChosen's
            // early return.
            pickupPointProvider.getPickupPointFlow().collect { onPickupPointChosen(it) }
        }
        viewModelScope.launch {
            // An address added or edited in the address tunnel is shown on return.
            addressTunnelDataProvider.addressTunnelDataFlow.collect { loadUserInfo() }
        }
        // drop(1) skips the flow's first value, which load's own loadUserInfo already reads
        // through first(), so only later account changes trigger a reload.
        viewModelScope.launch {
            // A phone changed on the account's phone screens is shown on return.
            getAccountInfoFlow().drop(1).collect { loadUserInfo() }
        }
    }

    /**
     * Also serves OnRetry. It resets the basket, delivery and total sections to Loading before any
     * request.
     */
    private fun load() {
        viewModelScope.launch {
            _basketState.value = Resource.Loading
            _uiState.update { it.copy(selectableDeliveryModes = Resource.Loading, totalBasket = Resource.Loading) }
            // A failed config lookup or a non-true value hides the promo code block.
            val isPromoCodeDisplayed = checkPromoCodeConfig(
                PromoCodeConfigEnabledUseCase.PromoCodeParams(PromoCodeConfigTag.PAYMENT)
            ).getOrNull() == true
            _uiState.update { it.copy(isPromoCodeDisplayed = isPromoCodeDisplayed) }
            // On failure, the delivery and total sections show the same error as the basket.
            getBasketByReference(subBasketId)
                .onSuccess { basket ->
                    onBasket(basket)
                    // The basket type tag is sent as null.
                    analytics.sendScreenViewDeliveryChoice(isMulti = hasMultipleBaskets.isAvailable(), basketTypeAnalytics = null)
                    loadDeliveryOptions(basket)
                }
                .onFailure { error ->
                    _basketState.value = Resource.Error(error)
                    _uiState.update {
                        it.copy(selectableDeliveryModes = Resource.Error(error), totalBasket = Resource.Error(error))
                    }
                }
            // User info loads after the basket branch, whether the basket loaded or failed.
            loadUserInfo()
        }
    }

    private suspend fun loadDeliveryOptions(basket: Basket) {
        getDeliveryOptions(DeliveryOptionsInteractor.Params(basket.reference.id))
            .onSuccess { options ->
                // The default option is chosen first; without one, the first option.
                val selected = options.firstOrNull { it.isDefaultOption } ?: options.firstOrNull()
                // Example: options [A, B (default), C] flag only B; an empty list gives
                // Success(empty) with nothing selected, so validation stays disabled.
                _uiState.update { state ->
                    state.copy(
                        selectableDeliveryModes = Resource.Success(
                            options.map { NonFoodCheckoutStep2UiState.SelectableDeliveryOption(it, it == selected) }
                        )
                    )
                }
                updateValidateEnabled()
            }
            .onFailure { error -> _uiState.update { it.copy(selectableDeliveryModes = Resource.Error(error)) } }
    }

    /**
     * Sets Loading, then reads the account's current value and both address categories. A failed
     * address lookup is rethrown by getOrThrow and ends up as the section's Error.
     */
    private suspend fun loadUserInfo() {
        _uiState.update { it.copy(userInfo = Resource.Loading) }
        runCatching {
            val accountInfo = getAccountInfoFlow().first()
            val deliveryAddress = getAddressByCategory(GetAddressByCategoryUseCase.Params(AddressCategory.DELIVERY)).getOrThrow()
            val billingAddress = getAddressByCategory(GetAddressByCategoryUseCase.Params(AddressCategory.BILLING)).getOrThrow()
            val phones = accountInfo?.listPhone.orEmpty()
            // The preferred phone comes first; otherwise the first listed one. With no phones at
            // all, number and code are empty and the phone counts as unverified.
            val phone = phones.firstOrNull { it.preference } ?: phones.firstOrNull()
            // null here stands for "no delivery address" and sends the user to address input
            // below.
            if (deliveryAddress == null) {
                null
            } else {
                NonFoodCheckoutStep2UiState.UserInfoState(
                    deliveryAddress = deliveryAddress,
                    // Without a billing address, the delivery address bills.
                    billingAddress = billingAddress ?: deliveryAddress,
                    phone = phone?.number.orEmpty(),
                    phoneCode = phone?.code.orEmpty(),
                    isPhoneVerified = phone?.isVerified == true,
                    email = accountInfo?.email.orEmpty(),
                )
            }
        }.onSuccess { userInfo ->
            if (userInfo == null) {
                // No delivery address yet: the user enters one first.
                _uiState.update { it.copy(userInfo = Resource.Idle) }
                _sideEffects.send(NonFoodCheckoutStep2SideEffects.NavigateToAddressInput(AddressCategory.DELIVERY))
            } else {
                _uiState.update { it.copy(userInfo = Resource.Success(userInfo)) }
            }
        }.onFailure { error ->
            _uiState.update { it.copy(userInfo = Resource.Error(error)) }
        }
        // Runs whatever the outcome: user info that is Loading, Idle or in Error keeps validation
        // disabled.
        updateValidateEnabled()
    }

    /**
     * Publishes the basket, its totals and the digital card flags. Example: offers [card, card]
     * set both flags true. [card, product] sets hasDigitalCards only. An empty list sets neither,
     * because all on an empty list would otherwise be true.
     */
    private fun onBasket(basket: Basket) {
        _basketState.value = Resource.Success(basket)
        _uiState.update {
            it.copy(
                totalBasket = Resource.Success(
                    NonFoodCheckoutStep2UiState.TotalBasket(basket.amounts, basket.promotionCode, basket.productCount)
                ),
                hasDigitalCards = basket.bffOffers.any { offer -> offer.isDigitalCard },
                isFullDigitalCards = basket.bffOffers.isNotEmpty() && basket.bffOffers.all { offer -> offer.isDigitalCard },
            )
        }
    }

    /**
     * OnAddPickup only remembers the relay's code; the basket changes only once a point comes
     * back.
     */
    fun onEvent(event: CheckoutStep2Event) {
        when (event) {
            is CheckoutStep2Event.DeliveryEvent.OnDeliveryChoiceChanged -> selectDeliveryOption(event.deliveryOption)
            is CheckoutStep2Event.DeliveryEvent.OnEditAddressPressed -> viewModelScope.launch {
                // The tag is sent before the navigation effect.
                analytics.trackEditAddress()
                _sideEffects.send(NonFoodCheckoutStep2SideEffects.NavigateToAddressInput(event.category))
            }
            is CheckoutStep2Event.OnAddPickup -> pendingPickupCode = event.deliveryCode
            is CheckoutStep2Event.PromoCodeEvent.OnAddPromoCodeEvent -> analytics.trackOpenPromoCodeBlock()
            is CheckoutStep2Event.PromoCodeEvent.OnValidatePromoCode -> validatePromoCode(event.promoCode)
            is CheckoutStep2Event.PromoCodeEvent.OnRemovePromoCode -> removePromoCode()
            is CheckoutStep2Event.OnValidatePayment -> validate()
            is CheckoutStep2Event.OnRetry -> load()
            // Focus, back and terms are handled by the screen itself.
            is CheckoutStep2Event.PromoCodeEvent.OnFocusTextField,
            is CheckoutStep2Event.OnBackPressed,
            is CheckoutStep2Event.OnCgvClicked -> Unit
        }
    }

    /** The options of the basket, the selected one first flagged. */
    private fun selectableOptions(): List<NonFoodCheckoutStep2UiState.SelectableDeliveryOption> =
        _uiState.value.selectableDeliveryModes.dataOrNull().orEmpty()

    /**
     * null whenever the options section holds no data or no option is flagged.
     */
    private fun selectedOption(): DeliveryOption? = selectableOptions().firstOrNull { it.isSelected }?.deliveryOption

    /**
     * Does nothing until a basket has loaded.
     */
    private fun selectDeliveryOption(option: DeliveryOption) {
        val basket = _basketState.value.dataOrNull() ?: return
        viewModelScope.launch {
            // Re-selecting the option that is already chosen keeps its pickup point; choosing an
            // option with a different code drops it.
            if (option.code != selectedOption()?.code) _pickupPoint.value = null
            // A relay point is set on the basket once its point is chosen on the map.
            if (option !is RelayPointCrf && option !is RelayPointExternal) {
                _pickupPoint.value = null
                // On failure the early return leaves the previous selection and the validate state
                // unchanged.
                setDeliveryType(GetOrCreateBasketUseCase.Params(option.code, basket.reference))
                    .onSuccess { onBasket(it) }
                    .onFailure {
                        _sideEffects.send(NonFoodCheckoutStep2SideEffects.PaymentValidationError)
                        return@launch
                    }
            }
            // A relay option is flagged here even though the basket's type is not yet changed;
            // validation stays off until its point arrives.
            _uiState.update { state ->
                state.copy(
                    selectableDeliveryModes = Resource.Success(
                        selectableOptions().map { it.copy(isSelected = it.deliveryOption == option) }
                    )
                )
            }
            updateValidateEnabled()
        }
    }

    /**
     * Sets the basket's delivery type to the chosen point's provider. The code comes from the
     * relay the map was opened for, or else from the selected option; with neither, or with no
     * basket, the point is ignored.
     */
    private suspend fun onPickupPointChosen(pickupPoint: PickupPoint) {
        val basket = _basketState.value.dataOrNull() ?: return
        val code = pendingPickupCode ?: selectedOption()?.code ?: return
        setDeliveryType(GetOrCreateBasketUseCase.Params(code, basket.reference, pickupPoint.providerId))
            .onSuccess { updated ->
                pendingPickupCode = null
                // Example: pickup opened for relay X while Y is selected: on success the basket
                // moves to X, X is flagged and Y is not. On failure pendingPickupCode is kept, so
                // the next point retries X.
                _pickupPoint.value = pickupPoint
                onBasket(updated)
                _uiState.update { state ->
                    state.copy(
                        selectableDeliveryModes = Resource.Success(
                            selectableOptions().map { it.copy(isSelected = it.deliveryOption.code == code) }
                        )
                    )
                }
                updateValidateEnabled()
            }
            .onFailure { _sideEffects.send(NonFoodCheckoutStep2SideEffects.PaymentValidationError) }
    }

    /**
     * Uses the sub-basket id rather than the loaded basket's reference. On success the new basket
     * refreshes the totals. On failure the error message, or an empty one, is tagged with the
     * code.
     */
    private fun validatePromoCode(promoCode: String) {
        viewModelScope.launch {
            _uiState.update { it.copy(validatePromoCode = Resource.Loading) }
            addPromoCode(AddPromoCodeUseCase.Param(subBasketId, promoCode))
                .onSuccess { basket ->
                    analytics.trackPromoCodeSuccess()
                    onBasket(basket)
                    _uiState.update { it.copy(validatePromoCode = Resource.Success(Unit)) }
                }
                .onFailure { error ->
                    analytics.trackPromoCodeError(error.message.orEmpty(), promoCode)
                    _uiState.update { it.copy(validatePromoCode = Resource.Error(error)) }
                }
        }
    }

    /**
     * Success resets the promo section to Idle. A failure goes out as a side effect and leaves the
     * section's state as it was.
     */
    private fun removePromoCode() {
        viewModelScope.launch {
            removePromoCode(subBasketId)
                .onSuccess { basket ->
                    onBasket(basket)
                    _uiState.update { it.copy(validatePromoCode = Resource.Idle) }
                }
                .onFailure { _sideEffects.send(NonFoodCheckoutStep2SideEffects.RemovePromoCodeError(it)) }
        }
    }

    /**
     * Payment opens once the basket, a delivery option (with its point for a relay) and the user's
     * addresses are there.
     */
    private fun updateValidateEnabled() {
        // Example: a relay option with no point gives false. A home option with the basket loaded
        // and user info in Success gives true.
        val option = selectedOption()
        val needsPickup = option is RelayPointCrf || option is RelayPointExternal
        // userInfo is read from the state being updated; the basket and pickup point are read from
        // their own flows.
        _uiState.update {
            it.copy(
                isValidatePaymentEnabled = _basketState.value is Resource.Success &&
                    option != null && (!needsPickup || _pickupPoint.value != null) &&
                    it.userInfo is Resource.Success
            )
        }
    }

    /**
     * Returns without any effect if the basket, the selected option or the user info is missing.
     */
    private fun validate() {
        val basket = _basketState.value.dataOrNull() ?: return
        val option = selectedOption() ?: return
        val userInfo = _uiState.value.userInfo.dataOrNull() ?: return
        viewModelScope.launch {
            // A blank phone stops validation before the eligibility call, and isValidatingBasket
            // is not set.
            if (userInfo.phone.isBlank()) {
                _sideEffects.send(NonFoodCheckoutStep2SideEffects.DeliveryServiceNeedPhoneNumber)
                return@launch
            }
            // The flag stays true while the eligibility check runs and is cleared below after
            // eligible, ineligible and failed outcomes alike.
            _uiState.update { it.copy(isValidatingBasket = true) }
            // The delivery address must be one the basket's type is delivered to.
            getDeliveryEligibility(PostalCode(userInfo.deliveryAddress.postcode), basket.type)
                .onSuccess { isEligible ->
                    if (isEligible) {
                        analytics.sendTagOnValidated(option)
                        // The arguments are set before navigating, so step 3 can find the basket.
                        nonFoodCheckoutStep3ArgsHolder.args = NonFoodCheckoutStep3ArgsHolder.NonFoodCheckoutStep3Args(basket)
                        _sideEffects.send(NonFoodCheckoutStep2SideEffects.NavigateToNextStep)
                    } else {
                        _sideEffects.send(NonFoodCheckoutStep2SideEffects.NotEligible)
                    }
                }
                .onFailure { _sideEffects.send(NonFoodCheckoutStep2SideEffects.EligibilityCheckError) }
            _uiState.update { it.copy(isValidatingBasket = false) }
        }
    }

    /** The products of the basket, with the basket's own offer on each. */
    suspend fun getProducts(): List<ProductPlp> =
        _basketState.value.dataOrNull()?.let { getProductsInBasketUseCase(it) }.orEmpty()

    /**
     * The saved state key under which the previous screen passes the sub-basket id.
     */
    private companion object {
        const val SUB_BASKET_ID = "sub_basket_id"
    }
}
