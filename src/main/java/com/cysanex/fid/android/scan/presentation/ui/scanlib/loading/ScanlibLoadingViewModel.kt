/*
 * Drives a loading screen that runs location checks, a loyalty authentication against the user's
 * favorite physical store, and an onboarding visibility check before the scan feature opens. The
 * screen calls onLoadingViewDisplayed first. Depending on the bypass flag and the location state,
 * it authenticates with the device location or with the store's coordinates, asks for permission,
 * or reports that location is disabled. Lasting outcomes go to uiState, which starts as
 * CurrentlyLoading and is reset to it on each new attempt. One-time navigation requests go through
 * the events channel, and only a successful authentication leads to the onboarding check and its
 * navigation event.
 */
package com.cysanex.fid.android.scan.presentation.ui.scanlib.loading

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cysanex.fid.android.domain.interactors.location.GetUserLocationUseCase
import com.cysanex.fid.android.domain.interactors.location.IsLocationEnabledUseCase
import com.cysanex.fid.android.domain.interactors.location.IsLocationPermissionGrantedUseCase
import com.cysanex.fid.android.domain.interactors.service.physicalstore.GetFavoritePhysicalStoreUseCase
import com.cysanex.fid.android.domain.models.service.models.Store
import com.cysanex.fid.android.scan.domain.interactors.AuthenticateBudgetBoxUseCase
import com.cysanex.fid.android.scan.domain.interactors.ShouldShowScanlibOnboardingUseCase
import com.cysanex.fid.android.scan.domain.result.AuthenticationResult
import com.cysanex.fid.android.scan.presentation.ui.scanlib.analytics.ScanlibAnalytics
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * Analytics calls such as sendBudgetBoxAuthenticationSuccessfulEvent are delegated through `by` to
 * the injected ScanlibAnalytics instance.
 */
@Suppress("TooManyFunctions")
@HiltViewModel
class ScanlibLoadingViewModel @Inject constructor(
    scanlibAnalytics: ScanlibAnalytics,
    private val authenticateLoyaltyWithBudgetBoxUseCase: AuthenticateBudgetBoxUseCase,
    private val shouldShowScanlibOnboardingUseCase: ShouldShowScanlibOnboardingUseCase,
    private val getFavoritePhysicalStoreUseCase: GetFavoritePhysicalStoreUseCase,
    private val getUserLocationUseCase: GetUserLocationUseCase,
    private val isLocationEnabledUseCase: IsLocationEnabledUseCase,
    private val isLocationPermissionGrantedUseCase: IsLocationPermissionGrantedUseCase
) : ViewModel(),
    ScanlibAnalytics by scanlibAnalytics {

    /**
     * A default Channel() is a rendezvous channel, so each send suspends until a collector takes
     * the event. receiveAsFlow hands each event to a single collector, and events are not replayed
     * when the screen collects again.
     */
    private val _events: Channel<Event> = Channel()
    val events: Flow<Event> = _events.receiveAsFlow()

    /**
     * StateFlow keeps only the latest value and skips an emission equal to the current one. It is
     * exposed below as a read-only Flow.
     */
    private val _uiState: MutableStateFlow<LoadingState> =
        MutableStateFlow(LoadingState.CurrentlyLoading)
    val uiState: Flow<LoadingState> = _uiState

    /**
     * Maps the onboarding lookup to navigation: a failed lookup (null from getOrNull) or true
     * sends SHOULD_DISPLAY_ONBOARDING, and false sends CAN_DISPLAY_SCAN_SCREEN. It leaves uiState
     * untouched, so the state stays CurrentlyLoading while navigation happens.
     */
    private fun fetchOnBoardingVisibilityData() {
        viewModelScope.launch {
            shouldShowScanlibOnboardingUseCase.invoke().getOrNull().let {
                when (it) {
                    null -> {
                        // fail-safe: unable to get the onboarding visibility status,
                        // display the onboarding just in case.
                        _events.send(Event.SHOULD_DISPLAY_ONBOARDING)
                    }

                    true -> {
                        // we should show the onboarding
                        _events.send(Event.SHOULD_DISPLAY_ONBOARDING)
                    }

                    false -> {
                        // we can show the main scanlib screen
                        _events.send(Event.CAN_DISPLAY_SCAN_SCREEN)
                    }
                }
            }
        }
    }

    @Suppress("LongMethod")
    private fun performBudgetBoxAuthentication(onAuthenticationSuccessful: () -> Unit) {
        viewModelScope.launch {
            // A missing favorite store ends in the generic error state.
            val favoritePhysicalStore: Store = getFavoritePhysicalStoreUseCase.invoke()
                .getOrNull() ?: run {
                _uiState.emit(LoadingState.LoyaltyWithBudgetBoxFailedGeneric)
                return@launch
            }

            // A failed location lookup and an absent location both become null here.
            val userLocation = getUserLocationUseCase.invoke().getOrNull()

            if (userLocation == null) {
                // no user location available: show the generic error screen
                _uiState.emit(LoadingState.LoyaltyWithBudgetBoxFailedGeneric)
                return@launch
            }

            // The store's anabelKey and the device coordinates, converted with toString(), are
            // sent together. A successful call is mapped case by case to the screen state. A
            // failed call, handled by onFailure, gives the generic error.
            authenticateLoyaltyWithBudgetBoxUseCase
                .invoke(
                    AuthenticateBudgetBoxUseCase.Param(
                    anabelCode = favoritePhysicalStore.anabelKey,
                    latitude = userLocation.latitude.toString(),
                    longitude = userLocation.longitude.toString()
                )
                ).onSuccess { result: AuthenticationResult ->
                    when (result) {
                        is AuthenticationResult.Success -> {
                            // The analytics event is sent before the callback, so it is recorded
                            // even if the onboarding lookup later fails.
                            sendBudgetBoxAuthenticationSuccessfulEvent()
                            // fetchOnBoardingVisibilityData launches its own coroutine, so this
                            // one finishes right after the call.
                            onAuthenticationSuccessful()
                        }

                        is AuthenticationResult.LocationTooFar -> {
                            _uiState.emit(
                                LoadingState.LocationTooFarFromStore(
                                    storeName = favoritePhysicalStore.name
                                )
                            )
                        }

                        is AuthenticationResult.InvalidLoyaltyCardForBudgetBox -> {
                            _uiState.emit(LoadingState.LoyaltyWithBudgetBoxFailedInvalidLoyaltyCard)
                        }

                        is AuthenticationResult.DefaultError -> {
                            _uiState.emit(LoadingState.LoyaltyWithBudgetBoxFailedGeneric)
                        }
                    }
                }.onFailure {
                    // unexpected error. Just push the default error
                    _uiState.emit(LoadingState.LoyaltyWithBudgetBoxFailedGeneric)
                }
        }
    }

    /**
     * Authenticates with the favorite store's own coordinates instead of the device location, so
     * no location lookup or permission is involved. Like the device location, they are passed as
     * their toString() text.
     */
    @Suppress("LongMethod")
    private fun performBudgetBoxAuthenticationWithGeoLocationBypass(
        onAuthenticationSuccessful: () -> Unit
    ) {
        viewModelScope.launch {
            val favoritePhysicalStore: Store? = getFavoritePhysicalStoreUseCase
                .invoke()
                .getOrNull()

            // The safe-call chain yields null if the store, its address or its coordinates are
            // absent, so one missing link nulls both values.
            val physicalStoreLatitude = favoritePhysicalStore
                ?.address
                ?.coordinates
                ?.latitude
            val physicalStoreLongitude = favoritePhysicalStore
                ?.address
                ?.coordinates
                ?.longitude

            // As in the non-bypass path, a missing store here ends in the generic error state. So
            // does a store without coordinates.
            if (favoritePhysicalStore == null ||
                physicalStoreLatitude == null ||
                physicalStoreLongitude == null
            ) {
                _uiState.emit(LoadingState.LoyaltyWithBudgetBoxFailedGeneric)
                return@launch
            }

            // Outcome handling matches performBudgetBoxAuthentication branch for branch. A
            // LocationTooFar result still shows the store's name.
            authenticateLoyaltyWithBudgetBoxUseCase
                .invoke(
                    AuthenticateBudgetBoxUseCase.Param(
                        anabelCode = favoritePhysicalStore.anabelKey,
                        latitude = physicalStoreLatitude.toString(),
                        longitude = physicalStoreLongitude.toString()
                    )
                ).onSuccess { result: AuthenticationResult ->
                    when (result) {
                        is AuthenticationResult.Success -> {
                            sendBudgetBoxAuthenticationSuccessfulEvent()
                            onAuthenticationSuccessful()
                        }

                        is AuthenticationResult.LocationTooFar -> {
                            _uiState.emit(
                                LoadingState.LocationTooFarFromStore(
                                    storeName = favoritePhysicalStore.name
                                )
                            )
                        }

                        is AuthenticationResult.InvalidLoyaltyCardForBudgetBox -> {
                            _uiState.emit(LoadingState.LoyaltyWithBudgetBoxFailedInvalidLoyaltyCard)
                        }

                        is AuthenticationResult.DefaultError -> {
                            _uiState.emit(LoadingState.LoyaltyWithBudgetBoxFailedGeneric)
                        }
                    }
                }.onFailure {
                    // unexpected error. Just push the default error
                    _uiState.emit(LoadingState.LoyaltyWithBudgetBoxFailedGeneric)
                }
        }
    }

    fun onLoadingViewDisplayed(
        shouldBypassGeolocation: Boolean
    ) {
        /**
         * If [shouldBypassGeolocation] is set to true, don't check for the location permission:
         * the budget box authentication is done with the favorite physical store location.
         */
        viewModelScope.launch {
            // Resetting to CurrentlyLoading makes a retry after an error state show the loading
            // screen again.
            _uiState.emit(LoadingState.CurrentlyLoading)
            val isGeoLocEnabled = isLocationEnabledUseCase.invoke()
            val isGeoLocPermissionGranted = isLocationPermissionGrantedUseCase.invoke()

            // Decision order: with bypass, the store-coordinates authentication runs whatever the
            // location state. Without bypass, location disabled gives LOCATION_DISABLED even if
            // permission is granted. Location enabled with permission granted runs the
            // device-location authentication. Location enabled without permission asks for
            // permission.
            if (!shouldBypassGeolocation) {
                if (!isGeoLocEnabled) {
                    // geolocation not enabled
                    _uiState.emit(
                        LoadingState.LocationPermissionNotGranted(
                            locationIssue = LocationIssue.LOCATION_DISABLED
                        )
                    )
                } else if (isGeoLocPermissionGranted) {
                    // geolocation enabled and granted, we go on with the location check
                    performBudgetBoxAuthentication { fetchOnBoardingVisibilityData() }
                } else {
                    // uiState stays CurrentlyLoading. It next changes through
                    // onLocationPermissionRefusedByUser, onLocationPermissionsGranted or another
                    // onLoadingViewDisplayed call.
                    _events.send(Event.ASK_FOR_LOCATION_PERMISSION)
                }
            } else {
                performBudgetBoxAuthenticationWithGeoLocationBypass {
                    fetchOnBoardingVisibilityData()
                }
            }
        }
    }

    /**
     * Sets the value directly, outside a coroutine, unlike the other updates. It reuses the
     * disabled-location state type but with PERMISSION_NOT_GRANTED.
     */
    fun onLocationPermissionRefusedByUser() {
        _uiState.value = LoadingState.LocationPermissionNotGranted(
            locationIssue = LocationIssue.PERMISSION_NOT_GRANTED
        )
    }

    /**
     * Neither the location-enabled nor the permission use case is queried again. If no location
     * can be read, performBudgetBoxAuthentication ends in the generic error state.
     */
    fun onLocationPermissionsGranted() {
        viewModelScope.launch {
            _uiState.emit(LoadingState.CurrentlyLoading)
            performBudgetBoxAuthentication {
                fetchOnBoardingVisibilityData()
            }
        }
    }
}
