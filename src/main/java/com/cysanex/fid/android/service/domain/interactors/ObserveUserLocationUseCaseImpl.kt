/*
 * Use case that returns the location repository's updated-location flow directly on each call. The
 * repository's flow alone decides when updates start, how often they arrive and when they stop.
 */
package com.cysanex.fid.android.service.domain.interactors

import android.location.Location

import com.cysanex.fid.android.domain.interactors.location.ObserveUserLocationUseCase
import com.cysanex.fid.android.domain.repositories.LocationRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class ObserveUserLocationUseCaseImpl @Inject constructor(
    private val repository: LocationRepository
) : ObserveUserLocationUseCase {
    override operator fun invoke(): Flow<Location> {
        return repository.getUpdatedLocation()
    }
}
