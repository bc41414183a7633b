package com.cysanex.fid.android.checkout.presentation.viewmodels.slot

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.basket4.hasClosedSlot
import app.basket4.hasSlotError
import checkout.slot.SlotReducer
import checkout.slot.SlotReducer.SlotEvent
import checkout.slot.SlotReducer.SlotIntent
import checkout.slot.SlotReducer.SlotPartialState
import checkout.slot.SlotReducer.SlotUiState
import com.cysanex.fid.android.checkout.presentation.analytics.ServiceSlotAnalytics
import com.cysanex.fid.android.checkout.presentation.analytics.ServiceSlotOrigin
import com.cysanex.fid.android.domain.interactors.basket.BookSlotForCurrentBasketUseCase
import com.cysanex.fid.android.domain.interactors.basket.RetrieveBasketFromCacheUseCase
import com.cysanex.fid.android.domain.interactors.basket.SimulateBasketSwitchUseCase
import com.cysanex.fid.android.domain.interactors.basket.SynchronizeCurrentBasketUseCase
import com.cysanex.fid.android.domain.interactors.remoteconfig.CheckRemoteConfigUseCase
import com.cysanex.fid.android.domain.interactors.service.GetDriveServiceUseCase
import com.cysanex.fid.android.domain.interactors.service.GetServiceSelectionUseCase
import com.cysanex.fid.android.domain.interactors.service.UpdateStoreServiceUseCase
import com.cysanex.fid.android.domain.interactors.slot.GetSlotsUseCase
import com.cysanex.fid.android.domain.interactors.slot.GetStoreServiceSlotUseCase
import com.cysanex.fid.android.domain.models.remoteconfig.RemoteConfigTag
import com.cysanex.fid.android.domain.models.service.models.FacilityServiceId
import com.cysanex.fid.android.domain.models.service.models.StoreServiceType
import com.cysanex.fid.android.domain.models.slot.Slot
import com.cysanex.fid.android.shared.base.BaseMVIViewModel
import com.cysanex.fid.android.shared.util.AppLogger
import dagger.hilt.android.lifecycle.HiltViewModel
import domain.usecases.GetStoreServices
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * ViewModel of the slot screen of a store service: its slots by day, one day shown at a time, and
 * the chosen slot booked for the current basket (a mirror drive slot once the selection has moved
 * to the mirror drive).
 */
@HiltViewModel
class ServiceSlotViewModel @Inject constructor(
    private val getSlotsUseCase: GetSlotsUseCase,
    private val getServiceSelectionUseCase: GetServiceSelectionUseCase,
    private val retrieveBasketFromCacheUseCase: RetrieveBasketFromCacheUseCase,
    private val synchronizeCurrentBasketUseCase: SynchronizeCurrentBasketUseCase,
    private val bookSlotForCurrentBasketUseCase: BookSlotForCurrentBasketUseCase,
    private val getDriveServiceUseCase: GetDriveServiceUseCase,
    private val updateStoreServiceUseCase: UpdateStoreServiceUseCase,
    private val checkRemoteConfigUseCase: CheckRemoteConfigUseCase,
    private val simulateBasketSwitchUseCase: SimulateBasketSwitchUseCase,
    private val analytics: ServiceSlotAnalytics,
    private val savedStateHandle: SavedStateHandle,
) : BaseMVIViewModel<SlotUiState, SlotIntent>(SlotUiState.DEFAULT) {

    /**
     * The service whose slots are shown, kept in the saved state so a recreated screen books on it.
     */
    val facilityServiceId: StateFlow<String?> = savedStateHandle.getStateFlow<String?>(KEY_FACILITY_SERVICE_ID, null)

    /** The loaded days and their slots; none until loaded or after a failed load. */
    val slots: StateFlow<Map<Date, List<Slot>>> = uiState.map { it.slotMap.orEmpty() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyMap())

    /** True while the slots load. */
    val isLoading: StateFlow<Boolean> = uiState.map { it.isLoading }
        .stateIn(viewModelScope, SharingStarted.Eagerly, true)

    private val refreshing = MutableStateFlow(false)

    /** True while the slots load again over a list already loaded (a slot closed meanwhile). */
    val isRefreshing: StateFlow<Boolean> = refreshing.asStateFlow()

    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.FRANCE)

    override suspend fun processIntent(intent: SlotIntent) {
        when (intent) {
            is SlotIntent.GetSlotDetails -> getSlotDetails(intent)
            is SlotIntent.UpdateDate -> selectDateAt(intent.slotDateIndex)
        }
    }

    private suspend fun getSlotDetails(intent: SlotIntent.GetSlotDetails) {
        refreshing.value = currentState.slotMap != null
        reduceAndPublishState(SlotReducer.reducer, SlotPartialState.SlotLoading)
        val storeService = getServiceSelectionUseCase().getOrNull()?.storeService
        // Without an id from the screen, the slots of the selected service are shown.
        val facilityServiceId = intent.facilityStoreId ?: storeService?.facilityServiceId.orEmpty()
        savedStateHandle[KEY_FACILITY_SERVICE_ID] = facilityServiceId
        // The mirror drive slots come along only with the remote flag and a Drive service.
        val withOmr = storeService?.storeServiceType == StoreServiceType.Drive &&
            checkRemoteConfigUseCase(
                CheckRemoteConfigUseCase.CheckRemoteConfigParams(RemoteConfigTag.OmrDriveBasketRestriction),
            ).getOrNull() == true
        getSlotsUseCase(GetStoreServiceSlotUseCase.Params(facilityServiceId, withOmr))
            .onSuccess { serviceSlot ->
                // Days come in ascending order; each key is the day of the slot's begin date.
                val slotMap = serviceSlot.slots
                    .sortedWith(compareBy({ it.dateBegin }, { it.dateEnd }))
                    .groupBy { dateFormat.parse(it.dateBegin.substring(0, 10)) as Date }
                reduceAndPublishState(SlotReducer.reducer, SlotPartialState.SlotListResult(slotMap))
                trackSlots(intent, slotMap, storeService?.storeServiceType)
                // A booked slot opens its own day, any other case the first day.
                val bookedDay = slotMap.values.indexOfFirst { day -> day.any { it.slotId.id == intent.slotId } }
                selectDateAt(if (intent.isSlotBooked && bookedDay >= 0) bookedDay else 0)
            }
            .onFailure { throwable ->
                reduceAndPublishState(SlotReducer.reducer, SlotPartialState.SlotListResult(null))
                emitEvent(SlotEvent.Error(throwable))
            }
        refreshing.value = false
    }

    private suspend fun trackSlots(intent: SlotIntent.GetSlotDetails, slotMap: Map<Date, List<Slot>>, serviceType: StoreServiceType?) {
        val collabSlots = slotMap.values.firstOrNull()?.count { it.isCollabDelivery } ?: 0
        if (intent.isFromHomePage) {
            analytics.sendScreenViewHomeSlotChoice(slotMap.values, searchInterval = 0, searchSelected = collabSlots)
        } else {
            analytics.sendSlotChoicesScreenView(
                retrieveBasketFromCacheUseCase().getOrNull()?.type,
                serviceType,
                slotMap.values,
                searchSelected = collabSlots,
                slotOrigin = if (intent.isFromOrderDetail) ServiceSlotOrigin.OHM else ServiceSlotOrigin.CHECKOUT,
            )
        }
    }

    /**
     * Shows the slots of the day at [index] among the loaded days; none loaded shows none.
     */
    private fun selectDateAt(index: Int) {
        val days = currentState.slotMap?.values?.toList().orEmpty()
        val slots = days.getOrNull(index) ?: return
        reduceAndPublishState(SlotReducer.reducer, SlotPartialState.UpdateSlotDetails(slots, index))
    }

    /**
     * Books [slot] for the current basket. A mirror drive slot first moves the selection to its
     * mirror drive; products the move loses end in [MissingProductError] once booked.
     * WARNING: LAUNCHES async coroutine.
     */
    fun bookSlot(slot: Slot) = viewModelScope.launch {
        var losesProducts = false
        val serviceId = if (slot.isMirror) {
            losesProducts = simulateBasketSwitchUseCase(slot.facilityServiceId.value).getOrNull()
                ?.missingProducts?.isNotEmpty() == true
            getDriveServiceUseCase(slot.facilityServiceId, true)
                .mapCatching { mirror ->
                    updateStoreServiceUseCase(GetStoreServices.Param(mirror)).getOrThrow()
                    mirror.facilityServiceId
                }
                .getOrElse { throwable ->
                    AppLogger.e(throwable.message.orEmpty(), throwable)
                    emitEvent(SlotEvent.Error(BookSlotError()))
                    return@launch
                }
        } else {
            facilityServiceId.value ?: return@launch
        }
        bookSlotForCurrentBasketUseCase(BookSlotForCurrentBasketUseCase.Param(slot.slotId, FacilityServiceId(serviceId)))
            .mapCatching { synchronizeCurrentBasketUseCase().getOrThrow() }
            .onSuccess { basket ->
                when {
                    basket.hasClosedSlot() -> emitEvent(SlotEvent.Error(SlotUnavailableError()))
                    basket.hasSlotError() -> emitEvent(SlotEvent.Error(BookSlotError()))
                    losesProducts -> emitEvent(SlotEvent.Error(MissingProductError()))
                    else -> emitEvent(SlotEvent.BookSlotSuccess(slot, basket))
                }
            }
            .onFailure { throwable ->
                AppLogger.e(throwable.message.orEmpty(), throwable)
                analytics.sendTagSlotConfirmationError(errorCode = throwable.message.orEmpty(), store = serviceId)
                emitEvent(SlotEvent.Error(BookSlotError()))
            }
    }

    /** The basket refused the slot. */
    class BookSlotError : Exception()

    /** The slot closed before it was booked. */
    class SlotUnavailableError : Exception()

    /** The slot is booked, but the move to its service left products out of the basket. */
    class MissingProductError : Exception()

    private companion object {
        const val KEY_FACILITY_SERVICE_ID = "facilityServiceId"
    }
}
