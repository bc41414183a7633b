/*
 * Builds an address search screen that turns typed text into autocomplete suggestions from
 * AddressSearchViewModel and hands a result back through navigateBack. The stateful composable
 * collects the view model's states, keeps the typed text in currentAddress, and passes plain
 * values and callbacks to the stateless AddressSearchScreen. The screen can close in three ways:
 * the back arrow returns the text with no detail, a tapped suggestion returns the detail that the
 * view model emits as a side effect, and the location header returns device coordinates once the
 * fine location permission is granted. The sticky header blinks while a location fix is pending.
 */
package com.cysanex.fid.android.service.presentation.ui.drive.address_search

import android.Manifest
import android.annotation.SuppressLint
import android.location.LocationManager
import android.os.Looper
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MyLocation
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.cysanex.fid.android.design.components.compose.Variant
import com.cysanex.fid.android.design.components.compose.m3.ErrorMessageScreen
import com.cysanex.fid.android.design.components.compose.m3.NavigationSearchHeader
import com.cysanex.fid.android.design.components.compose.m3.SnackBarComponent
import com.cysanex.fid.android.design.components.compose.m3.showCustomSnackbar
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.Body_m
import com.cysanex.fid.android.service.R
import com.cysanex.fid.android.service.presentation.model.AddressDetail
import com.cysanex.fid.android.service.presentation.model.AutocompleteLocality
import com.cysanex.fid.android.service.presentation.viewmodels.address_search.AddressSearchResultState
import com.cysanex.fid.android.service.presentation.viewmodels.address_search.AddressSearchSideEffect
import com.cysanex.fid.android.service.presentation.viewmodels.address_search.AddressSearchViewModel
import com.cysanex.fid.android.shared.extension.rememberFlowWithLifecycle
import com.cysanex.fid.android.shared.util.events.EventLifecycleObserver
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.milliseconds

/**
 * savedTypingAddress fills both the search field and currentAddress at the start. Every exit
 * passes the latest currentAddress as the first argument of navigateBack, so the caller always
 * gets back the text the field shows.
 */
@Composable
fun AddressSearchStateful(
    viewModel: AddressSearchViewModel = hiltViewModel(),
    savedTypingAddress: String,
    navigateBack: (String, AddressDetail?) -> Unit,
) {
    // Context and keyboard
    val context = LocalContext.current
    val keyboard = LocalSoftwareKeyboardController.current

    val snackBarHostState = remember { SnackbarHostState() }
    val scope = rememberCoroutineScope()

    val localitiesState by viewModel.localitiesState.collectAsState()
    val sideEffect = viewModel.sideEffect.rememberFlowWithLifecycle(LocalLifecycleOwner.current.lifecycle)
    val isAutoCompleteLoading by viewModel.isAutoCompleteLoading.collectAsState()
    // Set to true only when a location request starts, and set back to false by the callback. It
    // drives the header blink and disables the header click, so a second request cannot start
    // while one is pending.
    var isLocationLoading by remember { mutableStateOf(false) }
    // Updated on every keystroke through getLocalities, so back navigation and the side effects
    // return the current field text rather than the initial value.
    var currentAddress by remember { mutableStateOf(savedTypingAddress) }
    // Recomputed only when localitiesState changes. A null result means there is no error, and
    // AddressSearchScreen then shows the suggestion list instead.
    val errorMessage by remember {
        derivedStateOf {
            localitiesState.formatErrorMessage(context)
        }
    }

    // Location
    val fusedLocationProviderClient =
        LocationServices.getFusedLocationProviderClient(context.applicationContext)
    // Only the first location in a result is used. The typed text goes back together with an
    // AddressDetail that holds only the coordinates. Remembered, so that the callback a tap
    // registers is the one removed when the screen leaves.
    val locationCallback = remember {
        object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                locationResult.locations.firstOrNull()?.let {
                    navigateBack(
                        currentAddress,
                        AddressDetail(
                            "",
                            null,
                            AddressDetail.Location(it.latitude, it.longitude),
                        )
                    )
                }
                // Cleared even when the result holds no location, so the header stops blinking and
                // can be tapped again.
                isLocationLoading = false
                super.onLocationResult(locationResult)
            }
        }
    }
    // Keyed on Unit, so it runs once. Removing the remembered callback when the screen leaves
    // stops later location results from calling navigateBack for a screen that is gone.
    DisposableEffect(Unit) {
        onDispose { fusedLocationProviderClient.removeLocationUpdates(locationCallback) }
    }

    // Location permission
    @SuppressLint("MissingPermission")
    val locationPermissionLauncher =
        rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
            if (isGranted) {
                // Runs only after the user grants the permission, and a denial shows nothing. Only
                // the GPS provider is checked, and a missing LocationManager counts as disabled,
                // so a warning snackbar appears instead of a location request.
                val locationManager = context.getSystemService(LocationManager::class.java)
                val isGPSEnabled = locationManager?.isProviderEnabled(LocationManager.GPS_PROVIDER) == true

                if (!isGPSEnabled) {
                    scope.launch {
                        snackBarHostState.showCustomSnackbar(
                            message = context.getString(R.string.location_disabled_title),
                            variant = Variant.Warning,
                            extendedMessage = context.getString(R.string.location_disabled_warning),
                        )
                    }
                } else {
                    isLocationLoading = true
                    // Results are delivered on the main looper, so the callback writes Compose
                    // state and navigates on the main thread.
                    fusedLocationProviderClient.requestLocationUpdates(
                        locationBuilder,
                        locationCallback,
                        Looper.getMainLooper(),
                    )
                }
            }
        }

    // The view model state is split here. Loading becomes isAddressLoading, List supplies the
    // localities, and any other state leaves localities null. A tapped suggestion only asks the
    // view model for details by publicId, and navigation waits for the AddressDetailsSuccess side
    // effect.
    AddressSearchScreen(
        snackbarHostState = snackBarHostState,
        currentAddress = currentAddress,
        isLocationLoading = isLocationLoading,
        localities = (localitiesState as? AddressSearchResultState.List)?.localities,
        isAddressLoading = localitiesState is AddressSearchResultState.Loading,
        showLoader = isAutoCompleteLoading,
        errorMessage = errorMessage,
        getLocalities = {
            currentAddress = it
            viewModel.getAddressFromInput(it)
        },
        navigateBack = {
            keyboard?.hide()
            navigateBack(currentAddress, null)
        },
        onAddressClicked = {
            keyboard?.hide()
            viewModel.selectAddressInList(it.publicId)
        },
        onLocationClicked = {
            locationPermissionLauncher.launch(
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        },
    )

    // Collection restarts if the side effect flow instance changes. A failure shows an error
    // snackbar in a separate coroutine, so waiting on the snackbar does not hold back later
    // effects. A success hides the keyboard and returns the typed text with the fetched detail.
    LaunchedEffect(sideEffect) {
        sideEffect.onEach {
            when (it) {
                is AddressSearchSideEffect.AddressDetailsFailure -> scope.launch {
                    snackBarHostState.showCustomSnackbar(
                        message = context.getString(R.string.general_error_parameters_server_not_responding_01),
                        variant = Variant.Error,
                    )
                }

                is AddressSearchSideEffect.AddressDetailsSuccess -> {
                    keyboard?.hide()
                    navigateBack(
                        currentAddress,
                        it.addressDetail,
                    )
                }
            }
        }.launchIn(this)
    }

    // Shows the keyboard each time the lifecycle resumes, so the user returns straight to typing
    // in the search field.
    EventLifecycleObserver(
        onResume = {
            keyboard?.show()
        },
    )
}

/**
 * The search field in the header reports each change through getLocalities, and the list always
 * starts with the location header. A loading state takes priority over an error, and an error
 * takes priority over the suggestions. A null or empty list with no error shows only the header.
 */
@Composable
private fun AddressSearchScreen(
    snackbarHostState: SnackbarHostState,
    currentAddress: String,
    isLocationLoading: Boolean,
    localities: List<AutocompleteLocality>?,
    isAddressLoading: Boolean,
    showLoader: Boolean,
    errorMessage: AddressErrorMessage?,
    getLocalities: (String) -> Unit,
    navigateBack: () -> Unit,
    onAddressClicked: (AutocompleteLocality) -> Unit,
    onLocationClicked: () -> Unit,
) {
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .safeDrawingPadding(),
        topBar = {
            NavigationSearchHeader(
                initText = currentAddress,
                shouldFocusOnInit = true,
                shouldShowScanIcon = false,
                navigationDescription = stringResource(R.string.accessibility_back_to_previous_page),
                onNavigationClicked = navigateBack,
                onValueChange = getLocalities,
            )
        },
        snackbarHost = {
            SnackBarComponent(snackbarHostState)
        },
    ) { innerPadding ->
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .background(color = MaterialTheme.colorScheme.background)
                .padding(innerPadding),
        ) {
            locationItem(
                showLoader = showLoader,
                isLocationLoading = isLocationLoading,
                onLocationClicked = onLocationClicked,
            )
            if (isAddressLoading) {
                item(key = "key_loading") {
                    CircularLoader()
                }
            } else if (errorMessage != null) {
                // fillParentMaxSize makes the error fill the whole visible height of the list
                // rather than only the height of its content.
                item(key = "key_error_screen") {
                    ErrorScreen(
                        modifier = Modifier.fillParentMaxSize(),
                        message = errorMessage,
                    )
                }
            } else {
                if (!localities.isNullOrEmpty()) {
                    // Keys are built from publicId, so publicIds must be unique within one list,
                    // because LazyColumn rejects duplicate keys. Stable keys also let animateItem
                    // animate rows that move as the query changes.
                    items(
                        count = localities.size,
                        key = { index -> "key_${localities[index].publicId}" },
                        contentType = { null },
                    ) { index ->
                        val location = localities[index]
                        AddressText(
                            modifier = Modifier.animateItem(),
                            locality = location,
                            onClick = {
                                onAddressClicked(location)
                            },
                        )
                    }
                }
            }
        }
    }
}

@Composable
private fun ErrorScreen(
    modifier: Modifier,
    message: AddressErrorMessage,
) {
    // Passes the title as the message and the subtitle as the body of the design system's error
    // screen.
    ErrorMessageScreen(
        modifier = modifier,
        message = message.title,
        body = message.subtitle,
    )
}

/**
 * Adds the location row as a sticky header, so it stays pinned at the top while suggestions scroll
 * beneath it.
 */
private fun LazyListScope.locationItem(
    showLoader: Boolean,
    isLocationLoading: Boolean,
    onLocationClicked: () -> Unit,
) {
    stickyHeader(
        key = "key_header",
    ) {
        var visibleState by remember { mutableStateOf(true) }
        // Fades linearly over 300 ms toward the new target each time visibleState flips.
        val alpha by animateFloatAsState(
            targetValue = if (visibleState) 1f else 0f,
            animationSpec = tween(durationMillis = 300, easing = LinearEasing),
        )

        // Address
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .graphicsLayer {
                    this.alpha = alpha
                }
                .clickable(
                    enabled = !isLocationLoading,
                    onClick = onLocationClicked,
                ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                imageVector = Icons.Filled.MyLocation,
                contentDescription = stringResource(R.string.accessibility_location),
                modifier = Modifier.padding(16.dp),
                tint = DsColor.primary,
            )
            Text(
                text = stringResource(R.string.address_location),
                modifier = Modifier.weight(1f),
                color = DsColor.primary,
                style = Body_m,
            )
        }

        // showLoader comes from isAutoCompleteLoading. It is separate from the full loader that
        // replaces the list while the address state is Loading.
        if (showLoader) {
            LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
        }

        // Blinks the header while the location is being fetched
        LaunchedEffect(isLocationLoading) {
            // The effect restarts whenever isLocationLoading changes. While it is true,
            // visibleState flips every 500 ms, so each 300 ms fade finishes and then holds for 200
            // ms, and one dim-and-back cycle takes 1000 ms. The captured value never changes
            // inside one run, so the loop ends only when the key change cancels it. The next run
            // then skips the loop and sets visibleState back to true, restoring full opacity.
            if (isLocationLoading) {
                while (isLocationLoading) {
                    delay(500.milliseconds)
                    visibleState = !visibleState
                }
            }
            visibleState = true
        }
    }
}
