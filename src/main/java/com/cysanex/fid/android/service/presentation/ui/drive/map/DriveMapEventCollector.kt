package com.cysanex.fid.android.service.presentation.ui.drive.map

import android.content.Context

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.unit.IntSize

import com.cysanex.fid.android.design.components.compose.Variant
import com.cysanex.fid.android.design.components.compose.m3.showCustomSnackbar
import com.cysanex.fid.android.service.R
import com.cysanex.fid.android.service.presentation.ui.drive.map.model.DailyFilter
import com.cysanex.fid.android.service.presentation.viewmodels.drive.DriveMapViewModel.Event
import com.google.maps.android.compose.CameraPositionState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Collects view model events
 *
 * @param scope coroutine scope
 * @param onNavigateToBillingAddress callback to invoke when navigation to billing address page is asked
 * @param onNavigateToHome callback to invoke when navigation to home page is asked
 * @param onNavigateToBasketSwitchSimulation callback to invoke when navigation to basket switch simulation is asked
 * @param onNavigateToSummary callback to invoke when navigation to drive summary is asked
 * @param mapSize current map size
 * @param selectedFilters currently selected daily filter
 * @param context current Android context
 * @param cameraPositionState current camera position state
 * @param snackBarHostState snackbar host state
 */
internal class DriveMapEventCollector(
    private val scope: CoroutineScope,
    private val onNavigateToBillingAddress: () -> Unit,
    private val onNavigateToHome: () -> Unit,
    private val onNavigateToBasketSwitchSimulation: (Event.NavigateToSimulation) -> Unit,
    private val onNavigateToSummary: (Event.NavigateToSummary) -> Unit,
    private val mapSize: MutableState<IntSize?>,
    private val selectedFilters: State<List<DailyFilter>>,
    private val context: Context,
    private val cameraPositionState: CameraPositionState,
    private val snackBarHostState: SnackbarHostState,
) : FlowCollector<Event> {
    override suspend fun emit(value: Event) {
        when (value) {
            is Event.CenterOnDrives -> {
                // Read once so the null check and the later use of the height see the same value.
                val mapSizeOrNull = mapSize.value
                // Only drives kept by the current daily filters count for centering.
                val filteredDrives = value.drives.filterJ0J1(selectedFilters.value)
                // With no measured map size yet, or no drive left after filtering, the event is
                // dropped and the camera is left as is.
                if (mapSizeOrNull != null && filteredDrives.isNotEmpty()) {
                    scope.launch {
                        // Runs in its own coroutine so the camera move does not hold up emit and
                        // the events after it.
                        adjustScaleForDriveList(
                            filteredDrives,
                            value.latitude,
                            value.longitude,
                            mapSizeOrNull.height,
                            context,
                            cameraPositionState,
                        )
                    }
                }
            }

            is Event.NavigateToBillingAddress -> onNavigateToBillingAddress()
            is Event.NavigateToHome -> onNavigateToHome()
            is Event.NavigateToSimulation -> onNavigateToBasketSwitchSimulation(value)
            is Event.NavigateToSummary -> onNavigateToSummary(value)
            // Launched so a suspending snackbar does not block collection until it is dismissed.
            Event.DataFetchError -> scope.launch {
                snackBarHostState.showCustomSnackbar(
                    context.getString(R.string.general_error_parameters_server_not_responding_03),
                    Variant.Error,
                )
            }
        }
    }
}
