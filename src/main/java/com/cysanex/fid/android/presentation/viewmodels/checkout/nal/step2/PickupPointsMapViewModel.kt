/*
 * Searches pickup points for a delivery code around a map position and keeps the user's pick among
 * the results. The points, the selection and a loading flag are exposed as read-only state flows,
 * and failures as one-shot error events. Each search cancels the one before it through searchJob,
 * so only the latest request writes results.
 */
package com.cysanex.fid.android.presentation.viewmodels.checkout.nal.step2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.pickup.PickupPoint
import app.pickup.PickupPoints
import com.cysanex.fid.android.domain.interactors.utilities.GetPickupPointsUseCase
import com.cysanex.fid.android.domain.models.LatLon
import com.cysanex.fid.android.domain.models.delivery.DeliveryCode
import config.MapConfig
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * The pickup points around a place on the map, and the one the user picks among them.
 */
@HiltViewModel
class PickupPointsMapViewModel @Inject constructor(
    private val storeLocator: GetPickupPointsUseCase,
    private val mapConfig: MapConfig,
) : ViewModel() {

    private val _pickupPoints = MutableStateFlow(PickupPoints(pickupPointList = emptyList(), navigateToPickups = false))
    val pickupPoints = _pickupPoints.asStateFlow()

    private val _selectedPickupPoint = MutableStateFlow<PickupPoint?>(null)
    val selectedPickupPoint = _selectedPickupPoint.asStateFlow()

    private val _isLoading = MutableStateFlow(false)
    val isLoading = _isLoading.asStateFlow()

    private var searchJob: Job? = null

    /**
     * Each error goes to one collector once; with no collector, errors queue up to the buffer's
     * capacity before send suspends.
     */
    private val _errors = Channel<Throwable>(Channel.BUFFERED)
    val errors = _errors.receiveAsFlow()

    /**
     * Looks for the points of [deliveryCode] around [location] (the map's start when none). A new
     * list keeps the selection only when the selected point is still in it.
     */
    fun searchPickupPoints(deliveryCode: DeliveryCode?, location: LatLon = mapConfig.defaultTarget) {
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            _isLoading.value = true
            // ensureActive throws if this search was cancelled while the use case ran, so a
            // superseded result never writes state or sends an error.
            storeLocator(location, deliveryCode)
                .also { ensureActive() }
                .onSuccess { points ->
                    _pickupPoints.value = PickupPoints(pickupPointList = points, navigateToPickups = points.isNotEmpty())
                    // Membership uses PickupPoint equality; with nothing selected, null is not in
                    // the list and the value is just set to null again.
                    if (_selectedPickupPoint.value !in points) _selectedPickupPoint.value = null
                }
                .onFailure { _errors.send(it) }
            _isLoading.value = false
        }
    }

    fun selectPickupPoint(pickupPoint: PickupPoint) {
        _selectedPickupPoint.value = pickupPoint
    }
}
