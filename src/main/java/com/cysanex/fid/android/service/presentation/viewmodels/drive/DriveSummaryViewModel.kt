/*
 * Loads one store by the anabel value from the saved state when the view model is built, and
 * publishes Loading, Success or Error in uiState. onDriveTypeSelected works only from a Success
 * state: it runs the basket switch simulation, then either asks for the simulation screen or
 * stores the service and switches the basket. isLoading keeps selections from overlapping, and
 * every outcome leaves as a one-shot event.
 */
package com.cysanex.fid.android.service.presentation.viewmodels.drive

import com.cysanex.fid.android.domain.exceptions.FacilityIdSwitchNotNecessaryThrowable
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cysanex.fid.android.domain.interactors.basket.FacilityServiceBasketLoader
import com.cysanex.fid.android.domain.interactors.basket.SimulateBasketSwitchUseCase
import com.cysanex.fid.android.domain.interactors.service.GetFacilityDetailsByAnabelKeyUseCase
import com.cysanex.fid.android.domain.models.basket.BasketSwitchSimulation
import com.cysanex.fid.android.domain.models.service.models.AnabelKey
import com.cysanex.fid.android.domain.models.service.models.DriveType
import com.cysanex.fid.android.domain.models.service.models.FacilityServiceId
import com.cysanex.fid.android.domain.models.service.models.Store
import com.cysanex.fid.android.domain.models.service.models.StoreService
import com.cysanex.fid.android.domain.models.service.models.StoreServiceType
import dagger.hilt.android.lifecycle.HiltViewModel
import domain.usecases.SetStoreService
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * The summary of the drive chosen on the map (its anabel key is the route's argument): the store
 * and its kinds of drive. Choosing one sets that drive service, after the basket switch
 * simulation.
 */
@HiltViewModel
class DriveSummaryViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val getFacilityDetailsByAnabelKeyUseCase: GetFacilityDetailsByAnabelKeyUseCase,
    private val simulateBasketSwitchUseCase: SimulateBasketSwitchUseCase,
    private val setServiceSelectionUseCase: SetStoreService,
    private val switchFacilityServiceInBasketUseCase: FacilityServiceBasketLoader,
) : ViewModel() {

    sealed interface UiState {
        data object Loading : UiState
        data class Success(val summary: DriveSummaryState) : UiState
        data object Error : UiState
    }

    sealed interface Event {
        data class NavigateToSimulation(
            val basketSwitchSimulation: BasketSwitchSimulation,
            val serviceType: StoreServiceType,
            val selectedStore: Store,
            val selectedService: StoreService,
        ) : Event
        data object ServiceSet : Event
        data object ServiceSetError : Event
    }

    private val anabel: String = savedStateHandle.anabel

    private val _uiState = MutableStateFlow<UiState>(UiState.Loading)
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    /**
     * True while the chosen drive service is being set.
     */
    private val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()

    /**
     * Buffered, so a send does not suspend while no one collects, until the buffer fills.
     * receiveAsFlow hands each event to a single collector.
     */
    private val _events = Channel<Event>(Channel.BUFFERED)
    val events: Flow<Event> = _events.receiveAsFlow()

    init {
        fetchStore()
    }

    /**
     * Can be called again after Error. Each call launches its own request, and whichever request
     * finishes last sets the state.
     */
    fun fetchStore() {
        _uiState.value = UiState.Loading
        viewModelScope.launch {
            // Suppose the services have ids "2", "x", "2" and "5". Then "x" fails to parse and is
            // dropped, and a repeated type is kept once, so the summary lists the types for 2 and
            // 5 in that order.
            _uiState.value = getFacilityDetailsByAnabelKeyUseCase(AnabelKey(anabel)).fold(
                onSuccess = { store ->
                    // Each drive service of the store gives one kind of drive, in the store's order
                    val driveTypes = store.storeServices
                        .mapNotNull { service -> service.serviceId.toIntOrNull()?.let { DriveType.fromId(it) } }
                        .distinct()
                    UiState.Success(DriveSummaryState(store, driveTypes))
                },
                onFailure = { UiState.Error },
            )
        }
    }

    /**
     * Returns early unless a summary is loaded and the store has a service whose numeric id equals
     * the type's id. When several services match, the first one is used.
     */
    fun onDriveTypeSelected(driveType: DriveType) {
        val summary = (_uiState.value as? UiState.Success)?.summary ?: return
        val service = summary.store.storeServices.firstOrNull { it.serviceId.toIntOrNull() == driveType.id } ?: return
        // Ignores the selection while another one runs. The flag is cleared only after the event
        // is sent, on either branch.
        if (_isLoading.value) return
        _isLoading.value = true
        viewModelScope.launch {
            // A failed simulation is treated like one with nothing missing: getOrNull gives null,
            // and the service is set directly.
            val simulation = simulateBasketSwitchUseCase(service.facilityServiceId).getOrNull()
            // Only missing products lead to the simulation screen. In that case a service without
            // a type is sent as Drive.
            if (simulation != null && simulation.missingProducts.isNotEmpty()) {
                // Products would be lost: the user confirms the switch on the simulation screen
                _events.send(
                    Event.NavigateToSimulation(
                        simulation,
                        service.storeServiceType ?: StoreServiceType.Drive,
                        summary.store,
                        service,
                    )
                )
            } else {
                // The selection is stored first. The basket switch runs only when the selection
                // succeeded; otherwise switch stays null.
                val selection = setServiceSelectionUseCase(SetStoreService.Param(summary.store, service))
                val switch = if (selection.isSuccess) switchFacilityServiceInBasketUseCase(FacilityServiceId(service.facilityServiceId)) else null
                // FacilityIdSwitchNotNecessaryThrowable counts as switched. A successful selection
                // followed by that failure gives ServiceSet, while a failed selection or any other
                // switch failure gives ServiceSetError.
                val switched = switch != null && (switch.isSuccess || switch.exceptionOrNull() is FacilityIdSwitchNotNecessaryThrowable)
                _events.send(if (selection.isSuccess && switched) Event.ServiceSet else Event.ServiceSetError)
            }
            _isLoading.value = false
        }
    }
}
