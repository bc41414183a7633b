/*
 * A Hilt view model for the second checkout step that loads the service, account, phone, billing
 * address, slot and basket into StateFlows for the screen, and sends one-shot CheckoutEvent2
 * values through a channel. The init block loads the service, account, phone and billing address.
 * Slot and basket load only once initState is called with an optional express slot; that call also
 * sends basket analytics once and then keeps observing the basket. The stored express slot stops
 * basket updates from replacing the slot section. validate checks the current phone against the
 * selected service to choose the next event.
 */
package com.cysanex.fid.android.presentation.viewmodels.checkout.al.abtest.step2

import app.account4.AccountRepository
import address.getBillingAddress
import address.getDeliveryAddress
import analytics.BasketState
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.booking.BookingState
import app.booking.FulfilmentService
import app.ui.checkout.CheckoutEvent2
import com.cysanex.fid.android.domain.exceptions.BasketYieldFeesEligibilityThrowable
import com.cysanex.fid.android.domain.interactors.basket.BasketDeleteInteractor
import com.cysanex.fid.android.domain.interactors.basket.BasketSuspendFunction
import com.cysanex.fid.android.domain.interactors.basket.ObserveCurrentBasketUseCase
import com.cysanex.fid.android.domain.interactors.basket.ShowPreparationFeesUseCase
import com.cysanex.fid.android.domain.interactors.basket.SlotToBasketInteractor
import com.cysanex.fid.android.domain.interactors.offer.GetOffersInBasketUseCase
import com.cysanex.fid.android.domain.interactors.user.AccountInfoSuspendFlow
import com.cysanex.fid.android.domain.models.account.AccountInfo
import com.cysanex.fid.android.domain.models.account.Address
import com.cysanex.fid.android.domain.models.account.Phone
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.remoteconfig.RemoteConfigTag
import com.cysanex.fid.android.domain.models.service.models.Store
import com.cysanex.fid.android.domain.models.slot.Slot
import com.cysanex.fid.android.domain.models.slot.SlotExpress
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
import app.basket4.BasketSlotMapper
import mappers.hasInvalidSlot
import phone.getPrimaryPhone
import phone.isFrenchPhone
import app.remoteconfig.RemoteConfigEnabledUseCase
import domain.usecases.GetServiceSelectionUseCase
import domain.usecases.IsSelectedServiceDeliveryUseCase
import util.Resource

@HiltViewModel
class CheckoutStep2ViewModelB @Inject constructor(
    private val accountRepository: AccountRepository,
    private val observeAccountInfoUseCase: AccountInfoSuspendFlow,
    private val observeBasketUseCase: ObserveCurrentBasketUseCase,
    private val getCurrentBasketUseCase: BasketSuspendFunction,
    private val getOffersInBasketUseCase: GetOffersInBasketUseCase,
    private val synchronizeCurrentBasketUseCase: BasketDeleteInteractor,
    private val updateYieldFeesForCurrentBasketUseCase: SlotToBasketInteractor,
    private val showPreparationFeesUseCase: ShowPreparationFeesUseCase,
    private val serviceSelectionUseCase: GetServiceSelectionUseCase,
    private val isSelectedServiceDeliveryUseCaseUseCase: IsSelectedServiceDeliveryUseCase,
    private val postOrderSubstitutionRemoteConfigUseCase: RemoteConfigEnabledUseCase,
    val analytics: BasketState,
    private val checkRemoteConfigUseCase: RemoteConfigEnabledUseCase,
) : ViewModel() {

    /**
     * Set only by initServiceState: an Error when service selection fails or has no store service,
     * otherwise Success with a delivery or drive service.
     */
    private val _serviceStateFlow: MutableStateFlow<Resource<FulfilmentService>> =
        MutableStateFlow(Resource.Loading)
    val serviceStateFlow = _serviceStateFlow.asStateFlow()

    /**
     * Stays Idle until observeAccountInfo moves it to Loading; after that, each null emission from
     * the account flow becomes an Error wrapping an empty Throwable.
     */
    private val _accountInfoStateFlow: MutableStateFlow<Resource<AccountInfo>> =
        MutableStateFlow(Resource.Idle)
    val accountInfoStateFlow = _accountInfoStateFlow.asStateFlow()

    /**
     * Written both by initPhoneState and by observeAccountInfo, so whichever coroutine writes last
     * decides the phone that validate checks.
     */
    private val _phoneStateFlow = MutableStateFlow(null as Phone?)
    val phoneStateFlow = _phoneStateFlow.asStateFlow()

    /**
     * Stays Loading until initBillingAddressState sets either Success or an Error carrying "No
     * address".
     */
    private val _billingAddressStateFlow = MutableStateFlow<Resource<Address>>(Resource.Loading)
    val billingAddressStateFlow = _billingAddressStateFlow.asStateFlow()

    /**
     * Written by initSlotState and, while selectedSlot is null, by every booked basket that
     * observeBasket receives.
     */
    private val _slotStateFlow: MutableStateFlow<Resource<BookingState>> =
        MutableStateFlow(Resource.Loading)
    val slotStateFlow = _slotStateFlow.asStateFlow()

    /**
     * With an express slot, initBasketState returns early, so this stays Loading until
     * observeBasket delivers its first basket.
     */
    private val _basketStateFlow: MutableStateFlow<Resource<Basket>> =
        MutableStateFlow(Resource.Loading)
    val basketStateFlow = _basketStateFlow.asStateFlow()

    private val _preparationFeesStateFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val preparationFeesStateFlow = _preparationFeesStateFlow.asStateFlow()

    /**
     * True only when initServiceState finds the post-order substitution flag on and the service
     * qualifies.
     */
    private val _warningStateFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val warningStateFlow = _warningStateFlow.asStateFlow()

    /**
     * Starts true, and only hideLoading and showLoading change it.
     */
    private val _loadingStateFlow: MutableStateFlow<Boolean> = MutableStateFlow(true)
    val loadingStateFlow = _loadingStateFlow.asStateFlow()

    /**
     * With a buffer of one, a single event can wait without a collector, and a further send
     * suspends its coroutine until that event is taken. receiveAsFlow hands each event to just one
     * collector.
     */
    private val eventChannel = Channel<CheckoutEvent2>(1)
    val eventFlow = eventChannel.receiveAsFlow()

    /**
     * Starts true but becomes false unless the remote config check returns true; a failed check
     * also gives false.
     */
    private val _internationalPhoneNumberStateFlow: MutableStateFlow<Boolean> =
        MutableStateFlow(true)
    private val internationalPhoneNumberStateFlow = _internationalPhoneNumberStateFlow.asStateFlow()

    /**
     * Set only after a basket view is actually sent, so a missing basket leaves it false and a
     * later initState call can try again.
     */
    private var analyticsSent = false

    /**
     * Express slot from the last initState call; while it is non-null, observeBasket no longer
     * rewrites the slot state.
     */
    private var selectedSlot: SlotExpress? = null

    init {
        // initServiceState is awaited first, so account observation and the phone-number check
        // only start after the service is resolved; both then run in their own coroutines.
        viewModelScope.launch {
            initServiceState()
            observeAccountInfo()
            checkInternationalPhoneNumberAvailability()
        }
        // Phone and billing address load in parallel with the service chain, each reading the
        // cached account.
        viewModelScope.launch { initPhoneState() }
        viewModelScope.launch { initBillingAddressState() }
    }

    private fun checkInternationalPhoneNumberAvailability() {
        viewModelScope.launch {
            _internationalPhoneNumberStateFlow.value =
                checkRemoteConfigUseCase.invoke(RemoteConfigEnabledUseCase.RemoteConfigParams(RemoteConfigTag.InternationalPhoneNumber)).getOrNull() == true
        }
    }

    /**
     * A failed remote config lookup counts as the flag being off.
     */
    private suspend fun checkPostOrderSubstitutionFeatureFlag(): Boolean {
        return postOrderSubstitutionRemoteConfigUseCase(
            RemoteConfigEnabledUseCase.RemoteConfigParams(RemoteConfigTag.PostOrderSubstitution),
        ).getOrDefault(false)
    }

    private suspend fun fetchAccountInfo() = accountRepository.getCachedAccountInfo()

    /**
     * Runs in its own coroutine because collect keeps going as long as the account flow does; a
     * non-null account also updates the primary phone.
     */
    private fun observeAccountInfo() {
        viewModelScope.launch {
            _accountInfoStateFlow.value = Resource.Loading
            observeAccountInfoUseCase()
                .collect { accountInfo ->
                    if (accountInfo == null) {
                        _accountInfoStateFlow.value = Resource.Error(Throwable())
                    } else {
                        _accountInfoStateFlow.value = Resource.Success(accountInfo)
                        _phoneStateFlow.value = accountInfo.getPrimaryPhone()
                    }
                }
        }
    }

    /**
     * An express slot wins without reading the basket. Otherwise a booked basket slot gives
     * SlotBooked, and a missing basket or an unbooked slot gives Pending.
     */
    private suspend fun computeSlotSectionState(
        isDelivery: Boolean,
        fidSlotExpress: SlotExpress?,
    ): BookingState = when {
        fidSlotExpress != null -> BookingState.SlotExpressBooked(fidSlotExpress)
        else -> getCurrentBasketUseCase()
            ?.let { basket ->
                when {
                    basket.slot.isBooked() -> BookingState.SlotBooked(
                        slot = BasketSlotMapper.toSlot(basketSlot = basket.slot),
                        isDelivery = isDelivery,
                    )

                    else -> BookingState.Pending
                }
            } ?: BookingState.Pending
    }

    fun hideLoading() {
        _loadingStateFlow.value = false
    }

    fun showLoading() {
        _loadingStateFlow.value = true
    }

    /**
     * Returns null when service selection fails or has no store.
     */
    suspend fun getUserStore(): Store? {
        val result =
            serviceSelectionUseCase.invoke()
        return result.getOrNull()?.store
    }

    /**
     * Slot state and basket state load in separate coroutines. In the second, analytics wait for
     * the basket sync, and observeBasket then collects for as long as the view model lives.
     */
    fun initState(fidSlotExpress: SlotExpress?) {
        selectedSlot = fidSlotExpress
        viewModelScope.launch { initSlotState(fidSlotExpress) }
        viewModelScope.launch {
            initBasketState(fidSlotExpress)
            sendAnalytics()
            observeBasket()
        }
    }

    /**
     * Fees are only checked on a synchronised basket. A yield-fee eligibility failure still
     * publishes the synced basket as Success, while any other failure publishes an Error.
     */
    private suspend fun initBasketState(fidSlotExpress: SlotExpress?) {
        if (fidSlotExpress != null) return
        synchronizeCurrentBasketUseCase()
            .onFailure { _basketStateFlow.value = Resource.Error(it) }
            .onSuccess { basket ->
                val showPreparationFees = showPreparationFeesUseCase(basket)
                _preparationFeesStateFlow.value = showPreparationFees
                updateYieldFeesForCurrentBasketUseCase(BasketSlotMapper.toSlot(basketSlot = basket.slot))
                    .onSuccess { _basketStateFlow.value = Resource.Success(it) }
                    .onFailure { throwable ->
                        when (throwable) {
                            is BasketYieldFeesEligibilityThrowable -> _basketStateFlow.value =
                                Resource.Success(basket)

                            else -> _basketStateFlow.value = Resource.Error(throwable)
                        }
                    }

                // The expired-slot check runs on the synced basket whatever the yield-fee update
                // returned.
                if (hasInvalidSlot(basket)) {
                    eventChannel.send(CheckoutEvent2.SlotExpired)
                }
            }
    }

    private suspend fun initBillingAddressState() {
        val accountInfo = fetchAccountInfo()
        // Any failure to find a billing address, including a null account, ends as the same "No
        // address" error.
        val firstAddress = accountInfo?.getBillingAddress()
        when (firstAddress) {
            null -> _billingAddressStateFlow.value = Resource.Error(Exception("No address"))
            else -> _billingAddressStateFlow.value = Resource.Success(firstAddress)
        }
    }

    private suspend fun initPhoneState() {
        val accountInfo = fetchAccountInfo()
        _phoneStateFlow.value = accountInfo?.getPrimaryPhone()
    }

    private suspend fun initServiceState() {
        serviceSelectionUseCase()
            .onFailure {
                _serviceStateFlow.value = Resource.Error(it)
            }
            .onSuccess { serviceSelection ->
                val storeService = serviceSelection.storeService
                if (storeService == null) {
                    _serviceStateFlow.value = Resource.Error(Exception("No service"))
                    // Leaves without touching the warning flag, so it keeps its previous value of
                    // false.
                    return
                }
                // Delivery takes the account's delivery address and any other service takes the
                // store address; either may be null inside a successful state.
                val service = when {
                    storeService.isDelivery() -> {
                        val accountInfo = fetchAccountInfo()
                        FulfilmentService.DeliveryService(
                            deliveryAddress = accountInfo?.getDeliveryAddress(),
                            fsid = storeService.fsid,
                        )
                    }

                    else -> FulfilmentService.DriveService(
                        storeAddress = getUserStore()?.storeAddress,
                        fsid = storeService.fsid,
                    )
                }
                _serviceStateFlow.value = Resource.Success(service)
                // For example, with the flag on, an H1/H3 service gives true and a drive with
                // another format gives false; with the flag off the result is always false.
                val postOrderSubstitutionFeatureFlag = checkPostOrderSubstitutionFeatureFlag()
                // The substitution warning needs the feature flag and an H1/H3 service or a "SUPER" drive
                _warningStateFlow.value = postOrderSubstitutionFeatureFlag
                    && when {
                    storeService.isH1h3() -> true
                    storeService.isDrive() && storeService.format == "SUPER" -> true
                    else -> false
                }
            }
    }

    private suspend fun initSlotState(fidSlotExpress: SlotExpress?) {
        // A failed service lookup is treated as not delivery.
        val isDelivery = isSelectedServiceDeliveryUseCaseUseCase().getOrNull() ?: false
        _slotStateFlow.value =
            Resource.Success(
                computeSlotSectionState(
                    isDelivery = isDelivery,
                    fidSlotExpress = fidSlotExpress,
                ),
            )
    }

    private suspend fun observeBasket() {
        // distinctUntilChanged drops baskets equal to the previous one, so unchanged re-emissions
        // cause no state writes or events.
        observeBasketUseCase()
            .distinctUntilChanged()
            .collect { basket ->
                _basketStateFlow.value = Resource.Success(basket)

                // The slot state follows the basket only while no express slot was chosen
                if (basket.slot.isBooked() && selectedSlot == null) {
                    val isDelivery = isSelectedServiceDeliveryUseCaseUseCase().getOrNull() ?: false
                    val slotBooked = Slot(
                        slotId = basket.slot.slotId,
                        dateBegin = basket.slot.dateBegin,
                        dateEnd = basket.slot.dateEnd,
                    )
                    // A positive remaining amount, such as 5.0, sends BasketMinAmountNotReached
                    // for each distinct booked basket. If an earlier event has not been collected,
                    // this send can suspend the basket collection.
                    if (basket.amounts.storeRemainAmount > 0.0) {
                        eventChannel.send(CheckoutEvent2.BasketMinAmountNotReached)
                    }
                    _slotStateFlow.value = Resource.Success(
                        BookingState.SlotBooked(
                            slot = slotBooked,
                            isDelivery = isDelivery,
                        ),
                    )
                }
            }
    }

    private suspend fun sendAnalytics() {
        if (analyticsSent) return
        val basket = getCurrentBasketUseCase() ?: return
        // Clears earlier analytics state before the new total is set and the view is sent.
        analytics.reset()
        val offers = getOffersInBasketUseCase(basket)
        val amounts = basket.amounts
        analytics.setTotalAmount(amounts.totalMonetaryAmountIncludingTaxes.toFloat())
        // The inflated amount is used unless it is 0.0. For example, inflated 0.0 with a taxed
        // total of 42.5 reports 42.5.
        analytics.sendBasketView(
            offers = offers,
            totalAmount = amounts.totalInflatedMonetaryAmount.takeIf { it != 0.0 }?.toFloat()
                ?: amounts.totalMonetaryAmountIncludingTaxes.toFloat(),
        )
        analyticsSent = true
    }

    /**
     * Unlike sendAnalytics, this has no guard, so each call sends another screen view when a
     * basket exists.
     */
    fun sendScreenViewAnalytics() {
        viewModelScope.launch {
            val basket = getCurrentBasketUseCase() ?: return@launch
            analytics.sendScreenView(basket)
        }
    }

    /**
     * Returns the Job so the caller can wait for the decision or cancel it. The checks run in
     * order: a null or blank number always forces phone input first.
     */
    fun validate(): Job = viewModelScope.launch {
        val isDelivery =
            isSelectedServiceDeliveryUseCaseUseCase().getOrNull() == true
        val phoneNumber = phoneStateFlow.value
        when {
            phoneNumber?.number.isNullOrBlank() -> {
                eventChannel.send(CheckoutEvent2.ForcePhoneInput)
                return@launch
            }

            // A failed delivery lookup counts as not delivery, so the French-number rule is then
            // skipped.
            isDelivery && phoneNumber != null && !phoneNumber.isFrenchPhone() -> {
                eventChannel.send(CheckoutEvent2.DeliveryServiceNeedFrenchPhoneNumber)
                return@launch
            }

            else -> {
                eventChannel.send(CheckoutEvent2.NavigateToNextStep)
            }
        }
    }
}
