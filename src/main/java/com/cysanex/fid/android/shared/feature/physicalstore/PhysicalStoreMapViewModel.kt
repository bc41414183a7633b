package com.cysanex.fid.android.shared.feature.physicalstore

import android.location.Geocoder
import android.location.Location
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cysanex.fid.android.domain.interactors.location.ObserveUserLocationUseCase
import com.cysanex.fid.android.domain.interactors.physicalstore.FindNearestStoreUseCase
import com.cysanex.fid.android.domain.interactors.remoteconfig.GetScanlibDataRemoteConfigUseCase
import com.cysanex.fid.android.domain.interactors.service.GetBffFacilityDetailsByAnabelKeyUseCase
import com.cysanex.fid.android.domain.interactors.service.physicalstore.FetchPhysicalStoresUseCase
import com.cysanex.fid.android.domain.interactors.service.physicalstore.SetFavoritePhysicalStoreUseCase
import com.cysanex.fid.android.domain.models.physicalstore.StorePoint
import com.cysanex.fid.android.domain.models.service.models.AnabelKey
import com.cysanex.fid.android.domain.models.service.models.Store
import com.cysanex.fid.android.shared.feature.physicalstore.analytics.PhysicalStoreAnalytics
import com.cysanex.fid.android.shared.feature.physicalstore.model.Event
import com.cysanex.fid.android.shared.feature.physicalstore.model.FabState
import com.cysanex.fid.android.shared.feature.physicalstore.model.MapState
import com.cysanex.fid.android.shared.feature.physicalstore.navigation.PhysicalStoreMapType
import com.cysanex.fid.android.shared.presentation.ui.map.CarrefourFacilities
import com.google.android.gms.maps.model.CameraPosition
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class PhysicalStoreMapViewModel @Inject constructor(
    analytics: PhysicalStoreAnalytics,
    private val fetchPhysicalStoresUseCase: FetchPhysicalStoresUseCase,
    private val getScanlibRemoteConfigUseCase: GetScanlibDataRemoteConfigUseCase,
    private val observeUserLocationUseCase: ObserveUserLocationUseCase,
    private val getBffFacilityDetailsByAnabelKeyUseCase: GetBffFacilityDetailsByAnabelKeyUseCase,
    private val setFavoritePhysicalStoreUseCase: SetFavoritePhysicalStoreUseCase,
    private val findNearestStoreUseCase: FindNearestStoreUseCase
) : ViewModel(), PhysicalStoreAnalytics by analytics {

    // MapState determines the map's behavior:
    // INITIAL   : Automatic selection of the nearest store.
    //             Once user interacts with the map, transitions to REGULAR state.
    // REGULAR   : User-controlled store selection and map navigation.
    private var mapState: MapState = MapState.INITIAL

    private var fetchStorePointsJob: Job? = null

    /**
     * Null means no store is selected and the carousel has nothing to focus on.
     */
    private val _selectedStoreFlow: MutableStateFlow<StorePoint?> = MutableStateFlow(null)
    val selectedStoreFlow: StateFlow<StorePoint?> = _selectedStoreFlow.asStateFlow()

    private val _storePoints = MutableStateFlow<List<StorePoint>>(emptyList())
    internal val storePoints = _storePoints.asStateFlow()

    private val _updatedUserLocationFlow = MutableStateFlow<Location?>(null)
    val updatedUserLocationFlow: StateFlow<Location?> = _updatedUserLocationFlow.asStateFlow()

    private val _fabStateFlow = MutableStateFlow(FabState.LOADING)
    val fabStateFlow: StateFlow<FabState> = _fabStateFlow.asStateFlow()

    /**
     * With a capacity of one, send suspends while an earlier event is still uncollected. Through
     * receiveAsFlow, each event reaches only one collector.
     */
    private val _eventChannel = Channel<Event>(1)
    val events = _eventChannel.receiveAsFlow()

    private val _shouldDisplayStoreDetailsCarouselFlow = MutableStateFlow(false)
    val shouldDisplayStoreDetailsCarouselFlow: StateFlow<Boolean> = _shouldDisplayStoreDetailsCarouselFlow.asStateFlow()

    private val _storeLoadingAnabelKeyFlow = MutableStateFlow<String?>(null)
    val storeLoadingAnabelKeyFlow: StateFlow<String?> = _storeLoadingAnabelKeyFlow.asStateFlow()

    init {
        viewModelScope.launch {
            observeUserLocation()
        }
    }

    private suspend fun observeUserLocation() {
        observeUserLocationUseCase.invoke().collect { location ->
            _updatedUserLocationFlow.value = location
        }
    }

    /**
     * Leaving INITIAL here means later fetches no longer auto-select the nearest store.
     */
    private fun resetStoreSelection() {
        viewModelScope.launch {
            if (mapState == MapState.INITIAL) {
                // Once REGULAR, mapState never goes back to INITIAL, so the nearest store is
                // auto-selected only until the first camera move, map click or store selection.
                mapState = MapState.REGULAR
            }
            _selectedStoreFlow.value = null
            _shouldDisplayStoreDetailsCarouselFlow.value = false
        }
    }

    /**
     * Sets the given store as the user's favorite physical store.
     *
     * This function retrieves additional service details for the store, keeps the store's distance,
     * and falls back to the given store when the details cannot be retrieved.
     *
     * @param store The store selected by the user.
     */
    private suspend fun setStoreAsFavorite(store: Store) {
        // When the details call fails, the store as given is used. On success, the distance from
        // the list is kept on the detailed copy.
        val storeWithServiceDetails =
            getBffFacilityDetailsByAnabelKeyUseCase(AnabelKey(store.anabelKey))
                .getOrNull()
                ?.copy(distance = store.distance) ?: store
        setFavoritePhysicalStoreUseCase(storeWithServiceDetails)
    }

    /**
     * Fetches store points based on the given center coordinates and map type, without centering on them.
     *
     * @param latitude The latitude of the center point.
     * @param longitude The longitude of the center point.
     * @param physicalStoreMapType The type of physical store map.
     */
    fun fetchStorePointThrottled(
        latitude: Double,
        longitude: Double,
        physicalStoreMapType: PhysicalStoreMapType
    ) {
        fetchStorePoints(latitude, longitude, false, physicalStoreMapType)
    }

    /**
     * Fetches store points based on the given center coordinates, centering on stores,
     * and physical store map type.
     *
     * @param latitude The latitude of the center point.
     * @param longitude The longitude of the center point.
     * @param shouldCenterOnStores Whether the map should be centered on the fetched storePoints.
     * @param physicalStoreMapType The type of physical store map.
     */
    fun fetchStorePoints(
        latitude: Double,
        longitude: Double,
        shouldCenterOnStores: Boolean,
        physicalStoreMapType: PhysicalStoreMapType
    ) {
        fetchStorePointsJob?.cancel()
        fetchStorePointsJob = viewModelScope.launch {
            _fabStateFlow.value = FabState.LOADING
            // Only SCANLIB narrows the fetch by service name. The other types pass null.
            val getServiceName = when (physicalStoreMapType) {
                PhysicalStoreMapType.SCANLIB -> {
                    listOf("scanlib")
                }

                PhysicalStoreMapType.DALLABEX -> {
                    null
                }

                PhysicalStoreMapType.SEARCH -> {
                    null
                }
            }
            val fetchedStorePoints = fetchPhysicalStoresUseCase(
                FetchPhysicalStoresUseCase.Param(
                    latitude,
                    longitude,
                    getServiceName
                )
            ).getOrNull()?.storeList?.mapNotNull { store ->
                val lat = store.address?.coordinates?.latitude
                val lng = store.address?.coordinates?.longitude
                if (lat != null && lng != null) {
                    StorePoint(store, lat, lng)
                } else null
            }

            // A null result means the fetch failed. The previous store points stay on screen and
            // only an error event is emitted.
            if (fetchedStorePoints == null) {
                _eventChannel.send(Event.DataFetchError)
                return@launch
            } else {
                // filter Scanlib stores based on remote config store keys
                val filteredStorePoints = when (physicalStoreMapType) {
                    PhysicalStoreMapType.SEARCH -> {
                        // Banners are compared ignoring case, so "Market" and "MARKET" both match
                        // an accepted entry.
                        fetchedStorePoints.filter { storePoint ->
                            CarrefourFacilities.getAcceptedBannerList().any { banner ->
                                storePoint.store.banner.equals(banner, ignoreCase = true)
                            }
                        }
                    }

                    PhysicalStoreMapType.SCANLIB -> {
                        // If the remote config cannot be read, the key list is empty and no store
                        // passes this filter.
                        val scanlibKeys = getScanlibRemoteConfigUseCase().getOrNull() ?: emptyList()
                        fetchedStorePoints.filter { storePoint ->
                            CarrefourFacilities.getAcceptedBannerList().any { banner ->
                                storePoint.store.banner.equals(banner, ignoreCase = true)
                            } && storePoint.store.anabelKey in scanlibKeys
                        }
                    }

                    PhysicalStoreMapType.DALLABEX -> {
                        fetchedStorePoints.filter { storePoint ->
                            CarrefourFacilities.getAcceptedBannerForDallaBexList().any { banner ->
                                storePoint.store.banner.equals(banner, ignoreCase = true)
                            }
                        }
                    }
                }.also {
                    // Display the closest store to the search center if mapState is INITIAL
                    // The user has not yet interacted with the map
                    if (mapState == MapState.INITIAL) {
                        // Runs only before the first user interaction. The nearest store is picked
                        // from the points fetched around the search center, and a null result
                        // leaves the current selection and carousel as they were.
                        findNearestStoreUseCase(FindNearestStoreUseCase.Params(it, latitude, longitude))?.let { store ->
                            _selectedStoreFlow.value = store
                            _shouldDisplayStoreDetailsCarouselFlow.value = true
                        }
                    }
                }
                _storePoints.value = filteredStorePoints
                // Reflects whether this fetch asked to center on the stores, even when the list is
                // empty.
                _fabStateFlow.value =
                    if (shouldCenterOnStores) FabState.CENTERED else FabState.NOT_CENTERED
                // No centering event is sent for an empty result, even when centering was
                // requested.
                if (shouldCenterOnStores && filteredStorePoints.isNotEmpty()) {
                    _eventChannel.send(
                        Event.CenterOnStores(
                            latitude,
                            longitude,
                            filteredStorePoints
                        )
                    )
                }
            }
        }
    }

    /**
     * Once a user gesture has stopped moving the map, fetches the stores around the camera's new
     * centre, without moving the camera onto them.
     */
    fun onCameraIdle(cameraPosition: CameraPosition, physicalStoreMapType: PhysicalStoreMapType) =
        fetchStorePoints(
            cameraPosition.target.latitude,
            cameraPosition.target.longitude,
            false,
            physicalStoreMapType
        )

    /**
     * Hides the store details carousel and clears the store selection.
     */
    fun onCameraMovedByUser() {
        // Hidden right away; resetStoreSelection clears it again inside its own coroutine.
        _shouldDisplayStoreDetailsCarouselFlow.value = false
        resetStoreSelection()
    }

    fun onLocationPermissionGranted() {
        viewModelScope.launch {
            // Starts another collector alongside the one launched in init. Both write the latest
            // location into the same flow.
            observeUserLocation()
        }
    }

    fun onMapClicked() {
        resetStoreSelection()
    }

    /**
     * Performs a search using the provided query and physical store map type.
     *
     * @param geocoder The geocoder used to convert the query to a location.
     * @param search The search query.
     * @param physicalStoreMapType The physical store map type to filter the search results.
     */
    fun onPerformSearch(
        geocoder: Geocoder,
        search: String,
        physicalStoreMapType: PhysicalStoreMapType
    ) {
        // An empty query is ignored with no event sent.
        if (search.isNotEmpty())
            viewModelScope.launch {
                // The synchronous geocoder call blocks, so it runs on the IO dispatcher. Any
                // exception it throws, such as a network failure, becomes an empty list and ends
                // in SearchError.
                val addresses = withContext(Dispatchers.IO) {
                    runCatching {
                        // The query is suffixed with " france" and at most one address is
                        // requested, e.g. "Lyon" is sent as "Lyon france".
                        @Suppress("DEPRECATION")
                        geocoder.getFromLocationName("$search france", 1)
                    }
                        .getOrNull()
                } ?: emptyList()

                if (addresses.isNotEmpty()) {
                    // A search result always recenters the map on the stores found there.
                    addresses.first().let { location ->
                        fetchStorePoints(
                            location.latitude,
                            location.longitude,
                            true,
                            physicalStoreMapType
                        )
                    }
                } else {
                    _eventChannel.send(Event.SearchError)
                }
            }
    }

    fun onStoreClicked(newStore: StorePoint) {
        viewModelScope.launch {
            _shouldDisplayStoreDetailsCarouselFlow.value = true
            _selectedStoreFlow.value = newStore
        }
    }

    /**
     * Handles the selection of a store point based on the provided [physicalStoreMapType].
     *
     * @param store The selected [StorePoint] containing store details.
     * @param physicalStoreMapType The type of store's usage:
     *  - PhysicalStoreMapType.SEARCH: Sets the store as the user's favorite and triggers success event.
     *  - PhysicalStoreMapType.DALLABEX: Navigates to the Price Checker scanner screen.
     *  - PhysicalStoreMapType.SCANLIB: Sets the store as the user's favorite and navigates to the ScanLib scanner screen.
     */
    fun onStoreSelected(
        store: StorePoint,
        physicalStoreMapType: PhysicalStoreMapType
    ) {
        viewModelScope.launch {
            resetStoreSelection()

            // Marks which store shows a loading state until its event is sent. It is cleared
            // before each send, so a slow collector does not keep the indicator visible.
            _storeLoadingAnabelKeyFlow.value = store.store.anabelKey

            when (physicalStoreMapType) {
                PhysicalStoreMapType.SEARCH -> {
                    setStoreAsFavorite(store.store)
                    _storeLoadingAnabelKeyFlow.value = null
                    _eventChannel.send(Event.StoreSet)
                }

                // The price checker path does not change the favorite store.
                PhysicalStoreMapType.DALLABEX -> {
                    _storeLoadingAnabelKeyFlow.value = null
                    _eventChannel.send(Event.NavigateToDallaBexScanner(store.store))
                }

                PhysicalStoreMapType.SCANLIB -> {
                    setStoreAsFavorite(store.store)
                    _storeLoadingAnabelKeyFlow.value = null
                    _eventChannel.send(Event.NavigateToScanlibScanner(store.store))
                }
            }
        }
    }

    /**
     * Handles the selection of a [StorePoint] as active, typically when the user scrolls the carousel.
     *
     * @param storePoint The selected [StorePoint] from the carousel.
     */
    fun onStoreSelectedFromCarouselScroll(storePoint: StorePoint) {
        viewModelScope.launch {
            _selectedStoreFlow.value = storePoint
            // Keeps the camera following the carousel as the user scrolls through stores.
            _eventChannel.send(Event.CenterCameraOnLocation(storePoint.latitude, storePoint.longitude))
        }
    }
}
