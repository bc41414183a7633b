package com.cysanex.fid.android.domain.repositories

import android.location.Location
import com.cysanex.fid.android.domain.models.LatLon
import kotlinx.coroutines.flow.Flow

/**
 * The device's location: the last known one, its updates, and whether location is on and allowed.
 */
interface LocationRepository {
    suspend fun getLocation(): Result<LatLon>
    fun getUpdatedLocation(): Flow<Location>
    fun isLocationEnabled(): Boolean
    fun isLocationPermissionGranted(): Boolean
}
