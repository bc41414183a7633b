package com.cysanex.fid.android.service.presentation.viewmodels.drive

import com.cysanex.fid.android.domain.exceptions.FacilityIdSwitchNotNecessaryThrowable
import account.password.VerifyPasswordUseCase
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.remoteconfig.RemoteConfigEnabledUseCase
import com.cysanex.fid.android.design.components.compose.otp.CodeMessageStatus
import com.cysanex.fid.android.domain.exceptions.IncorrectPasswordException
import com.cysanex.fid.android.domain.interactors.basket.FacilityServiceBasketLoader
import com.cysanex.fid.android.domain.interactors.basket.SimulateBasketSwitchUseCase
import com.cysanex.fid.android.domain.models.basket.BasketSwitchSimulation
import com.cysanex.fid.android.domain.models.remoteconfig.RemoteConfigTag
import com.cysanex.fid.android.domain.models.service.models.AnabelKey
import com.cysanex.fid.android.domain.models.service.models.FacilityServiceId
import com.cysanex.fid.android.domain.models.service.models.Store
import com.cysanex.fid.android.domain.models.service.models.StoreService
import com.cysanex.fid.android.domain.models.service.models.StoreServiceType
import com.cysanex.fid.android.service.domain.interactors.FetchDriveUseCase
import com.cysanex.fid.android.service.presentation.model.DrivePoint
import com.cysanex.fid.android.service.presentation.ui.drive.map.model.DailyFilter
import com.cysanex.fid.android.service.presentation.ui.drive.map.model.DailySlot
import dagger.hilt.android.lifecycle.HiltViewModel
import domain.usecases.SetStoreService
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * Day offsets (0 = today, 1 = tomorrow) for which the drives tell whether they have a free slot.
 */
private val DAY_OFFSETS = 0..1

/**
 * The drive map: drives around a position, the day filters built from their free slots, the
 * selection of a drive (summary, or straight to a slot when days are filtered) and the store 8000
 * code of the header.
 */
@HiltViewModel
class DriveMapViewModel @Inject constructor(
    private val fetchDriveUseCase: FetchDriveUseCase,
    private val checkRemoteConfigUseCase: RemoteConfigEnabledUseCase,
    private val setCitrusStore8000UseCase: VerifyPasswordUseCase,
    private val simulateBasketSwitchUseCase: SimulateBasketSwitchUseCase,
    private val setServiceSelectionUseCase: SetStoreService,
    private val switchFacilityServiceInBasketUseCase: FacilityServiceBasketLoader,
) : ViewModel() {

    sealed interface Event {
        data class NavigateToSummary(val storeId: String, val distanceMeters: Float) : Event
        data class NavigateToSimulation(
            val basketSwitchSimulation: BasketSwitchSimulation,
            val serviceType: StoreServiceType,
            val selectedStore: Store,
            val selectedService: StoreService,
            val selectedDateFilter: List<Date>,
        ) : Event
        data object NavigateToBillingAddress : Event
        data object NavigateToHome : Event
        data class DrivePointsFetched(
            val drivePoints: List<DrivePoint>,
            val latitude: Double,
            val longitude: Double,
        ) : Event
        data object FetchDrivePointsError : Event
        data object DataFetchError : Event
    }

    private val _events = Channel<Event>(Channel.BUFFERED)
    val events: Flow<Event> = _events.receiveAsFlow()

    /**
     * Asks the screen to open the slot sheet of the service that was just set.
     */
    private val _slotChannelEvent = Channel<Unit>(Channel.CONFLATED)
    val slotChannelEvent: Flow<Unit> = _slotChannelEvent.receiveAsFlow()

    private val _drivePoints = MutableStateFlow<List<DrivePoint>>(emptyList())
    val drivePoints: StateFlow<List<DrivePoint>> = _drivePoints.asStateFlow()

    private val _filters = MutableStateFlow<List<DailyFilter>>(emptyList())
    val filters: StateFlow<List<DailyFilter>> = _filters.asStateFlow()

    private val _selectedFilters = MutableStateFlow<List<DailyFilter>>(emptyList())
    val selectedFilters: StateFlow<List<DailyFilter>> = _selectedFilters.asStateFlow()

    /**
     * The drive whose service is being set, shown as loading in the carousel.
     */
    private val _driveLoading = MutableStateFlow<AnabelKey?>(null)
    val driveLoading: StateFlow<AnabelKey?> = _driveLoading.asStateFlow()

    private val _codeInputStatus = MutableStateFlow<CodeMessageStatus>(CodeMessageStatus.Uninitialized)
    val codeInputStatus: StateFlow<CodeMessageStatus> = _codeInputStatus.asStateFlow()

    private val _isSetStore8000Enabled = MutableStateFlow(false)
    val isSetStore8000Enabled: StateFlow<Boolean> = _isSetStore8000Enabled.asStateFlow()

    private val _setStore8000Loading = MutableStateFlow(false)
    val setStore8000Loading: StateFlow<Boolean> = _setStore8000Loading.asStateFlow()

    /**
     * The address field opens the address search of the drive graph; the in-place geocoder search
     * is the screen's other form.
     */
    val isWoosmapEnabled: StateFlow<Boolean> = MutableStateFlow(true).asStateFlow()

    /**
     * The fetched stores by drive point id, to find the store behind a selected pin.
     */
    private var storesById: Map<String, Store> = emptyMap()

    private var fetchJob: Job? = null

    init {
        viewModelScope.launch {
            _isSetStore8000Enabled.value = checkRemoteConfigUseCase(
                RemoteConfigEnabledUseCase.RemoteConfigParams(RemoteConfigTag.SetCitrusStore)
            ).getOrNull() == true
        }
    }

    /**
     * Fetches the drives around the position. With centerOnDrives the screen then fits the camera
     * to them. A newer fetch cancels the one still running, so an old answer never replaces it.
     */
    fun fetchDrivePoints(latitude: Double, longitude: Double, centerOnDrives: Boolean) {
        fetchJob?.cancel()
        fetchJob = viewModelScope.launch {
            fetchDriveUseCase(latitude, longitude)
                .onSuccess { stores ->
                    val points = stores.mapNotNull { store -> store.toDrivePoint()?.let { it to store } }
                    storesById = points.associate { (point, store) -> point.storeId to store }
                    val drivePoints = points.map { it.first }
                    _drivePoints.value = drivePoints
                    _filters.value = DAY_OFFSETS
                        .map { j ->
                            DailyFilter(j, drivePoints.any { point -> point.dailySlots.any { it.j == j && it.hasSlots } })
                        }
                        .sortedWith(FetchDrivePointsComparator())
                    if (centerOnDrives) {
                        _events.send(Event.DrivePointsFetched(drivePoints, latitude, longitude))
                    }
                }
                .onFailure { _events.send(Event.FetchDrivePointsError) }
        }
    }

    /**
     * Selects the day filter, or unselects it when it already is.
     */
    fun onFilterSelected(filter: DailyFilter) {
        val selected = _selectedFilters.value
        _selectedFilters.value = if (selected.any { it.j == filter.j }) {
            selected.filterNot { it.j == filter.j }
        } else {
            selected + filter
        }
    }

    fun onDriveSelected(drivePoint: DrivePoint, distanceMeters: Float) {
        viewModelScope.launch {
            DriveMapDriveSelectedAction(this@DriveMapViewModel, drivePoint, distanceMeters).invoke()
        }
    }

    /**
     * Without a day filter, the drive's summary is shown. With days filtered, the drive's service
     * is set at once (after the basket switch simulation) and its slots are shown.
     */
    suspend fun selectDriveOrNavigateToSummary(drivePoint: DrivePoint, distanceMeters: Float) {
        val selectedDays = _selectedFilters.value.sortedWith(SelectDriveComparator())
        if (selectedDays.isEmpty()) {
            _events.send(Event.NavigateToSummary(drivePoint.storeId, distanceMeters))
            return
        }
        val store = storesById[drivePoint.storeId]
        val service = store?.driveServices()?.let { services ->
            // The drive service with a free slot on a filtered day comes first
            services.firstOrNull { service -> selectedDays.any { service.hasSlotOn(it.j) } } ?: services.firstOrNull()
        }
        if (store == null || service == null) {
            _events.send(Event.DataFetchError)
            return
        }
        _driveLoading.value = AnabelKey(drivePoint.storeId)
        val selectedDateFilter = selectedDays.mapNotNull { it.filterDate }
        val simulation = simulateBasketSwitchUseCase(service.facilityServiceId).getOrNull()
        if (simulation != null && simulation.missingProducts.isNotEmpty()) {
            _events.send(
                Event.NavigateToSimulation(
                    simulation,
                    service.storeServiceType ?: StoreServiceType.Drive,
                    store,
                    service,
                    selectedDateFilter,
                )
            )
        } else {
            val selection = setServiceSelectionUseCase(SetStoreService.Param(store, service))
            val switch = if (selection.isSuccess) switchFacilityServiceInBasketUseCase(FacilityServiceId(service.facilityServiceId)) else null
            if (switch != null && (switch.isSuccess || switch.exceptionOrNull() is FacilityIdSwitchNotNecessaryThrowable)) {
                _slotChannelEvent.send(Unit)
            } else {
                _events.send(Event.DataFetchError)
            }
        }
        _driveLoading.value = null
    }

    /**
     * Checks the store 8000 code; a right one sets that store's service and leaves the map.
     */
    fun onConfirmCode(code: String) {
        viewModelScope.launch {
            _setStore8000Loading.value = true
            setCitrusStore8000UseCase(VerifyPasswordUseCase.Params(code))
                .onSuccess {
                    _codeInputStatus.value = CodeMessageStatus.Uninitialized
                    _events.send(Event.NavigateToHome)
                }
                .onFailure {
                    _codeInputStatus.value = if (it is IncorrectPasswordException) {
                        CodeMessageStatus.WrongPassword
                    } else {
                        CodeMessageStatus.InvalidSecretCode
                    }
                }
            _setStore8000Loading.value = false
        }
    }

    fun resetCodeMessageStatus() {
        _codeInputStatus.value = CodeMessageStatus.Uninitialized
    }

    private fun Store.driveServices(): List<StoreService> =
        storeServices.filter { it.storeServiceType == StoreServiceType.Drive }

    /**
     * slotsJ0J1 holds the first free slot of today then of tomorrow, null when there is none.
     */
    private fun StoreService.hasSlotOn(j: Int): Boolean = slotsJ0J1.getOrNull(j) != null

    /**
     * A store without coordinates or drive service has no pin.
     */
    private fun Store.toDrivePoint(): DrivePoint? {
        val coordinates = address?.coordinatesPojo ?: return null
        val services = driveServices()
        if (services.isEmpty()) return null
        return DrivePoint(
            storeId = anabelKey.ifEmpty { id },
            name = name,
            address = listOfNotNull(address.addressOne, address.postCode, address.city)
                .filter { it.isNotEmpty() }
                .joinToString(" "),
            latitude = coordinates.latitude,
            longitude = coordinates.longitude,
            format = format,
            dailySlots = DAY_OFFSETS.map { j -> DailySlot(j, services.any { it.hasSlotOn(j) }) },
        )
    }
}
