/*
 * Gets the user's location by delegating to the location repository and passing its Result back
 * unchanged, so any failure handling is left to the caller.
 */
package com.cysanex.fid.android.scan.domain.interactors

import androidx.compose.runtime.internal.StabilityInferred
import com.cysanex.fid.android.domain.interactors.location.GetUserLocationUseCase
import com.cysanex.fid.android.domain.models.LatLon
import com.cysanex.fid.android.domain.repositories.LocationRepository
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class GetUserLocationUseCaseImpl @Inject constructor(
    private val locationRepository: LocationRepository
) : GetUserLocationUseCase {

    /**
     * Suspending, so it must be called from a coroutine and waits for the repository call to
     * finish.
     */
    override suspend operator fun invoke(): Result<LatLon> {
        return locationRepository.getLocation()
    }
}
