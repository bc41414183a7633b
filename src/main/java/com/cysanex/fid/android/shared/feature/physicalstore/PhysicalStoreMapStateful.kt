/*
 * Shows the physical store map screen and connects the view model's state flows to a Google Maps
 * camera, a store carousel and a store details bottom sheet. Each flow is collected as Compose
 * state and passed down, while map, carousel and sheet actions are sent back to the view model as
 * calls. One-shot view model events either call the navigation callbacks or move the camera. The
 * screen also keeps local UI state that several blocks share: the last known location, the
 * measured map size, sheet visibility and the map's bottom padding. Store loading waits for the
 * first non-null location, and camera-idle updates go out only after a user gesture has stopped
 * for 200 ms.
 */
package com.cysanex.fid.android.shared.feature.physicalstore

import android.Manifest
import android.content.Context
import android.location.Geocoder
import android.location.Location
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.domain.models.LatLon
import com.cysanex.fid.android.domain.models.physicalstore.StoreClusterItem
import com.cysanex.fid.android.domain.models.physicalstore.StorePoint
import com.cysanex.fid.android.domain.models.physicalstore.equalsByNameAndPosition
import com.cysanex.fid.android.domain.models.service.models.Store
import com.cysanex.fid.android.shared.feature.physicalstore.model.Event
import com.cysanex.fid.android.shared.R
import com.cysanex.fid.android.shared.extension.LaunchedEffectWithLifecycle
import com.cysanex.fid.android.shared.feature.physicalstore.component.PhysicalStoreCarousel
import com.cysanex.fid.android.shared.feature.physicalstore.navigation.PhysicalStoreMapType
import com.cysanex.fid.android.shared.presentation.ui.map.adjustScaleForPointList
import com.cysanex.fid.android.shared.util.RestoreBottomNavOnDispose
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.compose.CameraMoveStartedReason
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.rememberCameraPositionState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Physical store map screen with its store carousel and store details bottom sheet,
 * for the given [physicalStoreMapType].
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalPermissionsApi::class, FlowPreview::class)
@Composable
fun PhysicalStoreMapStateful(
    viewModel: PhysicalStoreMapViewModel = hiltViewModel(),
    physicalStoreMapType: PhysicalStoreMapType,
    onNavigateBack: () -> Unit,
    onPhysicalStoreSet: () -> Unit,
    onNavigateToDallaBexScanner: (Store) -> Unit,
    onNavigateToScanlibScanner: (Store) -> Unit,
) {
    RestoreBottomNavOnDispose(false)

    val storePoints by viewModel.storePoints.collectAsState()
    val selectedStore by viewModel.selectedStoreFlow.collectAsState()
    val currentLocation by viewModel.updatedUserLocationFlow.collectAsState()
    val fabState by viewModel.fabStateFlow.collectAsState()

    // Shared by the permission callback, the event handler and the first permission request, so
    // that a new location snackbar can cancel the one still on screen instead of queueing behind
    // it.
    var snackBarJob: Job? by remember { mutableStateOf<Job?>(null) }
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    val snackBarHostState = remember { SnackbarHostState() }
    // Local copy of the latest location. It is used to spot the first known location, to recenter
    // the map from the locate-me button, and it is passed to the carousel and the details sheet.
    var location: Location? by remember { mutableStateOf(null) }
    // Reported by the map through a callback and null until the map is measured. When centering on
    // stores, its height is used, or 0 if it is still null.
    var mapSize: IntSize? by remember { mutableStateOf(null) }
    val shouldDisplayStoreDetailsCarousel by viewModel.shouldDisplayStoreDetailsCarouselFlow.collectAsState()
    // Set to true by the carousel's details callback and to false when the sheet is dismissed. The
    // effect on this flag then plays the matching sheet animation.
    var shouldDisplayStoreDetailsBottomSheet by remember { mutableStateOf(false) }
    val storeLoadingAnabelKey by viewModel.storeLoadingAnabelKeyFlow.collectAsState()

    // With partial expansion skipped, show() opens the sheet straight to full height.
    val bottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val bottomSheetScope = rememberCoroutineScope()

    // Both fine and coarse location must be granted. If the user grants only coarse, allGranted is
    // false and the error snackbar is shown instead of notifying the view model.
    val locationPermissionState =
        rememberMultiplePermissionsState(
            permissions = listOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
            ),
            onPermissionsResult = { result ->
                snackBarJob?.cancel()
                val allGranted = result.values.all { it }
                if (allGranted) {
                    viewModel.onLocationPermissionGranted()
                } else {
                    snackBarJob =
                        coroutineScope.launch {
                            snackBarHostState.showSnackbar(
                                context.getString(R.string.error_location_permission_not_granted),
                            )
                        }
                }
            },
        )

    // Built from the application context and kept across recompositions. It is created again only
    // if the context changes.
    val geocoder: Geocoder = remember(context) { Geocoder(context.applicationContext) }
    val cameraPositionState: CameraPositionState =
        rememberCameraPositionState {
            // Fixed starting position at zoom 7. It stays on screen until a view model event or a
            // user action moves the camera.
            position =
                CameraPosition.fromLatLngZoom(
                    LatLng(48.8575, 2.3514),
                    7f,
                )
        }

    LaunchedEffect(Unit) {
        // Sends true only for the DALLABEX map type and false for any other type.
        viewModel.sendScreenView(physicalStoreMapType == PhysicalStoreMapType.DALLABEX)
    }

    LaunchedEffect(shouldDisplayStoreDetailsBottomSheet) {
        // The animation is launched in a separate remembered scope, so a show or hide that has
        // started is not cancelled when the effect restarts because the flag changed again.
        bottomSheetScope.launch {
            if (shouldDisplayStoreDetailsBottomSheet) {
                bottomSheetState.show()
            } else {
                bottomSheetState.hide()
            }
        }
    }

    // Handles one-shot events from the view model. Any event type not listed here is ignored.
    LaunchedEffectWithLifecycle(viewModel.events) { event ->
        when (event) {
            is Event.NavigateToDallaBexScanner -> {
                onNavigateToDallaBexScanner(event.store)
            }

            is Event.NavigateToScanlibScanner -> {
                onNavigateToScanlibScanner(event.store)
            }

            Event.StoreSet -> {
                onPhysicalStoreSet()
            }

            is Event.CenterOnStores -> {
                // Fits the camera to the event's stores around its coordinates. The fit uses the
                // current map height, which is 0 if the map has not reported its size yet.
                coroutineScope.launch {
                    adjustScaleForStoreList(
                        storePoints = event.stores,
                        latitude = event.latitude,
                        longitude = event.longitude,
                        mapHeightPx = mapSize?.height ?: 0,
                        context = context,
                        cameraPositionState = cameraPositionState,
                    )
                }
            }

            Event.ShowLocationPermissionSnackBar -> {
                snackBarJob?.cancel()
                snackBarJob =
                    coroutineScope.launch {
                        snackBarHostState.showSnackbar(
                            message = context.getString(R.string.store_loader_location_permission_snackbar_text),
                        )
                    }
            }

            else -> Unit
        }
    }

    LaunchedEffect(currentLocation) {
        // Stores are fetched only when the first non-null location arrives. For example, null then
        // A fetches for A, while a later change from A to B only updates the local copy. If the
        // location goes back to null, the next non-null value fetches again.
        if (location == null && currentLocation != null) {
            viewModel.fetchStorePoints(
                currentLocation!!.latitude,
                currentLocation!!.longitude,
                true,
                physicalStoreMapType,
            )
        }
        location = currentLocation
    }

    // Runs once on first composition. If any permission is missing, it opens the system request
    // and shows the error snackbar right away, in the effect's own scope.
    LaunchedEffect(Unit) {
        if (!locationPermissionState.allPermissionsGranted) {
            locationPermissionState.launchMultiplePermissionRequest()
            snackBarJob =
                launch {
                    snackBarHostState.showSnackbar(
                        context.getString(R.string.error_location_permission_not_granted),
                    )
                }
        }
    }

    LaunchedEffect(
        cameraPositionState.isMoving,
        cameraPositionState.cameraMoveStartedReason,
    ) {
        // The view model is told about a camera move only when the move was started by a user
        // gesture. Moves with any other reason are ignored.
        if (cameraPositionState.isMoving &&
            cameraPositionState.cameraMoveStartedReason == CameraMoveStartedReason.GESTURE
        ) {
            viewModel.onCameraMovedByUser()
        }
    }

    // Emits the camera position once a user gesture has stopped moving the map, null otherwise
    val cameraIdleFlow =
        remember {
            // Re-evaluated whenever the camera's moving state, move reason or position changes.
            // The 200 ms debounce keeps only a value that stays unchanged that long, so a short
            // pause inside a drag does not count as idle.
            snapshotFlow {
                if (!cameraPositionState.isMoving &&
                    cameraPositionState.cameraMoveStartedReason == CameraMoveStartedReason.GESTURE
                ) {
                    cameraPositionState.position
                } else {
                    null
                }
            }.debounce(200)
        }

    LaunchedEffect(Unit) {
        cameraIdleFlow.collect { cameraPosition ->
            if (cameraPosition != null) {
                // Null values, meaning the camera is still moving or was last moved by code, are
                // dropped here.
                viewModel.onCameraIdle(cameraPosition, physicalStoreMapType)
            }
        }
    }

    // Rebuilt only when the store list or the selection changes. Each item is flagged as selected
    // when it matches the selected store by name and position.
    val storeClusterItems: List<StoreClusterItem> by
        remember(storePoints, selectedStore) {
            mutableStateOf(
                storePoints.map { storePoint ->
                    StoreClusterItem(
                        storePoint,
                        storePoint.equalsByNameAndPosition(selectedStore),
                    )
                },
            )
        }

    // Bottom padding of the map, following the height of the carousel or of the bottom sheet
    var mapBottomPadding by remember { mutableStateOf(0.dp) }

    Box(
        modifier = Modifier.fillMaxSize(),
    ) {
        // Arguments in order: map click, map size report, store marker click, cluster click,
        // locate-me button, back navigation and search.
        StoreMapScreen(
            snackBarHostState,
            fabState,
            storeClusterItems,
            cameraPositionState,
            locationPermissionState.allPermissionsGranted,
            PaddingValues(bottom = mapBottomPadding),
            { viewModel.onMapClicked() },
            { size -> mapSize = size },
            { newStore ->
                viewModel.onStoreClicked(newStore)
                // Centers the camera on the tapped store and keeps the current zoom.
                coroutineScope.launch {
                    cameraPositionState.animate(
                        CameraUpdateFactory.newLatLng(LatLng(newStore.latitude, newStore.longitude)),
                    )
                }
            },
            { cluster ->
                coroutineScope.launch {
                    // Zooms in one level centered on the cluster, for example from zoom 7 to zoom
                    // 8.
                    cameraPositionState.animate(
                        CameraUpdateFactory.newLatLngZoom(cluster.position, cameraPositionState.position.zoom + 1),
                    )
                }
            },
            {
                viewModel.sendEventLocateMeButton()
                // With no known location, the button only sends its analytics event. Otherwise the
                // fetch runs after the camera animation has finished, because animate suspends
                // until it completes.
                location?.let { userLocation ->
                    coroutineScope.launch {
                        cameraPositionState.animate(CameraUpdateFactory.newLatLng(userLocation.toLatLng()))
                        viewModel.fetchStorePoints(
                            userLocation.latitude,
                            userLocation.longitude,
                            true,
                            physicalStoreMapType,
                        )
                    }
                }
            },
            onNavigateBack,
            { query ->
                viewModel.sendEventSearchBar()
                // Turning the query into a place with the geocoder is left to the view model.
                viewModel.onPerformSearch(geocoder, query, physicalStoreMapType)
            },
        )

        if (shouldDisplayStoreDetailsCarousel) {
            val density = LocalDensity.current
            // The carousel is measured inside its 24 dp padding and its navigation bar inset, so
            // the inset is added back when the map padding is set. For example, a 300 px carousel
            // with a 48 px inset gives 348 px, converted to dp.
            val bottomInset = WindowInsets.navigationBars.only(WindowInsetsSides.Bottom).getBottom(density)
            PhysicalStoreCarousel(
                Modifier
                    .align(Alignment.BottomCenter)
                    .padding(bottom = 24.dp)
                    .windowInsetsPadding(WindowInsets.navigationBars.only(WindowInsetsSides.Bottom))
                    .onGloballyPositioned { coordinates ->
                        mapBottomPadding = with(density) { (coordinates.size.height + bottomInset).toDp() }
                    },
                selectedStore,
                storeClusterItems.map { it.storePoint },
                location,
                storeLoadingAnabelKey,
                { newStorePoint ->
                    viewModel.onStoreSelectedFromCarouselScroll(newStorePoint)
                },
                {
                    // Confirming does nothing while no store is selected.
                    selectedStore?.let { viewModel.onStoreSelected(it, physicalStoreMapType) }
                },
                { shouldDisplayStoreDetailsBottomSheet = true },
            )
        } else {
            // Runs during composition whenever the carousel is hidden, so the map drops its bottom
            // padding.
            mapBottomPadding = 0.dp
        }
    }

    // The sheet is composed only while a store is selected. Its own size then sets the map
    // padding, and because the carousel also writes that padding, the most recent layout sets the
    // value.
    if (shouldDisplayStoreDetailsBottomSheet && selectedStore != null) {
        val density = LocalDensity.current
        ModalBottomSheet(
            onDismissRequest = {
                shouldDisplayStoreDetailsBottomSheet = false
            },
            modifier = Modifier.onGloballyPositioned { coordinates ->
                mapBottomPadding = with(density) { coordinates.size.height.toDp() }
            },
            sheetState = bottomSheetState,
            containerColor = DsColor.White,
            content = {
                PhysicalStoreDetailsStateful(
                    selectedStore!!,
                    location,
                    { store -> viewModel.onStoreSelected(store, physicalStoreMapType) },
                )
            },
        )
    }
}

/**
 * Computes camera bounds for the stores around the given point on the default dispatcher and
 * returns without moving the camera if no bounds are produced. Otherwise it animates to those
 * bounds on the main thread with 100 px of padding.
 */
private suspend fun adjustScaleForStoreList(
    storePoints: List<StorePoint>,
    latitude: Double,
    longitude: Double,
    mapHeightPx: Int,
    context: Context,
    cameraPositionState: CameraPositionState,
) {
    val latLngBounds: LatLngBounds =
        withContext(Dispatchers.Default) {
            adjustScaleForPointList(
                storePoints.map { it.let { LatLon(it.latitude, it.longitude) } },
                latitude,
                longitude,
                mapHeightPx,
                context.applicationContext,
            )
        } ?: return

    withContext(Dispatchers.Main) {
        cameraPositionState.animate(
            update = CameraUpdateFactory.newLatLngBounds(latLngBounds, 100),
        )
    }
}

/**
 * Converts a platform Location into a Maps LatLng, which the locate-me button needs to animate the
 * camera.
 */
internal fun Location.toLatLng() = LatLng(this.latitude, this.longitude)
