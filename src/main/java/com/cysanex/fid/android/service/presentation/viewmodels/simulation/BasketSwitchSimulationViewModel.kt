/*
 * Decides whether switching the basket to a newly picked store service would leave products
 * missing, and routes the user accordingly. setArgs must run first: it stores the pending store
 * and service, the UI state and the date filter that later steps read. checkSimulateBasketSwitch
 * simulates the switch and either refreshes the state and emits NavigateToSimulate, or switches at
 * once and emits NavigateToBooklet. confirmServiceSelection performs the switch after the user
 * accepts. isLoading is true while this work runs.
 */
package com.cysanex.fid.android.service.presentation.viewmodels.simulation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cysanex.fid.android.domain.interactors.basket.FacilityServiceBasketLoader
import com.cysanex.fid.android.domain.interactors.basket.SimulateBasketSwitchUseCase
import com.cysanex.fid.android.domain.models.basket.BasketSwitchSimulation
import com.cysanex.fid.android.domain.models.service.models.FacilityServiceId
import com.cysanex.fid.android.domain.models.service.models.Store
import com.cysanex.fid.android.domain.models.service.models.StoreService
import com.cysanex.fid.android.domain.models.service.models.StoreServiceType
import com.cysanex.fid.android.service.presentation.analytics.simulation.SimulationAnalyticsReporter
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import domain.usecases.SetStoreService
import java.util.Date

@HiltViewModel
class BasketSwitchSimulationViewModel @Inject constructor(
    private val setServiceSelectionUseCase: SetStoreService,
    private val switchFacilityServiceInBasketUseCase: FacilityServiceBasketLoader,
    private val simulateBasketSwitchUseCase: SimulateBasketSwitchUseCase,
    val analytics: SimulationAnalyticsReporter
) : ViewModel() {
    data class UiState(
        val simulation: BasketSwitchSimulation,
        val serviceType: StoreServiceType?
    )

    data class PendingServiceSelection(
        val store: Store,
        val storeService: StoreService
    )

    val isLoading = MutableStateFlow(false)
    /**
     * Stays null until setArgs runs; while null, both switch paths skip the switch.
     */
    private var pendingServiceSelection: PendingServiceSelection? = null

    val serviceState = MutableStateFlow<UiState?>(null)

    sealed interface Event {
        data object NavigateToBooklet : Event
        data object NavigateToSimulate : Event
        data class NavigateToSlot(val facilityServiceId: String) : Event
        data object NavigateToHome : Event
    }

    /**
     * Dates the user filtered on; a non-empty list makes a completed switch lead to slot selection
     * instead of home.
     */
    private val _selectedDateFilter = MutableStateFlow<List<Date>>(emptyList())
    internal val selectedDateFilter = _selectedDateFilter.asStateFlow()

    /**
     * With a buffer of one, a second send suspends until a collector takes the first event.
     */
    private val _events = Channel<Event>(1)
    val events: Flow<Event> = _events.receiveAsFlow()

    fun setArgs(
        simulation: BasketSwitchSimulation,
        selectedStore: Store,
        selectedService: StoreService,
        selectedDateFilter: List<Date> = emptyList()
    ) {
        pendingServiceSelection = PendingServiceSelection(selectedStore, selectedService)
        // The service type is read from the chosen service, not from the simulation.
        serviceState.value = UiState(simulation, selectedService.storeServiceType)
        _selectedDateFilter.update { selectedDateFilter }
    }

    /**
     * Saves the selection before loading the basket for the new service id, then picks a
     * destination from the date filter.
     */
    private suspend fun switchService(store: Store, service: StoreService) {
        setServiceSelectionUseCase(
            SetStoreService.Param(
                store,
                service,
            )
        )
        switchFacilityServiceInBasketUseCase(FacilityServiceId(service.id))
        // For example, a filter holding one date emits NavigateToSlot with this service's id,
        // while an empty filter emits NavigateToHome.
        if (_selectedDateFilter.value.isNotEmpty()) {
            _events.send(Event.NavigateToSlot(service.id))
        } else {
            _events.send(Event.NavigateToHome)
        }
    }

    fun checkSimulateBasketSwitch() {
        isLoading.value = true
        viewModelScope.launch {
            val facilityServiceId = pendingServiceSelection?.storeService?.id ?: ""
            // A failed simulation becomes null here, so it takes the direct-switch branch below.
            val simulation = simulateBasketSwitchUseCase(facilityServiceId).getOrNull()
            if (simulation != null && simulation.missingProducts.isNotEmpty()) {
                // The current date filter is passed on, so a later switch from this screen still
                // emits NavigateToSlot when the user chose dates.
                pendingServiceSelection?.let { setArgs(simulation, it.store, it.storeService, _selectedDateFilter.value) }
                _events.send(Event.NavigateToSimulate)
            } else {
                // Failed simulation or nothing missing: switch the service directly
                pendingServiceSelection?.let { switchService(it.store, it.storeService) }
                // On this branch it is sent after the slot or home event that switchService
                // already emitted.
                _events.send(Event.NavigateToBooklet)
            }
            // Reset inside the coroutine, so loading stays true until every event above has been
            // sent.
            isLoading.value = false
        }
    }

    fun confirmServiceSelection() = viewModelScope.launch {
        // Tagged on every press, even when there is no pending selection to switch.
        analytics.tagConfirmPressed()
        pendingServiceSelection?.let {
            isLoading.value = true
            switchService(it.store, it.storeService)
            isLoading.value = false
        }
    }
}
