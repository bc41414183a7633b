/*
 * Holds the state for the second checkout step and exposes it to the screen as read-only
 * StateFlows, plus a one-shot event flow. The init block starts several independent coroutines.
 * These load the fulfilment service, the phone, the billing address, the booked slot and the
 * basket from use cases, the account repository's local cache and the navigation arguments. The
 * basket coroutine runs in a fixed order: it synchronizes the basket, then sends analytics once,
 * then keeps mirroring basket updates. validate() reads the loaded phone and the delivery flag and
 * answers with a single CheckoutEvent that tells the screen how to proceed.
 */
package com.cysanex.fid.android.presentation.viewmodels.checkout.al.step2

import com.cysanex.fid.android.domain.models.account.extension.getBillingAddress
import com.cysanex.fid.android.domain.models.account.extension.getDeliveryAddress
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.booking.BookingState
import app.booking.FulfilmentService
import app.ui.checkout.CheckoutEvent2 as CheckoutEvent
import com.cysanex.fid.android.domain.exceptions.BasketYieldFeesEligibilityThrowable
import com.cysanex.fid.android.domain.interactors.basket.GetCurrentBasketUseCase
import com.cysanex.fid.android.domain.interactors.basket.ObserveBasketUseCase
import com.cysanex.fid.android.domain.interactors.basket.ShowPreparationFeesUseCase
import com.cysanex.fid.android.domain.interactors.basket.SynchronizeCurrentBasketUseCase
import com.cysanex.fid.android.domain.interactors.basket.UpdateYieldFeesForCurrentBasketUseCase
import com.cysanex.fid.android.domain.interactors.offer.GetOffersInBasketUseCase
import com.cysanex.fid.android.domain.interactors.remoteconfig.CheckRemoteConfigUseCase
import com.cysanex.fid.android.domain.interactors.user.ObserveAccountInfoUseCase
import com.cysanex.fid.android.domain.models.account.AccountInfo
import com.cysanex.fid.android.domain.models.account.Address
import com.cysanex.fid.android.domain.models.account.Phone
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.basket.BasketAmounts
import com.cysanex.fid.android.domain.models.remoteconfig.RemoteConfigTag
import com.cysanex.fid.android.domain.models.service.models.ServiceSelection
import com.cysanex.fid.android.domain.models.service.models.Store
import com.cysanex.fid.android.domain.models.service.models.StoreService
import com.cysanex.fid.android.domain.models.slot.BasketSlotBookedMessageType
import com.cysanex.fid.android.domain.models.slot.Slot
import com.cysanex.fid.android.presentation.ui.checkout.step1.CheckoutStepArgs
import com.cysanex.fid.android.presentation.viewmodels.checkout.al.step2.analytics.CheckoutStep2Analytics
import com.cysanex.fid.android.service.domain.extension.isDelivery
import com.cysanex.fid.android.service.domain.extension.isDrive
import com.cysanex.fid.android.service.domain.extension.isH1h3
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import app.basket4.hasInvalidSlot
import com.cysanex.fid.android.domain.models.basket.extension.toSlot
import com.cysanex.fid.android.domain.models.account.extension.getPhone
import com.cysanex.fid.android.domain.models.account.extension.isFrenchPhone
import app.remoteconfig.RemoteConfigEnabledUseCase
import com.cysanex.fid.android.account.domain.repositories.AccountRepository
import resource.Resource
import domain.usecases.GetServiceSelectionUseCase
import domain.usecases.IsSelectedServiceDeliveryUseCase

@HiltViewModel
class CheckoutStep2ViewModel @Inject constructor(
    private val accountRepository: AccountRepository,
    private val observeAccountInfoUseCase: ObserveAccountInfoUseCase,
    private val observeBasketUseCase: ObserveBasketUseCase,
    private val getCurrentBasketUseCase: GetCurrentBasketUseCase,
    private val getOffersInBasketUseCase: GetOffersInBasketUseCase,
    private val synchronizeCurrentBasketUseCase: SynchronizeCurrentBasketUseCase,
    private val updateYieldFeesForCurrentBasketUseCase: UpdateYieldFeesForCurrentBasketUseCase,
    private val showPreparationFeesUseCase: ShowPreparationFeesUseCase,
    private val serviceSelectionUseCase: GetServiceSelectionUseCase,
    private val isSelectedServiceDeliveryUseCaseUseCase: IsSelectedServiceDeliveryUseCase,
    private val postOrderSubstitutionRemoteConfigUseCase: CheckRemoteConfigUseCase,
    val analytics: CheckoutStep2Analytics,
    private val checkRemoteConfigUseCase: CheckRemoteConfigUseCase,
    val savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Read once at construction. It supplies slot, slotExpress and slotBookedMessageType, which
     * decide whether the basket is synchronized and which BookingState is shown.
     */
    private val checkoutArgs = CheckoutStepArgs.fromSavedStateHandle(savedStateHandle)

    /**
     * Starts as Idle and becomes Loading only when observeAccountInfo begins collecting.
     */
    private val accountInfoState = MutableStateFlow<Resource<AccountInfo>>(Resource.Idle)
    val accountInfoStateFlow = accountInfoState.asStateFlow()

    private val phoneState = MutableStateFlow<Phone?>(null)
    val phoneStateFlow = phoneState.asStateFlow()

    /**
     * Kept only in memory, so it lasts only as long as this ViewModel instance.
     */
    private var analyticsSent = false

    /**
     * Written only once, by initBillingAddressState. It never returns to Loading after that.
     */
    private val addressState = MutableStateFlow<Resource<Address>>(Resource.Loading)
    val addressStateFlow = addressState.asStateFlow()

    private val basketState = MutableStateFlow<Resource<Basket>>(Resource.Loading)
    val basketStateFlow = basketState.asStateFlow()

    private val preparationFeesVisible = MutableStateFlow(false)
    val preparationFeesVisibleFlow = preparationFeesVisible.asStateFlow()

    private val slotSectionState = MutableStateFlow<Resource<BookingState>>(Resource.Loading)
    val slotSectionStateFlow = slotSectionState.asStateFlow()

    private val sameDayServiceEnabled = MutableStateFlow(false)
    val sameDayServiceEnabledFlow = sameDayServiceEnabled.asStateFlow()

    /**
     * Starts as true. Nothing in this class sets it to false on its own; the screen must call
     * hideLoading.
     */
    private val loading = MutableStateFlow(true)
    val loadingFlow = loading.asStateFlow()

    /**
     * Buffer of one. A second send suspends until the collector has taken the first event.
     * receiveAsFlow hands each event to only one collector.
     */
    private val eventChannel = Channel<CheckoutEvent>(1)
    val eventFlow = eventChannel.receiveAsFlow()

    /**
     * Starts as true. The screen may therefore see international numbers as allowed until the
     * remote config answer arrives.
     */
    private val internationalPhoneNumberAvailable = MutableStateFlow(true)
    val internationalPhoneNumberAvailableFlow = internationalPhoneNumberAvailable.asStateFlow()

    private val serviceState = MutableStateFlow<Resource<FulfilmentService>>(Resource.Loading)
    val serviceStateFlow = serviceState.asStateFlow()

    init {
        // These calls run in order, but observeAccountInfo and
        // checkInternationalPhoneNumberAvailability each launch their own coroutine and return at
        // once. Only initServiceState is actually awaited.
        viewModelScope.launch {
            initServiceState()
            observeAccountInfo()
            checkInternationalPhoneNumberAvailability()
        }
        viewModelScope.launch { initPhoneState() }
        viewModelScope.launch { initBillingAddressState() }
        viewModelScope.launch { initSlotState() }
        // initBasketState must finish before observeBasket starts. Otherwise the synchronized
        // basket with yield fees could overwrite a newer observed value. observeBasket collects
        // until viewModelScope is cancelled, so nothing can follow it in this block.
        viewModelScope.launch {
            initBasketState()
            sendAnalytics()
            observeBasket()
        }
    }

    private fun checkInternationalPhoneNumberAvailability() {
        viewModelScope.launch {
            // Becomes true only when the call succeeds with true. A failure or a null result turns
            // the flag off.
            internationalPhoneNumberAvailable.value = checkRemoteConfigUseCase(
                RemoteConfigEnabledUseCase.RemoteConfigParams(RemoteConfigTag.InternationalPhoneNumber)
            ).getOrNull() == true
        }
    }

    /**
     * A failed remote config lookup counts as disabled.
     */
    private suspend fun checkPostOrderSubstitutionFeatureFlag(): Boolean =
        postOrderSubstitutionRemoteConfigUseCase(
            RemoteConfigEnabledUseCase.RemoteConfigParams(RemoteConfigTag.PostOrderSubstitution)
        ).getOrDefault(false)

    /**
     * Each caller reads the cache separately, so the three init coroutines may each trigger their
     * own lookup.
     */
    private suspend fun fetchAccountInfo(): AccountInfo? {
        return accountRepository.getLocalCachedUserInfo()
    }

    private suspend fun getUserStore(): Store? {
        return serviceSelectionUseCase().getOrNull()?.storeValue
    }

    private suspend fun initBillingAddressState() {
        val billingAddress = fetchAccountInfo()?.getBillingAddress()
        addressState.value = if (billingAddress != null) {
            Resource.Success(billingAddress)
        } else {
            // A missing account and an account without a billing address both end in this same
            // error.
            Resource.Error(Exception("No address"))
        }
    }

    private suspend fun initPhoneState() {
        val accountInfo = fetchAccountInfo()
        phoneState.value = accountInfo?.getPhone()
    }

    private suspend fun initServiceState() {
        serviceSelectionUseCase()
            .onSuccess { selection: ServiceSelection ->
                val service: StoreService? = selection.storeServiceValue
                // On this path and on failure, sameDayServiceEnabled keeps its initial false
                // value.
                if (service == null) {
                    serviceState.value = Resource.Error(Exception("No service"))
                    return@onSuccess
                }

                val isDelivery = service.isDelivery()

                serviceState.value = if (!isDelivery) {
                    // This calls the service selection use case a second time. A missing store
                    // yields a DriveService with a null address rather than an error.
                    val store = getUserStore()
                    Resource.Success<FulfilmentService>(FulfilmentService.DriveService(store?.address, service.label))
                } else {
                    val accountInfo = fetchAccountInfo()
                    Resource.Success<FulfilmentService>(
                        FulfilmentService.DeliveryService(
                            accountInfo?.getDeliveryAddress(),
                            service.label
                        )
                    )
                }

                val postOrderSubstitutionEnabled = checkPostOrderSubstitutionFeatureFlag()
                // Because && binds tighter than ||, this is true when the flag is on and either
                // isH1h3 holds, or isDrive holds together with format "SUPER". For example, with
                // the flag on, a drive service with another format gives false.
                sameDayServiceEnabled.value = postOrderSubstitutionEnabled && (service.isH1h3() || service.isDrive()
                        && service.format == "SUPER")
            }.onFailure { error ->
                serviceState.value = Resource.Error(error)
            }
    }

    private fun observeAccountInfo() {
        viewModelScope.launch {
            accountInfoState.value = Resource.Loading
            // Each emission is mapped separately. A null emission becomes an Error, and a later
            // non-null emission turns it back into Success.
            observeAccountInfoUseCase().collect { value ->
                accountInfoState.value = value?.let { Resource.Success(it) } ?: Resource.Error(Throwable())
            }
        }
    }

    private suspend fun observeBasket() {
        // distinctUntilChanged skips a basket equal to the previous one, so the screen is not
        // re-rendered for unchanged data.
        observeBasketUseCase()
            .distinctUntilChanged()
            .collect { value ->
                basketState.value = Resource.Success(value)
            }
    }

    private suspend fun sendAnalytics() {
        if (analyticsSent) {
            return
        }
        // When there is no basket, this returns without setting analyticsSent, so a later call
        // would try again.
        val basket = getCurrentBasketUseCase() ?: return
        analytics.trackCheckoutStep()
        val offers = getOffersInBasketUseCase(basket)
        val basketAmounts: BasketAmounts = basket.amounts

        analytics.trackBasketAmount(basketAmounts.totalMonetaryAmountIncludingTaxes.toFloat())
        // The inflated total is used unless it is exactly 0.0. For example, inflated 0.0 with a
        // taxed total of 42.5 sends 42.5f; inflated 50.0 sends 50.0f.
        analytics.trackOffers(
            offers,
            if (basketAmounts.totalInflatedMonetaryAmount == 0.0) {
                basketAmounts.totalMonetaryAmountIncludingTaxes
            } else {
                basketAmounts.totalInflatedMonetaryAmount
            }.toFloat(),
        )
        analyticsSent = true
    }

    /**
     * An express pickup result comes straight from the arguments, without reading the basket. In
     * every other case, the basket's booked slot decides the state.
     */
    suspend fun computeSlotSectionState(isDelivery: Boolean): BookingState {
        checkoutArgs.slotBookedMessageType
            ?.also { slotBookedMessageType ->
                when (slotBookedMessageType) {
                    BasketSlotBookedMessageType.NoneBecauseOfExpressPickup -> {
                        // If the message says express pickup but no express slot was passed, the
                        // state falls back to Pending.
                        return (checkoutArgs.slotExpress
                            ?.let { BookingState.SlotExpressBooked(it) }
                            ?: BookingState.Pending)
                    }

                    else -> Unit
                }
            }

        // A missing basket and an unbooked slot both give Pending, so the screen cannot tell them
        // apart.
        val basket = getCurrentBasketUseCase()
            ?: return BookingState.Pending

        if (!basket.slot.isBooked) {
            return BookingState.Pending
        }

        return BookingState.SlotBooked(basket.slot.toSlot(), isDelivery)
    }

    fun hideLoading() {
        loading.value = false
    }

    fun showLoading() {
        loading.value = true
    }

    suspend fun initBasketState() {
        // An express slot is already booked: the basket is not synchronized here
        if (checkoutArgs.slotExpress != null) {
            // basketState then stays Loading until observeBasket emits its first value.
            return
        }

        synchronizeCurrentBasketUseCase()
            .onSuccess { basket ->
                preparationFeesVisible.value = showPreparationFeesUseCase(basket)

                // Without a slot argument, yield fees are computed with an empty slot.
                val availableSlot = checkoutArgs.slot ?: Slot.getEmpty()

                updateYieldFeesForCurrentBasketUseCase(availableSlot)
                    .onSuccess { basketWithYieldFees ->
                        basketState.value = Resource.Success(basketWithYieldFees)
                    }
                    .onFailure { throwable ->
                        when (throwable) {
                            is BasketYieldFeesEligibilityThrowable -> {
                                // An ineligibility error still shows the synchronized basket, just
                                // without the yield fees. Any other failure is shown as an error.
                                basketState.value = Resource.Success(basket)
                            }

                            else -> {
                                basketState.value = Resource.Error(throwable)
                            }
                        }
                    }

                // This checks the synchronized basket, not the one with yield fees. send may
                // suspend if an earlier event has not yet been collected.
                if (basket.hasInvalidSlot()) eventChannel.send(CheckoutEvent.SlotExpired.INSTANCE)
            }
            .onFailure { basketState.value = Resource.Error(it) }
    }

    suspend fun initSlotState() {
        // A failed lookup is treated as not delivery.
        val isOrdered = isSelectedServiceDeliveryUseCaseUseCase()
            .getOrNull() ?: false

        slotSectionState.value = Resource.Success(computeSlotSectionState(isOrdered))
    }

    fun validate(): Job = viewModelScope.launch {
        // If this lookup fails, it counts as not delivery, so the French phone rule below is
        // skipped.
        val isDelivery = isSelectedServiceDeliveryUseCaseUseCase()
            .getOrNull() ?: false

        val phone = phoneStateFlow.value?.number

        // A missing phone and a blank number both force phone input before any other check.
        if (phone.isNullOrBlank()) {
            eventChannel.send(CheckoutEvent.ForcePhoneInput.INSTANCE)
        } else {
            val fetchedPhone = phoneState.value
            // The French phone rule applies only to delivery. A non-French phone on any other
            // service goes on to the next step.
            if (isDelivery && fetchedPhone != null && !fetchedPhone.isFrenchPhone()) {
                eventChannel.send(CheckoutEvent.DeliveryServiceNeedFrenchPhoneNumber.INSTANCE)
                return@launch
            }
            eventChannel.send(CheckoutEvent.NavigateToNextStep.INSTANCE)
        }
    }

    /**
     * Sends basket screen view analytics
     * */
    fun sendScreenViewAnalytics() {
        // If there is no current basket, nothing is tracked. Unlike sendAnalytics, there is no
        // guard flag, so each call tracks again.
        viewModelScope.launch {
            val basket: Basket = getCurrentBasketUseCase()
                ?: return@launch

            analytics.trackScreenView(basket)
        }
    }
}
