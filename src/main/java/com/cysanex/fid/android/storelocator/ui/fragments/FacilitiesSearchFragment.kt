/*
 * Shows store facilities as clustered markers on a Google map and lets the user search an address,
 * pick a facility and see it in a bottom sheet. onCreateView wires a tap interceptor over the map,
 * sets up three Compose views and requests fine location permission. Either permission result
 * calls initGoogleMap, which leads to onMapReady. onMapReady builds the ClusterManager, whose
 * renderer refreshes the marker lookups used by tap hit testing and selection, then collects the
 * view model's facility points into displayFacilities. The selected facility lives in the view
 * model; camera listeners turn gestures and app animations into the view model's center-on-user
 * state.
 */
package com.cysanex.fid.android.storelocator.ui.fragments

import android.Manifest
import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.RectF
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Offset
import androidx.core.location.LocationManagerCompat
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.cysanex.fid.android.OneAppApplication
import com.cysanex.fid.android.app.extensions.addFragment
import com.cysanex.fid.android.core.extension.hasPermission
import com.cysanex.fid.android.design.components.widgets.NotificationComponent
import com.cysanex.fid.android.design.theme.oneAppTheme
import com.cysanex.fid.android.domain.models.LatLon
import com.cysanex.fid.android.service.presentation.ui.drive.map.CustomClusterRenderer
import com.cysanex.fid.android.shared.presentation.ui.map.CarrefourFacilities
import com.cysanex.fid.android.shared_core.extension.dpToPx
import com.cysanex.fid.android.shared.extension.registerPermissionLauncher
import com.cysanex.fid.android.shared.extension.showAlertDialog
import com.cysanex.fid.android.shared.extension.showNotification
import com.cysanex.fid.android.shared.util.FragmentUtil
import com.cysanex.fid.android.shared.util.ImageUtils
import com.cysanex.fid.android.shared.util.type.StoreLocatorType
import com.cysanex.fid.android.storelocator.viewmodels.FacilitiesSearchViewModel
import com.cysanex.fid.android.utils.MapConfig
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.OnMapsSdkInitializedCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding3.TapInterceptorBinding
import app.map.facility.FacilityPoint
import java.io.IOException
import javax.inject.Inject
import kotlin.math.floor
import kotlin.math.pow
import kotlin.math.sqrt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.di2.StoreLocatorGraphArgs
import com.cysanex.fid.android.shared.navigation.Navigator
import views.setUpMapContainer

/**
 * Map screen that also acts as the Maps SDK init, map ready, camera and cluster listener for the
 * maps it creates.
 */
@AndroidEntryPoint
class FacilitiesSearchFragment :
    HiltFacilitiesBaseFragment(),
    OnMapsSdkInitializedCallback,
    OnMapReadyCallback,
    GoogleMap.OnCameraMoveStartedListener,
    GoogleMap.OnCameraIdleListener,
    ClusterManager.OnClusterItemClickListener<FacilityPoint>,
    ClusterManager.OnClusterClickListener<FacilityPoint> {

    /**
     * Application context is used for the fused location client, the Geocoder and marker icon
     * creation.
     */
    @Inject
    lateinit var application: Application

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var fragmentUtil: FragmentUtil

    /**
     * Scoped to this fragment; holds the facility list, the selected facility and the
     * center-on-user state read by the Compose views.
     */
    internal val viewModel: FacilitiesSearchViewModel by viewModels()
    /**
     * storeLocatorType from these arguments drives the DALLABEX warning and is passed to searches,
     * location updates and the bottom sheet.
     */
    private val navArgs: StoreLocatorGraphArgs by navArgs()

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var binding: TapInterceptorBinding? = null

    /**
     * Set only in the permission-granted branch, so onMapReady and onDestroyView skip location
     * work when it is null.
     */
    private var locationClient: FusedLocationProviderClient? = null
    private var locationPermissionGranted = false
    private var googleMap: GoogleMap? = null
    private var clusterManager: ClusterManager<FacilityPoint>? = null
    /**
     * Created on the first selection and reused for every later one through updateFacility.
     */
    private var bottomSheetFragment: StoreFacilitiesBottomSheetFragment? = null

    private var firstLoad = true
    /**
     * Guards the one-time camera fit to the first non-empty facility list.
     */
    private var facilitiesDisplayed = false
    /**
     * Saved by onCameraMoveStarted because onCameraIdle receives no reason of its own.
     */
    private var cameraMoveReason = 0

    /**
     * Keyed by each rendered marker's tag cast to FacilityPoint; markers without such a tag share
     * the null key, which handleMapTap filters out.
     */
    private var markersByFacility by mutableStateOf(mapOf<FacilityPoint?, Marker>())
    private var clusterMarkers by mutableStateOf(listOf<Marker>())

    /**
     * Updated by the location callback and by the initial last-known location, and passed to the
     * bottom sheet.
     */
    private var lastLocation by mutableStateOf<Location?>(null)
    /**
     * Tap hit-box size in pixels, 48dp by 50dp, matching the marker pin drawn above its anchor
     * point.
     */
    private val markerWidth = 48.dpToPx()
    private val markerHeight = 50.dpToPx()

    /**
     * High-accuracy updates roughly every 10 seconds, delivered no more often than every 2
     * seconds.
     */
    private val locationRequest = LocationRequest.create().apply {
        priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        interval = 10000L
        fastestInterval = 2000L
    }

    private val locationCallback: LocationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            // Only the first location in the delivered batch is kept.
            val loc: Location = locationResult.locations[0] ?: return
            lastLocation = loc
        }
    }

    /**
     * Lazy, so the Geocoder is built only when the first address search runs.
     */
    private val geocoder: Geocoder by lazy { Geocoder(application.applicationContext) }

    /**
     * Registered while the fragment is constructed. Both branches call initGoogleMap so the map
     * loads either way; the granted branch sets locationClient first so onMapReady can read the
     * last location. enableLocationButtonOnMap does nothing here if the map is not ready yet, and
     * onMapReady calls it again.
     */
    @SuppressLint("MissingPermission")
    private val permissionLauncher = registerPermissionLauncher(
        onPermissionGranted = {
            val fusedCLient = LocationServices.getFusedLocationProviderClient(application.applicationContext)
            fusedCLient.requestLocationUpdates(locationRequest, locationCallback, null)
            locationClient = fusedCLient
            locationPermissionGranted = true
            enableLocationButtonOnMap()
            initGoogleMap()
        },
        onPermissionDenied = {
            locationPermissionGranted = false
            initGoogleMap()
        }
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The collector ignores each value; collecting only keeps storeItemsFlow running while the
        // fragment is resumed.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.storeItemsFlow.collect {}
            }
        }

        // Requests the latest map renderer; the chosen renderer is reported back through
        // onMapsSdkInitialized.
        MapsInitializer.initialize(
            requireContext().applicationContext,
            MapsInitializer.Renderer.LATEST,
            this
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = TapInterceptorBinding.inflate(inflater, container, false)
        this.binding = binding

        // The event's y is shifted by the map container's offset so the point matches the map
        // projection's screen coordinates.
        binding.tapInterceptor.setOnSingleTap { e: MotionEvent ->
            handleMapTap(
                Offset(e.x, e.y - binding.fragmentContainer.y),
                { facility -> selectFacility(facility) },
                { cluster -> onClusterClick(cluster) },
                {
                    // A tap on empty map clears the highlighted marker and then hides the sheet.
                    clearCurrentSelection()
                    dismissBottomSheet()
                }
            )
        }

        binding.composeView2.apply {
            // Only this Compose view is disposed with the view lifecycle; the other two keep the
            // default strategy.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(
                    viewLifecycleOwner
                )
            )
            setContent {
                oneAppTheme {
                    composeContentTwo(this@FacilitiesSearchFragment, binding)
                }
            }
        }

        binding.composeView1.apply {
            setContent {
                oneAppTheme {
                    composeContentThree(this@FacilitiesSearchFragment)
                }
            }
        }

        binding.composeView3.apply {
            setContent {
                oneAppTheme {
                    composeContentFour(this@FacilitiesSearchFragment)
                }
            }
        }

        // DALLABEX mode shows a warning notification explaining the store-seeking flow.
        if (navArgs.storeLocatorType == StoreLocatorType.DALLABEX) {
            showNotification(
                variant = NotificationComponent.Variant.WARNING,
                title = getString(R.string.lbl_store_locator_dallabex_home_subtitle_1),
                description = getString(
                    R.string.lbl_store_locator_seeking_store_subtitle_2
                ),
            )
        }

        // Device location services off: the dialog's positive action opens system location
        // settings, and the negative one just closes it. The permission request below runs
        // regardless.
        if (!isLocationEnabled(requireContext())) {

            requireActivity().showAlertDialog(
                title = "",
                message = getString(R.string.lbl_store_locator_activate_location_title),
                positiveText = getString(R.string.lbl_common_yes),
                negativeText = getString(R.string.lbl_common_no),
                positiveAction = {
                    val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                    startActivity(intent)
                },
            )
        }

        // Runs on every view creation; its result is what eventually triggers getMapAsync and
        // onMapReady.
        requestPermission()

        return binding.apply {
            setUpMapContainer(fragmentContainer)
        }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops GPS updates, then drops the binding and map so later taps, flows and camera calls
        // become no-ops through their null checks.
        locationClient?.removeLocationUpdates(locationCallback)
        binding = null
        googleMap = null
    }

    @SuppressLint("MissingPermission")
    override fun onMapReady(map: GoogleMap) {
        // Toolbar and rotation are turned off, a style is applied and the minimum zoom is set
        // before any camera move.
        map.uiSettings.isMapToolbarEnabled = false
        map.uiSettings.isRotateGesturesEnabled = false
        val baseStyle = MapConfig.Style.mapStyle()
        map.setMapStyle(baseStyle)
        map.setMinZoomPreference(8.5f)

        // A new manager is built for each map ready callback and replaces any previous one.
        val clusterManager = ClusterManager<FacilityPoint>(context, map)

        // The renderer reads the selected facility flow to draw the selected pin. After each
        // render, the lookup maps are rebuilt from the markers currently on screen, so a facility
        // hidden inside a cluster has no marker entry until it is rendered alone.
        val clusterRenderer = CustomClusterRenderer(
            context = requireContext(),
            map = map,
            clusterManager = clusterManager,
            userLocationState = viewModel.selectedFacilityFlow(),
            onMarkerClick = { facility ->
                selectFacility(facility)
            },
            onRenderFinished = {
                markersByFacility = clusterManager.markerCollection
                    .markers
                    .associateBy { marker -> marker.tag as? FacilityPoint }
                clusterMarkers = clusterManager.clusterMarkerCollection
                    .markers.toList()
            }
        )

        // Listeners are attached before the manager and map are stored, so other methods see only
        // a fully configured manager.
        clusterManager.renderer = clusterRenderer
        clusterManager.setOnClusterClickListener(this)
        clusterManager.setOnClusterItemClickListener(this)
        this.clusterManager = clusterManager
        googleMap = map

        // Camera listeners go to this fragment rather than the manager, which is why onCameraIdle
        // forwards to clusterManager.onCameraIdle.
        map.setOnCameraMoveStartedListener(this)

        map.setOnCameraIdleListener(this)

        // With permission, the location layer is shown and the camera centres on the last known
        // location once the task completes; without it, the camera goes to the default target.
        if (locationPermissionGranted) {
            enableLocationButtonOnMap()
            locationClient?.lastLocation?.addOnCompleteListener {
                onInitialLocation(it)
            }
        } else {
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(MapConfig.Camera.defaultTarget(), 5f))
        }

        // Started here so displayFacilities runs only after clusterManager exists; collection
        // pauses below STARTED and ends with the view lifecycle.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.facilityPointsFlow.collect { facilityPoints ->
                    displayFacilities(facilityPoints)
                }
            }
        }
    }

    /**
     * Highlights and centres the marker, then shows or updates the sheet with the user's last
     * location.
     */
    fun selectFacility(
        facility: FacilityPoint
    ) {
        selectFacilityOnMap(facility)
        showFacilityBottomSheet(lastLocation, facility)
    }

    private fun onInitialLocation(task: com.google.android.gms.tasks.Task<Location>) {
        // A failed task or null location leaves the camera where it is.
        task.takeIf { it.isSuccessful }?.result?.let { loc ->
            lastLocation = loc
            centerOnUserLocation()
        }
    }

    /**
     * cluster() re-runs clustering so the added items are rendered.
     */
    private fun addFacilityItems(items: List<FacilityPoint>) {
        clusterManager?.addItems(items)
        clusterManager?.cluster()
    }

    /**
     * Fits the camera to the reference point plus every facility. Example: reference (48.80, 2.30)
     * and facilities at (48.90, 2.40) and (48.85, 2.20) give bounds from (48.80, 2.20) to (48.90,
     * 2.40). An empty list moves nothing.
     */
    private suspend fun adjustScaleForFacilityList(
        items: List<FacilityPoint>,
        lat: Double,
        lon: Double
    ) {
        val bounds = withContext(Dispatchers.Default) {
            if (items.isEmpty()) {
                null
            } else {
                LatLngBounds.builder().apply {
                    include(LatLng(lat, lon))
                    items.forEach { include(it.position) }
                }.build()
            }
        } ?: return

        // Camera calls must run on the main thread.
        withContext(Dispatchers.Main) {
            zoomToBounds(bounds)
        }
    }

    /**
     * Shows a success notification, then hands the result back by setting "PhysicalStoreSet" to
     * true on the previous back-stack entry's saved state before popping this screen.
     */
    fun notifySuccessAndGoBack() {
        showNotification(
            variant = NotificationComponent.Variant.SUCCESS,
            message = getString(R.string.lbl_store_locator_dallabex_success_toast)
        )
        findNavController().apply {
            previousBackStackEntry?.savedStateHandle?.set("PhysicalStoreSet", true)
            popBackStack()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hides the toolbar and sets the DALLABEX flag on the view model before loadFacilities is
        // called.
        fragmentUtil.hideToolbar(this)
        viewModel.setDallaBex(navArgs.storeLocatorType == StoreLocatorType.DALLABEX)
        viewModel.loadFacilities()
    }

    /**
     * Finds the facility marker or cluster marker under the tapped point and
     * dispatches to the closest one, or to [onEmptyTapped] when nothing was hit.
     */
    private fun handleMapTap(
        point: Offset,
        onFacilityTapped: (FacilityPoint) -> Unit,
        onClusterTapped: (Marker) -> Unit,
        onEmptyTapped: () -> Unit
    ) {
        // Before onMapReady or after onDestroyView the tap is ignored entirely, and no callback
        // runs.
        val map = googleMap ?: return
        val projection = map.projection ?: return

        // Each box is anchored at the bottom centre on the projected point. Example: point (200,
        // 300) with a 96×100 px marker gives box left 152, top 200, right 248, bottom 300 and
        // centre (200, 250). Geom is a data class, so two facilities with identical boxes share
        // one key and the later one wins.
        val facilityBounds = LinkedHashMap<Geom, FacilityPoint>().apply {
            markersByFacility.keys.filterNotNull().forEach { facility ->
                val screenPoint = projection.toScreenLocation(facility.position)

                val rect = RectF(
                    (screenPoint.x - markerWidth / 2).toFloat(),
                    (screenPoint.y - markerHeight).toFloat(),
                    (screenPoint.x + markerWidth / 2).toFloat(),
                    screenPoint.y.toFloat()
                )
                put(
                    Geom(
                        rectF = rect,
                        centerX = screenPoint.x,
                        centerY = screenPoint.y - markerHeight / 2
                    ), facility
                )
            }
        }

        val clusterBounds = LinkedHashMap<Geom, Marker>().apply {
            clusterMarkers.forEach { cluster ->
                val screenPoint = projection.toScreenLocation(cluster.position)
                // Cluster markers keep the library's bottom-centre anchor, so, as for facility
                // markers, the box lies above the point and the distance center is its middle.
                val rect = RectF(
                    (screenPoint.x - markerWidth / 2).toFloat(),
                    (screenPoint.y - markerHeight).toFloat(),
                    (screenPoint.x + markerWidth / 2).toFloat(),
                    screenPoint.y.toFloat()
                )
                put(
                    Geom(
                        rectF = rect,
                        centerX = screenPoint.x,
                        centerY = screenPoint.y - markerHeight / 2
                    ),
                    cluster
                )
            }
        }

        // When boxes overlap, the tapped box whose centre is nearest to the tap wins.
        val facilityHit = facilityBounds.keys
            .filter { bounds -> bounds.rectF.contains(point.x, point.y) }
            .minByOrNull { sqrt((point.x - it.centerX).toDouble().pow(2) + (point.y - it.centerY).toDouble().pow(2)) }

        val clusterHit = clusterBounds.keys
            .filter { bounds -> bounds.rectF.contains(point.x, point.y) }
            .minByOrNull { sqrt((point.x - it.centerX).toDouble().pow(2) + (point.y - it.centerY).toDouble().pow(2)) }

        when {
            // The facility wins only when its distance is strictly smaller; a tie, or a facility
            // miss scored as Double.MAX_VALUE, goes to the cluster branch.
            facilityHit == null && clusterHit == null -> onEmptyTapped()

            (if (facilityHit != null) sqrt((point.x - facilityHit.centerX).toDouble().pow(2) + (point.y - facilityHit.centerY).toDouble().pow(2)) else Double.MAX_VALUE) <
                (if (clusterHit != null) sqrt((point.x - clusterHit.centerX).toDouble().pow(2) + (point.y - clusterHit.centerY).toDouble().pow(2)) else Double.MAX_VALUE) -> {
                // The winning Geom is mapped back to its facility through the same key.
                val facility = facilityHit?.let { facilityBounds[it] } ?: return
                onFacilityTapped(facility)
            }

            else -> {
                val cluster = clusterHit?.let { clusterBounds[it] } ?: return
                onClusterTapped(cluster)
            }
        }
    }

    /**
     * Asks only for fine location; the launcher callbacks handle both outcomes.
     */
    private fun requestPermission() {
        permissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
    }

    @SuppressLint("MissingPermission")
    private fun enableLocationButtonOnMap() {
        googleMap?.apply {
            // Shows the user's position dot but hides the SDK's own recentre button.
            isMyLocationEnabled = true
            uiSettings.isMyLocationButtonEnabled = false
        }
    }

    private fun initGoogleMap() {
        // The map comes from the child fragment with id fragment_container; if it is absent,
        // onMapReady never runs.
        val supportMapFragment =
            (childFragmentManager.findFragmentById(R.id.fragment_container) as SupportMapFragment?)
        supportMapFragment?.getMapAsync(this@FacilitiesSearchFragment)
    }

    /**
     * Returns false when the fragment is detached and has no context.
     */
    private fun hasLocationPermission() = context?.hasPermission(Manifest.permission.ACCESS_FINE_LOCATION) == true

    /**
     * Reports whether device location services are on, which is separate from the app's
     * permission.
     */
    fun isLocationEnabled(context: Context): Boolean {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return LocationManagerCompat.isLocationEnabled(locationManager)
    }

    internal fun centerOnUserLocation() {
        // Without permission this only asks again. With permission but no fix yet, nothing
        // happens. Otherwise the state is marked in progress and the camera animates; onCameraIdle
        // with reason 3 then resolves it to CENTERED or NOT_CENTERED.
        if (hasLocationPermission()) {
            lastLocation?.let { loc ->
                viewModel.setCenterOnUser(FacilitiesSearchViewModel.CenterOnUser.CENTER_IN_PROGRESS)
                zoomToLocation(LatLng(loc.latitude, loc.longitude))
                viewModel.updateUserLocation(
                    location = LatLon(loc.latitude, loc.longitude),
                    storeLocatorType = navArgs.storeLocatorType
                )
            }
        } else {
            requestPermission()
        }
    }

    internal fun performSearch(address: String) {
        // An empty address does nothing.
        if (address.isNotEmpty()) {
            lifecycleScope.launch {
                // Geocoding runs on IO and asks for one result; an IOException is treated like no
                // result.
                val addressList = withContext(Dispatchers.IO) {
                    try {
                        geocoder.getFromLocationName(address, 1)
                    } catch (e: IOException) {
                        null
                    }
                }
                // No match: an error notification is shown and loading is hidden before returning.
                if (addressList.isNullOrEmpty()) {
                    showNotification(
                        variant = NotificationComponent.Variant.ERROR,
                        message = getString(R.string.notification_no_address_found)
                    )
                    viewModel.hideLoading()
                    return@launch
                }

                addressList.first().apply {
                    val location = LatLon(
                        latitude = latitude,
                        longitude = longitude
                    )
                    // A null result from the search leaves the camera unchanged.
                    val facilities = viewModel.searchFacilitiesNear(
                        location = location,
                        type = navArgs.storeLocatorType
                    )

                    facilities?.let {
                        // Fits the camera to the geocoded point and the facilities found near it.
                        adjustScaleForFacilityList(
                            items = it,
                            lat = latitude,
                            lon = longitude,
                        )
                    }
                }
                // Reached after every successful geocode, whatever the search returned.
                viewModel.hideLoading()
            }
        }
    }

    /**
     * Pans to the target and keeps the current zoom.
     */
    private fun zoomToLocation(target: LatLng) {
        googleMap?.apply {
            val cameraUpdate = CameraUpdateFactory.newLatLng(target)
            animateCamera(cameraUpdate)
        }
    }

    /**
     * The first call creates the sheet and adds it to bottom_sheet_top_banner_container; later
     * calls update the same instance with the new facility and location.
     */
    private fun showFacilityBottomSheet(location: Location?, facility: FacilityPoint) {
        if (bottomSheetFragment != null) {
            bottomSheetFragment!!.updateFacility(facility,location)
        } else {
            StoreFacilitiesBottomSheetFragment.newInstance(
                location = location,
                storeLocatorType = navArgs.storeLocatorType
            ).also { bottomSheetFragment ->
                bottomSheetFragment.setFacility(facility)
                childFragmentManager.addFragment(
                    bottomSheetFragment,
                    R.id.bottom_sheet_top_banner_container,
                    false
                )
                this.bottomSheetFragment = bottomSheetFragment
            }
        }
    }

    internal fun zoomToBounds(bounds: LatLngBounds) {
        googleMap?.apply {
            // Keeps 100 px of padding between the bounds and the map edges.
            val cameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds, 100)
            animateCamera(cameraUpdate)
        }
    }

    private fun dismissBottomSheet() {
        // Hides the sheet but keeps the instance, so the next selection reuses it.
        bottomSheetFragment?.let {
            it.hideBottomSheet()
        }
    }

    private fun clearAll() {
        // Removes every item from the manager; displayFacilities re-adds the new list right after.
        clusterManager?.clearItems()
    }

    private fun clearCurrentSelection() {
        // Clears the view model's selection and restores the unselected icon and zIndex 0 on the
        // old marker, if it is still rendered.
        viewModel.selectedFacilityFlow().value?.let { selectedInFacility ->
            viewModel.setSelectedFacility(null)
            markersByFacility[selectedInFacility]?.let { marker ->
                marker.zIndex = 0f
                setMarkerIcon(marker, selectedInFacility, false)
            }
        }
    }

    internal fun setMarkerIcon(
        marker: Marker,
        facility: FacilityPoint,
        isSelected: Boolean = false
    ): Result<Unit> = runCatching {
        marker.setIcon(
            ImageUtils.createMarkerIcon(application, CarrefourFacilities.getPhysicalStorePin(facility.store.banner, isSelected))
        )
    }

    private fun selectFacilityOnMap(
        facility: FacilityPoint,
        selectOnly: Boolean = true
    ) {
        // A facility with no rendered marker, such as one inside a cluster, is neither selected
        // nor zoomed to.
        val marker = markersByFacility[facility] ?: return
        marker.zIndex = 1f
        if (selectOnly) {
            // Must run before setSelectedFacility, because clearCurrentSelection finds the
            // previous marker through the view model's current selection.
            clearCurrentSelection()
            viewModel.setSelectedFacility(facility)
            setMarkerIcon(marker, facility, true)
        }
        val location = LatLng(
            facility.latitude,
            facility.longitude
        )
        zoomToLocation(location)
    }

    private fun displayFacilities(value: List<FacilityPoint>) {
        // An empty emission keeps the markers already shown.
        if (value.isEmpty()) {
            return
        }

        clearAll()
        addFacilityItems(value)
        // The camera fit happens at most once. If no location is known yet the flag stays false,
        // so the next emission tries again.
        if (!facilitiesDisplayed) {
            lastLocation?.let { location ->
                lifecycleScope.launch {
                    adjustScaleForFacilityList(
                        items = value,
                        lat = location.latitude,
                        lon = location.longitude,
                    )
                    facilitiesDisplayed = true
                }
            }
        }
    }

    /**
     * Zooms one whole level over 300 ms, e.g. zoom 10.4 becomes 11.0 centred on the cluster. It
     * returns false only when the map is gone.
     */
    internal fun onClusterClick(marker: Marker): Boolean {
        googleMap?.let { map ->
            val currentZoom = map.cameraPosition.zoom
            val newZoom = floor(currentZoom + 1)
            val update = CameraUpdateFactory.newLatLngZoom(marker.position, newZoom)
            map.animateCamera(update, 300, null)
            return true
        }
        return false
    }

    /**
     * Returning true consumes the item click; selection is driven by the tap interceptor and the
     * renderer's onMarkerClick callback instead.
     */
    override fun onClusterItemClick(item: FacilityPoint): Boolean = true

    override fun onCameraMoveStarted(reason: Int) {
        cameraMoveReason = reason
        when (reason) {
            // camera moved by a user gesture
            1 -> {
                // A user drag drops the centred state, clears the selection and hides the sheet.
                viewModel.setCenterOnUser(FacilitiesSearchViewModel.CenterOnUser.NOT_CENTERED)
                clearCurrentSelection()
                dismissBottomSheet()
            }
        }
    }

    override fun onCameraIdle() {
        // Forwarded so the cluster manager re-clusters at the new zoom level.
        clusterManager?.onCameraIdle()
        val map = googleMap ?: return
        when (cameraMoveReason) {
            // camera moved by a user gesture
            1 -> {
                viewModel.setCenterOnUser(FacilitiesSearchViewModel.CenterOnUser.NOT_CENTERED)
                // After a user pan, the map centre becomes the location passed to
                // updateUserLocation.
                val currentLocation = map.cameraPosition.target
                viewModel.updateUserLocation(
                    location = LatLon(currentLocation.latitude, currentLocation.longitude),
                    storeLocatorType = navArgs.storeLocatorType
                )
            }

            // camera moved by an animation started from the app
            3 -> {
                val currentLocation = map.cameraPosition.target
                // Counts as centred only with permission, a known location and isSameLocation
                // matching the camera target; otherwise NOT_CENTERED.
                val centeredOnUser = hasLocationPermission() && lastLocation?.let { location ->
                    viewModel.isSameLocation(
                        lat1 = currentLocation.latitude,
                        lng1 = currentLocation.longitude,
                        lat2 = location.latitude,
                        lng2 = location.longitude
                    )
                } ?: false
                if (centeredOnUser) {
                    viewModel.setCenterOnUser(FacilitiesSearchViewModel.CenterOnUser.CENTERED)
                } else {
                    viewModel.setCenterOnUser(FacilitiesSearchViewModel.CenterOnUser.NOT_CENTERED)
                }
            }
        }
    }

    /**
     * Consumes the library's cluster click; zooming goes through onClusterClick(Marker) from the
     * tap handler.
     */
    override fun onClusterClick(cluster: Cluster<FacilityPoint>): Boolean = true

    override fun onMapsSdkInitialized(renderer: MapsInitializer.Renderer) {
        // Both renderers are accepted and need no extra setup.
        when (renderer) {
            MapsInitializer.Renderer.LATEST -> Unit
            MapsInitializer.Renderer.LEGACY -> Unit
        }
    }

    /**
     * Screen-pixel hit box and distance centre for one marker. As a data class it compares by
     * value, which matters when it is used as a map key.
     */
    data class Geom(
        val rectF: RectF,
        val centerX: Int,
        val centerY: Int
    )
}
