/*
 * Loads the bookable slots of a store service, groups them by calendar day, and either books a
 * chosen slot on the basket or moves an existing order onto it. initialize stores the caller's
 * parameters and starts fetchSlots, which resolves the selected service, the basket type and a
 * remote flag before getSlots publishes the grouped slots, the drive flag and, when a mirror slot
 * is present, its service id and simulated missing products. selectSlot routes by slotAction to
 * updateOrder or to bookSlotSelected and then bookSlot. Their outcomes reach the screen as
 * one-shot events on a buffered channel, while uiState holds the list state. Fields such as
 * storeService, basketType and slotsByDate are shared by these coroutines, and booking reads
 * whatever the last fetch left in them.
 */
package com.cysanex.fid.android.checkout.presentation.viewmodels

import com.cysanex.fid.android.checkout.presentation.analytics.ServiceSlotAnalytics
import com.cysanex.fid.android.checkout.presentation.analytics.ServiceSlotOrigin
import com.cysanex.fid.android.domain.interactors.basket.BasketNotFoundError
import com.cysanex.fid.android.domain.interactors.basket.BasketSwitchError
import com.cysanex.fid.android.domain.interactors.basket.BookSlotError
import com.cysanex.fid.android.domain.interactors.basket.BookSlotFromCheckoutUseCase
import com.cysanex.fid.android.domain.interactors.basket.BookSlotSuccess
import com.cysanex.fid.android.domain.interactors.basket.RetrieveBasketFromCacheUseCase
import com.cysanex.fid.android.domain.interactors.basket.SimulateBasketSwitchUseCase
import com.cysanex.fid.android.domain.interactors.basket.SlotNotBooked
import com.cysanex.fid.android.domain.interactors.basket.UpdateYieldFeesForCurrentBasketUseCase
import com.cysanex.fid.android.domain.interactors.order.UpdateOrderUseCase
import com.cysanex.fid.android.domain.interactors.remoteconfig.CheckRemoteConfigUseCase
import com.cysanex.fid.android.domain.interactors.service.GetDriveServiceUseCase
import com.cysanex.fid.android.domain.interactors.service.GetServiceSelectionUseCase
import com.cysanex.fid.android.domain.interactors.service.UpdateStoreServiceUseCase
import com.cysanex.fid.android.domain.interactors.slot.GetSlotsUseCase
import com.cysanex.fid.android.domain.interactors.slot.GetStoreServiceSlotUseCase
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.basket.BasketType
import com.cysanex.fid.android.domain.models.basket.MissingProduct
import com.cysanex.fid.android.domain.models.remoteconfig.RemoteConfigTag
import com.cysanex.fid.android.domain.models.service.models.FacilityServiceId
import com.cysanex.fid.android.domain.models.service.models.StoreService
import com.cysanex.fid.android.domain.models.service.models.StoreServiceType
import com.cysanex.fid.android.domain.models.slot.CollabDeliveryType
import com.cysanex.fid.android.domain.models.slot.Slot
import com.cysanex.fid.android.domain.models.slot.SlotId
import com.cysanex.fid.android.shared.extension.orZero
import com.cysanex.fid.android.shared.util.AppLogger
import dagger.hilt.android.lifecycle.HiltViewModel
import domain.usecases.GetStoreServices
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

/**
 * ViewModel for slot list screen.
 * Shared between checkout flow and order update flow.
 */
@HiltViewModel
class SlotListViewModel @Inject constructor(
    private val getSlotsUseCase: GetSlotsUseCase,
    private val getServiceSelectionUseCase: GetServiceSelectionUseCase,
    private val bookSlotFromCheckoutUseCase: BookSlotFromCheckoutUseCase,
    private val retrieveBasketFromCacheUseCase: RetrieveBasketFromCacheUseCase,
    private val updateYieldFeesForCurrentBasketUseCase: UpdateYieldFeesForCurrentBasketUseCase,
    private val updateOrderOnlineUseCase: UpdateOrderUseCase,
    private val checkRemoteConfigUseCase: CheckRemoteConfigUseCase,
    private val updateStoreServiceUseCase: UpdateStoreServiceUseCase,
    private val simulateBasketSwitchUseCase: SimulateBasketSwitchUseCase,
    private val getDriveServiceUseCase: GetDriveServiceUseCase,
    private val analytics: ServiceSlotAnalytics,
) : ViewModel() {

    /**
     * Starts as NoneState and becomes LoadingState while fetching, then SuccessState with slots
     * keyed by day or ErrorState with the failure; only SuccessState blocks initialize.
     */
    private val _uiState = MutableStateFlow<SlotsState>(SlotsState.NoneState)
    val uiState: StateFlow<SlotsState> = _uiState.asStateFlow()

    /**
     * Holds the service of the first mirror slot from the last successful fetch, or null; it also
     * sets the default withOmr of getSlots, so a retry asks for mirror slots exactly when the last
     * fetch found one.
     */
    private val _selectedFacilityServiceId = MutableStateFlow<FacilityServiceId?>(null)
    val selectedFacilityServicedId: StateFlow<FacilityServiceId?> =
        _selectedFacilityServiceId.asStateFlow()

    /**
     * Non-null only while selectSlot's coroutine runs, and reset to null whatever the booking or
     * update outcome.
     */
    private val _selectedSlotId = MutableStateFlow<SlotId?>(null)
    val selectedSlotId: StateFlow<SlotId?> = _selectedSlotId.asStateFlow()

    /**
     * True when the selected service is of type Drive, refreshed after each successful fetch;
     * bookSlot reads it to choose the yield-fee path.
     */
    private val _isDrive = MutableStateFlow(false)
    val isDrive: StateFlow<Boolean> = _isDrive.asStateFlow()

    /**
     * True when the slot response's collab delivery type is anything other than NONE.
     */
    private val _collabDelivery = MutableStateFlow(false)
    val collabDelivery: StateFlow<Boolean> = _collabDelivery.asStateFlow()

    /**
     * Replaced only when a basket-switch simulation succeeds, so a failed simulation leaves the
     * previous list in place.
     */
    private val _basketLines = MutableStateFlow<List<MissingProduct>>(emptyList())
    val basketLines: StateFlow<List<MissingProduct>> = _basketLines.asStateFlow()

    /**
     * storeService and basketType are filled in by fetchSlots; facilityServiceId, slotAction and
     * sourceOrderId come from initialize.
     */
    private var storeService: StoreService? = null
    private var facilityServiceId: String? = null
    private var slotAction: SlotAction? = null
    private var basketType: BasketType? = null
    private var sourceOrderId: String? = null
    /**
     * Parses just the first ten characters of dateBegin, so every slot starting on the same day
     * maps to the same midnight Date key.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.FRANCE)
    /**
     * Same grouping as the success state, kept for analytics; groupBy preserves the sorted order,
     * so the first key is the earliest day.
     */
    private var slotsByDate: Map<Date, List<Slot>> = mutableMapOf()
    /**
     * Number of collab delivery slots on the earliest day, sent to analytics as searchSelected.
     */
    private var availableSlotCount: Int = 0

    /**
     * Events sent while no one collects wait in the buffer, and receiveAsFlow hands each event to
     * a single collector only once.
     */
    private val _events = Channel<SlotListEvents>(Channel.BUFFERED)
    val events = _events.receiveAsFlow()

    /**
     * Initialize the ViewModel with required parameters.
     */
    fun initialize(
        facilityServiceId: String,
        slotAction: SlotAction,
        basketType: BasketType?,
        sourceOrderId: String?,
    ) {
        // Once slots are shown, a repeated initialize neither overwrites the parameters nor
        // refetches; after an error or resetUiState it runs again.
        val currentState = _uiState.value
        if (currentState is SlotsState.SuccessState) return

        this.facilityServiceId = facilityServiceId
        this.slotAction = slotAction
        this.basketType = basketType
        this.sourceOrderId = sourceOrderId

        fetchSlots()
    }

    /**
     * Fetch slots based on service type.
     * WARNING: LAUNCHES async coroutine.
     */
    fun fetchSlots() {
        viewModelScope.launch {
            _uiState.update { SlotsState.LoadingState }
            // A failed selection lookup leaves storeService null, which makes every Drive check
            // below false.
            storeService = getServiceSelectionUseCase().getOrNull()?.storeService
            // Without a basket type from the caller (the drive map's sheet), the cached basket's
            // type is reported.
            if (basketType == null) basketType = retrieveBasketFromCacheUseCase().getOrNull()?.type
            // The remote flag only counts when the lookup succeeds and returns true.
            val enableDriveBasketRestriction = checkRemoteConfigUseCase(
                CheckRemoteConfigUseCase.CheckRemoteConfigParams(RemoteConfigTag.OmrDriveBasketRestriction),
            ).getOrNull() ?: false
            // Without an id from initialize, the slots of the selected service are fetched.
            val facilityServiceId = facilityServiceId ?: storeService?.facilityServiceId.orEmpty()
            // The mirror drive slots come along only with both the remote flag and a Drive
            // service; a failed config lookup counts as disabled.
            getSlots(
                facilityServiceId,
                withOmr = enableDriveBasketRestriction && storeService?.storeServiceType == StoreServiceType.Drive,
            )
            // Runs even when getSlots failed, in which case it reports the slotsByDate and count
            // left by the previous successful fetch, or empty ones.
            trackSlotsDisplayed()
        }
    }


    /**
     * Returning to NoneState lets the next initialize store new parameters and fetch again.
     */
    fun resetUiState() {
        _uiState.update { SlotsState.NoneState }
    }

    /**
     * Reload slots.
     * WARNING: LAUNCHES async coroutine.
     */
    fun reloadSlots() {
        // Reuses the parameters stored by initialize, so it behaves exactly like fetchSlots.
        fetchSlots()
    }

    /**
     * Select a slot and book it or update order.
     * WARNING: LAUNCHES async coroutine.
     */
    fun selectSlot(slot: Slot) = viewModelScope.launch {
        // Marks the slot being processed so the screen can show it as pending until the action
        // completes.
        _selectedSlotId.update { slot.slotId }

        // Any action other than Update, including a null action when initialize was never called,
        // books the slot on the basket.
        when (val action = slotAction) {
            is SlotAction.Update -> updateOrder(slot.slotId, action.orderId)
            else -> bookSlotSelected(slot)
        }

        _selectedSlotId.update { null }
    }

    /**
     * Unlike fetchSlots, callers relying on the default decide withOmr from the stored mirror
     * selection rather than from the remote flag.
     */
    private suspend fun getSlots(facilityServiceId: String, withOmr: Boolean = _selectedFacilityServiceId.value != null) {
        val serviceSlot = getSlotsUseCase(
            GetStoreServiceSlotUseCase.Params(
                facilityStoreId = facilityServiceId,
                withOmr = withOmr,
            ),
        )
        if (serviceSlot.isSuccess) {
            val slots = serviceSlot.getOrThrow()
            _collabDelivery.emit(slots.collabDeliveryType != CollabDeliveryType.NONE)
            // Sorting by dateBegin then dateEnd before grouping keeps each day's list ordered,
            // e.g. a slot starting at 08:00 before one at 10:00 on the same day; dateBegin must
            // start with a yyyy-MM-dd date or substring or parse throws.
            slotsByDate = slots.slots
                .sortedWith(
                    compareBy(
                        { it.dateBegin },
                        { it.dateEnd },
                    ),
                )
                .groupBy {
                    dateFormat.parse(it.dateBegin.substring(0, 10)) as Date
                }
            // The grouping is recomputed here, so the state map and slotsByDate hold equal but
            // separate maps.
            _uiState.update {
                SlotsState.SuccessState(
                    slots.slots
                        .sortedWith(
                            compareBy(
                                { it.dateBegin },
                                { it.dateEnd },
                            ),
                        )
                        .groupBy {
                            dateFormat.parse(it.dateBegin.substring(0, 10)) as Date
                        },
                )
            }
            updateDriveFlag()
            // The first mirror drive slot names the service whose slots lose products: the
            // basket switch onto it is simulated, and its missing products head its slots.
            val mirrorServiceId = slots.slots.firstOrNull { it.isMirror }?.facilityServiceId
            // Assigned even when null, which clears a mirror selection left by an earlier fetch.
            _selectedFacilityServiceId.value = mirrorServiceId
            if (mirrorServiceId != null) simulateBasket(mirrorServiceId.value)
            // Yields 0 when there are no slots at all, through orZero on the null from
            // firstOrNull.
            availableSlotCount = (slotsByDate.values.firstOrNull())?.count {
                it.isCollabDelivery
            }.orZero()
        } else {
            // On failure the list state becomes ErrorState while slotsByDate and the flags keep
            // their previous values.
            serviceSlot.exceptionOrNull()?.let { throwable ->
                _uiState.update { SlotsState.ErrorState(throwable) }
            }
        }
    }

    private fun updateDriveFlag() {
        _isDrive.value = storeService?.storeServiceType == StoreServiceType.Drive
    }

    private suspend fun bookSlot(slot: Slot, facilityServiceId: String) {
        when (val result = bookSlotFromCheckoutUseCase(slot.slotId, FacilityServiceId(facilityServiceId))) {
            is BookSlotSuccess -> {
                // On the drive path the basket's yield fees are updated and that call sends
                // SlotBooked; no missing-products event is sent there.
                if (isDrive.value) {
                    updateYieldFeesForCurrentBasket(slot)
                } else {
                    // The missing-products event is sent before SlotBooked, so a collector sees
                    // the warning first.
                    if (result.hasMissingProducts) {
                        _events.send(SlotListEvents.MissingProductsEvent)
                    }
                    trackBasketUpdate(result.basket)
                    _events.send(SlotListEvents.SlotBooked(slot, result.basket))
                }
            }

            is SlotNotBooked -> {
                _events.send(SlotListEvents.SlotUnavailableEvent(slot))
                // The refetch skips LoadingState and uses the default withOmr, replacing the list
                // once new slots arrive.
                if (result.shouldRetry) {
                    getSlots(facilityServiceId)
                }
            }

            is BasketNotFoundError -> {
                // Each failure kind sends a fixed string as the analytics error code and the same
                // generic booking error event; unlisted results send nothing.
                logError("Missing basket")
                _events.send(SlotListEvents.SlotBookError)
            }

            is BasketSwitchError -> {
                logError("Basket switch error")
                _events.send(SlotListEvents.SlotBookError)
            }

            is BookSlotError -> {
                logError("Book slot error")
                _events.send(SlotListEvents.SlotBookError)
            }

            else -> Unit
        }
    }

    private suspend fun bookSlotSelected(slot: Slot) {
        // Without an id from initialize, the slot is booked on the selected service; with
        // neither, nothing is booked.
        val facilityServiceId = this.facilityServiceId ?: storeService?.facilityServiceId ?: return
        // A mirror drive slot is booked against the mirror drive service resolved for it, which
        // becomes the selected service first.
        if (slot.isMirror && slot.facilityServiceId == _selectedFacilityServiceId.value) {
            // The mirror service is resolved and saved as the selected service before booking; a
            // throw from the save turns the whole chain into a failure through mapCatching.
            getDriveServiceUseCase(slot.facilityServiceId, slot.isMirror)
                .mapCatching { storeService ->
                    updateStoreServiceUseCase(GetStoreServices.Param(storeService)).getOrThrow()
                    storeService
                }
                .onSuccess { storeService ->
                    bookSlot(slot, storeService.facilityServiceId)
                }
                .onFailure { throwable ->
                    AppLogger.e(throwable.message ?: "", throwable)
                    // The message is logged both to AppLogger and to analytics, with an empty code
                    // when the throwable has no message.
                    logError(throwable.message.orEmpty())
                    _events.send(SlotListEvents.SlotBookError)
                }
        } else {
            // Non-mirror slots, and mirror slots of a service other than the one from the last
            // fetch, are booked on the initialize id or the selected service.
            bookSlot(slot, facilityServiceId)
        }
    }

    /**
     * The origin is always CHECKOUT, also when the screen serves an order update.
     */
    private fun trackSlotsDisplayed() {
        analytics.sendSlotChoicesScreenView(
            basketType,
            storeService?.storeServiceType,
            slotsByDate.values,
            searchSelected = availableSlotCount,
            slotOrigin = ServiceSlotOrigin.CHECKOUT,
        )
    }

    private fun logError(message: String) {
        // store is the id passed to initialize, so it is null when none was given.
        analytics.sendTagSlotConfirmationError(errorCode = message, store = facilityServiceId)
    }

    /**
     * A successful simulation with no result clears the list.
     */
    private suspend fun simulateBasket(facilityServiceId: String) {
        simulateBasketSwitchUseCase(facilityServiceId).onSuccess { simulation ->
            _basketLines.value = simulation?.missingProducts ?: emptyList()
        }
    }

    private suspend fun updateOrder(slotId: SlotId, orderId: String) {
        // Only success is tagged in analytics; a failure just sends the generic booking error.
        updateOrderOnlineUseCase(UpdateOrderUseCase.Params(orderId, slotId)).fold({
            analytics.tagOrderActionSlotSelection(withYield = isDrive.value, store = facilityServiceId)
            _events.send(SlotListEvents.OrderUpdated(orderId))
        }, {
            _events.send(SlotListEvents.SlotBookError)
        })
    }

    /**
     * Success tags the basket and sends SlotBooked with the basket returned by the fee update
     * rather than the one from booking.
     */
    private suspend fun updateYieldFeesForCurrentBasket(
        slot: Slot,
    ) = updateYieldFeesForCurrentBasketUseCase(slot).fold({ basket ->
        trackBasketUpdate(basket)
        _events.send(SlotListEvents.SlotBooked(slot, basket))
    }, { throwable ->
        AppLogger.e(throwable.message ?: "", throwable)
        logError(throwable.message.orEmpty())
        _events.send(SlotListEvents.SlotBookError)
    })

    /**
     * One checkout tag is always sent, then either the yield or the free tag; with isExpress left
     * at its default, the drive flag alone decides which.
     */
    private fun trackBasketUpdate(basket: Basket, isExpress: Boolean = false) {
        analytics.tagCheckoutActionSlotSelection(basket.type, storeService?.storeServiceType, hasSlotSelected = true)
        if (_isDrive.value || isExpress) {
            analytics.tagCheckoutYieldSlotSelection(basket.type, storeService?.storeServiceType, hasSlotSelected = true)
        } else {
            analytics.tagCheckoutFreeSlotSelection(basket.type, storeService?.storeServiceType, hasSlotSelected = true)
        }
    }
}
