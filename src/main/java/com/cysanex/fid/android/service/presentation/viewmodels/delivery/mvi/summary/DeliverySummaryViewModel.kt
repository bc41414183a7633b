/*
 * Builds the delivery summary for the address and delivery type read from the SavedStateHandle.
 * getStoreService runs at init and can be called again to retry; it fills the service and
 * site-list states and the anabel key. uiState combines the service, site, minimum-amount and
 * readiness states, and each non-null key value is handed to
 * DeliverySummaryMinimumAmountCollector. validatePrepSiteSelection turns a chosen site into its
 * store and service. It then either stores a SimulationNavArg and asks for the simulation screen,
 * or sets the service and switches the basket, reporting the outcome through the events channel.
 */
package com.cysanex.fid.android.service.presentation.viewmodels.delivery.mvi.summary

import com.cysanex.fid.android.domain.exceptions.FacilityIdSwitchNotNecessaryThrowable
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cysanex.fid.android.domain.interactors.basket.FacilityServiceBasketLoader
import com.cysanex.fid.android.domain.interactors.basket.SimulateBasketSwitchUseCase
import com.cysanex.fid.android.domain.interactors.service.GetFacilityDetailsByAnabelKeyUseCase
import com.cysanex.fid.android.domain.models.account.Address
import com.cysanex.fid.android.domain.models.basket.BasketSwitchSimulation
import com.cysanex.fid.android.domain.models.service.models.AnabelKey
import com.cysanex.fid.android.domain.models.service.models.FacilityServiceId
import com.cysanex.fid.android.domain.models.service.models.Store
import com.cysanex.fid.android.domain.models.service.models.StoreFacilityBff
import com.cysanex.fid.android.domain.models.service.models.StoreService
import com.cysanex.fid.android.service.domain.interactors.GetMinimumOrderAmountUseCase
import com.cysanex.fid.android.service.presentation.model.DeliveryType
import com.cysanex.fid.android.service.presentation.ui.delivery.Event
import com.cysanex.fid.android.shared.type.ResultState
import dagger.hilt.android.lifecycle.HiltViewModel
import domain.usecases.SetStoreService
import domain.usecases.StoreFacilityInfoBffUseCase
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import resource.Resource

/**
 * The summary of the delivery service serving the address chosen in the delivery selection (the
 * route's address and delivery type): the service, its preparation sites and minimum order amount.
 * Choosing another preparation site sets its service, after the basket switch simulation.
 */
@HiltViewModel
class DeliverySummaryViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val storeFacilityInfoBffUseCase: StoreFacilityInfoBffUseCase,
    internal val getMinimumOrderAmountUseCase: GetMinimumOrderAmountUseCase,
    private val getFacilityDetailsByAnabelKeyUseCase: GetFacilityDetailsByAnabelKeyUseCase,
    private val simulateBasketSwitchUseCase: SimulateBasketSwitchUseCase,
    private val setServiceSelectionUseCase: SetStoreService,
    private val switchFacilityServiceInBasketUseCase: FacilityServiceBasketLoader,
) : ViewModel() {

    /** What the switch simulation screen is opened with. */
    data class SimulationNavArg(
        val simulation: BasketSwitchSimulation,
        val selectedStore: Store,
        val selectedService: StoreService,
    )

    /**
     * Both values come from the SavedStateHandle once and stay fixed for the ViewModel's life, so
     * another address needs another ViewModel.
     */
    private val address: Address = savedStateHandle.getAddress()
    internal val deliveryType: DeliveryType = savedStateHandle.getDeliveryType()

    private val _storeServiceState = MutableStateFlow<Resource<StoreService>>(Resource.Idle)
    private val _storeFacilitiesState = MutableStateFlow<Resource<List<StoreFacilityBff>>>(Resource.Idle)
    internal val _minimumAmountOrderState = MutableStateFlow<Resource<String>>(Resource.Idle)
    /**
     * Null until a lookup or validation succeeds. Init passes on only non-null values, so setting
     * this key is what feeds the minimum-amount collector.
     */
    internal val _anabelKey = MutableStateFlow<String?>(null)
    private val _isReady = MutableStateFlow(false)

    /**
     * Started eagerly, so the combined state stays current from creation even with no collector.
     * The initial value matches the Idle and false defaults of the four sources.
     */
    val uiState: StateFlow<DeliverySummaryState> = combine(
        _storeServiceState, _storeFacilitiesState, _minimumAmountOrderState, _isReady, DeliverySummaryStateFunction()
    ).stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        DeliverySummaryState(Resource.Idle, Resource.Idle, Resource.Idle, false)
    )

    /** The preparation sites, for the site choice. */
    val storeFacilityState: StateFlow<ResultState<List<StoreFacilityBff>>> = _storeFacilitiesState
        .map { resource ->
            when (resource) {
                is Resource.Success -> ResultState.Success(resource.data)
                is Resource.Error -> ResultState.Error(resource.throwable)
                // Each Resource case maps to one ResultState, and Idle becomes Uninitialized,
                // which is also the initial value.
                Resource.Loading -> ResultState.Loading
                Resource.Idle -> ResultState.Uninitialized
            }
        }
        .stateIn(viewModelScope, SharingStarted.Eagerly, ResultState.Uninitialized)

    /** True while a chosen preparation site is being set. */
    private val _isValidatePrepSiteLoading = MutableStateFlow(false)
    val isValidatePrepSiteLoading: StateFlow<Boolean> = _isValidatePrepSiteLoading.asStateFlow()

    private val _events = Channel<Event>(Channel.BUFFERED)
    val events: Flow<Event> = _events.receiveAsFlow()

    /** Set when the chosen site would drop products from the basket. */
    var navArg: SimulationNavArg? = null
        private set

    init {
        viewModelScope.launch {
            // collect suspends until viewModelScope is cancelled, so it needs its own coroutine
            // and must not run inline before getStoreService.
            _anabelKey.filterNotNull().collect(DeliverySummaryMinimumAmountCollector<Unit>(this@DeliverySummaryViewModel))
        }
        getStoreService()
    }

    /**
     * Reads the delivery sites serving the address: the first one gives the store and its service,
     * all of them the preparation sites.
     */
    fun getStoreService() {
        // Readiness drops and both loadable states show Loading before the lookups. _isReady
        // becomes true only on success, so a failed retry leaves it false.
        _isReady.value = false
        _storeServiceState.value = Resource.Loading
        _storeFacilitiesState.value = Resource.Loading
        viewModelScope.launch {
            // isExpress is true only for DeliveryType.H1h3, and both lookups use it with the same
            // coordinates.
            val isExpress = deliveryType == DeliveryType.H1h3
            // The full site list is read first but stored only when the first-site lookup below
            // succeeds.
            val sites = storeFacilityInfoBffUseCase.getBffStoreFacilityInfos(address.latitude, address.longitude, isExpress)
            storeFacilityInfoBffUseCase.getFirstStoreFacility(address.latitude, address.longitude, isExpress)
                .mapCatching { facility ->
                    val first = facility?.storeList?.firstOrNull { it.storeServices.isNotEmpty() }
                    // A null facility, or one whose stores all lack services, becomes a
                    // NoSuchElementException. Both states then get the same error and readiness
                    // stays false. Because the chosen store has services, first() in onSuccess
                    // finds one.
                    first ?: throw NoSuchElementException("No delivery site serves this address")
                }
                .fold(
                    onSuccess = { first ->
                        _storeServiceState.value = Resource.Success(first.storeServices.first())
                        _storeFacilitiesState.value = Resource.Success(sites)
                        _anabelKey.value = first.anabelKey
                        _isReady.value = true
                    },
                    onFailure = { error ->
                        _storeServiceState.value = Resource.Error(error)
                        _storeFacilitiesState.value = Resource.Error(error)
                    }
                )
        }
    }

    /**
     * Sets the service of the chosen preparation site. When the basket would lose products, the
     * simulation screen confirms the switch first.
     */
    fun validatePrepSiteSelection(site: StoreFacilityBff) {
        // Taps are ignored while a validation is running, and the flag is cleared at the end of
        // the coroutine on each path of the fold.
        if (_isValidatePrepSiteLoading.value) return
        _isValidatePrepSiteLoading.value = true
        viewModelScope.launch {
            // A facility service id is the store's anabel key, a dash, then the service
            val anabel = site.facilityServiceId.substringBefore("-")
            // The key lookup fetches the store's full details, including all its services.
            getFacilityDetailsByAnabelKeyUseCase(AnabelKey(anabel))
                .mapCatching { siteStore ->
                    val service = siteStore.storeServices.first { it.facilityServiceId == site.facilityServiceId }
                    siteStore to service
                }
                .fold(
                    onSuccess = { (siteStore, service) ->
                        val simulation = simulateBasketSwitchUseCase(service.facilityServiceId).getOrNull()
                        if (simulation != null && simulation.missingProducts.isNotEmpty()) {
                            // navArg is written before the event is sent, so the screen can read
                            // it when it handles NavigateToSimulation.
                            navArg = SimulationNavArg(simulation, siteStore, service)
                            _events.send(Event.NavigateToSimulation)
                        } else {
                            // Reached when the simulation failed or found no missing products, and
                            // the basket switch runs only after the selection succeeded.
                            val selection = setServiceSelectionUseCase(SetStoreService.Param(siteStore, service))
                            val switch = if (selection.isSuccess) {
                                switchFacilityServiceInBasketUseCase(FacilityServiceId(service.facilityServiceId))
                            } else {
                                null
                            }
                            // The selection error takes priority. A switch error counts only when
                            // it is not FacilityIdSwitchNotNecessaryThrowable, which is treated as
                            // success.
                            val error = selection.exceptionOrNull()
                                ?: switch?.exceptionOrNull()?.takeUnless { it is FacilityIdSwitchNotNecessaryThrowable }
                            if (error == null) {
                                _storeServiceState.value = Resource.Success(service)
                                // A changed key goes to the init collector, while setting the same
                                // key again emits nothing because StateFlow drops equal values.
                                _anabelKey.value = siteStore.anabelKey
                                _events.send(Event.ValidationSuccess)
                            } else {
                                _events.send(Event.ValidationError(error))
                            }
                        }
                    },
                    onFailure = { _events.send(Event.ValidationError(it)) }
                )
            // Cleared after the fold on every branch, including after asking for the simulation
            // screen.
            _isValidatePrepSiteLoading.value = false
        }
    }
}
