/*
 * Reports whether location permission is granted by delegating to the location repository and
 * returning its answer.
 */
package com.cysanex.fid.android.scan.domain.interactors

import androidx.compose.runtime.internal.StabilityInferred
import com.cysanex.fid.android.domain.interactors.location.IsLocationPermissionGrantedUseCase
import com.cysanex.fid.android.domain.repositories.LocationRepository
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class IsLocationPermissionGrantedUseCaseImpl @Inject constructor(
    private val locationRepository: LocationRepository
) : IsLocationPermissionGrantedUseCase {

    /**
     * Not suspending, so callers can check the permission synchronously, for example before asking
     * for a location.
     */
    override operator fun invoke(): Boolean {
        return locationRepository.isLocationPermissionGranted()
    }
}
