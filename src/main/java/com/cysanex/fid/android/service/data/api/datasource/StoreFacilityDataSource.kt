package com.cysanex.fid.android.service.data.api.datasource

import com.cysanex.fid.android.domain.models.LatLon
import com.cysanex.fid.android.domain.models.service.models.StoreFacility
import com.cysanex.fid.android.domain.models.service.models.StoreFacilityServiceBff
import com.cysanex.fid.android.domain.models.service.models.StoreServicesPictos
import com.cysanex.fid.android.service.data.api.extension.toDomain
import com.cysanex.fid.android.service.data.api.service.StoreFacilityService
import com.cysanex.fid.android.shared.util.environment.AppEnvironment
import javax.inject.Inject

/**
 * Asks the store facilities API and maps its answers to the domain; a failed call comes back as
 * a failed Result.
 */
class StoreFacilityDataSource @Inject constructor(
    private val appEnvironment: AppEnvironment,
    private val storeFacilityService: StoreFacilityService,
) {

    suspend fun fetchServicesPicto(serviceCodes: List<String>): Result<StoreServicesPictos> = runCatching {
        storeFacilityService.fetchServicesPicto(serviceCodes).toDomain()
    }

    suspend fun fetchStoreByMetiRef(metiRef: String): Result<StoreFacility> = runCatching {
        storeFacilityService.fetchStoreByMetiRef(metiRef).toDomain()
    }

    suspend fun fetchStoreByCoordinatesFromWS(
        geoCoordinates: LatLon?,
        radius: Int,
        bannerItems: ArrayList<String>?,
        openingsItems: ArrayList<String>?,
        servicesItems: ArrayList<String>?,
    ): Result<StoreFacility> = runCatching {
        // A null geoCoordinates sends null latitude and longitude rather than failing here. The
        // list filters are passed on as given, nulls included.
        storeFacilityService.fetchStoreByCoordinates(
            latitude = geoCoordinates?.latitude,
            longitude = geoCoordinates?.longitude,
            radius = radius,
            banners = bannerItems,
            openings = openingsItems,
            services = servicesItems,
        ).toDomain()
    }

    suspend fun getEligibilityPostalCode(postalCode: String, cityName: String?): Result<StoreFacility> = runCatching {
        storeFacilityService.getEligibilityPostalCode(postalCode, cityName).toDomain()
    }

    suspend fun fetchStoreFacilitiesByCoordinates(
        latitude: Double,
        longitude: Double,
        radius: Int,
        withLadServices: Boolean,
        withH1h3Services: Boolean,
        withDriveServices: Boolean,
        size: Int,
        page: Int,
    ): Result<StoreFacility> = runCatching {
        storeFacilityService.fetchStoreFacilitiesByCoordinates(
            latitude, longitude, radius, withLadServices, withH1h3Services, withDriveServices, size, page
        ).toDomain()
    }

    suspend fun fetchBffStoreFacilityInformations(latitude: Double, longitude: Double): Result<StoreFacilityServiceBff> =
        runCatching {
            // The URL is the environment's BFF base URL with facilities appended by plain
            // concatenation, so any separating slash has to come from the base URL.
            val response = storeFacilityService.fetchBffStoreFacilityInformations(
                url = appEnvironment.bffStoresManagementBaseUrl + STORE_FACILITIES_PATH,
                latitude = latitude,
                longitude = longitude,
            )
            // A missing data field makes checkNotNull throw IllegalStateException with this
            // message, and runCatching turns that into a failed Result.
            checkNotNull(response.data) { "No data in the store facilities answer" }.toDomain()
        }

    private companion object {
        const val STORE_FACILITIES_PATH = "facilities"
    }
}
