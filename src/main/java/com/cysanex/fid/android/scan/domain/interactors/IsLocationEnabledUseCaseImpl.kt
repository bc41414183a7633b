/*
 * Answers whether location is enabled by asking the location repository, with no extra logic of
 * its own.
 */
package com.cysanex.fid.android.scan.domain.interactors

import androidx.compose.runtime.internal.StabilityInferred
import com.cysanex.fid.android.domain.interactors.location.IsLocationEnabledUseCase
import com.cysanex.fid.android.domain.repositories.LocationRepository
import javax.inject.Inject

/**
 * Unlike the preference use cases, its invoke does not suspend, so it can be called outside a
 * coroutine.
 */
@StabilityInferred(parameters = 0)
class IsLocationEnabledUseCaseImpl @Inject constructor(
    private val locationRepository: LocationRepository
) : IsLocationEnabledUseCase {

    /**
     * @return true if location is enabled, else false.
     */
    override operator fun invoke(): Boolean {
        // Returns the repository's answer directly, so the result can change between calls.
        return locationRepository.isLocationEnabled()
    }
}
