package com.cysanex.fid.android.storelocator.viewmodels

import android.location.Location
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.map.facility.FacilityPoint
import com.cysanex.fid.android.domain.interactors.service.physicalstore.FetchPhysicalStoresUseCase
import com.cysanex.fid.android.domain.models.LatLon
import com.cysanex.fid.android.domain.models.service.models.Store
import com.cysanex.fid.android.shared.presentation.ui.map.CarrefourFacilities
import com.cysanex.fid.android.shared.util.type.StoreLocatorType
import config.MapConfig
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * The store locator's map (FacilitiesSearchFragment): the stores around a place, as the facilities search of the
 * server gives them, kept to the banners the locator shows (those of the price checker in DallaBex mode).
 */
@HiltViewModel
class FacilitiesSearchViewModel @Inject constructor(
    private val fetchPhysicalStoresUseCase: FetchPhysicalStoresUseCase,
    private val mapConfig: MapConfig,
) : ViewModel() {

    enum class CenterOnUser { CENTERED, CENTER_IN_PROGRESS, NOT_CENTERED }

    private var isDallaBex = false

    private var searchJob: Job? = null

    private val _storeItemsFlow = MutableStateFlow<List<Store>>(emptyList())
    val storeItemsFlow: StateFlow<List<Store>> = _storeItemsFlow.asStateFlow()

    /** The stores shown, as map points: a store without coordinates has none. */
    val facilityPointsFlow: Flow<List<FacilityPoint>> = storeItemsFlow.map { stores -> stores.mapNotNull { it.toFacilityPoint() } }

    private val selectedFacility = MutableStateFlow<FacilityPoint?>(null)
    private val centerOnUser = MutableStateFlow(CenterOnUser.NOT_CENTERED)

    private val _loadingFlow = MutableStateFlow(false)
    val loadingFlow: StateFlow<Boolean> = _loadingFlow.asStateFlow()

    fun selectedFacilityFlow(): StateFlow<FacilityPoint?> = selectedFacility

    fun setSelectedFacility(facility: FacilityPoint?) {
        selectedFacility.value = facility
    }

    fun centerOnUserFlow(): StateFlow<CenterOnUser> = centerOnUser

    fun setCenterOnUser(state: CenterOnUser) {
        centerOnUser.value = state
    }

    fun setDallaBex(isDallaBex: Boolean) {
        this.isDallaBex = isDallaBex
    }

    /** The stores around the map's first target, before the user's location is known. */
    fun loadFacilities() {
        viewModelScope.launch {
            searchFacilitiesNear(mapConfig.defaultTarget, if (isDallaBex) StoreLocatorType.DALLABEX else StoreLocatorType.SEARCH)
            hideLoading()
        }
    }

    /** The user's location (or the camera's target after a drag) becomes the place the stores are searched around. */
    fun updateUserLocation(location: LatLon, storeLocatorType: StoreLocatorType) {
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            searchFacilitiesNear(location, storeLocatorType)
            hideLoading()
        }
    }

    /** Shows and returns the stores around [location]; null when the search failed (the stores shown stay). */
    suspend fun searchFacilitiesNear(location: LatLon, type: StoreLocatorType): List<FacilityPoint>? {
        _loadingFlow.value = true
        val stores = fetchPhysicalStoresUseCase(
            FetchPhysicalStoresUseCase.Param(location.latitude, location.longitude, null)
        ).getOrNull()?.storeList ?: return null
        val banners = when (type) {
            StoreLocatorType.DALLABEX -> CarrefourFacilities.getAcceptedBannerForDallaBexList()
            StoreLocatorType.SEARCH -> CarrefourFacilities.getAcceptedBannerList()
        }
        val shown = stores.filter { store -> banners.any { store.banner.equals(it, ignoreCase = true) } }
        _storeItemsFlow.value = shown
        return shown.mapNotNull { it.toFacilityPoint() }
    }

    fun hideLoading() {
        _loadingFlow.value = false
    }

    /** Two places are the same within ten metres (a location fix and the camera's target on it). */
    fun isSameLocation(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Boolean {
        val distance = FloatArray(1)
        Location.distanceBetween(lat1, lng1, lat2, lng2, distance)
        return distance[0] < 10f
    }

    private fun Store.toFacilityPoint(): FacilityPoint? {
        val latitude = address?.coordinates?.latitude ?: return null
        val longitude = address?.coordinates?.longitude ?: return null
        return FacilityPoint(this, latitude, longitude)
    }
}
