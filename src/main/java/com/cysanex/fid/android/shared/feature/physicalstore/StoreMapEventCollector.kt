/*
 * Turns each store-map Event from the flow into a UI action: a camera move, an error snackbar, or
 * a call to one of the navigation or store-set callbacks. Camera and snackbar work is launched in
 * the given scope, so emit returns without waiting for animations or for a snackbar to close. The
 * callbacks run directly in the collecting coroutine. Store-centering events do nothing until the
 * map size state holds a measured size.
 */
package com.cysanex.fid.android.shared.feature.physicalstore

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.State
import androidx.compose.ui.unit.IntSize
import com.cysanex.fid.android.design.components.compose.Variant
import com.cysanex.fid.android.design.components.compose.m3.showCustomSnackbar
import com.cysanex.fid.android.domain.models.service.models.Store
import com.cysanex.fid.android.shared.R
import com.cysanex.fid.android.shared.feature.physicalstore.model.Event
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/**
 * The snackBarJob reference is shared with the creator and is written only by the SearchError
 * branch.
 */
class StoreMapEventCollector(
    private val scope: CoroutineScope,
    private val onPhysicalStoreSet: () -> Unit,
    private val onNavigateToDallaBexScanner: (Store) -> Unit,
    private val onNavigateToScanlibScanner: (Store) -> Unit,
    private val snackBarJob: Ref.ObjectRef<Job>,
    private val mapSizeState: State<IntSize?>,
    private val context: Context,
    private val cameraPositionState: CameraPositionState,
    private val snackBarHostState: SnackbarHostState,
) : FlowCollector<Event> {

    override suspend fun emit(event: Event) {

        when (event) {
            is Event.CenterOnStores -> {
                // The size is read once, when the event arrives, so a later resize does not change
                // this event's scaling.
                val mapSize = mapSizeState.value
                // Without a measured map there is no height to scale against
                if (mapSize?.height == null) return
                val storeList = event.stores
                val latitude = event.latitude
                val longitude = event.longitude
                // An empty store list leaves the camera where it is.
                if (storeList.isNotEmpty()) {
                    scope.launch {
                        // The event's coordinates become the center, and the height read above is
                        // passed to the scaling routine.
                        adjustScaleForStoreList(
                            storeList = storeList,
                            centerLatitude = latitude,
                            centerLongitude = longitude,
                            map_height = mapSize.height,
                            context = context,
                            cameraPositionState = cameraPositionState
                        )
                    }
                }
            }

            is Event.NavigateToDallaBexScanner -> {

                onNavigateToDallaBexScanner(event.store)
            }

            Event.StoreSet -> {

                onPhysicalStoreSet.invoke()
            }

            Event.DataFetchError -> {
                // Unlike SearchError, this snackbar's job is not stored in snackBarJob.
                scope.launch {
                    val msg =
                        context.getString(R.string.general_error_parameters_server_not_responding_03)
                    snackBarHostState.showCustomSnackbar(
                        message = msg,
                        variant = Variant.Error
                    )
                }
            }

            is Event.NavigateToScanlibScanner -> {

                onNavigateToScanlibScanner(event.store)
            }

            is Event.CenterCameraOnLocation -> {
                scope.launch {
                    // Zoom is always set to 14, whatever the current zoom is.
                    val cameraUpdate = CameraUpdateFactory.newLatLngZoom(
                        LatLng(event.latitude, event.longitude),
                        14f // You can adjust the zoom as needed
                    )
                    // This suspends for the 300 ms animation inside the launched job, not in emit.
                    cameraPositionState.animate(cameraUpdate, durationMs = 300)
                }
            }

            Event.SearchError -> {
                // Each SearchError overwrites the stored job reference without cancelling the
                // previous job here, so the holder sees only the latest search-error snackbar.
                snackBarJob.element = scope.launch {
                    val title = context.getString(R.string.location_disabled_title)
                    val msg =
                        context.getString(R.string.general_error_parameters_server_not_responding_03)
                    snackBarHostState.showCustomSnackbar(
                        title = title,
                        message = msg,
                        variant = com.cysanex.fid.android.design.components.compose.Variant.Error
                    )
                }
            }

        }

    }

}
