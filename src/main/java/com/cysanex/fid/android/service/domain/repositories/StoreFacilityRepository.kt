/*
 * Declares the suspend lookups for stores and their facilities: by Anabel key, by coordinates, by
 * postal-code eligibility, by METI reference, plus service pictograms and the BFF facility
 * information. Every function wraps its outcome in a Result, so callers branch on success or
 * failure.
 */
package com.cysanex.fid.android.service.domain.repositories

import com.cysanex.fid.android.domain.models.LatLon
import com.cysanex.fid.android.domain.models.service.models.Store
import com.cysanex.fid.android.domain.models.service.models.StoreFacility
import com.cysanex.fid.android.domain.models.service.models.StoreFacilityServiceBff
import com.cysanex.fid.android.domain.models.service.models.StoreServicesPictos

interface StoreFacilityRepository {
    /**
     * includeProductsFlag defaults to null, so callers may omit it, and a null flag is a separate
     * value from false.
     */
    suspend fun getStoreByAnabelKey(anabelKey: String, includeProductsFlag: Boolean? = null): Result<Store>

    /**
     * Fetch the stores that match the given coordinates.
     */
    suspend fun fetchStoreFacilitiesByCoordinates(
        latitude: Double,
        longitude: Double,
        searchRadius: Int,
        withMainInfoFlag: Boolean,
        withFacilityAndServiceFlag: Boolean,
        withProductsFlag: Boolean,
        storeMax: Int,
        destinationServiceCode: Int
    ): Result<StoreFacility>

    /**
     * codeService is nullable, so eligibility for a postal code can be asked without naming a
     * service.
     */
    suspend fun getEligibilityPostalCode(
        postalCode: String,
        codeService: String?,
    ): Result<StoreFacility>

    /**
     * latLon and each of the three filter lists are nullable, so null is a separate case from an
     * empty list.
     */
    suspend fun fetchStoreByCoordinatesFromWS(
        latLon: LatLon?,
        radiusInMeters: Int,
        storeCategories: ArrayList<String>?,
        facilitiesFilter: ArrayList<String>?,
        pictosFilter: ArrayList<String>?,
    ): Result<StoreFacility>

    suspend fun fetchStoreByMetiRef(metiRef: String): Result<StoreFacility>

    suspend fun fetchServicesPicto(serviceCodes: List<String>): Result<StoreServicesPictos>

    suspend fun fetchBffStoreFacilityInformations(latitude: Double, longitude: Double): Result<StoreFacilityServiceBff>
}
