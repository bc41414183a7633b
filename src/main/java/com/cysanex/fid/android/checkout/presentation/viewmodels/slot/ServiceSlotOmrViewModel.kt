/*
 * Drives a slot-picking screen: it loads a store's slots, groups them by day, publishes them
 * through the MVI reducer and then preselects a day and slot. The grouped slot map lives in the
 * reducer state (currentState.slotMap), while separate StateFlows expose the selected day's slots,
 * the chosen slot, the selected date and two flags. Day changes arrive either directly or as
 * UpdateDate intents, and every selection path ends in updateDate. validateSlot runs later, when
 * the user commits a slot: for Clcv or Drive it may first switch the active store service, then it
 * books the slot on the basket and reports through events.
 */
package com.cysanex.fid.android.checkout.presentation.viewmodels.slot

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import basketext.hasSlotBookingError
import com.cysanex.fid.android.checkout.presentation.ui.slot.CollabDeliveryState
import com.cysanex.fid.android.domain.interactors.basket.BookSlotUseCase
import com.cysanex.fid.android.domain.interactors.basket.RetrieveBasketUseCase
import com.cysanex.fid.android.domain.interactors.slot.GetStoreServiceSlotUseCase
import com.cysanex.fid.android.domain.models.category.PromiseType
import com.cysanex.fid.android.domain.models.service.models.FacilityServiceId
import com.cysanex.fid.android.domain.models.service.models.StoreServiceType
import com.cysanex.fid.android.domain.models.slot.CollabDeliveryType
import com.cysanex.fid.android.domain.models.slot.Slot
import com.cysanex.fid.android.shared.base.BaseMVIViewModel
import com.cysanex.fid.android.shared.extension.orZero
import com.cysanex.fid.android.shared.io.BasketSlotBookThrowable
import com.cysanex.fid.android.shared.io.EmptyListThrowable
import com.cysanex.fid.android.shared.util.AppLogger
import dagger.hilt.android.lifecycle.HiltViewModel
import drivepromise.GetDrivePromiseUseCase
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import slotext.findSlotByFacility
import slotext.indexOfOrNull
import slotext.isAvailable
import slotext.isBooked
import slotext.slotsAt
import slotmvi.SlotContract
import slotmvi.SlotContract.SlotEvent
import slotmvi.SlotContract.SlotIntent
import slotmvi.SlotContract.SlotPartialState
import slotmvi.SlotContract.SlotUiState
import tracking.Analytics
import usecases.FetchDeliveryStoresUseCase
import usecases.GetMirrorDriveServiceUseCase
import usecases.GetPromiseUseCase
import usecases.GetServiceSelectedUseCase
import usecases.SetServiceSelectionUseCase
import usecases.UpdateStoreServiceUseCase

@HiltViewModel
class ServiceSlotOmrViewModel @Inject constructor(
    private val getSlotsUseCase: GetStoreServiceSlotUseCase,
    private val getServiceSelectedUseCase: GetServiceSelectedUseCase,
    private val retrieveBasketUseCase: RetrieveBasketUseCase,
    private val fetchDeliveryStoresUseCase: FetchDeliveryStoresUseCase,
    private val getPromiseUseCase: GetPromiseUseCase,
    private val getDrivePromiseUseCase: GetDrivePromiseUseCase,
    private val getMirrorDriveServiceUseCase: GetMirrorDriveServiceUseCase,
    private val setServiceSelectionUseCase: SetServiceSelectionUseCase,
    private val updateStoreServiceUseCase: UpdateStoreServiceUseCase,
    private val bookSlotForCurrentBasketUseCase: BookSlotUseCase,
    private val analytics: Analytics,
    val savedStateHandle: SavedStateHandle
) : BaseMVIViewModel<SlotUiState, SlotIntent>(
    SlotUiState.initial()
) {

    /**
     * Built once from the saved state; its home location is the only source of coordinates for the
     * Clcv branch of validateSlot.
     */
    private val collabArgs = CollabDeliveryState.create(savedStateHandle = savedStateHandle)
    /**
     * Parses just the first ten characters of each slot's startDate, so all slots of one day share
     * a single Date key.
     */
    private val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.FRANCE)

    /**
     * Slots of the currently selected day only; updateDate replaces the whole list on each day
     * change.
     */
    private val _slot: MutableStateFlow<List<Slot>> = MutableStateFlow(emptyList())
    val slots: StateFlow<List<Slot>> = _slot.asStateFlow()

    /**
     * Slot waiting for validateSlot; set by updateSelectedSlotCollab and cleared only after a
     * successful service switch.
     */
    private val _selectedSlotToValidate: MutableStateFlow<Slot?> = MutableStateFlow(null)
    val selectedSlotToValidate: StateFlow<Slot?> = _selectedSlotToValidate.asStateFlow()

    /**
     * Slot shown as chosen; updateDate overwrites it on every day change, and a successful service
     * switch sets it.
     */
    private val _providedSlot: MutableStateFlow<Slot?> = MutableStateFlow(null)
    val providedSlot: StateFlow<Slot?> = _providedSlot.asStateFlow()
    /**
     * Set to the active service's yield eligibility each time slots are shown.
     */
    val showCrosscheckAlert: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val crosscheckAlert: StateFlow<Boolean> = showCrosscheckAlert.asStateFlow()


    /**
     * True when the fetched service slot has any collab delivery type other than NONE.
     */
    private val _isCollabAvailable = MutableStateFlow(false)
    val isCollabAvailable: StateFlow<Boolean> = _isCollabAvailable.asStateFlow()

    /**
     * Day key of the slot map at the selected index, or null when no index was given.
     */
    private val _selectedDate: MutableStateFlow<Date?> = MutableStateFlow(null)
    val selectedDate: StateFlow<Date?> = _selectedDate.asStateFlow()

    //region [body]
    override suspend fun processIntent(intent: SlotIntent) {
        // Both intents change the slot map selection; GetSlotDetails must run first, since
        // UpdateDate indexes into the map it publishes.
        when (intent) {
            is SlotIntent.GetSlotDetails -> {
                getSlotDetails(
                    storeId = intent.storeId,
                    isFromHomePage = intent.isFromHomePage,
                    slotId = intent.slotId,
                    isSlotBooked = intent.isSlotBooked
                )
            }

            is SlotIntent.UpdateDate -> selectDateAt(intent.index)
        }
    }

    /**
     * Every state change passes through the contract's reducer, so this is the only writer of the
     * MVI state here.
     */
    private fun emitPartialState(partialState: SlotPartialState) {
        reduceAndPublishState(SlotContract.reducer(), partialState)
    }

    private suspend fun getSlotDetails(
        storeId: String?,
        isFromHomePage: Boolean,
        slotId: String?,
        isSlotBooked: Boolean
    ) {

        // Loading is published before the fetch; a null storeId is sent as an empty string rather
        // than skipping the call.
        emitPartialState(SlotPartialState.Loading)

        getSlotsUseCase(GetStoreServiceSlotUseCase.StoreSlotParams(storeId = storeId ?: ""))
            .onSuccess { serviceSlot ->
                _isCollabAvailable.emit(
                    serviceSlot.collabDeliveryType != CollabDeliveryType.NONE
                )
                // groupBy keeps first-seen order, so after sorting by the startDate string the day
                // keys follow that order and index 0 is the earliest listed day.
                val slotMap: Map<Date, List<Slot>> = serviceSlot.slots
                    .sortedWith(compareBy({ it.startDate }, { it.startDate }))
                    .groupBy { sdf.parse(it.startDate.substring(0, 10)) as Date }

                // Only the first day is inspected, so an empty map or a first day with no active
                // OPEN or FULL slot ends here with an error event and no ShowSlots.
                if (!slotMap.hasSlots()) {
                    emitEvent(SlotEvent.Error(throwable = EmptyListThrowable()))
                } else {
                    if (isFromHomePage) {
                        analytics.trackSlots(slotMap.values)
                    } else {
                        // Both lookups tolerate failure: a null service or basket is passed to
                        // analytics as null types.
                        val storeService = getServiceSelectedUseCase().getOrNull()?.storeService
                        val basket = retrieveBasketUseCase().getOrNull()
                        analytics.trackSlotsDisplayed(
                            basketType = basket?.basketType,
                            service = storeService?.serviceType,
                            slots = slotMap.values,
                            countShowMoreSlots = slotMap.values.firstOrNull()?.count { it.isShowMore }.orZero()
                        )
                    }

                    // The selection steps below read the slot map from currentState, so ShowSlots
                    // is published before them.
                    emitPartialState(SlotPartialState.ShowSlots(slots = slotMap))
                    val yieldEligible = isYieldEligible()
                    showCrosscheckAlert.value = yieldEligible
                    // An already booked slot is reselected by its facility id; without both a
                    // booked flag and a non-empty id, the first available slot is opened instead.
                    if (isSlotBooked && !slotId.isNullOrEmpty()) {
                        selectSlotByFacility(slotId)
                    } else {
                        findDefaultSlotAndOpen()
                    }
                }
            }
            .onFailure { emitEvent(SlotEvent.Error(throwable = it)) }
    }

    /**
     * Returns false when no service is selected, the lookup fails or the flag is null; only an
     * explicit true counts.
     */
    private suspend fun isYieldEligible(): Boolean {

        val activeService = getServiceSelectedUseCase().getOrNull()
        val activeServiceStore = activeService?.storeService
        return activeServiceStore?.yieldEligible == true
    }

    // Slots are available when the first day has an active slot that is open or full
    private fun Map<Date, List<Slot>>.hasSlots() = this.isNotEmpty() && this.values.first().any {
        it.active == true && (it.status == "OPEN" || it.status == "FULL")
    }

    private fun selectFirstSlotOfList() = updateDate(0)

    fun selectDateAt(index: Int) = updateDate(index)

    /**
     * Converts the date to its key position and routes it through UpdateDate; nothing happens
     * while no slot map is published.
     */
    fun selectDate(selectedDate: Date) {
        currentState.slotMap?.keys?.let { dates ->
            sendIntent(SlotIntent.UpdateDate(dates.indexOf(selectedDate)))
        }
    }

    /**
     * When no day has an available slot, day 0 is opened with no slot chosen.
     */
    private fun findDefaultSlotAndOpen() {

        val defaultSlot = currentState.slotMap?.findDefaultSlot()
        if (defaultSlot != null){
            updateDate(defaultSlot.index, defaultSlot.value)
        }else {
            selectFirstSlotOfList()
        }
    }

    // First available slot, with the index of its date
    private fun Map<Date, List<Slot>>.findDefaultSlot() : IndexedValue<Slot>?{
        // Days are scanned in map order, and the returned index is the day position, not the slot
        // position. Example: day 0 has nothing available and day 1's third slot is available,
        // giving IndexedValue(1, that slot).
        for ((index, date) in keys.withIndex()) {
            val defaultSlot = this[date]?.find { it.isAvailable() }?.let { IndexedValue(index, it) }
            if (defaultSlot != null) {
                return defaultSlot
            }
        }
        return null
    }

    /**
     * The slot whose facility matches is looked up across all days; without a match this falls
     * back to the default slot.
     */
    private fun selectSlotByFacility(facilityId: String) {

        val allSlots = currentState.slotMap
        val selectedSlot = allSlots?.findSlotByFacility(facilityId)

        _providedSlot.value = selectedSlot?.slot

        if (selectedSlot != null){
            // Falls back to day 0 if the slot's date is not found among the keys.
            val indexHour = currentState.slotMap?.keys?.indexOfOrNull(selectedSlot.date) ?: 0
            // Fall back on the default slot when the provided one can't be selected
            val defaultSlot = if (!selectedSlot.slot.isAvailable() && !selectedSlot.slot.isBooked()) {
                // The replacement slot may belong to a different day, so its own index is used.
                currentState.slotMap?.findDefaultSlot()
            } else {
                null
            }
            // With no replacement, the found slot is kept even when it is neither available nor
            // booked, for example when no day has an available slot.
            val slotToSelect = defaultSlot?.value ?: selectedSlot.slot
            updateDate(
                indexHour = defaultSlot?.index ?: indexHour,
                selectedSlot = slotToSelect
            )
        }else {
            findDefaultSlotAndOpen()
        }
    }

    /**
     * indexHour is a position among the day keys, and omitting selectedSlot clears the provided
     * slot. For example, updateDate(2) shows the third day's slots with nothing chosen.
     */
    private fun updateDate(indexHour: Int?, selectedSlot: Slot? = null){
        val slotsOfDate = currentState.slotMap?.values?.slotsAt(indexHour) ?: emptyList()
        _slot.value = slotsOfDate
        _providedSlot.value = selectedSlot
        _selectedDate.value =
            indexHour?.let { currentState.slotMap?.keys?.toList()?.get(it) }
        emitPartialState(
            SlotPartialState.UpdateDateSelected(
                slots = slotsOfDate, hourIndex = indexHour
            )
        )
    }

    /**
     * The pending slot must be stored before validateSlot runs, because validateSlot reads it from
     * _selectedSlotToValidate instead of taking it as an argument.
     */
    fun updateSelectedSlotCollab(slot: Slot) {
        _providedSlot.value = null
        _selectedSlotToValidate.value = slot
        validateSlot(slot.facilityServiceId)
    }

    /**
     * Exits without booking when no slot is pending or the active store service or its type is
     * missing. Reaching the booking step needs either the same facility id or a switch that did
     * not end with return@launch.
     */
    fun validateSlot(facilityServiceId: String): Job = viewModelScope.launch {
        val slot = _selectedSlotToValidate.value
        if ((slot == null)) {
            AppLogger.e("Not selected slot!")
            return@launch
        }
        val activeService = getServiceSelectedUseCase().getOrNull()?.storeService ?: return@launch
        val serviceType = activeService.serviceType ?: return@launch
        // When ClicAndCollect/Drive & slot has changed only
        if (activeService.facilityServiceId != facilityServiceId) {

            when (serviceType) {
                StoreServiceType.Clcv -> {
                    // Without a home location in the saved state, validation stops silently and
                    // nothing is booked.
                    val orderService = collabArgs.home ?: return@launch

                    val selectedSotreLat = orderService.location.latitude
                    val selectedStoreLong = orderService.location.longitude

                    fetchDeliveryStoresUseCase(
                        FetchDeliveryStoresUseCase.Params(
                            selectedSotreLat,
                            selectedStoreLong,
                            false,
                            grocery = true,
                            express = false
                        )
                    ).onSuccess { deliveryStores ->
                        getPromiseUseCase(GetPromiseUseCase.Params(deliveryStores, true, serviceType))
                            .mapCatching { serviceSelection ->
                                val selection = requireNotNull(serviceSelection)
                                // The new promise must point at the requested facility; a mismatch
                                // or a null field fails mapCatching and is reported with the
                                // generic promise message.
                                require(selection.storeService?.facilityServiceId == facilityServiceId)
                                // getOrThrow turns a failed selection into a mapCatching failure,
                                // so it reaches the onFailure below.
                                setServiceSelectionUseCase(
                                    SetServiceSelectionUseCase.Params(
                                        requireNotNull(selection.store),
                                        requireNotNull(selection.storeService)
                                    )
                                ).onSuccess {
                                    _providedSlot.value = slot
                                    _selectedSlotToValidate.value = null
                                }.getOrThrow()
                            }
                            .onFailure {
                                emitEvent(SlotEvent.Error(throwable = Throwable("Missing or wrong express promise")))
                                // The onFailure lambda is inline, so this return ends the whole
                                // coroutine and skips the booking.
                                return@launch
                            }
                    }.onFailure {
                        emitEvent(SlotEvent.Error(throwable = it))
                        return@launch
                    }
                }

                StoreServiceType.Drive -> {
                    // Only an Express drive promise triggers the mirror service switch; a
                    // non-Express promise or a failed promise lookup goes straight to booking with
                    // no error.
                    getDrivePromiseUseCase().onSuccess { driveService ->
                        if (driveService.promiseType == PromiseType.Express) {
                            val expressSelected = driveService.storeId
                            getMirrorDriveServiceUseCase(expressSelected, true)
                                .onSuccess { mirrorService ->
                                    updateStoreServiceUseCase(UpdateStoreServiceUseCase.Params(mirrorService))
                                        .onSuccess {
                                            _providedSlot.value = slot
                                            _selectedSlotToValidate.value = null
                                        }
                                        .onFailure {
                                            emitEvent(SlotEvent.Error(throwable = it))
                                            return@launch
                                        }
                                }
                                .onFailure {
                                    emitEvent(SlotEvent.Error(throwable = Throwable("Missing or wrong express promise")))
                                    return@launch
                                }
                        }
                    }

                }

                else -> Unit
            }

        }

        // Books with the slot's id but the facilityServiceId argument, which can differ from the
        // slot's own id when validateSlot is called directly.
        bookSlotForCurrentBasketUseCase(
            BookSlotUseCase.Param(
                slotId = slot.id,
                facilityId = FacilityServiceId(facilityServiceId)
            )
        ).onSuccess { updatedBasket ->
            if (updatedBasket.hasSlotBookingError()) {
                // A call that succeeds but returns a basket flagged with a booking error is still
                // reported as an error event.
                emitEvent(SlotEvent.Error(throwable = BasketSlotBookThrowable(null)))
            } else {
                emitEvent(
                    SlotEvent.SuccessfulUpdateSlotBook(
                        provideSlot = slot, basket = updatedBasket
                    )
                )
            }
        }.onFailure { e ->
            AppLogger.e(e.message ?: "", e)
            // The original exception is logged and tracked here; the event carries only a new
            // BookSlotError.
            analytics.trackBookSlotError(e.message ?: "")
            emitEvent(
                SlotEvent.Error(throwable = BookSlotError())
            )
        }
    }

    /**
     * Carries no message or cause, so event handlers can tell only that booking failed, not why.
     */
    class BookSlotError : Exception()
    //endregion

}
