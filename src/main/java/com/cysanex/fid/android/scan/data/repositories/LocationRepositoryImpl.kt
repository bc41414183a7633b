/*
 * Exposes location data to the domain layer by delegating each call to LocationDataSource,
 * reshaping only the one-off lookup into a Result.
 */
package com.cysanex.fid.android.scan.data.repositories

import android.location.Location
import com.cysanex.fid.android.domain.models.LatLon
import com.cysanex.fid.android.domain.repositories.LocationRepository
import com.cysanex.fid.android.shared.data.datasource.LocationDataSource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class LocationRepositoryImpl @Inject constructor(
    private val locationDataSource: LocationDataSource
) : LocationRepository {

    override suspend fun getLocation(): Result<LatLon> {
        // A null location becomes a failure with a fixed message, and any exception from the data
        // source is returned as a failure instead of thrown.
        return try {
            val location = locationDataSource.getLocation()
            location?.let {
                Result.success(it)
            } ?: Result.failure(Exception("No location available"))
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * The flow is handed back unchanged, so its timing and errors are those of the data source.
     */
    override fun getUpdatedLocation(): Flow<Location> {
        return locationDataSource.getUpdatedLocation()
    }

    override fun isLocationEnabled(): Boolean {
        return locationDataSource.isLocationEnabled()
    }

    override fun isLocationPermissionGranted(): Boolean {
        return locationDataSource.isLocationPermissionGranted()
    }
}
