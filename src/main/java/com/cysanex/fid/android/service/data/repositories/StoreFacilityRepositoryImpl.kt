/*
 * Puts the repository interface in front of two facility data sources and runs every call inside
 * runWithHttpErrorHandling, so each call returns a Result. Three lookups (stores by coordinates, a
 * store by anabel key and the BFF information) first read a shared in-memory MemCache. They call
 * the data source only when no entry of the expected type is found, and they store only successful
 * results. Their cache keys are strings built from the call arguments, so calls with the same
 * arguments share one entry. The other calls go to storeFacilityDataSource every time.
 */
package com.cysanex.fid.android.service.data.repositories

import com.cysanex.fid.android.domain.models.LatLon
import com.cysanex.fid.android.domain.models.service.models.Store
import com.cysanex.fid.android.domain.models.service.models.StoreFacility
import com.cysanex.fid.android.domain.models.service.models.StoreFacilityServiceBff
import com.cysanex.fid.android.domain.models.service.models.StoreServicesPictos
import com.cysanex.fid.android.service.data.api.datasource.FacilityDataSource
import com.cysanex.fid.android.service.data.api.datasource.StoreFacilityDataSource
import com.cysanex.fid.android.service.domain.repositories.StoreFacilityRepository
import com.cysanex.fid.android.shared.di.annotation.ApplicationScope
import com.cysanex.fid.android.shared.network.errorhandling.runWithHttpErrorHandling
import com.cysanex.fid.android.shared.util.cache.MemCache
import java.util.ArrayList
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlin.time.DurationUnit
import kotlin.time.toDuration

internal class StoreFacilityRepositoryImpl @Inject constructor(
    private val storeFacilityDataSource: StoreFacilityDataSource,
    private val facilityDataSource: FacilityDataSource,
    @ApplicationScope appScope: CoroutineScope,
) : StoreFacilityRepository {
    /**
     * One cache per repository instance, created on the application scope. It holds values of
     * several types under string keys, which is why each read checks the type of the cached value.
     */
    private val cache = MemCache(appScope)

    override suspend fun fetchServicesPicto(
        list: List<String>,
    ): Result<StoreServicesPictos> = runWithHttpErrorHandling {
        storeFacilityDataSource.fetchServicesPicto(list)
    }

    override suspend fun fetchStoreByMetiRef(metiRef: String): Result<StoreFacility> =
        runWithHttpErrorHandling {
            storeFacilityDataSource.fetchStoreByMetiRef(metiRef)
        }

    override suspend fun fetchStoreByCoordinatesFromWS(
        geoCoordinates: LatLon?,
        radius: Int,
        bannerItems: ArrayList<String>?,
        openingsItems: ArrayList<String>?,
        servicesItems: ArrayList<String>?,
    ): Result<StoreFacility> = runWithHttpErrorHandling {
        storeFacilityDataSource.fetchStoreByCoordinatesFromWS(
            geoCoordinates, radius, bannerItems, openingsItems, servicesItems
        )
    }

    override suspend fun getEligibilityPostalCode(
        postalCode: String,
        cityName: String?,
    ): Result<StoreFacility> = runWithHttpErrorHandling {
        storeFacilityDataSource.getEligibilityPostalCode(postalCode, cityName)
    }

    override suspend fun fetchStoreFacilitiesByCoordinates(
        latitude: Double,
        longitude: Double,
        radius: Int,
        withLadServices: Boolean,
        withH1h3Services: Boolean,
        withDriveServices: Boolean,
        size: Int,
        page: Int,
    ): Result<StoreFacility> = runWithHttpErrorHandling {
        // The key is the data class toString, which lists every field name and value. Changing any
        // argument, page or size included, gives a separate entry.
        val cacheKey = ByCoordinatesKey(
            latitude, longitude, radius, withLadServices,
            withH1h3Services, withDriveServices, size, page
        ).toString()
        // Returns data from cache prior to making http request if the cache is previously populated
        cache.entries().get(cacheKey)?.value()?.let {
            // A value of another type under the same key is ignored, and the request goes ahead.
            if (it is StoreFacility) {
                return@runWithHttpErrorHandling Result.success(it)
            }
        }

        storeFacilityDataSource.fetchStoreFacilitiesByCoordinates(
            latitude, longitude, radius, withLadServices,
            withH1h3Services, withDriveServices, size, page
        ).also {
            // Failed results are not cached, so the next call with the same arguments tries the
            // data source again.
            if (it.isSuccess) {
                // Stored without an explicit duration, unlike the anabel lookup below.
                cache.put(cacheKey, it.getOrThrow())
            }
        }
    }

    override suspend fun getStoreByAnabelKey(
        anabelKey: String,
        isMirror: Boolean?,
    ): Result<Store> = runWithHttpErrorHandling {
        // A null isMirror is rendered as text, so key "A1-null" and key "A1-false" are separate
        // entries.
        val cacheKey = "$anabelKey-$isMirror"
        // Returns data from cache prior to making http request if the cache is previously populated
        cache.entries().get(cacheKey)?.value()?.let {
            if (it is Store) {
                return@runWithHttpErrorHandling Result.success(it)
            }
        }

        facilityDataSource.getStoreByAnabel(anabelKey, isMirror).also {
            if (it.isSuccess) {
                // This entry is kept for five minutes.
                cache.put(cacheKey, it.getOrThrow(), 5.toDuration(DurationUnit.MINUTES))
            }
        }
    }

    override suspend fun fetchBffStoreFacilityInformations(
        latitude: Double,
        longitude: Double,
    ): Result<StoreFacilityServiceBff> = runWithHttpErrorHandling {
        // Only the two coordinates form the key, for example "ByCoordinatesBffKey(latitude=48.8,
        // longitude=2.3)". Coordinates that differ by any amount miss the cache.
        val cacheKey = ByCoordinatesBffKey(
            latitude, longitude
        ).toString()
        // Returns data from cache prior to making http request if the cache is previously populated
        cache.entries().get(cacheKey)?.value()?.let {
            if (it is StoreFacilityServiceBff) {
                return@runWithHttpErrorHandling Result.success(it)
            }
        }

        storeFacilityDataSource.fetchBffStoreFacilityInformations(
            latitude, longitude
        ).also {
            if (it.isSuccess) {
                cache.put(cacheKey, it.getOrThrow())
            }
        }
    }

    /**
     * Its fields mirror every argument of fetchStoreFacilitiesByCoordinates, so two calls share a
     * cache entry only when all of their arguments are equal.
     */
    data class ByCoordinatesKey(
        val latitude: Double,
        val longitude: Double,
        val radius: Int,
        val withLadServices: Boolean,
        val withH1h3Services: Boolean,
        val withDriveServices: Boolean,
        val size: Int,
        val page: Int,
    )

    data class ByCoordinatesBffKey(
        val latitude: Double,
        val longitude: Double,
    )
}
