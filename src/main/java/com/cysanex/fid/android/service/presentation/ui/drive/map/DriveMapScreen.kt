/*
 * Shows a map screen for picking a drive, with its pins, filters, search field, carousel and a
 * slot-booking bottom sheet. DriveMapStateful holds the state: device location from the fused
 * provider, camera state, the selected drive, and state collected from DriveMapViewModel and
 * SlotListViewModel. It passes that state and its callbacks into the stateless DriveMapScreen.
 * Drive points are fetched around the first known location, a chosen address, a searched place or
 * the spot where a camera gesture settles, and each DrivePointsFetched event refits the camera.
 * Map taps are hit-tested against pin rectangles in screen pixels. Slot events close the sheet,
 * show a snackbar and navigate back.
 */
package com.cysanex.fid.android.service.presentation.ui.drive.map

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.RectF
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat
import androidx.hilt.navigation.compose.hiltViewModel
import com.cysanex.fid.android.checkout.presentation.ui.slotlist.SlotListBottomSheet
import com.cysanex.fid.android.checkout.presentation.viewmodels.SlotListEvents
import com.cysanex.fid.android.checkout.presentation.viewmodels.SlotListViewModel
import com.cysanex.fid.android.checkout.presentation.viewmodels.SlotsState
import com.cysanex.fid.android.design.components.compose.Variant
import com.cysanex.fid.android.design.components.compose.m3.SnackBarComponent
import com.cysanex.fid.android.design.components.compose.otp.CodeMessageStatus
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.domain.models.LatLon
import com.cysanex.fid.android.domain.models.basket.BasketType
import com.cysanex.fid.android.domain.models.service.models.AnabelKey
import com.cysanex.fid.android.domain.models.slot.SlotId
import com.cysanex.fid.android.service.R
import com.cysanex.fid.android.service.presentation.model.AddressDetail
import com.cysanex.fid.android.service.presentation.model.DrivePoint
import com.cysanex.fid.android.service.presentation.model.equalsByNameAndPosition
import com.cysanex.fid.android.service.presentation.ui.drive.map.component.CurrentAddressComponent
import com.cysanex.fid.android.service.presentation.ui.drive.map.component.DriveMapHeader
import com.cysanex.fid.android.service.presentation.ui.drive.map.model.DailyFilter
import com.cysanex.fid.android.service.presentation.viewmodels.drive.DriveMapViewModel
import com.cysanex.fid.android.shared.extension.LaunchedEffectWithLifecycle
import com.cysanex.fid.android.shared.extension.convertDpToPixel
import com.cysanex.fid.android.shared.extension.hideSheetAndDisplaySnackbar
import com.cysanex.fid.android.shared.presentation.ui.map.CarrefourFacilities
import com.cysanex.fid.android.shared.presentation.ui.map.adjustScaleForPointList
import com.cysanex.fid.android.shared_core.util.DateUtil
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.compose.CameraMoveStartedReason
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.MapsComposeExperimentalApi
import com.google.maps.android.compose.clustering.Clustering
import com.google.maps.android.compose.rememberCameraPositionState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.IOException
import kotlin.math.pow
import kotlin.math.sqrt

/**
 * Shared request for fused location updates: high-accuracy fixes, asked for every 10 000 ms, and
 * accepted as often as every 2000 ms when other clients trigger them.
 */
internal val locationRequest: LocationRequest = LocationRequest.create().apply {
    priority = LocationRequest.PRIORITY_HIGH_ACCURACY
    interval = 10_000
    fastestInterval = 2000
}

/**
 * Pin size in pixels, converted once when the file is first used. findNearestDriveOrCluster builds
 * each pin's tap rectangle from these values.
 */
private val pinWidth = 48f.convertDpToPixel()
private val pinHeight = 50f.convertDpToPixel()

/**
 * Height kept free for the drive carousel. The FAB and the map's content padding both use it, so
 * neither sits under the carousel while it is shown.
 */
private val carouselPadding = 188.dp

/**
 * Stateful entry point. It gathers state, wires location, camera, search and slot-sheet events to
 * the view models, and passes everything as plain values and lambdas to DriveMapScreen.
 */
@OptIn(ExperimentalMaterial3Api::class, FlowPreview::class)
@Composable
fun DriveMapStateful(
    viewModel: DriveMapViewModel,
    locationSet: AddressDetail?,
    onNavigateToSummary: (DriveMapViewModel.Event.NavigateToSummary) -> Unit,
    onNavigateToBillingAddress: () -> Unit,
    onNavigateToBasketSwitchSimulation: (DriveMapViewModel.Event.NavigateToSimulation) -> Unit,
    onNavigateToHome: () -> Unit,
    onNavigateBack: () -> Unit,
    navigateToAddressSearch: () -> Unit,
) {
    val drives by viewModel.drivePoints.collectAsState()
    val filters by viewModel.filters.collectAsState()
    val selectedFilters by viewModel.selectedFilters.collectAsState()
    var selectedDrive by remember { mutableStateOf<DrivePoint?>(null) }
    val driveLoading by viewModel.driveLoading.collectAsState()
    var driveCarouselVisible by remember { mutableStateOf(false) }
    val codeInputStatus by viewModel.codeInputStatus.collectAsState()

    // Store 8000
    val isSetStore8000Enabled by viewModel.isSetStore8000Enabled.collectAsState()
    val setStore8000Loading by viewModel.setStore8000Loading.collectAsState()

    // Starts as an empty list and is recomputed whenever the drive list or the selected filters
    // change, so the map only gets drives that pass the day filters.
    val drivesFiltered by produceState(emptyList<DrivePoint>(), drives, selectedFilters) {
        value = drives.filterJ0J1(selectedFilters)
    }

    val scope = rememberCoroutineScope()
    val snackBarHostState = remember { SnackbarHostState() }
    var locationPermissionGranted by remember { mutableStateOf(false) }
    // Seeded from the address passed in, if there is one. A non-null start value means the
    // location flow never makes the first-fix fetch, and the LaunchedEffect further down fetches
    // around this address instead.
    var location by remember {
        mutableStateOf(
            locationSet?.let {
                Location(null as String?).apply {
                    latitude = it.location.latitude
                    longitude = it.location.longitude
                }
            }
        )
    }
    // Null until the map is first laid out. Before that, the DrivePointsFetched handler passes a
    // height of 0 to the camera fit.
    var mapSize by remember { mutableStateOf<IntSize?>(null) }
    val context = LocalContext.current

    val fusedLocationClient =
        LocationServices.getFusedLocationProviderClient(context.applicationContext)

    // Recreated whenever the permission state changes so that updates start once granted
    val locationFlow = remember(locationPermissionGranted) {
        // When permission is not granted, the flow sends nothing and only waits to be closed.
        // Fixes arrive on the main looper, and trySend drops a fix without error if it cannot be
        // delivered.
        callbackFlow<Location> {
            val callback = object : LocationCallback() {
                override fun onLocationResult(locationResult: LocationResult) {
                    locationResult.lastLocation?.let { trySend(it) }
                }
            }

            if (locationPermissionGranted) {
                launch {
                    fusedLocationClient.requestLocationUpdates(
                        locationRequest,
                        callback,
                        Looper.getMainLooper()
                    )
                }
            }

            // Stops the fused updates when the collector cancels the flow, so the callback is not
            // left registered after the screen is gone.
            awaitClose {
                fusedLocationClient.removeLocationUpdates(callback)
            }
        }
    }

    // The permission result only flips locationPermissionGranted. That change rebuilds
    // locationFlow and enables the my-location layer in DriveMapScreen.
    val locationPermissionLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { granted ->
        locationPermissionGranted = granted
    }

    // Kept for the lifetime of the context, because performSearch runs a blocking lookup on it
    // each time a search is submitted.
    val geocoder = remember(context) {
        Geocoder(context.applicationContext)
    }

    // Starting camera at zoom 7, which matches the minZoomPreference set on the map, so the start
    // view is the farthest zoom-out allowed.
    val cameraPositionState = rememberCameraPositionState {
        position = CameraPosition.fromLatLngZoom(LatLng(48.8575, 2.3514), 7f)
    }

    // Navigation events go straight to the caller's lambdas. A fetch result refits the camera to
    // the fetched drives, using the same day filter as the map so the fit covers only pins that
    // will be shown. Unlisted events are ignored.
    viewModel.events.LaunchedEffectWithLifecycle { event ->
        when (event) {
            is DriveMapViewModel.Event.NavigateToSummary -> onNavigateToSummary(event)
            is DriveMapViewModel.Event.NavigateToSimulation -> onNavigateToBasketSwitchSimulation(event)
            DriveMapViewModel.Event.NavigateToBillingAddress -> onNavigateToBillingAddress()
            DriveMapViewModel.Event.NavigateToHome -> onNavigateToHome()
            is DriveMapViewModel.Event.DrivePointsFetched -> scope.launch {
                adjustScaleForDriveList(
                    event.drivePoints.filterJ0J1(selectedFilters),
                    event.latitude,
                    event.longitude,
                    mapSize?.height ?: 0,
                    context,
                    cameraPositionState,
                )
            }

            DriveMapViewModel.Event.FetchDrivePointsError -> scope.launch {
                snackBarHostState.showSnackbar(context.getString(R.string.drive_generic_fetching_failure_message))
            }

            else -> Unit
        }
    }

    // Each fix updates the FAB target and the carousel distances. The third fetch argument is true
    // here, as it is for address, FAB and search fetches; only the camera-idle fetch passes false.
    locationFlow.LaunchedEffectWithLifecycle { newLocation ->
        val previousLocation = location
        location = newLocation
        // Drives are fetched around the first known position only
        if (previousLocation == null) {
            viewModel.fetchDrivePoints(newLocation.latitude, newLocation.longitude, true)
        }
    }

    // Runs once per composition of the screen. It either marks permission as already granted or
    // asks for it. Separately, it warns in a snackbar when device location is switched off,
    // whatever the permission state.
    LaunchedEffect(Unit) {
        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            locationPermissionGranted = true
        } else {
            locationPermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
        }
        if (!context.isLocationEnabled()) {
            launch {
                snackBarHostState.showSnackbar(context.getString(R.string.drive_location_failure_message))
            }
        }
    }

    // A camera move started by a user gesture hides the carousel and clears the selection. Moves
    // started by code, such as animate calls after a pin tap, keep them.
    LaunchedEffect(cameraPositionState.isMoving, cameraPositionState.cameraMoveStartedReason) {
        if (cameraPositionState.isMoving &&
            cameraPositionState.cameraMoveStartedReason == CameraMoveStartedReason.GESTURE
        ) {
            driveCarouselVisible = false
            selectedDrive = null
        }
    }

    // Emits the camera position once a user gesture has ended
    val cameraIdleFlow = remember {
        // While the camera moves, or after a move not started by a gesture, this emits null. The
        // debounce lets a value through only after 200 ms with no change, so a pan fetches once,
        // when it settles.
        snapshotFlow {
            if (!cameraPositionState.isMoving &&
                cameraPositionState.cameraMoveStartedReason == CameraMoveStartedReason.GESTURE
            ) {
                cameraPositionState.position
            } else {
                null
            }
        }.debounce(200L)
    }

    LaunchedEffect(Unit) {
        cameraIdleFlow.collect { position ->
            position?.let {
                // Null emissions are skipped, so only settled gesture positions trigger a fetch
                // around the new camera target.
                viewModel.fetchDrivePoints(it.target.latitude, it.target.longitude, false)
            }
        }
    }

    // Rebuilt when the filtered list or the selection changes. Each item is flagged as selected
    // when equalsByNameAndPosition matches selectedDrive, which swaps its pin icon. With no
    // selection, every item is unselected.
    val driveClusterItems by remember(drivesFiltered, selectedDrive) {
        mutableStateOf(
            drivesFiltered.map {
                DriveClusterItem(it, it.equalsByNameAndPosition(selectedDrive))
            }
        )
    }

    // Fetches around the address passed in, once. When there is no address, the first location fix
    // makes the first fetch instead.
    LaunchedEffect(Unit) {
        locationSet?.location?.let {
            viewModel.fetchDrivePoints(it.latitude, it.longitude, true)
        }
    }

    // Bottomsheet
    var isBottomSheetDisplayed by remember { mutableStateOf(false) }
    val sheetState = rememberModalBottomSheetState()
    val slotListViewModel: SlotListViewModel = hiltViewModel()
    val isShowingSlotPrices by slotListViewModel.isDrive.collectAsState()
    val isCollabDeliveryEligible = slotListViewModel.collabDelivery.collectAsState()
    val unavailableProducts = slotListViewModel.basketLines.collectAsState()
    val dailySlots = slotListViewModel.uiState.collectAsState()
    val omrFacilityServiceId = slotListViewModel.selectedFacilityServicedId.collectAsState()
    val processingSlot = slotListViewModel.selectedSlotId.collectAsState()

    // Slot highlighted in the sheet. The uiState handler below recomputes it on every successful
    // slot load.
    var currentSlot by remember { mutableStateOf(SlotId()) }

    // The sheet is composed only while the flag is set. Every path that closes it clears the flag
    // after the hide animation.
    if (isBottomSheetDisplayed) {
        SlotListBottomSheet(
            sheetState,
            dailySlots.value,
            currentSlot,
            unavailableProducts.value,
            false,
            isShowingSlotPrices,
            isCollabDeliveryEligible.value,
            omrFacilityServiceId.value,
            processingSlot.value,
            onCollabDeliveryClick = {
                scope.launch {
                    snackBarHostState.showSnackbar(context.getString(R.string.collab_delivery_slot_description))
                }
            },
            onSlotSelected = { slot ->
                // Choosing a slot books it.
                slotListViewModel.selectSlot(slot)
            },
            onRetry = { slotListViewModel.reloadSlots() },
            onClose = {
                scope.launch {
                    // invokeOnCompletion also runs if the hide coroutine is cancelled, so the flag
                    // is cleared and the sheet leaves composition either way.
                    sheetState.hide()
                }.invokeOnCompletion {
                    isBottomSheetDisplayed = false
                }
            },
        )
    }

    // Picks the first slot matching the selected filter dates, taken in ascending j order. When no
    // slot matches, a fallback SlotId is used. Non-success states leave currentSlot unchanged.
    slotListViewModel.uiState.LaunchedEffectWithLifecycle { state ->
        (state as? SlotsState.SuccessState)?.dailySlots?.let { slots ->
            val filterDates = selectedFilters.sortedBy { it.j }
                .mapNotNull { it.filterDate }
            currentSlot = slots.getFirstSlotId(filterDates) ?: SlotId("")
        }
    }

    viewModel.slotChannelEvent.LaunchedEffectWithLifecycle {
        // The flag is set before show() so the sheet is in composition when it is shown. The slots
        // of the drive just set as the service are fetched before the sheet opens.
        isBottomSheetDisplayed = true
        scope.launch {
            slotListViewModel.reloadSlots()
            sheetState.show()
        }
    }

    // Every branch follows the same path: hide the sheet, show a snackbar with the given message,
    // title and variant, then in the completion block clear the sheet flag and navigate back. Only
    // the texts and the variant differ.
    slotListViewModel.events.LaunchedEffectWithLifecycle { event ->
        when (event) {
            SlotListEvents.MissingProductsEvent -> scope.hideSheetAndDisplaySnackbar(
                snackBarHostState,
                sheetState,
                context.getString(R.string.basket_changed_snackbar),
                context.getString(R.string.basket_changed_snackbar_title),
                Variant.Error,
            ) {
                isBottomSheetDisplayed = false
                onNavigateBack()
            }

            is SlotListEvents.SlotBookError -> scope.hideSheetAndDisplaySnackbar(
                snackBarHostState,
                sheetState,
                context.getString(R.string.general_error_parameters_server_not_responding_01),
                "",
                Variant.Error,
            ) {
                isBottomSheetDisplayed = false
                onNavigateBack()
            }

            is SlotListEvents.SlotBooked -> {
                // A drive basket gets the drive-specific title; any other basket type gets the
                // delivery title.
                val titleRes = if (event.basket.type == BasketType.BASKET_V4_DRIVE) {
                    R.string.home_drive_store_slot_booked_title
                } else {
                    R.string.home_delivery_store_slot_booked_title
                }
                scope.hideSheetAndDisplaySnackbar(
                    snackBarHostState,
                    sheetState,
                    context.getString(R.string.home_store_slot_booked_message),
                    context.getString(titleRes),
                    Variant.Success,
                ) {
                    isBottomSheetDisplayed = false
                    onNavigateBack()
                }
            }

            is SlotListEvents.OrderUpdated -> scope.hideSheetAndDisplaySnackbar(
                snackBarHostState,
                sheetState,
                context.getString(R.string.checkout_book_slot_reserved),
                "",
                Variant.Success,
            ) {
                isBottomSheetDisplayed = false
                onNavigateBack()
            }

            is SlotListEvents.SlotUnavailableEvent -> scope.hideSheetAndDisplaySnackbar(
                snackBarHostState,
                sheetState,
                String.format(
                    context.getString(R.string.slot_unavailable_error),
                    DateUtil.formatSlotBeginDate(event.slot.dateBegin)
                ),
                "",
                Variant.Error,
            ) {
                isBottomSheetDisplayed = false
                onNavigateBack()
            }
        }
    }

    // DriveMapScreen holds no state of its own. Every change goes back through these lambdas to
    // the state or view models above.
    DriveMapScreen(
        snackBarHostState = snackBarHostState,
        drivesClusterItems = driveClusterItems,
        cameraPositionState = cameraPositionState,
        point = selectedDrive,
        driveLoading = driveLoading,
        codeMessageStatus = codeInputStatus,
        isSetStore8000Enabled = isSetStore8000Enabled,
        isSetStore8000Loading = setStore8000Loading,
        filters = filters,
        selectedFilters = selectedFilters,
        driveCarouselVisible = driveCarouselVisible,
        deviceLocation = location,
        locationPermissionGranted = locationPermissionGranted,
        currentAddress = locationSet?.formattedAddress,
        onMapSize = { mapSize = it },
        isWoosmapEnabled = viewModel.isWoosmapEnabled.collectAsState().value,
        onDriveClick = { drive ->
            selectedDrive = drive
            driveCarouselVisible = true
            scope.launch {
                cameraPositionState.animate(
                    CameraUpdateFactory.newLatLng(LatLng(drive.latitude, drive.longitude))
                )
            }
        },
        onDriveScrollFromCarousel = { drive ->
            selectedDrive = drive
            scope.launch {
                cameraPositionState.animate(
                    CameraUpdateFactory.newLatLng(LatLng(drive.latitude, drive.longitude))
                )
            }
        },
        onClusterClick = { cluster ->
            scope.launch {
                cameraPositionState.animate(
                    CameraUpdateFactory.newLatLngZoom(
                        cluster.position,
                        cameraPositionState.position.zoom + 2f
                    )
                )
            }
        },
        onMapClick = {
            selectedDrive = null
            driveCarouselVisible = false
        },
        onFabClick = {
            location?.let { currentLocation ->
                scope.launch {
                    cameraPositionState.animate(
                        CameraUpdateFactory.newLatLng(currentLocation.toLatLng())
                    )
                    viewModel.fetchDrivePoints(currentLocation.latitude, currentLocation.longitude, true)
                }
            }
        },
        onBackClick = onNavigateBack,
        onConfirmCode = viewModel::onConfirmCode,
        onResetCodeMessageStatus = { viewModel.resetCodeMessageStatus() },
        onFilterSelected = viewModel::onFilterSelected,
        onPerformSearch = { search ->
            performSearch(
                scope = scope,
                geocoder = geocoder,
                search = search,
                onSearchSuccess = { address ->
                    viewModel.fetchDrivePoints(address.latitude, address.longitude, true)
                },
                onSearchFailure = {
                    scope.launch {
                        snackBarHostState.showSnackbar(context.getString(R.string.drive_generic_fetching_failure_message))
                    }
                },
            )
        },
        onDriveSelected = { drivePoint, distance ->
            viewModel.onDriveSelected(drivePoint, distance)
        },
        onAddressFieldClicked = navigateToAddressSearch
    )
}

/**
 * Stateless layout: a header with filters and the code field, a snackbar host, a FAB for
 * recentring, the map with clustered pins, either the address component or the search field, and
 * the carousel when it is shown.
 */
@OptIn(MapsComposeExperimentalApi::class)
@Composable
fun DriveMapScreen(
    snackBarHostState: SnackbarHostState,
    drivesClusterItems: List<DriveClusterItem>,
    cameraPositionState: CameraPositionState,
    point: DrivePoint?,
    driveLoading: AnabelKey?,
    codeMessageStatus: CodeMessageStatus,
    isSetStore8000Enabled: Boolean,
    isSetStore8000Loading: Boolean,
    filters: List<DailyFilter>,
    selectedFilters: List<DailyFilter>,
    driveCarouselVisible: Boolean,
    deviceLocation: Location?,
    locationPermissionGranted: Boolean,
    currentAddress: String?,
    onMapSize: (IntSize) -> Unit,
    isWoosmapEnabled: Boolean,
    onDriveClick: (DrivePoint) -> Unit,
    onDriveScrollFromCarousel: (DrivePoint) -> Unit,
    onClusterClick: (Cluster<DriveClusterItem>) -> Unit,
    onMapClick: () -> Unit,
    onFabClick: () -> Unit,
    onBackClick: () -> Unit,
    onConfirmCode: (String) -> Unit,
    onResetCodeMessageStatus: () -> Unit,
    onFilterSelected: (DailyFilter) -> Unit,
    onPerformSearch: (String) -> Unit,
    onDriveSelected: (DrivePoint, Float) -> Unit,
    onAddressFieldClicked: () -> Unit,
) {
    Scaffold(
        topBar = {
            DriveMapHeader(
                codeMessageStatus,
                isSetStore8000Enabled,
                isSetStore8000Loading,
                filters,
                selectedFilters,
                onBackClick,
                onConfirmCode,
                onResetCodeMessageStatus,
                onFilterSelected,
            )
        },
        snackbarHost = {
            SnackBarComponent(snackBarHostState)
        },
        floatingActionButton = {
            FloatingActionButton(
                onClick = onFabClick,
                modifier = Modifier.padding(bottom = if (driveCarouselVisible) carouselPadding else 0.dp),
                shape = CircleShape,
                containerColor = DsColor.primary,
            ) {
                Icon(imageVector = Icons.Default.LocationOn, contentDescription = null)
            }
        },
    ) { paddingValues ->
        Box(modifier = Modifier.padding(paddingValues)) {
            GoogleMap(
                modifier = Modifier
                    .fillMaxSize()
                    .pointerInput(drivesClusterItems) {
                        detectTapGestures { tapOffset ->
                            findNearestDriveOrCluster(
                                cameraPositionState,
                                tapOffset,
                                drivesClusterItems,
                                onDriveClick,
                                onMapClick,
                            )
                        }
                    }
                    .onGloballyPositioned { onMapSize(it.size) },
                cameraPositionState = cameraPositionState,
                properties = MapProperties(
                    isMyLocationEnabled = locationPermissionGranted,
                    latLngBoundsForCameraTarget = LatLngBounds(
                        LatLng(41.2774, -5.2254),
                        LatLng(51.3911, 8.4619)
                    ),
                    minZoomPreference = 7f,
                ),
                uiSettings = MapUiSettings(
                    mapToolbarEnabled = false,
                    myLocationButtonEnabled = false,
                    rotationGesturesEnabled = false,
                    zoomControlsEnabled = false,
                ),
                contentPadding = PaddingValues(bottom = if (driveCarouselVisible) carouselPadding else 0.dp),
            ) {
                // Clusters use the library's default rendering because clusterContent is null.
                // Returning true from the item click marks marker clicks as handled, and pin
                // selection goes through the tap hit test instead.
                Clustering(
                    items = drivesClusterItems,
                    onClusterClick = { cluster ->
                        onClusterClick(cluster)
                        true
                    },
                    onClusterItemClick = { true },
                    onClusterItemInfoWindowClick = { },
                    clusterContent = null,
                    clusterItemContent = { item ->
                        SingleDrive(item.drivePoint, item.isSelected)
                    },
                )
            }

            // When the view model's flag is set, the address field opens the address search
            // screen; otherwise a search field geocodes the text typed in.
            if (isWoosmapEnabled) {
                CurrentAddressComponent(
                    Modifier
                        .align(Alignment.TopCenter)
                        .padding(16.dp),
                    currentAddress,
                    onAddressFieldClicked,
                )
            } else {
                SearchStateful(
                    Modifier
                        .align(Alignment.TopCenter)
                        .padding(16.dp)
                ) {
                    onPerformSearch(it)
                }
            }

            if (driveCarouselVisible) {
                DriveCarousel(
                    Modifier.align(Alignment.BottomCenter),
                    point,
                    drivesClusterItems.map { it.drivePoint },
                    deviceLocation,
                    driveLoading,
                    onDriveScrollFromCarousel,
                ) { drive ->
                    onDriveSelected(
                        drive,
                        if (deviceLocation != null) drive.computeDistanceInMeters(deviceLocation) else -1f
                    )
                }
            }
        }
    }
}

@Composable
private fun SingleDrive(drive: DrivePoint, selected: Boolean) {
    // Draws a pin whose drawable depends on the drive's format and whether it is selected.
    Image(
        painter = painterResource(
            id = getIcon(
                formatId = drive.format,
                selected = selected,
            )
        ),
        contentDescription = "",
    )
}

/**
 * Computes the camera bounds for the drives around the given point on the Default dispatcher. If
 * no bounds are returned, it stops without moving the camera. Otherwise it animates on Main to fit
 * the bounds with 100 px of padding.
 */
private suspend fun adjustScaleForDriveList(
    drivePoints: List<DrivePoint>,
    latitude: Double,
    longitude: Double,
    mapHeightPx: Int,
    context: Context,
    cameraPositionState: CameraPositionState,
) {
    val bounds = withContext(Dispatchers.Default) {
        adjustScaleForPointList(
            drivePoints.map { LatLon(it.latitude, it.longitude) },
            latitude,
            longitude,
            mapHeightPx,
            context.applicationContext,
        )
    } ?: return

    withContext(Dispatchers.Main) {
        cameraPositionState.animate(CameraUpdateFactory.newLatLngBounds(bounds, 100))
    }
}

// Keeps only drives having available slots on one of the selected days
private fun List<DrivePoint>.filterJ0J1(selectedFilters: List<DailyFilter>): List<DrivePoint> {
    // With no filter selected, every drive is kept. For example, if the selected day has j 0 and a
    // drive has slots only on the day with j 1, that drive is dropped, because a day counts only
    // when its j matches and hasSlots is true.
    if (selectedFilters.isEmpty()) {
        return this
    }
    return filter { drive ->
        drive.dailySlots.any { slot ->
            selectedFilters.map { it.j }.contains(slot.j) && slot.hasSlots
        }
    }
}

// Hit-tests the tap against each pin's screen rectangle and selects the pin closest to the tap
internal fun findNearestDriveOrCluster(
    state: CameraPositionState,
    tapOffset: Offset,
    drives: List<DriveClusterItem>,
    selectDrive: (DrivePoint) -> Unit,
    deselectDrive: () -> Unit,
) {
    // Before the map provides a projection, the tap is ignored altogether: nothing is selected or
    // cleared.
    val projection = state.projection ?: return

    // Keyed by geometry so the chosen rectangle can be mapped back to its drive item after the
    // distance search.
    val geometries = drives.associateBy {
        val position = projection.toScreenLocation(it.position)
        val x = position.x
        val y = position.y
        val rectF = RectF(
            (x - pinWidth / 2).toFloat(),
            (y - pinHeight).toFloat(),
            (x + pinWidth / 2).toFloat(),
            y.toFloat(),
        )
        Geom(
            rectF,
            position.x,
            position.y - pinHeight / 2,
        )
    }

    val geom = geometries.keys
        .filter {
            it.rectF.contains(tapOffset.x, tapOffset.y)
        }
        .minByOrNull {
            sqrt(
                (tapOffset.x - it.centerX).toDouble().pow(2) +
                    (tapOffset.y - it.centerY).toDouble().pow(2.0)
            )
        }

    if (geom == null) {
        deselectDrive()
        return
    }
    geometries[geom]?.let {
        selectDrive(it.drivePoint)
    }
}

/**
 * Returns the drawable resource ID for a pin from the format ID and selection state.
 */
private fun getIcon(formatId: String?, selected: Boolean): Int {
    return CarrefourFacilities.getDrivePin(formatId, selected)
}

/**
 * Checks the system location setting through LocationManagerCompat, which works on every API level
 * the compat library supports. Permission plays no part in this check.
 */
private fun Context.isLocationEnabled(): Boolean {
    val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
    return LocationManagerCompat.isLocationEnabled(locationManager)
}

/**
 * An empty search does nothing, and neither callback is called. Otherwise, the blocking geocoder
 * lookup for at most one result runs on IO. An IOException or an empty result calls
 * onSearchFailure on the launching scope; a hit passes the first address to onSearchSuccess.
 */
private fun performSearch(
    scope: CoroutineScope,
    geocoder: Geocoder,
    search: String,
    onSearchSuccess: (Address) -> Unit,
    onSearchFailure: () -> Unit,
) {
    if (search.isNotEmpty()) {
        scope.launch {
            val addressList = withContext(Dispatchers.IO) {
                try {
                    geocoder.getFromLocationName(search, 1)
                } catch (e: IOException) {
                    null
                }
            }
            if (!addressList.isNullOrEmpty()) {
                onSearchSuccess(addressList.first())
            } else {
                onSearchFailure()
            }
        }
    }
}

/**
 * Converts a platform Location into the maps LatLng used for camera updates.
 */
private fun Location.toLatLng() = LatLng(latitude, longitude)
