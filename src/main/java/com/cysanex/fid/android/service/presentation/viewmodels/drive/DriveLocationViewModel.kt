/*
 * Turns user actions into UI state and one-off events. Postal code input only updates state. Using
 * the current location or validating a postal code ends in a navigation event with coordinates, or
 * in an error or permission event. Validation reads the postal code and isValidateEnabled from the
 * current state instead of the action, so it depends on earlier input actions.
 */
package com.cysanex.fid.android.service.presentation.viewmodels.drive

import com.cysanex.fid.android.domain.interactors.address.GetAddressGeolocationUseCase
import com.cysanex.fid.android.service.core.location.LocationProvider
import com.cysanex.fid.android.service.presentation.analytics.drive.DriveLocationAnalyticsReporter
import com.cysanex.fid.android.service.presentation.viewmodels.drive.mvi.DriveLocation.UiEvent
import com.cysanex.fid.android.service.presentation.viewmodels.drive.mvi.DriveLocation.UiState
import com.cysanex.fid.android.service.presentation.viewmodels.drive.mvi.DriveLocation.UserAction
import com.cysanex.fid.android.shared.base.BaseMVIViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The check uses exact equality, so "7500" (4 characters) and "750001" (6 characters) both fail
 * and only five-character input passes.
 */
private const val postalCodeLength = 5
@HiltViewModel
class DriveLocationViewModel @Inject constructor(
    /* Use Case */
    private val getAddressGeolocationUseCase: GetAddressGeolocationUseCase,
    /* Services */
    private val locationProvider: LocationProvider,
    /* Reporters */
    val analytics: DriveLocationAnalyticsReporter
) : BaseMVIViewModel<UiState, UserAction>(UiState("", false, false, false)) {

    /**
     * Check if the length of the Postal code inputted is correct.
     *
     * @param postalCode input Postal code. The postal code must be 5 characters long.
     * @return True if correct.
     **/
    private fun isPostalCodeLengthValid(postalCode: String): Boolean =
        postalCode.length == postalCodeLength

    /**
     * Gets the current location.
     */
    private suspend fun useCurrentLocation() {
        try {
            // The tag is sent before the lookup, so it is recorded whether or not a location is
            // found.
            this.analytics.tagMyPositionPressed()
            locationProvider.getCurrentLocation()?.let { latLon ->
                emitEvent(UiEvent.NavigateToServiceSelection(latLon.latitude, latLon.longitude))
            } ?: emitEvent(UiEvent.LocationFetchError)
        } catch (e: LocationProvider.RequirePermissionError) {
            // A RequirePermissionError from the provider skips both location events and asks for
            // permission instead.
            emitEvent(UiEvent.RequestLocationPermission)
        }
    }

    /**
     * Validate Postal Code input.
     */
    private suspend fun validatePostalCode() {
        // When the flag is off, this returns without emitting any event.
        if (!getCurrentState().isValidateEnabled)
            return

        // Each call makes one lookup: a success emits its coordinates, and any failure result
        // becomes PostalCodeNotFoundError.
        getAddressGeolocationUseCase(
            GetAddressGeolocationUseCase.GetAddressGeolocationParams(
                getCurrentState().postalCode
            )
        ).onSuccess { latLong ->
            emitEvent(UiEvent.NavigateToServiceSelection(latLong.latitude, latLong.longitude))
        }.onFailure {
            emitEvent(UiEvent.PostalCodeNotFoundError)
        }
    }

    override suspend fun processIntent(intent: UserAction) {
        when (intent) {
            is UserAction.PostalCodeInput -> {
                // This positional copy replaces the first three UiState fields with the raw code,
                // the five-character check and a non-empty check, and keeps the fourth field.
                publishState(
                    getCurrentState().copy(
                        intent.postalCode,
                        isPostalCodeLengthValid(intent.postalCode),
                        intent.postalCode.isNotEmpty()
                    )
                )
            }

            UserAction.UseCurrentLocation -> useCurrentLocation()

            UserAction.Validate -> {
                // The tag carries the stored postal code and is sent even when validation then
                // returns early.
                this.analytics.tagValidatePressed(getCurrentState().postalCode)
                validatePostalCode()
            }

            else -> Unit
        }
    }
}
